/*
 * Drives the mod through the event bus as the game would: loadMods registers its subscribers,
 * func_217376_c posts a join event, and target() posts LivingSetAttackTargetEvent with the player
 * as target. place() gives a monster one chosen flag without joining it to a world, so join-time
 * rolls add nothing else. Outcomes that may not occur on every event are checked by repeating the
 * event up to 2000 or 5000 times.
 */
package net.mcreator.diversity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ExampleWorld;
import net.mcreator.diversity.procedures.SetsitsAttackTargetProcedure;
import net.mcreator.diversity.procedures.WorldZombiesProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.fml.ModLoader;

class DiversityModTest {
	private final World world = new World();
	private final ServerPlayerEntity player = new ServerPlayerEntity(world);

	@BeforeAll
	static void loadMods() {
		ModLoader.loadMods();
	}

	/** A monster at y 64 with the flag set, not yet in the world, with dirt in the eight cells beside it. */
	private static <T extends LivingEntity> T place(T entity, String flag, double x, double z) {
		// The position is set before besideCells, which floors it. The entity is never joined to a
		// world, so no join event adds other flags, effects or items.
		entity.setPosition(x, 64, z);
		entity.getPersistentData().func_74757_a(flag, true);
		for (BlockPos cell : ExampleWorld.besideCells(entity))
			entity.field_70170_p.setBlock(cell, Blocks.field_150346_d);
		return entity;
	}

