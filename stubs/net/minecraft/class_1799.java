// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    final class_1792 item;
    int count;
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public class_1792 method_7909() { return method_7960() ? null : item; }
    public boolean method_7960() { return item == null || count <= 0; }
    public int method_7947() { return count; }
    public void method_7939(int count) { this.count = count; }
    public class_1799 method_7972() { return new class_1799(item, count); }
    public class_2487 method_7969() { return null; }
    public static boolean method_7984(class_1799 left, class_1799 right) { return left.method_7909() == right.method_7909(); }
}
