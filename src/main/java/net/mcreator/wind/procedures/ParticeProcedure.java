/*
 * Runs for each player every tick, after the tick, on whichever side ticks it. When the player's
 * wind flag is set and either wind axis is strong enough, it spawns one dust particle within 40
 * blocks of them that moves with the wind; otherwise it zeroes their stored volume. A per-player
 * counter then advances and, once it passes its limit, plays the ambient wind sound at the stored
 * volume and starts over. The flag comes from the entity tick handler and the strengths from the
 * world tick handler.
 */
package net.mcreator.wind.procedures;

import javax.annotation.Nullable;

import net.mcreator.wind.init.WindModParticleTypes;
import net.mcreator.wind.network.WindModVariables;
import net.mcreator.wind.network.WindModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ParticeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(WindModVariables.PLAYER_VARIABLES)).wind == true) {
			// Strengths are whole multiples of 0.001, so a strength of 0.002 fails this test and
			// particles need at least 0.003 on one axis. The z strength is read from MapVariables
			// and the x strength from WorldVariables.
			if (WindModVariables.MapVariables.get(world).wind_strength_z > 0.002 || WindModVariables.WorldVariables.get(world).wind_strength_x > 0.002
					|| WindModVariables.MapVariables.get(world).wind_strength_z < -0.002 || WindModVariables.WorldVariables.get(world).wind_strength_x < -0.002) {
				// Each axis offset is a random whole number from -40 to 40 inclusive, and the
				// velocity is strength times 500: an x strength of 0.016 gives 8 and -0.003 gives
				// -1.5. Vertical speed is -0.1, 0 or 0.1.
				world.addParticle(WindModParticleTypes.WIND_DUST.get(), (x + Mth.nextInt(RandomSource.create(), -40, 40)), (y + Mth.nextInt(RandomSource.create(), -40, 40)),
						(z + Mth.nextInt(RandomSource.create(), -40, 40)), (WindModVariables.WorldVariables.get(world).wind_strength_x * 500),
						(Mth.nextInt(RandomSource.create(), -1, 1) * 0.1), (WindModVariables.MapVariables.get(world).wind_strength_z * 500));
			} else {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.volume = 0;
					_vars.markSyncDirty();
				}
			}
		} else {
			{
				PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
				_vars.volume = 0;
				_vars.markSyncDirty();
			}
		}
		// Each player keeps their own counter.
		entity.getData(WindModVariables.PLAYER_VARIABLES).soundtick = entity.getData(WindModVariables.PLAYER_VARIABLES).soundtick + 1;
		entity.getData(WindModVariables.PLAYER_VARIABLES).markSyncDirty();
		// Fires on the 1260th increment, 63 seconds at 20 ticks per second. The sound uses
		// whatever volume is stored, which is 0 when wind is off.
		if (entity.getData(WindModVariables.PLAYER_VARIABLES).soundtick > 1259) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Sent to everyone nearby but this player, whose own client plays it below.
					_level.playSound(entity instanceof Player _player ? _player : null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("wind:ambient.wind")),
							SoundSource.AMBIENT, (float) (entity.getData(WindModVariables.PLAYER_VARIABLES)).volume, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("wind:ambient.wind")), SoundSource.AMBIENT,
							(float) (entity.getData(WindModVariables.PLAYER_VARIABLES)).volume, 1, false);
				}
			}
			// Resetting after playing makes the next sound wait another 1260 ticks.
			entity.getData(WindModVariables.PLAYER_VARIABLES).soundtick = 0;
			entity.getData(WindModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
