// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {
	private static final Random RANDOM = new Random();
	public final LivingEntity shooter;
	public double damage = 2;
	public int knockback;

	public ArrowEntity(World world, LivingEntity shooter) {
		super(world);
		this.shooter = shooter;
		// Starts at the shooter's feet; the game starts an arrow just below the eye.
		setPosition(shooter.x, shooter.y, shooter.z);
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = new Vec3d(x, y, z).length(), spread = 0.0075 * inaccuracy;
		func_213293_j((x / length + RANDOM.nextGaussian() * spread) * velocity, (y / length + RANDOM.nextGaussian() * spread) * velocity,
				(z / length + RANDOM.nextGaussian() * spread) * velocity);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}
}
