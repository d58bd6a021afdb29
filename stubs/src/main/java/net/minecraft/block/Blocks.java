// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.block;

public class Blocks {
	public static final Block AIR = new Block("air");
	public static final Block field_150346_d = new Block("dirt");
}
