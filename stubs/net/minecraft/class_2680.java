// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.*;

public class class_2680 {
    final class_2248 block;
    final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

    class_2680(class_2248 block, String... properties) {
        this.block = block;
        for (int i = 0; i < properties.length; i += 2) values.put(new class_2769<String>(properties[i]), properties[i + 1]);
    }

    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return block == class_2246.AIR; }
    public Collection<class_2769<?>> method_28501() { return values.keySet(); }
    /**
     * An absent property gives null here, unlike Minecraft, which throws.
     */
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
}
