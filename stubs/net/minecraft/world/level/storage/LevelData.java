// Host stand-in.
package net.minecraft.world.level.storage;

public class LevelData {
	public boolean raining, thundering;

	public boolean isRaining() {
		return raining;
	}

	public boolean isThundering() {
		return thundering;
	}
}
