// Stand-in for Minecraft Forge, not Forge itself: only what this mod and its example use.
package net.minecraftforge.fml;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

/** Creates each @Mod class and registers the @Mod.EventBusSubscriber classes in its package. */
public class ModLoader {
	public static void loadMods() {
		// As the game configures its logging: the mods' warnings show on the console.
		Configurator.setRootLevel(Level.WARN);
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().ignoreClassVisibility().scan()) {
			for (ClassInfo mod : scan.getClassesWithAnnotation(Mod.class)) {
				mod.loadClass().getConstructor().newInstance();
				for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
					if ((subscriber.getPackageName() + ".").startsWith(mod.getPackageName() + "."))
						MinecraftForge.EVENT_BUS.register(subscriber.loadClass());
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("A mod could not be created", e);
		}
	}
}
