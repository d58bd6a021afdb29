// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.potion;

public class Effect {
	public final String name;

	public Effect(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
