// Stand-in for Minecraft Forge, not Forge itself: only what this mod and its example use.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
