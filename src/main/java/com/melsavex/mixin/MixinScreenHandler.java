/*
 * Tracks item movement in containers other than the player's own inventory. It snapshots every
 * slot before a slot click and compares the snapshot with the live slots afterwards. The head
 * injection fills melsavex$prevContainerState and the return injection reads and clears it, so the
 * two work as a pair on the same handler. Each change is logged through LogStorage as a deposit or
 * withdrawal, at the container's block position or, when the inventory is not a block entity, at
 * the player's position.
 */
package com.melsavex.mixin;

import com.melsavex.features.minetracer.LogStorage;

import java.util.Objects;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class MixinScreenHandler {
    private class_1799 melsavex$prevStack = null;
    /**
     * Holds a copy of each slot's stack taken when the click starts; null means no comparison runs
     * for this click.
     */
    private class_1799[] melsavex$prevContainerState = null;

    @Inject(method = "onSlotClick", at = @At("HEAD"))
    private void melsavex$logSlotClickHead(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        class_1703 self = (class_1703)(Object)this;
        // A snapshot is taken only when slot 0 is no crafting result and belongs to something other
        // than the player's own inventory, so the player's inventory screen is never logged.
        if (self != null && self.field_7761.size() > 0 && !(self.method_7611(0) instanceof class_1734) && self.method_7611(0).field_7871 != player.method_31548()) {
            int size = self.field_7761.size();
            melsavex$prevContainerState = new class_1799[size];
            for (int i = 0; i < size; i++) {
                class_1735 slot = self.method_7611(i);
                // A copy is stored so the snapshot keeps the counts from before the click.
                melsavex$prevContainerState[i] = slot.method_7677().method_7972();
            }
        } else {
            melsavex$prevContainerState = null;
        }
    }

    @Inject(method = "onSlotClick", at = @At("RETURN"))
    private void melsavex$logSlotClickReturn(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        class_1703 self = (class_1703)(Object)this;
        // The length check skips the comparison if the slot list changed size during the click,
        // because indexes would no longer match the snapshot.
        if (melsavex$prevContainerState != null && self != null && self.field_7761.size() == melsavex$prevContainerState.length) {
            for (int i = 0; i < self.field_7761.size(); i++) {
                class_1735 slot = self.method_7611(i);
                // Slots backed by the player's own inventory are skipped, so only the container
                // side of a transfer is logged.
                if (slot.field_7871 != player.method_31548()) {
                    class_2338 pos = null;
                    if (slot.field_7871 instanceof class_2586) {
                        pos = ((class_2586)slot.field_7871).method_11016();
                    } else {
                        pos = player.method_24515();
                    }
                    class_1799 before = melsavex$prevContainerState[i];
                    class_1799 after = slot.method_7677();
                    // Objects.equals lets two stacks without NBT compare as equal, since both
                    // sides are null.
                    boolean sameItem = class_1799.method_7984(before, after) && Objects.equals(before.method_7969(), after.method_7969());
                    // For example, 10 before and 16 after gives a diff of 6, logged as a deposit
                    // of 6 copied from the after stack. Going from 16 to 10 gives -6, logged as a
                    // withdrawal of 6 copied from the before stack.
                    int diff = after.method_7947() - before.method_7947();
                    // If same item type and NBT, log only the count difference
                    if (sameItem && diff > 0) {
                        class_1799 deposited = after.method_7972();
                        deposited.method_7939(diff);
                        LogStorage.logContainerAction("deposited", player, pos, deposited);
                    } else if (sameItem && diff < 0) {
                        class_1799 withdrew = before.method_7972();
                        withdrew.method_7939(-diff);
                        LogStorage.logContainerAction("withdrew", player, pos, withdrew);
                    }
                    // If different item types or NBT, log full before/after
                    if (!before.method_7960() && !after.method_7960() && !sameItem) {
                        LogStorage.logContainerAction("withdrew", player, pos, before.method_7972());
                        LogStorage.logContainerAction("deposited", player, pos, after.method_7972());
                    }
                    // If one is empty and the other is not, log the non-empty stack
                    if (before.method_7960() && !after.method_7960()) {
                        LogStorage.logContainerAction("deposited", player, pos, after.method_7972());
                    } else if (!before.method_7960() && after.method_7960()) {
                        LogStorage.logContainerAction("withdrew", player, pos, before.method_7972());
                    }
                }
            }
        }
        // Cleared on every return so a snapshot from this click can never be compared during a
        // later one.
        melsavex$prevContainerState = null;
    }
    // Note: Hopper/dropper/piston automation is not captured by slot click mixin
}
