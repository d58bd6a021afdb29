/*
 * Gives flagged monsters extra actions each time they pick an attack target. The nested subscriber
 * catches the target-setting event, packs the attacker's position and world, the new target and
 * the event into a string-keyed map, and passes the map to executeProcedure. That method checks
 * its required keys, floors the position, then reads boolean flags from the attacker's persistent
 * data, which WorldZombiesProcedure writes when monsters join a server world. Each flag is checked
 * and rolled on its own, so one event can dash, shoot up to two arrows and dig.
 */
package net.mcreator.diversity.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.diversity.DiversityMod;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SetsitsAttackTargetProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
			// The target goes into the map under "entity", but executeProcedure never reads it, so
			// everything below depends only on the attacker and runs for every target change.
			LivingEntity entity = event.getTarget();
			LivingEntity sourceentity = event.getEntityLiving();
			Map<String, Object> dependencies = new HashMap<>();
			// Position comes from the attacker, not the target, so the dirt checks below look
			// around the mob that chose the target.
			dependencies.put("x", sourceentity.func_226277_ct_());
			dependencies.put("y", sourceentity.func_226278_cu_());
			dependencies.put("z", sourceentity.func_226281_cx_());
			dependencies.put("world", sourceentity.func_130014_f_());
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Expects sourceentity, x, y, z and world in the map; x, y and z may each be an Integer or a
	 * Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns when the value is null, but logs a warning only when the key is
		// absent, so a key that is present with a null value stops the procedure silently.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DiversityMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SetsitsAttackTarget!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DiversityMod.LOGGER.warn("Failed to load dependency x for procedure SetsitsAttackTarget!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DiversityMod.LOGGER.warn("Failed to load dependency y for procedure SetsitsAttackTarget!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DiversityMod.LOGGER.warn("Failed to load dependency z for procedure SetsitsAttackTarget!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DiversityMod.LOGGER.warn("Failed to load dependency world for procedure SetsitsAttackTarget!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Integer and Double are both turned into a double before flooring; floor rounds toward
		// negative infinity, so y = 64.9 gives 64 and y = -0.2 gives -1.
		double x = Math.floor(dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		double y = Math.floor(dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y"));
		double z = Math.floor(dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		// Only monsters are handled; any other living entity that sets a target gets no effect. A
		// flag that was never written reads as false, so an unflagged monster does nothing here.
		if (sourceentity instanceof MonsterEntity) {
			if (sourceentity.getPersistentData().func_74767_n("dasher")) {
				// 4% per target change. The new motion replaces the old one and equals (-sin yaw,
				// -sin pitch, cos yaw): yaw 0 and pitch 0 give about (0, 0, 1), yaw 90 gives about
				// (-1, 0, 0), and pitch -30 adds 0.5 upward. The horizontal part is not scaled by
				// cos(pitch), so the vector can be longer than 1.
				if ((Math.random() < 0.04)) {
					sourceentity
							.func_213293_j(
									(1) * Math.sin(
											Math.toRadians(
													(sourceentity.field_70177_z + 180))),
									(1) * Math.sin(
											Math.toRadians(
													(0 - sourceentity.field_70125_A))),
									(1) * Math.cos(
											Math.toRadians(
													(sourceentity.field_70177_z))));
				}
			}
			if (sourceentity.getPersistentData().func_74767_n("Bowman")) {
				// 1% per target change; the arrow is created with the mob as its shooter.
				if (((Math.random() < 0.01) && (sourceentity instanceof LivingEntity))) {
					Entity ent = sourceentity;
					// Arrows are only spawned when the world is not client-side; on a client world
					// a successful roll has no effect.
					if (!ent.field_70170_p.func_201670_d()) {
						ArrowEntity entityToSpawn = new ArrowEntity(ent.field_70170_p, (LivingEntity) sourceentity);
						// Shoots along the mob's look vector at speed 1 with zero inaccuracy, then
						// sets base damage 5 and knockback 1 before the arrow is added to the
						// world.
						entityToSpawn.func_70186_c(sourceentity.func_70040_Z().field_72450_a,
								sourceentity.func_70040_Z().field_72448_b, sourceentity.func_70040_Z().field_72449_c, 1, 0);
						entityToSpawn.func_70239_b(5);
						entityToSpawn.func_70240_a(1);
						ent.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
			}
			if (sourceentity.getPersistentData().func_74767_n("superBowman")) {
				// Stronger variant at 4%: speed 4, damage 7, knockback 2. A monster carrying both
				// Bowman and superBowman rolls each one separately and may fire two arrows in the
				// same event.
				if (((Math.random() < 0.04) && (sourceentity instanceof LivingEntity))) {
					Entity ent = sourceentity;
					if (!ent.field_70170_p.func_201670_d()) {
						ArrowEntity entityToSpawn = new ArrowEntity(ent.field_70170_p, (LivingEntity) sourceentity);
						entityToSpawn.func_70186_c(sourceentity.func_70040_Z().field_72450_a,
								sourceentity.func_70040_Z().field_72448_b, sourceentity.func_70040_Z().field_72449_c, 4, 0);
						entityToSpawn.func_70239_b(7);
						entityToSpawn.func_70240_a(2);
						ent.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
			}
			// Breaks dirt next to the mob at foot and head height (event 2001 plays the break effect)
			if (sourceentity.getPersistentData().func_74767_n("Digger")) {
				// Eight cells are checked on their own: the four horizontal neighbours at y and at
				// y + 1. Several can match in one event. x, y and z are floored to the mob's own
				// cell, so x = -0.5 checks columns -2 and 0.
				if (((world.func_180495_p(new BlockPos((int) (x - (1)), (int) y, (int) z))).func_177230_c() == Blocks.field_150346_d)) {
					// The effect is played with the state id of plain dirt rather than the state
					// actually read from the cell.
					world.func_217379_c(2001, new BlockPos((int) (x - (1)), (int) y, (int) z),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					// Drops and removal need a World; with any other IWorld only the break effect
					// plays, and the mob still swings and stops. The drops are spawned from the
					// block's current state before the block is removed with drops turned off, so
					// each block yields its drops once; in the reverse order the state read would
					// already be air.
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - (1)), (int) y, (int) z)), (World) world,
								new BlockPos((int) (x - (1)), (int) y, (int) z));
						world.func_175655_b(new BlockPos((int) (x - (1)), (int) y, (int) z), false);
					}
					// The main-hand swing gives the break a visible digging action.
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					// Motion is zeroed after each broken block, which halts the mob and also
					// cancels a dash set earlier in the same event.
					sourceentity.func_213293_j((0), (0), (0));
				}
				// Same four steps for the cell at x + 1; the checks are not exclusive, so a mob
				// between two dirt blocks breaks both.
				if (((world.func_180495_p(new BlockPos((int) (x + (1)), (int) y, (int) z))).func_177230_c() == Blocks.field_150346_d)) {
					world.func_217379_c(2001, new BlockPos((int) (x + (1)), (int) y, (int) z),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + (1)), (int) y, (int) z)), (World) world,
								new BlockPos((int) (x + (1)), (int) y, (int) z));
						world.func_175655_b(new BlockPos((int) (x + (1)), (int) y, (int) z), false);
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					sourceentity.func_213293_j((0), (0), (0));
				}
				// Same steps for the cell at z - 1.
				if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - (1))))).func_177230_c() == Blocks.field_150346_d)) {
					world.func_217379_c(2001, new BlockPos((int) x, (int) y, (int) (z - (1))),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - (1)))), (World) world,
								new BlockPos((int) x, (int) y, (int) (z - (1))));
						world.func_175655_b(new BlockPos((int) x, (int) y, (int) (z - (1))), false);
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					sourceentity.func_213293_j((0), (0), (0));
				}
				// Same steps for the cell at z + 1.
				if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + (1))))).func_177230_c() == Blocks.field_150346_d)) {
					world.func_217379_c(2001, new BlockPos((int) x, (int) y, (int) (z + (1))),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + (1)))), (World) world,
								new BlockPos((int) x, (int) y, (int) (z + (1))));
						world.func_175655_b(new BlockPos((int) x, (int) y, (int) (z + (1))), false);
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					sourceentity.func_213293_j((0), (0), (0));
				}
				// The head-height checks repeat the four directions at y + 1, so a dirt wall two
				// blocks tall on one side loses both blocks in one event.
				if (((world.func_180495_p(new BlockPos((int) (x - (1)), (int) (y + (1)), (int) z))).func_177230_c() == Blocks.field_150346_d)) {
					world.func_217379_c(2001, new BlockPos((int) (x - (1)), (int) (y + (1)), (int) z),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - (1)), (int) (y + (1)), (int) z)),
								(World) world, new BlockPos((int) (x - (1)), (int) (y + (1)), (int) z));
						world.func_175655_b(new BlockPos((int) (x - (1)), (int) (y + (1)), (int) z), false);
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					sourceentity.func_213293_j((0), (0), (0));
				}
				if (((world.func_180495_p(new BlockPos((int) (x + (1)), (int) (y + (1)), (int) z))).func_177230_c() == Blocks.field_150346_d)) {
					world.func_217379_c(2001, new BlockPos((int) (x + (1)), (int) (y + (1)), (int) z),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + (1)), (int) (y + (1)), (int) z)),
								(World) world, new BlockPos((int) (x + (1)), (int) (y + (1)), (int) z));
						world.func_175655_b(new BlockPos((int) (x + (1)), (int) (y + (1)), (int) z), false);
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					sourceentity.func_213293_j((0), (0), (0));
				}
				if (((world.func_180495_p(new BlockPos((int) x, (int) (y + (1)), (int) (z - (1))))).func_177230_c() == Blocks.field_150346_d)) {
					world.func_217379_c(2001, new BlockPos((int) x, (int) (y + (1)), (int) (z - (1))),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + (1)), (int) (z - (1)))),
								(World) world, new BlockPos((int) x, (int) (y + (1)), (int) (z - (1))));
						world.func_175655_b(new BlockPos((int) x, (int) (y + (1)), (int) (z - (1))), false);
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					sourceentity.func_213293_j((0), (0), (0));
				}
				if (((world.func_180495_p(new BlockPos((int) x, (int) (y + (1)), (int) (z + (1))))).func_177230_c() == Blocks.field_150346_d)) {
					world.func_217379_c(2001, new BlockPos((int) x, (int) (y + (1)), (int) (z + (1))),
							Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
					if (world instanceof World) {
						Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + (1)), (int) (z + (1)))),
								(World) world, new BlockPos((int) x, (int) (y + (1)), (int) (z + (1))));
						world.func_175655_b(new BlockPos((int) x, (int) (y + (1)), (int) (z + (1))), false);
					}
					if (sourceentity instanceof LivingEntity) {
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, (true));
					}
					sourceentity.func_213293_j((0), (0), (0));
				}
			}
		}
	}
}
