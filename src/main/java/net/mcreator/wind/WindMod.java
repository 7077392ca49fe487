/*
 * Entry class that the loader builds with the mod event bus. Its constructor passes that bus to
 * the sound, particle-type and attachment-type registers so their entries get registered.
 */
package net.mcreator.wind;

import net.mcreator.wind.init.WindModParticleTypes;
import net.mcreator.wind.init.WindModSounds;
import net.mcreator.wind.network.WindModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("wind")
public class WindMod {
	public WindMod(IEventBus modEventBus) {
		WindModSounds.REGISTRY.register(modEventBus);
		WindModParticleTypes.REGISTRY.register(modEventBus);
		WindModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
