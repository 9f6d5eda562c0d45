package com.melsavex.features.minetracer;

/**
 * KillLogger stub; its registration does nothing yet.
 */
public class KillLogger {
    /**
     * Empty. MineTracer registers KillEventListener for kill logging instead.
     */
    public static void register() {
        // TODO: Register ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY
        // Log: killer, victim, position, dimension
    }
}
