package com.melsavex.mixin;

import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor mixin to expose the player field from ServerPlayerInteractionManager.
 */
@Mixin(class_3225.class)
public interface ServerPlayerInteractionManagerAccessor {
    /**
     * Exposes the target's "player" field, because tryBreakBlock's parameters carry only the
     * position.
     */
    @Accessor("player")
    class_3222 getPlayer();
}
