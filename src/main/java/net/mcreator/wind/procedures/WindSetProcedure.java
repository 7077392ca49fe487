/*
 * Sets each ticking entity's wind flag once per tick, before the entity's own tick, from the
 * weather and from the biome at its position. The flag ends up true only while the level reports
 * rain or thunder and the block containing the entity is in one of 25 listed biomes. Every other
 * case leaves it false. The player tick handler reads this flag to choose between spawning wind
 * particles and zeroing the stored volume.
 */
package net.mcreator.wind.procedures;

import javax.annotation.Nullable;

import net.mcreator.wind.network.WindModVariables;
import net.mcreator.wind.network.WindModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class WindSetProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// EntityTickEvent covers every ticking entity, not only players, on both sides, so each
		// one carries and updates the flag.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Lets other code run the same check for any entity and position without an event object.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no attached data to write to, so the method stops before any change.
		if (entity == null)
			return;
		// Clear weather clears the flag; rain or thunder in a listed biome sets it below.
		if (!world.getLevelData().isRaining() && !world.getLevelData().isThundering()) {
			// This step must run first. In a listed biome under clear skies, the inner weather
			// test below fails and writes nothing, so without this step a flag set true during
			// rain would stay true.
			PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
			_vars.wind = false;
			_vars.markSyncDirty();
		}
		// ResourceLocation.parse with no colon uses the minecraft namespace, so each name matches
		// a vanilla biome key. getBiome is called again for every branch, so an unlisted biome is
		// checked against all 25 names before it reaches the final branch.
		if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("badlands"))) {
			// Each listed branch repeats the weather test and writes only when it passes. For
			// example, in plains during rain the flag becomes true; once the rain stops, the
			// earlier step sets it false and this branch leaves it that way.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					// The flag is written and marked for sync on every tick the condition holds,
					// even when it was already true.
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("basalt_deltas"))) {
			// basalt_deltas and nether_wastes follow the same rule as the others: the flag is set
			// only when the level data reports rain or thunder.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("beach"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("cold_ocean"))) {
			// The order of the branches does not change the result, since each biome has one key;
			// the first name that matches ends the chain, and later names are not checked.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("deep_frozen_ocean"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("desert"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("eroded_badlands"))) {
			// Each listed name needs its own branch. The badlands branch above does not cover
			// eroded_badlands or wooded_badlands, since matching compares the whole key.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("frozen_ocean"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("frozen_peaks"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("frozen_river"))) {
			// To add a biome, add another branch of this shape with the same inner weather test
			// and assignment. Without the weather test, the flag would be set under clear skies
			// right after the first step cleared it.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("grove"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("nether_wastes"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("plains"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("snowy_slopes"))) {
			// snowy_slopes sits between plains and savanna rather than in name order; its position
			// has no effect on the outcome.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("savanna"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("savanna_plateau"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("snowy_beach"))) {
			// snowy_beach is a separate key from beach earlier in the chain, so both are named.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("snowy_plains"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("stony_peaks"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("stony_shore"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("windswept_forest"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("windswept_gravelly_hills"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("windswept_hills"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("windswept_savanna"))) {
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else if (world.getBiome(BlockPos.containing(x, y, z)).is(ResourceLocation.parse("wooded_badlands"))) {
			// This is the last listed biome, so a position here takes 25 biome lookups, the most
			// of any listed biome.
			if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
				{
					PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
					_vars.wind = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			{
				// An unlisted biome clears the flag whatever the weather, so walking from plains
				// into a forest during rain turns wind off on the next tick.
				PlayerVariables _vars = entity.getData(WindModVariables.PLAYER_VARIABLES);
				_vars.wind = false;
				_vars.markSyncDirty();
			}
		}
	}
}
