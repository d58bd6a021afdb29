/*
 * Declares the mod diversity and the static logger its procedures warn through.
 */
package net.mcreator.diversity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;

@Mod("diversity")
public class DiversityMod {
	public static final Logger LOGGER = LogManager.getLogger(DiversityMod.class);
}
