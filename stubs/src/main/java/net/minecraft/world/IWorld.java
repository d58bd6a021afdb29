// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld {
	BlockState func_180495_p(BlockPos pos);

	void func_217379_c(int type, BlockPos pos, int data);

	boolean func_175655_b(BlockPos pos, boolean dropBlock);
}
