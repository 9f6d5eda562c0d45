/*
 * Logs block placement and breaking by players, and adds an inspector mode that turns right-clicks
 * and break attempts into log lookups. Placement is found by caching the block state beside the
 * clicked face at the start of interactBlock and comparing it with the state there when the method
 * returns. prevPlacedState carries that cached state between the two injections. Breaking is
 * logged just before removal, while the block's state properties, block entity NBT and sign text
 * can still be read. In inspector mode both interactions are cancelled, and the player is instead
 * shown the block, sign, container and kill logs for the targeted position.
 */
package com.melsavex.mixin;

import com.melsavex.features.minetracer.LogStorage;
import com.melsavex.features.minetracer.MineTracerCommand;
import com.google.gson.Gson;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to log block placement and breaking actions by players.
 * Hooks into ServerPlayerInteractionManager.interactBlock and tryBreakBlock.
 */
@Mixin(class_3225.class)
public class MixinServerPlayerInteractionManager {
    /**
     * Shared serializer that turns the four sign lines into a JSON array string.
     */
    private static final Gson GSON = new Gson();
    @Inject(method = "interactBlock", at = @At("HEAD"))
    private void melsavex$cacheBlockPlaceState(
            class_3222 player,
            class_1937 world,
            class_1799 stack,
            class_1268 hand,
            class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir
    ) {
        // The placed block lands beside the clicked block on the side that was hit, so offsetting
        // the hit position by that face gives the target. The return injection repeats the same
        // calculation, so both injections look at one position.
        class_2338 placedPos = hitResult.method_17777().method_10093(hitResult.method_17780());
        prevPlacedState = world.method_8320(placedPos);
    }

    @Inject(method = "interactBlock", at = @At("RETURN"))
    private void melsavex$logBlockPlace(
            class_3222 player,
            class_1937 world,
            class_1799 stack,
            class_1268 hand,
            class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir
    ) {
        class_2338 placedPos = hitResult.method_17777().method_10093(hitResult.method_17780());
        class_2680 placedState = world.method_8320(placedPos);
        var prevState = prevPlacedState;
        // Cleared right after reading so a stale state is never compared against a later
        // interaction.
        prevPlacedState = null;
        // Only log if a block was actually placed (not air, not replacing with same block)
        if (!placedState.method_26215() && (prevState == null || placedState.method_26204() != prevState.method_26204())) {
            var blockId = class_7923.field_41175.method_10221(placedState.method_26204());
            class_2586 blockEntity = world.method_8321(placedPos);
            // Build full NBT including block state properties and block entity data
            var fullNbt = new class_2487();
            // Save actual block state properties
            if (!placedState.method_28501().isEmpty()) {
                var propertiesNbt = new class_2487();
                for (var property : placedState.method_28501()) {
                    String propertyName = property.method_11899();
                    // Property values are stored as text, so the Properties tag maps each property
                    // name to its value's string form.
                    String propertyValue = placedState.method_11654(property).toString();
                    propertiesNbt.method_10582(propertyName, propertyValue);
                }
                fullNbt.method_10566("Properties", propertiesNbt);
            }
            if (blockEntity != null) {
                fullNbt.method_10566("BlockEntityTag", blockEntity.method_38244());
            }
            // With no properties and no block entity the compound stays empty, and null is logged
            // instead of an empty tag string.
            String nbt = fullNbt.method_33133() ? null : fullNbt.toString();
            LogStorage.logBlockAction("placed", player, placedPos, blockId.toString(), nbt);
            // Log sign text if a sign was placed
            if (blockEntity instanceof class_2625 sign) {
                String[] lines = new String[4];
                // Each line read is guarded, so a failure leaves an empty string in that slot and
                // the array always has four entries, for example ["Hello","","",""].
                for (int i = 0; i < 4; i++) {
                    try {
                        lines[i] = sign.method_49853().method_49859(i, false).getString();
                    } catch (Exception e) {
                        lines[i] = "";
                    }
                }
                String beforeText = GSON.toJson(lines);
                // The JSON lines are passed as the text argument, and the block entity's full NBT
                // string is logged alongside them.
                LogStorage.logSignAction("placed", player, placedPos, beforeText, sign.method_38244().toString());
            }
        }
    }
    /**
     * Set at the head of interactBlock and read and cleared at its return, on the same manager
     * instance.
     */
    @Unique 
    private class_2680 prevPlacedState = null;

