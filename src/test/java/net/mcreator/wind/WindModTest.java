/*
 * Loads the mod once through the loader, then builds small server and client levels and steps them
 * by hand. The tests check registration, where each wind strength is stored, when dust spawns, how
 * strengths are rerolled and rounded, when the per-player wind flag is set, and when the ambient
 * sound plays. Level.tick fires entity, player and level tick events. Posting PlayerTickEvent.Post
 * directly runs only the player handlers, which leaves level values as a test set them. Sounds are
 * recorded per level, but ParticleEngine.SPAWNED is one static list, so the dust test clears it
 * before each check.
 */
package net.mcreator.wind;

import static net.mcreator.wind.network.WindModVariables.PLAYER_VARIABLES;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.wind.init.WindModGameRules;
import net.mcreator.wind.init.WindModParticleTypes;
import net.mcreator.wind.init.WindModSounds;
import net.mcreator.wind.network.WindModVariables.MapVariables;
import net.mcreator.wind.network.WindModVariables.WorldVariables;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WindModTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once for the whole class. A second load would throw, because the attachment
		// registry would be registered in the root registry twice.
		ModLoader.load();
	}

	private static ServerLevel level(String biome, boolean rain) {
		// Each call builds a new server, so game rules and MapVariables are never shared between
		// levels made here.
		ServerLevel level = new MinecraftServer(ResourceLocation.parse(biome)).overworld();
		// Weather is set directly on the level data; thundering stays false.
		level.getLevelData().raining = rain;
		return level;
	}

	/**
	 * Each Level.tick posts the tick events for every entity in the level, then the level's own
	 * post-tick event.
	 */
	private static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/**
	 * Fires only the player tick event, with no entity or level tick, so world values stay as the
	 * test set them.
	 */
	private static void playerTicks(Player player, int ticks) {
		for (int i = 0; i < ticks; i++)
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}

	@Test
	void loaderStartsTheMod() {
		// The loader must have run the mod constructor: each registered object comes back by its
		// id, and doWind is true on a new server.
		assertSame(WindModSounds.AMBIENT_WIND.get(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("wind:ambient.wind")));
		assertSame(WindModParticleTypes.WIND_DUST.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceLocation.parse("wind:wind_dust")));
		assertSame(WindModParticleTypes.WIND_DUST_2.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceLocation.parse("wind:wind_dust_2")));
		assertTrue(level("plains", false).getGameRules().getBoolean(WindModGameRules.DO_WIND));
	}

	@Test
	void strengthXIsPerLevelAndZPerServer() {
		ServerLevel overworld = level("plains", false);
		// A second dimension on the same server, so it has its own WorldVariables but shares the
		// overworld's MapVariables.
		ServerLevel nether = new ServerLevel(overworld.getServer(), ResourceLocation.parse("nether_wastes"));
		// The new strength may come out as 0, so up to 50 clear-weather cycles of 201 ticks run
		// until the nether's x strength is nonzero.
		for (int i = 0; i < 50 && WorldVariables.get(nether).wind_strength_x == 0; i++)
			tick(nether, 201);
		assertNotEquals(0, WorldVariables.get(nether).wind_strength_x);
		// The overworld was never ticked, so its x strength is still the default 0, which shows x
		// is stored per level.
		assertEquals(0, WorldVariables.get(overworld).wind_strength_x);
		assertSame(MapVariables.get(overworld), MapVariables.get(nether));
		ClientLevel client = new ClientLevel(ResourceLocation.parse("plains"));
		// Both values start at 0.5, and one client tick must bring them back to a sum of 0.
		WorldVariables.get(client).wind_strength_x = MapVariables.get(client).wind_strength_z = 0.5;
		client.tick();
		assertEquals(0, WorldVariables.get(client).wind_strength_x + MapVariables.get(client).wind_strength_z);
	}

	@Test
	void dustBlowsOnlyAboveCalm() {
		ServerLevel level = level("plains", false);
		// The player stands at 0.5, 64, 0.5, the point the dust spawn position is measured from.
		Player player = new Player(level, 0.5, 64, 0.5);
		player.getData(PLAYER_VARIABLES).wind = true;
		// x strength 0.003 with z at 0 must spawn dust, and the expected x speed of 1.5 is 500
		// times this strength.
		WorldVariables.get(level).wind_strength_x = 0.003;
		// SPAWNED is static and shared, so it is cleared before each check.
		ParticleEngine.SPAWNED.clear();
		playerTicks(player, 1);
		// get(0) throws if nothing spawned, which fails the test.
		ParticleEngine.Spawned dust = ParticleEngine.SPAWNED.get(0);
		assertEquals(ResourceLocation.parse("wind:wind_dust"), dust.type());
		assertEquals(1.5, dust.xd(), 1e-9);
		// The spawn point must lie within 40 blocks of the player on each axis.
		assertTrue(Math.abs(dust.x() - 0.5) <= 40 && Math.abs(dust.y() - 64) <= 40 && Math.abs(dust.z() - 0.5) <= 40);
		// With both strengths at 0.002, a player tick must spawn nothing and set the player's
		// volume to 0.
		WorldVariables.get(level).wind_strength_x = MapVariables.get(level).wind_strength_z = 0.002;
		ParticleEngine.SPAWNED.clear();
		playerTicks(player, 1);
		assertTrue(ParticleEngine.SPAWNED.isEmpty());
		assertEquals(0, player.getData(PLAYER_VARIABLES).volume);
	}

	/**
	 * Runs 20 cycles of `ticks` level ticks. After ticks - 1 ticks the counter must equal ticks -
	 * 1, the next tick must reset it to 0, and both strengths must then be whole thousandths below
	 * `most` thousandths. Example: clear weather with ticks 201 and most 8 allows at most ±0.007
	 * after each reset.
	 */
	private static void assertStrengthCycles(boolean rain, int ticks, int most) {
		ServerLevel level = level("plains", rain);
		for (int cycle = 0; cycle < 20; cycle++) {
			tick(level, ticks - 1);
			assertEquals(ticks - 1, WorldVariables.get(level).globatick);
			level.tick();
			assertEquals(0, WorldVariables.get(level).globatick);
			for (double strength : new double[] { WorldVariables.get(level).wind_strength_x, MapVariables.get(level).wind_strength_z }) {
				// strength * 1000 must be within 1e-6 of a whole number, so 0.007 passes and
				// 0.0075 fails.
				assertEquals(Math.round(strength * 1000), strength * 1000, 1e-6);
				// The 1e-9 slack absorbs floating-point error in most * 0.001.
				assertTrue(Math.abs(strength) < most * 0.001 + 1e-9);
			}
		}
	}

	@Test
	void strengthRules() {
		assertStrengthCycles(false, 201, 8);
		// Rain lengthens the cycle to 501 ticks and doubles the bound to 16 thousandths.
		assertStrengthCycles(true, 501, 16);
		ServerLevel level = level("plains", true);
		((GameRules.BooleanValue) level.getGameRules().getRule("doWind")).set(false, level.getServer());
		WorldVariables world = WorldVariables.get(level);
		// With doWind off, a single tick in mid-cycle at 100 must zero the counter and both
		// strengths.
		world.globatick = 100;
		world.wind_strength_x = MapVariables.get(level).wind_strength_z = 0.01;
		level.tick();
		assertEquals(0, world.globatick + world.wind_strength_x + MapVariables.get(level).wind_strength_z);
	}

	@Test
	void windFlagRules() {
		// In a rainy desert, even a plain Entity, not only a Player, gets wind set to true by one
		// level tick.
		ServerLevel desert = level("desert", true);
		Player player = new Player(desert, 0, 64, 0);
		Entity entity = new Entity(desert, 5, 64, 5);
		desert.tick();
		assertTrue(entity.getData(PLAYER_VARIABLES).wind);
		// Clear weather in the same desert must set the flag back to false on the next tick.
		desert.getLevelData().raining = false;
		desert.tick();
		assertFalse(player.getData(PLAYER_VARIABLES).wind);
		// In a forest the flag must end up false whatever the weather, even when preset to true.
		for (boolean rain : new boolean[] { true, false }) {
			ServerLevel forest = level("forest", rain);
			Player other = new Player(forest, 0, 64, 0);
			other.getData(PLAYER_VARIABLES).wind = true;
			forest.tick();
			assertFalse(other.getData(PLAYER_VARIABLES).wind);
		}
	}

	@Test
	void ambientSoundRules() {
		ServerLevel level = level("plains", false);
		Player player = new Player(level, 0.5, 64, 0.5);
		player.getData(PLAYER_VARIABLES).wind = true;
		// The preset volume 0.7 must become the played sound's volume.
		player.getData(PLAYER_VARIABLES).volume = 0.7;
		WorldVariables.get(level).wind_strength_x = 0.01;
		// 1259 player ticks give no sound, and the 1260th plays exactly one and resets soundtick
		// to 0. That is one sound every 1260 ticks, or 63 seconds at 20 ticks per second.
		playerTicks(player, 1259);
		assertTrue(level.sounds.isEmpty());
		playerTicks(player, 1);
		assertEquals(1, level.sounds.size());
		assertSame(WindModSounds.AMBIENT_WIND.get(), level.sounds.get(0).event());
		assertEquals(0.7f, level.sounds.get(0).volume());
		// On a server the sound is broadcast with this player as the excluded listener, not played
		// locally.
		assertFalse(level.sounds.get(0).local());
		assertSame(player, level.sounds.get(0).except());
		assertEquals(0, player.getData(PLAYER_VARIABLES).soundtick);
		ClientLevel client = new ClientLevel(ResourceLocation.parse("plains"));
		// On a client level, the same 1260 ticks must use playLocalSound.
		playerTicks(new Player(client, 0, 64, 0), 1260);
		assertTrue(client.sounds.get(0).local());
		ServerLevel shared = level("plains", false);
		// Two players ticked by the level keep separate counters, so after 1260 ticks there are
		// two sounds, the second at the second player's x of 9.
		new Player(shared, 0, 64, 0);
		new Player(shared, 9, 64, 9);
		tick(shared, 1259);
		assertTrue(shared.sounds.isEmpty());
		shared.tick();
		assertEquals(9, shared.sounds.get(1).x());
	}
}
