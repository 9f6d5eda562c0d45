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
    private static final List<BlockLogEntry> blockLogs = new ArrayList<>();
    private static final List<SignLogEntry> signLogs = new ArrayList<>();
    private static final List<ContainerLogEntry> containerLogs = new ArrayList<>();
    private static final List<KillLogEntry> killLogs = new ArrayList<>();
    private static final Set<UUID> inspectors = new HashSet<>();

    /**
     * What was done, by whom (the killer for kills) and where, with what each kind adds.
     */
    public static class LogEntry {
        public final String action, playerName;
        public final class_2338 pos;

        LogEntry(String action, String playerName, class_2338 pos) {
            this.action = action;
            this.playerName = playerName;
            this.pos = pos;
        }
    }

    public static class BlockLogEntry extends LogEntry {
        public final String blockId, nbt;

        BlockLogEntry(String action, String playerName, class_2338 pos, String blockId, String nbt) {
            super(action, playerName, pos);
            this.blockId = blockId;
            this.nbt = nbt;
        }
    }

    public static class SignLogEntry extends LogEntry {
        public final String text, nbt;

        SignLogEntry(String action, String playerName, class_2338 pos, String text, String nbt) {
            super(action, playerName, pos);
            this.text = text;
            this.nbt = nbt;
        }
    }

    public static class ContainerLogEntry extends LogEntry {
        public final String itemId;
        public final int count;

        ContainerLogEntry(String action, String playerName, class_2338 pos, String itemId, int count) {
            super(action, playerName, pos);
            this.itemId = itemId;
            this.count = count;
        }
    }

    public static class KillLogEntry extends LogEntry {
        public final String victimName, dimension;

        KillLogEntry(String killerName, String victimName, class_2338 pos, String dimension) {
            super("killed", killerName, pos);
            this.victimName = victimName;
            this.dimension = dimension;
        }
    }

    public static void logBlockAction(String action, class_3222 player, class_2338 pos, String blockId, String nbt) {
        blockLogs.add(new BlockLogEntry(action, player.method_5477().getString(), pos, blockId, nbt));
    }

    public static void logSignAction(String action, class_3222 player, class_2338 pos, String beforeText, String nbt) {
        signLogs.add(new SignLogEntry(action, player.method_5477().getString(), pos, beforeText, nbt));
    }

    /**
     * Reads the stack's item and count now, since callers may change the stack afterwards.
     */
    public static void logContainerAction(String action, class_1657 player, class_2338 pos, class_1799 stack) {
        String itemId = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        containerLogs.add(new ContainerLogEntry(action, player.method_5477().getString(), pos, itemId, stack.method_7947()));
    }

    public static void logKillAction(String killer, String victim, class_2338 pos, String dimension) {
        killLogs.add(new KillLogEntry(killer, victim, pos, dimension));
    }

    public static List<BlockLogEntry> getBlockLogsInRange(class_2338 pos, int range, String user) {
        return inRange(blockLogs, pos, range, user);
    }

    public static List<SignLogEntry> getSignLogsInRange(class_2338 pos, int range, String user) {
        return inRange(signLogs, pos, range, user);
    }

    public static List<ContainerLogEntry> getLogsInRange(class_2338 pos, int range) {
        return inRange(containerLogs, pos, range, null);
    }

    public static List<KillLogEntry> getKillLogsInRange(class_2338 pos, int range, String user) {
        return inRange(killLogs, pos, range, user);
    }

    /**
     * Entries within range blocks of pos on each axis (0: pos alone); a non-null user keeps only
     * that player's.
     */
    private static <T extends LogEntry> List<T> inRange(List<T> logs, class_2338 pos, int range, String user) {
        List<T> found = new ArrayList<>();
        for (T entry : logs) {
            if (Math.abs(entry.pos.method_10263() - pos.method_10263()) <= range
                    && Math.abs(entry.pos.method_10264() - pos.method_10264()) <= range
                    && Math.abs(entry.pos.method_10260() - pos.method_10260()) <= range
                    && (user == null || user.equals(entry.playerName))) {
                found.add(entry);
            }
        }
        return found;
    }

    public static boolean isInspectorMode(class_1657 player) {
        return inspectors.contains(player.method_5667());
    }

    /**
     * Returns whether the player's inspector mode is on after switching it.
     */
    public static boolean toggleInspectorMode(class_1657 player) {
        UUID id = player.method_5667();
        if (inspectors.remove(id)) return false;
        inspectors.add(id);
        return true;
    }
}
