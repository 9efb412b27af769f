package net.mcreator.potioncombiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber(modid = "potion_combiner")
public class PotionCombinerEvents {

    /**
     * Offers a combined potion when both anvil slots hold potions whose effects pair up by type
     * and amplifier. Otherwise the event's output is left untouched.
     */
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Check if left and right items are potions (they have potion contents)
        if (left.has(DataComponents.POTION_CONTENTS) && right.has(DataComponents.POTION_CONTENTS)) {
            // The has() checks above mean the EMPTY default is never used here.
            PotionContents leftContents = left.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
            PotionContents rightContents = right.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);

            List<MobEffectInstance> leftEffects = new ArrayList<>();
            // The effects are copied into a list so the two sides can be counted and searched
            // repeatedly.
            leftContents.getAllEffects().forEach(leftEffects::add);

            List<MobEffectInstance> rightEffects = new ArrayList<>();
            rightContents.getAllEffects().forEach(rightEffects::add);

            // Only potions with effects and the same number of effects on both sides are combined
         if (leftEffects.size() >= 1 && leftEffects.size() == rightEffects.size()) {

                // Create the custom effects list from the original effects
                List<MobEffectInstance> customEffects = new ArrayList<>();

                // Match each effect in leftEffects with a corresponding one in rightEffects
                boolean combined = true;

                for (MobEffectInstance leftEffect : leftEffects) {
                    MobEffectInstance rightEffect = null;

                    // Find an effect in rightEffects that matches the leftEffect
                    for (MobEffectInstance potentialMatch : rightEffects) {
                        // A pair needs the same effect and the same amplifier, and the first such
                        // right-hand effect is taken.
                        if (leftEffect.getEffect().value().equals(potentialMatch.getEffect().value()) && leftEffect.getAmplifier() == potentialMatch.getAmplifier()) {
                            rightEffect = potentialMatch;
                            break; // Found the match, no need to continue searching
                        }
                    }

                    // If a match was found, combine them
                    if (rightEffect != null) {
                        // Durations add up, so 3600 and 1800 ticks give 3600 + 1800 = 5400 ticks.
                        // Flags come from the left effect.
                        int combinedDuration = leftEffect.getDuration() + rightEffect.getDuration();
                        MobEffectInstance combinedEffect = new MobEffectInstance(
                                leftEffect.getEffect(),
                                combinedDuration,
                                leftEffect.getAmplifier(),
                                leftEffect.isAmbient(),
                                leftEffect.isVisible(),
                                leftEffect.showIcon()
                        );
                        customEffects.add(combinedEffect); // Add to custom effects
                    } else {
                        // If no match is found, we cannot combine
                        combined = false;
                        // One unmatched left effect cancels the whole combination, so no partial
                        // result is offered.
                        break; // Exit the loop early as combination failed
                    }
                }

                // If we successfully combined effects, create the result
                if (combined) {
                    // Copying the left stack keeps its item type and its other components on the
                    // result.
                    ItemStack result = left.copy(); // Start with a copy of the left potion stack

                    // Create PotionContents with the custom list of effects
                    PotionContents newContents = new PotionContents(
                            Optional.empty(), // No base potion
                            Optional.of(leftContents.getColor()), // Color taken from the left contents
                            customEffects                          // Custom list of effects
                    );

                      // Set the potion contents on the result stack
                    result.set(DataComponents.POTION_CONTENTS, newContents);

                    // Ensure the NAME data component of the combined potion is the same as the left potion
                    Component leftName = left.get(DataComponents.CUSTOM_NAME);
                    // Without a custom name, the left stack's displayed name is stored, so the
                    // result shows that same name.
                    if (leftName == null) {
                        leftName = left.getHoverName();
                    }

                    // Set the same name to the result item
                    result.set(DataComponents.CUSTOM_NAME, leftName);

                    // Set the output of the event
                    event.setOutput(result);

                    // Set the XP cost
                    event.setCost(1L);

                    // Only one item is taken from the right slot.
                    event.setMaterialCost(1);  // The material cost

                }
            }
        }
    }
}
