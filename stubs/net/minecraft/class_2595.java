// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft;

import java.util.List;

/**
 * Its method_38244 gives empty NBT, without Minecraft's saved items.
 */
public class class_2595 extends class_2586 implements class_1263 {
    final class_2371<class_1799> items = class_2371.stacks(27);
    public class_2595(class_2338 pos) { super(pos); }
    public List<class_1799> stacks() { return items; }
}
