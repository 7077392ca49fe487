/*
 * Client dust particle that moves in a straight line. The provider turns each spawn request into
 * one particle carrying the requested velocity. The constructor then turns off gravity and
 * collision, fixes the lifetime and picks one sprite from the set.
 */
package net.mcreator.wind.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class WindDustParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new WindDustParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	/** Keeps the velocity it is spawned with: no gravity, no physics, and a fixed lifetime. */
	protected WindDustParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z);
		// The velocities are assigned after super(level, x, y, z), so the particle moves by
		// exactly the spawn speed each tick.
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.gravity = 0;
		this.hasPhysics = false;
		// 20 ticks is one second at the normal 20 ticks per second.
		this.lifetime = 20;
		// One sprite is picked at random here, so the particle keeps the same image for its whole
		// life instead of animating with age.
		this.pickSprite(spriteSet);
	}

	/**
	 * The particle is drawn in the opaque particle pass, without alpha blending.
	 */
	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
