// Stand-in for Fabric API's ServerEntityCombatEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ServerEntityCombatEvents {
    public static final Event<AfterKilledOtherEntity> AFTER_KILLED_OTHER_ENTITY = new Event<>();
    public interface AfterKilledOtherEntity { void afterKilledOtherEntity(class_3218 world, class_1297 entity, class_1309 killedEntity); }
}
