// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(String name, class_1937 world) { super(name, world); }
}
