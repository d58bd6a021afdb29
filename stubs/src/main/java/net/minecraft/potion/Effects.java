// Stand-in for Minecraft 1.15.2, not the game: only what this mod and its example use.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76426_n = new Effect("fire_resistance");
	public static final Effect field_76420_g = new Effect("strength");
	public static final Effect field_180152_w = new Effect("health_boost");
	public static final Effect field_76424_c = new Effect("speed");
	public static final Effect field_76427_o = new Effect("water_breathing");
	public static final Effect field_76441_p = new Effect("invisibility");
	public static final Effect field_204839_B = new Effect("slow_falling");
	public static final Effect field_76428_l = new Effect("regeneration");
}
