// Stand-in for Minecraft Forge, not Forge itself: only what this mod and its example use.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;

/** Posted by the game when a mob picks a target. */
public class LivingSetAttackTargetEvent {
	private final LivingEntity entity, target;

	public LivingSetAttackTargetEvent(LivingEntity entity, LivingEntity target) {
		this.entity = entity;
		this.target = target;
	}

	public LivingEntity getEntityLiving() {
		return entity;
	}

	public LivingEntity getTarget() {
		return target;
	}
}
