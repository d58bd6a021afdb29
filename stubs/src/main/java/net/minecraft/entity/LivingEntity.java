// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	public final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
	public Hand swung;

	public LivingEntity(World world) {
		super(world);
	}

	/**
	 * Always stores and returns true; the game may refuse or merge effects.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		effects.put(effect.effect, effect);
		return true;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		held.put(hand, stack);
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) {
		swung = hand;
	}
}
