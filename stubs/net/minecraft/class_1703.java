// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.List;

public class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();

    public class_1703(class_1263 container, class_1263 playerInventory) {
        for (class_1263 inventory : List.of(container, playerInventory)) {
            for (int i = 0; i < inventory.method_5439(); i++) field_7761.add(new class_1735(inventory, i));
        }
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        class_1735 from = method_7611(slotIndex);
        class_1799 stack = from.method_7677();
        for (class_1735 to : field_7761) {
            class_1799 there = to.method_7677();
            if (to.field_7871 != from.field_7871 && (there.method_7960() || class_1799.method_7984(there, stack))) {
                to.set(new class_1799(stack.method_7909(), there.method_7947() + stack.method_7947()));
                from.set(new class_1799(null, 0));
                return;
            }
        }
    }
}
