package com.melsavex;

import com.melsavex.features.minetracer.MineTracer;

import net.fabricmc.api.ModInitializer;

public class MelsavexMod implements ModInitializer {
    @Override
    public void onInitialize() {
        MineTracer.register();
    }
}
