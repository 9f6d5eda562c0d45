// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 interactionManager = new class_3225(this);
    public class_3222(String name, class_3218 world) { super(name, world); }
    /**
     * Stub-only shortcut: main hand, top face.
     */
    public class_1269 use(class_2338 target, class_1799 stack) { return interactionManager.method_14262(this, world, stack, class_1268.field_5808, new class_3965(target, class_2350.UP)); }
}
