// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;

public class class_1297 {
    final class_2561 name;
    final UUID uuid = UUID.randomUUID();
    final class_1937 world;
    public class_2338 pos = new class_2338(0, 64, 0);
    public class_1297(String name, class_1937 world) { this.name = class_2561.method_43470(name); this.world = world; }
    public class_2561 method_5477() { return name; }
    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return pos; }
    public void kill(class_1309 victim) { ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.listeners.forEach(l -> l.afterKilledOtherEntity((class_3218) world, this, victim)); }
}
