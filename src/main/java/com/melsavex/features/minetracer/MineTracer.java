package com.melsavex.features.minetracer;

public class MineTracer {
    /**
     * Only kill logging is wired here. The other listeners take effect only through their own
     * register calls.
     */
    public static void register() {
        KillEventListener.register();
    }
}
