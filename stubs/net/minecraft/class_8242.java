// Stand-in for Minecraft's SignText.
package net.minecraft;

public class class_8242 {
    public final class_2561[] messages = {class_2561.method_43470(""), class_2561.method_43470(""), class_2561.method_43470(""), class_2561.method_43470("")};
    /**
     * Ignores filtered, which Minecraft uses to pick filtered text.
     */
    public class_2561 method_49859(int index, boolean filtered) { return messages[index]; }
}
