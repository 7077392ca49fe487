/*
 * Registers one sound event, ambient.wind, under the wind namespace with a range that varies with
 * volume; the player tick code looks it up by the same wind:ambient.wind id.
 */
package net.mcreator.wind.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WindModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "wind");
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBIENT_WIND = REGISTRY.register("ambient.wind", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wind", "ambient.wind")));
}
