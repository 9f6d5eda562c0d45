// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.function.Function;

public class class_2248 {
    final String id;
    final Function<class_2338, class_2586> blockEntity;
    final class_2680 state;

    public class_2248(String id, Function<class_2338, class_2586> blockEntity, String... properties) {
        this.id = id;
        this.blockEntity = blockEntity;
        this.state = new class_2680(this, properties);
    }

    /**
     * Fixed minecraft namespace, unlike Minecraft's registry-derived key.
     */
    public String method_9539() { return "block.minecraft." + id; }
}
