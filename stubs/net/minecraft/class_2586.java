// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    final class_2338 pos;
    public class_2586(class_2338 pos) { this.pos = pos; }
    public class_2338 method_11016() { return pos; }
    public class_2487 method_38244() { return new class_2487(); }
}
