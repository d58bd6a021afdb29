/*
 * Decides on the server which extra traits a newly added monster carries. The subscriber returns
 * early for client worlds, builds a dependency map with position, world, entity and event, and
 * calls executeProcedure, which needs only the entity. Potion effects are applied at once, while
 * behaviour flags are stored as booleans in the entity's persistent data, where
 * SetsitsAttackTargetProcedure reads dasher, Bowman, superBowman and Digger when the monster picks
 * a target. Every roll makes its own Math.random() call, so traits stack freely.
 */
package net.mcreator.diversity.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.diversity.DiversityMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Rolls random effects and behaviour flags for each MonsterEntity that joins a server world.
 */
public class WorldZombiesProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySpawned(EntityJoinWorldEvent event) {
			Entity entity = event.getEntity();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = event.getWorld();
			if (world.func_201670_d())
				return;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Only the entity key is required; x, y, z, world and event are put in the map but not read
	 * here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DiversityMod.LOGGER.warn("Failed to load dependency entity for procedure WorldZombies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof MonsterEntity) {
			// Eight effects are each rolled at 5%, lasting 10000 ticks at amplifier 1 (level II),
			// with the two false arguments turning off the ambient flag and particles. The rolls
			// are independent: 0.95^8 ≈ 0.663, so about a third of monsters get at least one
			// effect.
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 10000, 1, false, false));
			}
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 10000, 1, false, false));
			}
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 10000, 1, false, false));
			}
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 10000, 1, false, false));
			}
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 10000, 1, false, false));
			}
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 10000, 1, false, false));
			}
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, 10000, 1, false, false));
			}
			if ((Math.random() < 0.05) && entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 10000, 1, false, false));
			}
			if ((Math.random() < 0.04)) {
				entity.getPersistentData().func_74757_a("pusher", (true));
			}
			if ((Math.random() < 0.04)) {
				entity.getPersistentData().func_74757_a("dasher", (true));
			}
			// Bowman also places a bow in the main hand, replacing whatever the mob held there.
			if ((Math.random() < 0.02)) {
				entity.getPersistentData().func_74757_a("Bowman", (true));
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151031_f);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Independent 2% roll that places a single item in the off hand; it sets no flag.
			if ((Math.random() < 0.02) && entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(Items.field_190929_cY);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			// superBowman also equips a bow; if Bowman was rolled too, the main hand is set twice,
			// both flags stay true, and the target handler may later fire two arrows at once.
			if ((Math.random() < 0.01)) {
				entity.getPersistentData().func_74757_a("superBowman", (true));
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Items.field_151031_f);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			if ((Math.random() < 0.008)) {
				entity.getPersistentData().func_74757_a("headjumper", (true));
			}
			// Two separate rolls set the same Digger flag, so its overall chance is 1 − 0.992 ×
			// 0.99 ≈ 1.79%, slightly below the 1.8% sum.
			if ((Math.random() < 0.008)) {
				entity.getPersistentData().func_74757_a("Digger", (true));
			}
			if ((Math.random() < 0.01)) {
				entity.getPersistentData().func_74757_a("Digger", (true));
			}
		}
	}
}
