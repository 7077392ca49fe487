// Host stand-in.
package net.neoforged.neoforge.attachment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		AttachmentType<T> t = type.get();
		return (T) attachments.computeIfAbsent(t, k -> t.defaultValue().get());
	}

	/** The stand-in's client shares the server's world, so there is nothing to send. */
	public void syncData(Supplier<? extends AttachmentType<?>> type) {
	}
}
