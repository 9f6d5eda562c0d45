// Stand-in for Minecraft's CraftingResultSlot.
package net.minecraft;

public class class_1734 extends class_1735 {
    public class_1734(class_1263 inventory) { super(inventory, 0); }
}
