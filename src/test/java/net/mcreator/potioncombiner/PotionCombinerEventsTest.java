/*
 * Tests the anvil handler by posting events through the example harness. Two potions whose effects
 * pair up by effect and amplifier must give one potion with the durations added. Any mismatch must
 * leave the output empty.
 */
package net.mcreator.potioncombiner;

import static example.AnvilExample.anvil;
import static example.AnvilExample.potion;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import org.junit.jupiter.api.Test;

class PotionCombinerEventsTest {
    @Test
    void combinesPairedEffectsAddingDurations() {
        AnvilUpdateEvent event = anvil(potion("speed:3600:0,strength:1800:1"), potion("strength:1800:1,speed:1800:0"));
        ItemStack output = event.getOutput();
        // The effect lists are compared in order. So speed 3600+1800=5400 and strength
        // 1800+1800=3600 must come out in the left potion's order, speed first.
        assertEquals(potion("speed:5400:0,strength:3600:1").get(DataComponents.POTION_CONTENTS).getAllEffects(),
                output.get(DataComponents.POTION_CONTENTS).getAllEffects());
        assertEquals("Potion", output.get(DataComponents.CUSTOM_NAME).getString());
        assertEquals(1, event.getCost());
        assertEquals(1, event.getMaterialCost());
    }

    @Test
    void offersNothingUnlessEveryEffectPairsUp() {
        // assertSame checks identity, so the output must be the very EMPTY instance the event
        // starts with, not just a stack that looks empty.
        assertSame(ItemStack.EMPTY, anvil(potion("speed:3600:0"), new ItemStack("Stick")).getOutput());
        assertSame(ItemStack.EMPTY, anvil(potion(""), potion("")).getOutput());
        assertSame(ItemStack.EMPTY, anvil(potion("speed:3600:0"), potion("speed:3600:0,strength:1800:1")).getOutput());
        assertSame(ItemStack.EMPTY, anvil(potion("speed:3600:0"), potion("speed:3600:1")).getOutput());
    }
}
