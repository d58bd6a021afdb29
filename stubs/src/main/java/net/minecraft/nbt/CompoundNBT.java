// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundNBT {
	public final Map<String, Boolean> booleans = new TreeMap<>();

	public void func_74757_a(String key, boolean value) {
		booleans.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return booleans.getOrDefault(key, false);
	}
}
