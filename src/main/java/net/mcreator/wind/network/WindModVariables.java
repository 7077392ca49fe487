/*
 * Holds the mod's per-player, per-level and server-wide values as NeoForge attachments and sends
 * changed ones to clients after ticks. A change reaches clients only if markSyncDirty is called,
 * because the tick handlers run syncData only for holders whose flag is set, then clear the flag.
 * Player data is checked after each player tick and level data after each server level tick. The
 * server-wide map data is checked only when the ticking level is the overworld, the one level that
 * MapVariables reads from.
 */
package net.mcreator.wind.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class WindModVariables {
	/**
	 * Owns all three attachment types under the "wind" namespace; WindMod puts it on the mod bus,
	 * and the suppliers below resolve only after registration has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "wind");
	/**
	 * Each holder gets a new default instance on its first getData. No serializer is set on these
	 * builders.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(PlayerVariables::new).build());
	public static final Supplier<AttachmentType<WorldVariables>> WORLD_VARIABLES = ATTACHMENT_TYPES.register("world_variables", () -> AttachmentType.builder(WorldVariables::new).build());
	public static final Supplier<AttachmentType<MapVariables>> MAP_VARIABLES = ATTACHMENT_TYPES.register("map_variables", () -> AttachmentType.builder(MapVariables::new).build());

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Only the server side pushes data, so client-side player ticks skip it.
		if (!event.getEntity().level().isClientSide())
			sync(event.getEntity(), PLAYER_VARIABLES);
	}

	@SubscribeEvent
	public static void onLevelTick(LevelTickEvent.Post event) {
		// The pattern match both skips client levels and gives access to getServer().
		if (event.getLevel() instanceof ServerLevel level) {
			sync(level, WORLD_VARIABLES);
			// MapVariables.get always reads the overworld's attachment, so only that level's copy
			// carries the shared values worth sending.
			if (level == level.getServer().overworld())
				sync(level, MAP_VARIABLES);
		}
	}

	/** Sends marked data to the clients. */
	private static <T extends SyncedData> void sync(AttachmentHolder holder, Supplier<AttachmentType<T>> type) {
		// getData creates the default instance when the holder has none yet, so data is not null
		// here.
		T data = holder.getData(type);
		if (data.syncDirty) {
			// The flag is cleared after sending, so an unchanged value is sent once rather than
			// every tick. A later markSyncDirty sets it again.
			holder.syncData(type);
			data.syncDirty = false;
		}
	}

	public abstract static class SyncedData {
		/**
		 * Starts false and is cleared only by sync, so fresh default instances are not sent until
		 * something marks them.
		 */
		boolean syncDirty;

		public void markSyncDirty() {
			syncDirty = true;
		}
	}

	/**
	 * Defaults: wind off, volume 1 and the sound tick counter at 0.
	 */
	public static class PlayerVariables extends SyncedData {
		public boolean wind = false;
		public double volume = 1;
		public double soundtick = 0;
	}

	public static class WorldVariables extends SyncedData {
		public double globatick = 0;
		public double wind_strength_x = 0;

		/**
		 * The cast means any LevelAccessor that is not a Level throws ClassCastException.
		 */
		public static WorldVariables get(LevelAccessor world) {
			return ((Level) world).getData(WORLD_VARIABLES);
		}
	}

	/** One copy for the whole server, kept on its overworld; a client level has its own. */
	public static class MapVariables extends SyncedData {
		public double wind_strength_z = 0;

		public static MapVariables get(LevelAccessor world) {
			// On a server, every dimension resolves to the overworld's attachment, so get(nether)
			// and get(overworld) return the same object. Any other accessor is cast to Level.
			return (world instanceof ServerLevel level ? level.getServer().overworld() : (Level) world).getData(MAP_VARIABLES);
		}
	}
}
