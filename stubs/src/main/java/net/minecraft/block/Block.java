// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
	private static int states;
	public final String name;
	private final BlockState defaultState = new BlockState(this);
	private final int stateId = states++;

	public Block(String name) {
		this.name = name;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	/** Each block here has one state, so its id is the block's. */
	public static int func_196246_j(BlockState state) {
		return state.func_177230_c().stateId;
	}

	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		world.drops.add(state.func_177230_c() + " at " + pos);
	}

	@Override
	public String toString() {
		return name;
	}
}
