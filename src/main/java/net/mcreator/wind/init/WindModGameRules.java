/*
 * Adds a boolean game rule named doWind, on by default, during common setup, and keeps its key
 * there; the world tick handler reads it to decide whether wind runs.
 */
package net.mcreator.wind.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class WindModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> DO_WIND;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		DO_WIND = GameRules.register("doWind", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
	}
}
