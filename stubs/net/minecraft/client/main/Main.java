// Host stand-in.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.wind.network.WindModVariables;
import net.mcreator.wind.network.WindModVariables.MapVariables;
import net.mcreator.wind.network.WindModVariables.WorldVariables;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level.PlayedSound;
import net.neoforged.fml.ModLoader;

/**
 * Unlike Minecraft's client entry point, which starts the game, this main reads --biome,
 * --weather, --ticks and --gamerule pairs. It ticks one overworld with one player and prints each
 * strength change, each sound and the dust count, and any bad option exits with status 2.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		String biome = "plains", weather = "clear";
		int ticks = 1300;
		List<String> rules = new ArrayList<>();
		ServerLevel level = null;
		try {
			for (int i = 0; i < args.length; i += 2) {
				switch (args[i]) {
					case "--biome" -> biome = args[i + 1];
					case "--weather" -> weather = args[i + 1];
					case "--ticks" -> ticks = Integer.parseInt(args[i + 1]);
					case "--gamerule" -> rules.add(args[i + 1]);
					default -> throw new IllegalArgumentException(args[i]);
				}
			}
			if (!weather.matches("clear|rain|thunder"))
				throw new IllegalArgumentException(weather);
			MinecraftServer server = new MinecraftServer(ResourceLocation.parse(biome));
			for (String rule : rules) {
				String[] parts = rule.split("=", 2);
				if (!(server.getGameRules().getRule(parts[0]) instanceof GameRules.BooleanValue value) || !parts[1].matches("true|false"))
					throw new IllegalArgumentException(rule);
				value.set(Boolean.parseBoolean(parts[1]), server);
			}
			level = server.overworld();
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			System.err.println("bad option " + e.getMessage() + "\nusage: [--biome ID] [--weather clear|rain|thunder] [--ticks N] [--gamerule NAME=true|false]...");
			System.exit(2);
		}
		level.getLevelData().raining = !weather.equals("clear");
		level.getLevelData().thundering = weather.equals("thunder");
		Player player = new Player(level, 0.5, 64, 0.5);
		WorldVariables world = WorldVariables.get(level);
		MapVariables map = MapVariables.get(level);
		for (int tick = 1; tick <= ticks; tick++) {
			double x = world.wind_strength_x, z = map.wind_strength_z;
			int played = level.sounds.size();
			level.tick();
			ParticleEngine.tick();
			if (world.wind_strength_x != x || map.wind_strength_z != z)
				System.out.printf("tick %d: wind_strength_x %.3f, wind_strength_z %.3f%n", tick, world.wind_strength_x, map.wind_strength_z);
			for (PlayedSound sound : level.sounds.subList(played, level.sounds.size()))
				System.out.printf("tick %d: sound %s, volume %s, pitch %s%n", tick, sound.event().location(), sound.volume(), sound.pitch());
		}
		WindModVariables.PlayerVariables vars = player.getData(WindModVariables.PLAYER_VARIABLES);
		System.out.println("player: wind " + vars.wind + ", volume " + vars.volume);
		var dust = ParticleEngine.SPAWNED.stream().filter(p -> p.type().toString().equals("wind:wind_dust")).toList();
		System.out.println("wind:wind_dust particles spawned: " + dust.size() + (dust.isEmpty() ? "" : ", last " + dust.get(dust.size() - 1)));
	}
}
