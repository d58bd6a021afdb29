// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.item;

public class Items {
	public static final Item field_151031_f = new Item("bow");
	public static final Item field_190929_cY = new Item("totem_of_undying");
}
