// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.entity.player;

public class PlayerInventory {
	public boolean dirty;

	public void func_70296_d() {
		dirty = true;
	}
}
