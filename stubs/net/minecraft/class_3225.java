// Stand-in for Minecraft's ServerPlayerInteractionManager.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    protected final class_3222 field_14008;
    public class_3225(class_3222 player) { this.field_14008 = player; }

    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        for (UseBlockCallback listener : UseBlockCallback.EVENT.listeners) {
            class_1269 result = listener.interact(player, world, hand, hitResult);
            if (result != class_1269.field_5811) return result;
        }
        // Unlike Minecraft, this skips the block's own use handling and ignores the hand.
        if (stack.method_7960() || stack.method_7909().block() == null) return class_1269.field_5811;
        // Places the block one step past the hit face and never shrinks the stack.
        world.setBlock(hitResult.method_17777().method_10093(hitResult.method_17780()), stack.method_7909().block());
        return class_1269.field_5812;
    }

    public boolean method_14266(class_2338 pos) {
        class_3218 world = (class_3218) field_14008.method_37908();
        for (PlayerBlockBreakEvents.Before listener : PlayerBlockBreakEvents.BEFORE.listeners) {
            if (!listener.beforeBlockBreak(world, field_14008, pos, world.method_8320(pos), world.method_8321(pos))) return false;
        }
        // Fabric's AFTER and CANCELED events never fire here.
        return world.method_8650(pos, false);
    }
}
