/*
 * Declares the mod's entry class under the id potion_combiner; the class body is empty.
 */
package net.mcreator.potioncombiner;

import net.neoforged.fml.common.Mod;

@Mod("potion_combiner")
public class PotionCombinerMod {
}
