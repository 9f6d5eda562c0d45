// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.stacks(36);
    public List<class_1799> stacks() { return field_7547; }
}
