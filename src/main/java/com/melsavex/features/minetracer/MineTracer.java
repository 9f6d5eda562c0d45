package com.melsavex.features.minetracer;

public class MineTracer {
    /**
     * Wires kill, container and inventory logging and the /minetracer command.
     */
    public static void register() {
        KillEventListener.register();
        ChestEventListener.register();
        InventoryEventListener.register();
        MineTracerCommand.register();
    }
}
