// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.item;

public class Item {
	public final String name;

	public Item(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
