// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final class_5321<class_1937> key;
    public class_1937(String dimension) { key = new class_5321<>(new class_2960(dimension)); }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.AIR.state); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public class_5321<class_1937> method_27983() { return key; }

    public boolean method_8650(class_2338 pos, boolean move) { setBlock(pos, class_2246.AIR); return true; }

    public void setBlock(class_2338 pos, class_2248 block) {
        states.put(pos, block.state);
        blockEntities.remove(pos);
        if (block.blockEntity != null) blockEntities.put(pos, block.blockEntity.apply(pos));
    }
}
