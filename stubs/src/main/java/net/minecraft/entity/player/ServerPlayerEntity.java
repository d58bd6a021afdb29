// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ServerPlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();

	public ServerPlayerEntity(World world) {
		super(world);
	}
}
