// Host stand-in.
package net.neoforged.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Loads the mod beside META-INF/neoforge.mods.toml, as a client with its own server. */
public class ModLoader {
	public static void load() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
			classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
		}
		Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class in " + root));
		Registry.register(BuiltInRegistries.REGISTRY, NeoForgeRegistries.Keys.ATTACHMENT_TYPES.location(), NeoForgeRegistries.ATTACHMENT_TYPES);
		IEventBus modBus = BusBuilder.builder().build();
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
				modBus.register(c);
				NeoForge.EVENT_BUS.register(c);
			}
		}
		// This stub requires a constructor taking exactly one IEventBus; NeoForge also accepts
		// ModContainer and Dist parameters.
		mod.getConstructor(IEventBus.class).newInstance(modBus);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterParticleProvidersEvent());
	}
}