    /**
     * Runs once the break is allowed, just before the block is removed, so its state and block
     * entity data can still be read.
     */
    @Inject(method = "tryBreakBlock", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_8650(Lnet/minecraft/class_2338;Z)Z"))
    private void melsavex$logBlockBreak(
            class_2338 pos,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Log the block being broken
        var player = ((ServerPlayerInteractionManagerAccessor)(Object)this).getPlayer();
        // Inspector mode cancels the break, so nothing is broken
        if (LogStorage.isInspectorMode(player)) return;
        var world = player.method_37908();
        var state = world.method_8320(pos);
        // Air at this point means there is nothing to record, so no entry is written.
        if (state.method_26215()) return;
        var blockId = class_7923.field_41175.method_10221(state.method_26204());
        class_2586 blockEntity = world.method_8321(pos);
        // Build full NBT including block state properties and block entity data
        var fullNbt = new class_2487();
        // Save actual block state properties
        if (!state.method_28501().isEmpty()) {
            var propertiesNbt = new class_2487();
            for (var property : state.method_28501()) {
                String propertyName = property.method_11899();
                String propertyValue = state.method_11654(property).toString();
                propertiesNbt.method_10582(propertyName, propertyValue);
            }
            fullNbt.method_10566("Properties", propertiesNbt);
        }
        if (blockEntity != null) {
            fullNbt.method_10566("BlockEntityTag", blockEntity.method_38244());
        }
        // Built the same way as for placement, so the placed and broken entries for a block carry
        // comparable data.
        String nbt = fullNbt.method_33133() ? null : fullNbt.toString();
        LogStorage.logBlockAction("broke", player, pos, blockId.toString(), nbt);
        // Log sign text if a sign was broken
        if (blockEntity instanceof class_2625 sign) {
            String[] lines = new String[4];
            for (int i = 0; i < 4; i++) {
                try {
                    lines[i] = sign.method_49853().method_49859(i, false).getString();
                } catch (Exception e) {
                    lines[i] = "";
                }
            }
            String beforeText = GSON.toJson(lines);
            // Logged with the "broke" action, so the sign's text at removal is kept after the
            // block is gone.
            LogStorage.logSignAction("broke", player, pos, beforeText, sign.method_38244().toString());
        }
    }

    @Inject(method = "interactBlock", at = @At("HEAD"), cancellable = true)
    private void melsavex$inspectorModeInteract(
            class_3222 player,
            class_1937 world,
            class_1799 stack,
            class_1268 hand,
            class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir
    ) {
        if (LogStorage.isInspectorMode(player)) {
            class_2338 pos = hitResult.method_17777();
            // Gather all relevant logs for this block
            var blockLogs = LogStorage.getBlockLogsInRange(pos, 0, null);
            var signLogs = LogStorage.getSignLogsInRange(pos, 0, null);
            var containerLogs = LogStorage.getLogsInRange(pos, 0);
            var killLogs = LogStorage.getKillLogsInRange(pos, 0, null);
            boolean found = false;
            for (var entry : blockLogs) {
                player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                found = true;
            }
            for (var entry : signLogs) {
                player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                found = true;
            }
            for (var entry : containerLogs) {
                player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                found = true;
            }
            for (var entry : killLogs) {
                // Only show kills at this exact position
                if (entry.pos.equals(pos)) {
                    player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                    found = true;
                }
            }
            // found records whether any list produced a chat line, so the fallback message appears
            // only when all four searches returned nothing to show for this spot.
            if (!found) {
                player.method_7353(class_2561.method_43470("[MineTracer] No logs found for this block."), false);
            }
            // Setting a return value cancels interactBlock, so in inspector mode the click does
            // not reach normal handling and the success result is returned instead.
            cir.setReturnValue(class_1269.field_5812);
        }
    }

    @Inject(method = "tryBreakBlock", at = @At("HEAD"), cancellable = true)
    private void melsavex$inspectorModeBreak(
            class_2338 pos,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // The player field belongs to the target class, so it is read through the accessor mixin.
        var player = ((ServerPlayerInteractionManagerAccessor)(Object)this).getPlayer();
        if (LogStorage.isInspectorMode(player)) {
            // Gather all relevant logs for this block
            var blockLogs = LogStorage.getBlockLogsInRange(pos, 0, null);
            var signLogs = LogStorage.getSignLogsInRange(pos, 0, null);
            var containerLogs = LogStorage.getLogsInRange(pos, 0);
            var killLogs = LogStorage.getKillLogsInRange(pos, 0, null);
            boolean found = false;
            for (var entry : blockLogs) {
                player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                found = true;
            }
            for (var entry : signLogs) {
                player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                found = true;
            }
            for (var entry : containerLogs) {
                player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                found = true;
            }
            for (var entry : killLogs) {
                // Only show kills at this exact position
                if (entry.pos.equals(pos)) {
                    player.method_7353(MineTracerCommand.formatLogEntryForChat(entry), false);
                    found = true;
                }
            }
            if (!found) {
                player.method_7353(class_2561.method_43470("[MineTracer] No logs found for this block."), false);
            }
            cir.setReturnValue(false); // Prevent block from breaking
        }
    }
}
