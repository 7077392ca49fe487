// Host stand-in.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;

public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final ServerLevel overworld;

	public MinecraftServer(ResourceLocation overworldBiome) {
		overworld = new ServerLevel(this, overworldBiome);
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public ServerLevel overworld() {
		return overworld;
	}
}
