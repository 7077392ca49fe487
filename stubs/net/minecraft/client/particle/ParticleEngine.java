// Host stand-in.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	public record Spawned(ResourceLocation type, double x, double y, double z, double xd, double yd, double zd) {
	}

	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
	public static final List<Spawned> SPAWNED = new ArrayList<>();
	private static final List<Particle> PARTICLES = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> void add(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(options.getType());
		Particle p = provider == null ? null : provider.createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (p != null) {
			PARTICLES.add(p);
			// This stub logs every created particle in SPAWNED, with its starting position and
			// velocity, and never renders it.
			SPAWNED.add(new Spawned(BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()), p.x, p.y, p.z, p.xd, p.yd, p.zd));
		}
	}

	public static void tick() {
		PARTICLES.forEach(Particle::tick);
		PARTICLES.removeIf(p -> !p.isAlive());
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
