/*
 * Provides an executeProcedure entry point that takes a dependency map and performs no action with
 * it.
 */
package net.mcreator.diversity.procedures;

import java.util.Map;

public class HProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
