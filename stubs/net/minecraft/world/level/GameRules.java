// Host stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<String, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<String, Value<?>> rules = new HashMap<>();

	public GameRules() {
		TYPES.forEach((id, type) -> rules.put(id, type.factory().get()));
	}

	public static <T extends Value<T>> Key<T> register(String id, Category category, Type<T> type) {
		TYPES.put(id, type);
		return new Key<>(id);
	}

	@Nullable
	public Value<?> getRule(String id) {
		return rules.get(id);
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return ((BooleanValue) rules.get(key.id)).value;
	}

	public enum Category {
		PLAYER
	}

	public record Key<T extends Value<T>>(String id) {
	}

	public record Type<T extends Value<T>>(Supplier<T> factory) {
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public static Type<BooleanValue> create(boolean defaultValue) {
			return new Type<>(() -> {
				BooleanValue rule = new BooleanValue();
				rule.value = defaultValue;
				return rule;
			});
		}

		public void set(boolean value, @Nullable MinecraftServer server) {
			// This stub ignores the server argument; Minecraft's set also runs the rule's change
			// callback.
			this.value = value;
		}
	}
}
