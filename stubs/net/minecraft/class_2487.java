// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    final Map<String, Object> values = new TreeMap<>();
    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10566(String key, class_2520 element) { values.put(key, element); }
    public boolean method_33133() { return values.isEmpty(); }

    public String toString() {
        StringJoiner snbt = new StringJoiner(",", "{", "}");
        // Strings are not escaped here, unlike Minecraft's SNBT output.
        values.forEach((key, value) -> snbt.add(key + ":" + (value instanceof String ? "\"" + value + "\"" : value)));
        return snbt.toString();
    }
}
