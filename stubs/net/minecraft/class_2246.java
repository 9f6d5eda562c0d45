// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", null);
    public static final class_2248 STONE = new class_2248("stone", null);
    public static final class_2248 OAK_SIGN = new class_2248("oak_sign", class_2625::new);
    public static final class_2248 field_10034 = new class_2248("chest", class_2595::new, "facing", "north");
    public static final class_2248 field_10380 = new class_2248("trapped_chest", class_2595::new);
    public static final class_2248 field_16328 = new class_2248("barrel", class_2595::new);
    public static final class_2248 field_10443 = new class_2248("ender_chest", null);
}
