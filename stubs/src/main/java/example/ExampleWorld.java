// Plays the game's part for this mod, and no more: part of the stand-in for Minecraft and Forge.
package example;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.fml.ModLoader;

/** Arguments: how many monsters, the first one's x and z, how many times each picks its target. */
public class ExampleWorld {
	public static void main(String[] args) {
		int count = Integer.parseInt(args[0]), times = Integer.parseInt(args[3]);
		double x = Double.parseDouble(args[1]), z = Double.parseDouble(args[2]);
		ModLoader.loadMods();
		World world = new World();
		List<MonsterEntity> monsters = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			MonsterEntity monster = new MonsterEntity(world);
			monster.setPosition(x + 3 * i, 64, z);
			for (BlockPos dirt : besideCells(monster))
				world.setBlock(dirt, Blocks.field_150346_d);
			monsters.add(monster);
		}
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		for (MonsterEntity monster : monsters)
			world.func_217376_c(monster);
		for (MonsterEntity monster : monsters) {
			for (int i = 0; i < times; i++)
				MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(monster, player));
		}
		int dirtLeft = 0;
		for (int i = 0; i < count; i++) {
			MonsterEntity monster = monsters.get(i);
			int dirt = 0;
			for (BlockPos cell : besideCells(monster))
				dirt += world.func_180495_p(cell).func_177230_c() == Blocks.field_150346_d ? 1 : 0;
			dirtLeft += dirt;
			System.out.println("monster " + i + ": effects " + monster.effects.values() + ", flags "
					+ monster.getPersistentData().booleans.keySet() + ", held " + monster.held + ", motion " + monster.motion
					+ ", dirt beside " + dirt);
		}
		for (Entity entity : world.entities) {
			if (entity instanceof ArrowEntity) {
				ArrowEntity arrow = (ArrowEntity) entity;
				System.out.println("arrow from monster " + monsters.indexOf(arrow.shooter) + ": damage " + arrow.damage
						+ ", knockback " + arrow.knockback + ", speed " + arrow.motion.length());
			}
		}
		System.out.println("2001 events: " + world.events);
		System.out.println("drops: " + world.drops);
		System.out.println("dirt cells left: " + dirtLeft);
	}

	/** The eight cells beside an entity's own cell, at foot and head height. */
	public static List<BlockPos> besideCells(LivingEntity entity) {
		int x = (int) Math.floor(entity.x), y = (int) Math.floor(entity.y), z = (int) Math.floor(entity.z);
		List<BlockPos> cells = new ArrayList<>();
		for (int dy = 0; dy < 2; dy++) {
			cells.add(new BlockPos(x - 1, y + dy, z));
			cells.add(new BlockPos(x + 1, y + dy, z));
			cells.add(new BlockPos(x, y + dy, z - 1));
			cells.add(new BlockPos(x, y + dy, z + 1));
		}
		return cells;
	}
}
