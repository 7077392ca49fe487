/*
 * Picks a random horizontal wind strength for the x and z axes at intervals, on a server level
 * with doWind on. A shared tick counter advances each level tick. In rain or thunder, new values
 * are drawn every 501 ticks from a wider range; in clear weather they are drawn every 201 ticks
 * from a narrower one. The particle code reads these two values each player tick.
 */
package net.mcreator.wind.procedures;

import javax.annotation.Nullable;

import net.mcreator.wind.init.WindModGameRules;
import net.mcreator.wind.network.WindModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@EventBusSubscriber
public class StrengthProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The else branch also runs for any level that is not a ServerLevel, such as a client
		// level, as well as when doWind is off, and it zeroes the counter and both strengths.
		if (world instanceof ServerLevel _level ? _level.getGameRules().getBoolean(WindModGameRules.DO_WIND) : false) {
			if (world.getLevelData().isThundering() || world.getLevelData().isRaining()) {
				WindModVariables.WorldVariables.get(world).globatick = WindModVariables.WorldVariables.get(world).globatick + 1;
				WindModVariables.WorldVariables.get(world).markSyncDirty();
				// Because the counter is shared, a change of weather keeps its count: if it stands
				// at 300 in rain and the weather clears, the next tick's 301 passes 200 at once.
				if (WindModVariables.WorldVariables.get(world).globatick > 500) {
					// nextInt bounds are inclusive, so each axis gets one of 33 values from -0.016
					// to 0.016.
					WindModVariables.WorldVariables.get(world).wind_strength_x = Mth.nextInt(RandomSource.create(), -16, 16) * 0.001;
					WindModVariables.WorldVariables.get(world).markSyncDirty();
					WindModVariables.MapVariables.get(world).wind_strength_z = Mth.nextInt(RandomSource.create(), -16, 16) * 0.001;
					WindModVariables.MapVariables.get(world).markSyncDirty();
					WindModVariables.WorldVariables.get(world).globatick = 0;
					WindModVariables.WorldVariables.get(world).markSyncDirty();
				}
			} else {
				WindModVariables.WorldVariables.get(world).globatick = WindModVariables.WorldVariables.get(world).globatick + 1;
				WindModVariables.WorldVariables.get(world).markSyncDirty();
				if (WindModVariables.WorldVariables.get(world).globatick > 200) {
					// Clear weather gives each axis one of 17 values from -0.008 to 0.008.
					WindModVariables.WorldVariables.get(world).wind_strength_x = Mth.nextInt(RandomSource.create(), -8, 8) * 0.001;
					WindModVariables.WorldVariables.get(world).markSyncDirty();
					WindModVariables.MapVariables.get(world).wind_strength_z = Mth.nextInt(RandomSource.create(), -8, 8) * 0.001;
					WindModVariables.MapVariables.get(world).markSyncDirty();
					WindModVariables.WorldVariables.get(world).globatick = 0;
					WindModVariables.WorldVariables.get(world).markSyncDirty();
				}
			}
		} else {
			WindModVariables.WorldVariables.get(world).globatick = 0;
			WindModVariables.WorldVariables.get(world).markSyncDirty();
			WindModVariables.MapVariables.get(world).wind_strength_z = 0;
			WindModVariables.MapVariables.get(world).markSyncDirty();
			WindModVariables.WorldVariables.get(world).wind_strength_x = 0;
			WindModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
