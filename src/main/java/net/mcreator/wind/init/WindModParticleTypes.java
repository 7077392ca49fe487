/*
 * Declares two particle types under the wind namespace through a deferred register; each holder
 * resolves to its type only once the register has run during mod loading, and the client provider
 * setup reads both.
 */
package net.mcreator.wind.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WindModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "wind");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WIND_DUST = REGISTRY.register("wind_dust", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WIND_DUST_2 = REGISTRY.register("wind_dust_2", () -> new SimpleParticleType(false));
}
