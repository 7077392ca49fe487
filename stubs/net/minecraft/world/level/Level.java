// Host stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Level extends AttachmentHolder implements LevelAccessor {
	public record PlayedSound(SoundEvent event, SoundSource source, float volume, float pitch, double x, double y, double z, boolean local, @Nullable Player except) {
	}

	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final ResourceLocation biome;
	private final LevelData levelData = new LevelData();

	protected Level(ResourceLocation biome) {
		this.biome = biome;
	}

	public boolean isClientSide() {
		return this instanceof ClientLevel;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		// In this stub every position reports the one biome given at construction.
		return biome::equals;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	/** The stand-in's client shares this world, so a server level's particles reach it too. */
	@Override
	public void addParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleEngine.add(options, this instanceof ClientLevel client ? client : null, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Sounds are only recorded here; Minecraft's playSound sends them to nearby players.
		sounds.add(new PlayedSound(sound, source, volume, pitch, pos.x(), pos.y(), pos.z(), false, except));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new PlayedSound(sound, source, volume, pitch, x, y, z, true, null));
	}

	/**
	 * Unlike a real level tick, this only posts events: EntityTickEvent.Pre for each entity,
	 * PlayerTickEvent.Post for each player, then LevelTickEvent.Post, with no level Pre event.
	 */
	public void tick() {
		for (Entity entity : entities) {
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity));
			if (entity instanceof Player player)
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
