// Stands in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack("Air");
    private final String name;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    /**
     * Built from a plain name string, unlike the game's stack, which is made from an item and
     * carries a count.
     */
    public ItemStack(String name) { this.name = name; }

    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

    public <T> T get(DataComponentType<T> type) { return getOrDefault(type, null); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(name);
        copy.components.putAll(components);
        return copy;
    }

    public Component getHoverName() { return has(DataComponents.CUSTOM_NAME) ? get(DataComponents.CUSTOM_NAME) : Component.literal(name); }
}
