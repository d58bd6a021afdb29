// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
