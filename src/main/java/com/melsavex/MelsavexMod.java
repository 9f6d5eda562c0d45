package com.melsavex;

import com.melsavex.features.minetracer.MineTracer;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's main entrypoint, named in fabric.mod.json.
 */
public class MelsavexMod implements ModInitializer {
    @Override
    public void onInitialize() {
        MineTracer.register();
    }
}
