package com.melsavex.features.minetracer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * LogStorage keeps the logged entries in memory, oldest first, and the players in inspector mode.
 */
public class LogStorage {
    private static final List<LogEntry<BlockData>> blockLogs = new ArrayList<>();
    private static final List<LogEntry<SignData>> signLogs = new ArrayList<>();
    private static final List<LogEntry<ItemData>> containerLogs = new ArrayList<>();
    private static final List<LogEntry<KillData>> killLogs = new ArrayList<>();
    private static final Set<UUID> inspectors = new HashSet<>();

    /**
     * What was done, by whom (the killer for kills), where, and to what (a record below).
     */
    public static class LogEntry<T> {
        public final String action, playerName;
        public final class_2338 pos;
        public final T data;

        LogEntry(String action, String playerName, class_2338 pos, T data) {
            this.action = action;
            this.playerName = playerName;
            this.pos = pos;
            this.data = data;
        }
    }

    public record BlockData(String blockId, String nbt) {}

    public record SignData(String text, String nbt) {}

    public record ItemData(String itemId, int count) {}

    public record KillData(String victimName, String dimension) {}

    public static void logBlockAction(String action, class_3222 player, class_2338 pos, String blockId, String nbt) {
        blockLogs.add(new LogEntry<>(action, player.method_5477().getString(), pos, new BlockData(blockId, nbt)));
    }

    public static void logSignAction(String action, class_3222 player, class_2338 pos, String beforeText, String nbt) {
        signLogs.add(new LogEntry<>(action, player.method_5477().getString(), pos, new SignData(beforeText, nbt)));
    }

    /**
     * Reads the stack now: callers change it afterwards.
     */
    public static void logContainerAction(String action, class_1657 player, class_2338 pos, class_1799 stack) {
        String itemId = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        containerLogs.add(new LogEntry<>(action, player.method_5477().getString(), pos, new ItemData(itemId, stack.method_7947())));
    }

    public static void logKillAction(String killer, String victim, class_2338 pos, String dimension) {
        killLogs.add(new LogEntry<>("killed", killer, pos, new KillData(victim, dimension)));
    }

    public static List<LogEntry<BlockData>> getBlockLogsInRange(class_2338 pos, int range, String user) {
        return inRange(blockLogs, pos, range, user);
    }

    public static List<LogEntry<SignData>> getSignLogsInRange(class_2338 pos, int range, String user) {
        return inRange(signLogs, pos, range, user);
    }

    public static List<LogEntry<ItemData>> getLogsInRange(class_2338 pos, int range) {
        return inRange(containerLogs, pos, range, null);
    }

    public static List<LogEntry<KillData>> getKillLogsInRange(class_2338 pos, int range, String user) {
        return inRange(killLogs, pos, range, user);
    }

    /**
     * Entries within range blocks of pos on each axis (0: pos alone), of user if not null.
     */
    private static <T> List<LogEntry<T>> inRange(List<LogEntry<T>> logs, class_2338 pos, int range, String user) {
        return logs.stream().filter(entry -> Math.abs(entry.pos.method_10263() - pos.method_10263()) <= range
                && Math.abs(entry.pos.method_10264() - pos.method_10264()) <= range
                && Math.abs(entry.pos.method_10260() - pos.method_10260()) <= range
                && (user == null || user.equals(entry.playerName))).toList();
    }

    public static boolean isInspectorMode(class_1657 player) {
        return inspectors.contains(player.method_5667());
    }

    /**
     * Switches the player's inspector mode; true: it is now on.
     */
    public static boolean toggleInspectorMode(class_1657 player) {
        UUID id = player.method_5667();
        return !inspectors.remove(id) && inspectors.add(id);
    }
}
