// Host stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
	public static final Registry<Registry<?>> REGISTRY = new Registry<>();
	public static final Registry<SoundEvent> SOUND_EVENT = Registry.register(REGISTRY, Registries.SOUND_EVENT.location(), new Registry<>());
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = Registry.register(REGISTRY, Registries.PARTICLE_TYPE.location(), new Registry<>());
}
