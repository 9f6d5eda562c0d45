package com.melsavex.features.minetracer;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

/**
 * InventoryEventListener logs the contents of player inventories.
 */
public class InventoryEventListener {
    /**
     * Registers nothing, so onPlayerTick runs only when something else calls it.
     */
    public static void register() {
        // TODO: Hook into PlayerInventory or use mixins for pick/drop events
    }

    // Logs every non-empty main inventory stack at the player's position
    public static void onPlayerTick(class_1657 player) {
        // Each call writes one entry per non-empty stack, so repeated calls log the same stacks
        // again.
        for (class_1799 stack : player.method_31548().field_7547) {
            if (!stack.method_7960()) {
                class_2338 pos = player.method_24515(); // Use player position
                LogStorage.logContainerAction("inventory", player, pos, stack);
            }
        }
    }
}
