// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    final class_1661 inventory = new class_1661();
    public final List<String> chat = new ArrayList<>();
    public class_1657(String name, class_1937 world) { super(name, world); }
    public class_1661 method_31548() { return inventory; }
    public void method_7353(class_2561 message, boolean overlay) { chat.add(message.getString()); System.out.println("[" + name.getString() + "'s chat] " + message.getString()); }
}
