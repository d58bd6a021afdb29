// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class MonsterEntity extends LivingEntity {
	public MonsterEntity(World world) {
		super(world);
	}
}
