// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7923 {
    /**
     * The namespace is always minecraft here.
     */
    public static final class_7922<class_2248> field_41175 = block -> new class_2960("minecraft:" + block.id);
    public static final class_7922<class_1792> field_41178 = item -> new class_2960("minecraft:" + item.id());
}
