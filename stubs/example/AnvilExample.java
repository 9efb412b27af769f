// Plays the game's part: loads the mod onto an event bus, fills an anvil and prints what it offers.
// Arguments: the left and right potions, each a comma list of EFFECT:TICKS:AMPLIFIER ("" is a water bottle).
package example;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import net.mcreator.potioncombiner.PotionCombinerEvents;
import net.mcreator.potioncombiner.PotionCombinerMod;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

public class AnvilExample {
    public static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        new PotionCombinerMod();
        // A new bus is built on every call, unlike the game, which posts anvil events on one
        // shared NeoForge bus, so no handler state carries over between calls.
        IEventBus bus = BusBuilder.builder().build();
        bus.register(PotionCombinerEvents.class);
        return bus.post(new AnvilUpdateEvent(left, right));
    }

    public static ItemStack potion(String effects) {
        List<MobEffectInstance> list = Arrays.stream(effects.split(",")).filter(e -> !e.isEmpty()).map(e -> e.split(":"))
                .map(p -> new MobEffectInstance(Holder.direct(new MobEffect(p[0])), Integer.parseInt(p[1]), Integer.parseInt(p[2]), false, true, true))
                .toList();
        ItemStack stack = new ItemStack("Potion");
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Optional.of(Holder.direct(new Potion(list))), Optional.empty(), List.of()));
        return stack;
    }

    public static void main(String[] args) {
        AnvilUpdateEvent event = anvil(potion(args[0]), potion(args[1]));
        ItemStack output = event.getOutput();
        if (output == ItemStack.EMPTY) {
            System.out.println("No output");
            return;
        }
        System.out.println(output.getHoverName().getString() + ", cost " + event.getCost() + ", material cost " + event.getMaterialCost());
        for (MobEffectInstance effect : output.get(DataComponents.POTION_CONTENTS).getAllEffects()) {
            System.out.println(effect.getEffect().value().getDescriptionId() + ":" + effect.getDuration() + ":" + effect.getAmplifier());
        }
    }
}
