/*
 * On the client only, binds each wind particle type to a provider factory when particle providers
 * are registered; it calls get on the type holders, so the particle types must already be
 * registered by then.
 */
package net.mcreator.wind.init;

import net.mcreator.wind.client.particle.WindDust2Particle;
import net.mcreator.wind.client.particle.WindDustParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class WindModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each type takes its sprites from the particle definition of the same name.
		event.registerSpriteSet(WindModParticleTypes.WIND_DUST.get(), WindDustParticle::provider);
		event.registerSpriteSet(WindModParticleTypes.WIND_DUST_2.get(), WindDust2Particle::provider);
	}
}
