/*
 * Listens for server-side kills and, when the killer is a living entity, hands LogStorage the
 * killer and victim display names, the victim's block position and the dimension identifier.
 */
package com.melsavex.features.minetracer;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.minecraft.class_1309;
import net.minecraft.class_2338;

/**
 * KillEventListener tracks kills by living entities and stores the names, position and dimension.
 * Uses Fabric's ServerEntityCombatEvents.
 */
public class KillEventListener {
    public static void register() {
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, entity, killedEntity) -> {
            // Kills by entities that are not living are ignored, so nothing is logged for them.
            if (entity instanceof class_1309 killer) {
                String killerName = killer.method_5477().getString();
                String victimName = killedEntity.method_5477().getString();
                // The position comes from the victim, not the killer, so a ranged kill is logged
                // where the victim died.
                class_2338 pos = killedEntity.method_24515();
                String dimension = world.method_27983().method_29177().toString();
                LogStorage.logKillAction(killerName, victimName, pos, dimension);
            }
        });
    }
}