	private void target(LivingEntity attacker) {
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(attacker, player));
	}

	@Test
	void loadingTwiceRegistersEachTriggerOnce() {
		// EventBus.register skips a class it has already seen, so a second load must not add
		// listeners; were they doubled, each event would reach them twice and the count would be
		// 4, not 2.
		ModLoader.loadMods();
		int[] positionReads = {0};
		MonsterEntity monster = new MonsterEntity(world) {
			@Override
			public double func_226277_ct_() {
				positionReads[0]++;
				return super.func_226277_ct_();
			}
		};
		world.func_217376_c(monster);
		target(monster);
		assertEquals(2, positionReads[0]);
	}

	@Test
	void monstersJoiningAWorldRollEffectsFlagsAndItems() {
		Set<Effect> effects = new HashSet<>();
		Set<String> flags = new HashSet<>();
		boolean totem = false;
		// Over 5000 joins, the set checks below pass only if every effect and flag turns up in at
		// least one monster.
		for (int i = 0; i < 5000; i++) {
			MonsterEntity monster = new MonsterEntity(world);
			world.func_217376_c(monster);
			for (EffectInstance effect : monster.effects.values()) {
				assertEquals(10000, effect.duration);
				assertEquals(1, effect.amplifier);
				effects.add(effect.effect);
			}
			Set<String> own = monster.getPersistentData().booleans.keySet();
			flags.addAll(own);
			if (own.contains("Bowman") || own.contains("superBowman"))
				assertSame(Items.field_151031_f, monster.held.get(Hand.MAIN_HAND).item);
			// containsKey guards the get, which gives null when the off hand holds nothing.
			totem |= monster.held.containsKey(Hand.OFF_HAND) && monster.held.get(Hand.OFF_HAND).item == Items.field_190929_cY;
		}
		assertEquals(8, effects.size());
		assertEquals(new HashSet<>(Arrays.asList("pusher", "dasher", "Bowman", "superBowman", "headjumper", "Digger")), flags);
		assertTrue(totem);
		world.func_217376_c(player);
		assertTrue(player.effects.isEmpty() && player.held.isEmpty() && player.getPersistentData().booleans.isEmpty());
		World client = new World();
		// remote makes func_201670_d return true, giving a client world, where joining must change
		// nothing.
		client.remote = true;
		for (int i = 0; i < 100; i++) {
			MonsterEntity monster = new MonsterEntity(client);
			client.func_217376_c(monster);
			assertTrue(monster.effects.isEmpty() && monster.held.isEmpty() && monster.getPersistentData().booleans.isEmpty());
		}
	}

	@Test
	void dasherDashesAlongItsYaw() {
		MonsterEntity monster = place(new MonsterEntity(world), "dasher", 0.5, 0.5);
		// Yaw 90 with pitch 0 gives a look of (-sin 90, 0, cos 90) = (-1, 0, ~0), the motion
		// expected below.
		monster.field_70177_z = 90;
		// Stops at the first event that sets motion, so one dash is measured; after 2000 events
		// without one, the asserts fail on zero motion.
		for (int i = 0; i < 2000 && monster.motion.length() == 0; i++)
			target(monster);
		assertEquals(-1, monster.motion.field_72450_a, 1e-9);
		assertEquals(0, monster.motion.field_72448_b, 1e-9);
		assertEquals(0, monster.motion.field_72449_c, 1e-9);
	}

	@Test
	void bowmenShootArrowsAlongTheirLook() {
		assertArrow("Bowman", 5, 1, 1);
		assertArrow("superBowman", 7, 2, 4);
	}

	private void assertArrow(String flag, double damage, int knockback, double speed) {
		World own = new World();
		MonsterEntity monster = place(new MonsterEntity(own), flag, 0.5, 0.5);
		// These angles give a look of about (-0.470, 0.342, 0.814); superBowman's arrow must move
		// at four times that, about (-1.879, 1.368, 3.255).
		monster.field_70177_z = 30;
		monster.field_70125_A = -20;
		// own has no entities at first, as place() never joins the monster, so the first one to
		// appear is the arrow; if none comes, get(0) throws.
		for (int i = 0; i < 2000 && own.entities.isEmpty(); i++)
			target(monster);
		ArrowEntity arrow = (ArrowEntity) own.entities.get(0);
		Vec3d look = monster.func_70040_Z();
		assertSame(monster, arrow.shooter);
		assertEquals(damage, arrow.damage);
		assertEquals(knockback, arrow.knockback);
		// The look vector has length 1, so speed is the full velocity. The 1e-9 tolerance leaves
		// no room for func_70186_c's Gaussian spread unless inaccuracy is zero.
		assertEquals(look.field_72450_a * speed, arrow.motion.field_72450_a, 1e-9);
		assertEquals(look.field_72448_b * speed, arrow.motion.field_72448_b, 1e-9);
		assertEquals(look.field_72449_c * speed, arrow.motion.field_72449_c, 1e-9);
	}

	@Test
	void diggerBreaksTheDirtBesideIt() {
		// Flooring puts (-0.5, -2.5) in cell x -1, z -3, where truncation would give 0, -2, so its
		// dirt lies at (-2, -3), (0, -3), (-1, -4) and (-1, -2), at y 64 and 65.
		for (double[] at : new double[][] {{-0.5, -2.5}, {10.5, 4.5}}) {
			World own = new World();
			MonsterEntity digger = place(new MonsterEntity(own), "Digger", at[0], at[1]);
			digger.func_213293_j(1, 1, 1);
			List<String> events = new ArrayList<>(), drops = new ArrayList<>();
			// Lists compare in order, so cells must break in besideCells order, foot height then
			// head height, each with event 2001 carrying dirt's state id and one dirt drop.
			for (BlockPos cell : ExampleWorld.besideCells(digger)) {
				events.add("2001 at " + cell + " data " + Block.func_196246_j(Blocks.field_150346_d.func_176223_P()));
				drops.add("dirt at " + cell);
			}
			target(digger);
			assertTrue(own.blocks.isEmpty());
			assertEquals(events, own.events);
			assertEquals(drops, own.drops);
			assertEquals(0, digger.motion.length());
			assertSame(Hand.MAIN_HAND, digger.swung);
		}
		// The flag alone does not dig: a LivingEntity that isn't a MonsterEntity leaves all eight
		// dirt cells and posts no event.
		LivingEntity notAMonster = place(new LivingEntity(world), "Digger", 0.5, 0.5);
		target(notAMonster);
		assertEquals(8, world.blocks.size());
		assertTrue(world.events.isEmpty());
	}

	@Test
	void missingDependencyWarnsAndChangesNothing() {
		List<String> warnings = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		// Log4j passes no events to an appender that has not been started.
		appender.start();
		((Logger) DiversityMod.LOGGER).addAppender(appender);
		MonsterEntity digger = place(new MonsterEntity(world), "Digger", 0.5, 0.5);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("sourceentity", digger);
		dependencies.put("x", 0.5);
		dependencies.put("y", 64.0);
		dependencies.put("z", 0.5);
		SetsitsAttackTargetProcedure.executeProcedure(dependencies);
		dependencies.put("world", world);
		// Of this null sourceentity and the removed one below, only one may warn, as the expected
		// list has a single sourceentity line; neither may dig.
		dependencies.put("sourceentity", null);
		SetsitsAttackTargetProcedure.executeProcedure(dependencies);
		dependencies.remove("sourceentity");
		SetsitsAttackTargetProcedure.executeProcedure(dependencies);
		WorldZombiesProcedure.executeProcedure(new HashMap<>());
		((Logger) DiversityMod.LOGGER).removeAppender(appender);
		assertEquals(Arrays.asList("WARN Failed to load dependency world for procedure SetsitsAttackTarget!",
				"WARN Failed to load dependency sourceentity for procedure SetsitsAttackTarget!",
				"WARN Failed to load dependency entity for procedure WorldZombies!"), warnings);
		assertEquals(8, world.blocks.size());
		assertTrue(world.events.isEmpty());
	}
}
