// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.ArrayList;

/**
 * Unlike Minecraft's fixed-size list, this one can grow.
 */
public class class_2371<E> extends ArrayList<E> {
    public static class_2371<class_1799> stacks(int size) {
        class_2371<class_1799> list = new class_2371<>();
        for (int i = 0; i < size; i++) list.add(new class_1799(null, 0));
        return list;
    }
}
