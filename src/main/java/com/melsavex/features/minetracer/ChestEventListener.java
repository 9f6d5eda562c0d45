/*
 * Registers two Fabric callbacks. The block-use hook recognises tracked containers but records
 * nothing and lets the use go on. The pre-break hook runs when a tracked container with an
 * inventory is broken and logs each non-empty slot as a "withdrew" entry at the block entity's
 * position. Both callbacks use isTrackedContainer to decide which blocks count.
 */
package com.melsavex.features.minetracer;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

/**
 * ChestEventListener watches container use and logs container contents when a container is broken.
 */
public class ChestEventListener {
    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_2338 pos = hitResult.method_17777();
            class_2248 block = world.method_8320(pos).method_26204();
            if (isTrackedContainer(block)) {
                // TODO: Log open event
            }
            // Returning the pass result leaves the use to other handlers and normal handling, so
            // the container still opens.
            return class_1269.field_5811;
        });

        // Log container contents as withdrawn when the container is broken
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            class_2248 block = state.method_26204();
            // The instanceof check also binds the inventory, so a tracked block whose block entity
            // is not an inventory logs nothing.
            if (isTrackedContainer(block) && blockEntity instanceof class_1263 inv) {
                // Log all items inside
                class_2338 entityPos = blockEntity.method_11016();
                // Empty slots are skipped, so a container with three occupied slots yields three
                // entries, one per stack, each with that stack's count.
                for (int i = 0; i < inv.method_5439(); i++) {
                    class_1799 stack = inv.method_5438(i);
                    if (!stack.method_7960()) {
                        LogStorage.logContainerAction("withdrew", player, entityPos, stack);
                    }
                }
            }
            // Returning true lets every break go ahead, because logging never blocks it.
            return true;
        });
    }

    private static boolean isTrackedContainer(class_2248 block) {
        // Matches four blocks by identity, plus any block whose key string contains "shulker_box",
        // so one test catches every block sharing that text.
        return block == class_2246.field_10034 || block == class_2246.field_10380 || block == class_2246.field_16328 || block == class_2246.field_10443 || block.method_9539().contains("shulker_box");
    }
}
