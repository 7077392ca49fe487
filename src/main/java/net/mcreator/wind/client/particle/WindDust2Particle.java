/*
 * A second wind-dust particle that keeps all of WindDustParticle's behaviour and overrides
 * nothing. Only its provider differs: particles built through it pick from whatever sprite set is
 * passed in.
 */
package net.mcreator.wind.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

/** The same dust as WindDustParticle, drawn with its own sprites. */
public class WindDust2Particle extends WindDustParticle {
	/**
	 * The lambda ignores the particle type argument and builds a new particle for each spawn call.
	 * The spawn velocity goes unchanged to the superclass constructor.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new WindDust2Particle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected WindDust2Particle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z, vx, vy, vz, spriteSet);
	}
}
