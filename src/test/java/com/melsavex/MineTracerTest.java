package com.melsavex;

import static org.junit.jupiter.api.Assertions.*;

import com.melsavex.features.minetracer.InventoryEventListener;
import com.melsavex.features.minetracer.LogStorage;
import java.util.List;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each feature from the loader's start, at its own x; an inspector reads the logs back.
 */
class MineTracerTest {
    static final class_3218 world = new class_3218("minecraft:overworld");
    static final class_3222 steve = new class_3222("Steve", world), alex = new class_3222("Alex", world), inspector = new class_3222("Inspector", world);
    static class_2170 commands;

    @BeforeAll
    static void start() throws Exception {
        Loader.start();
        commands = new class_2170();
        commands.execute(new class_2168(inspector), "minetracer inspect");
    }

    static class_2338 at(int x) {
        return new class_2338(x, 64, 0);
    }

    static class_1799 stack(String item, class_2248 block, int count) {
        return new class_1799(new class_1792(item, block), count);
    }

    static void place(class_3222 player, int x, class_2248 block) {
        player.use(new class_2338(x, 63, 0), stack("block", block, 1));
    }

    static List<String> inspect(int x) {
        inspector.chat.clear();
        inspector.use(at(x), stack("stone", class_2246.STONE, 1));
        return inspector.chat.stream().map(line -> line.substring(13).replace(" at " + at(x).method_23854(), "")).toList();
    }

    @Test
    void placingLogsStateAndBlockEntityOnce() {
        place(steve, 10, class_2246.field_10034);
        place(steve, 10, class_2246.field_10034);
        place(alex, 11, class_2246.STONE);
        place(steve, 13, class_2246.STONE);
        assertEquals(List.of("Steve placed minecraft:chest"), inspect(10));
        assertTrue(world.method_8320(new class_2338(10, 65, 0)).method_26215());
        assertEquals("{BlockEntityTag:{},Properties:{facing:\"north\"}}", LogStorage.getBlockLogsInRange(at(10), 0, null).get(0).data.nbt());
        assertEquals(2, LogStorage.getBlockLogsInRange(at(10), 1, null).size());
        assertEquals(at(11), LogStorage.getBlockLogsInRange(at(10), 1, "Alex").get(0).pos);
    }

    @Test
    void breakingSignLogsLines() {
        place(steve, 20, class_2246.OAK_SIGN);
        ((class_2625) world.method_8321(at(20))).method_49853().messages[1] = class_2561.method_43470("hi");
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> player != steve);
        steve.interactionManager.method_14266(at(20));
        alex.interactionManager.method_14266(at(20));
        assertEquals(List.of("Steve placed minecraft:oak_sign", "Alex broke minecraft:oak_sign", "Steve placed sign [\"\",\"\",\"\",\"\"]",
                "Alex broke sign [\"\",\"hi\",\"\",\"\"]"), inspect(20));
    }

    @Test
    void slotClicksLogDepositAndWithdrawal() {
        place(steve, 30, class_2246.field_10034);
        class_1263 chest = (class_1263) world.method_8321(at(30));
        var diamond = new class_1792("diamond", null);
        for (int count : new int[] {16, 4}) {
            steve.method_31548().field_7547.set(0, new class_1799(diamond, count));
            new class_1703(chest, steve.method_31548()).method_7593(27, 0, class_1713.QUICK_MOVE, steve);
        }
        new class_1703(chest, alex.method_31548()).method_7593(0, 0, class_1713.QUICK_MOVE, alex);
        assertEquals(List.of("Steve placed minecraft:chest", "Steve deposited 16 minecraft:diamond", "Steve deposited 4 minecraft:diamond",
                "Alex withdrew 20 minecraft:diamond"), inspect(30));
    }

    @Test
    void breakingChestLogsContents() {
        place(steve, 40, class_2246.field_10034);
        place(steve, 42, new class_2248("hopper", class_2595::new));
        for (int x : new int[] {40, 42}) ((class_1263) world.method_8321(at(x))).stacks().set(3, stack("gold_ingot", null, 5));
        assertEquals(class_1269.field_5812, steve.use(at(40), stack("stone", class_2246.STONE, 1)));
        assertTrue(alex.interactionManager.method_14266(at(40)) && alex.interactionManager.method_14266(at(42)));
        assertEquals("Alex withdrew 5 minecraft:gold_ingot", inspect(40).get(2));
        assertEquals(List.of(), LogStorage.getLogsInRange(at(42), 0));
    }

    @Test
    void livingKillerLogsKillAtVictim() {
        steve.pos = at(50);
        new class_1309("Zombie", world).kill(steve);
        new class_1297("Arrow", world).kill(steve);
        assertEquals(List.of("Zombie killed Steve in minecraft:overworld"), inspect(50));
    }

    @Test
    void inventorySnapshotLogsStacks() {
        inspector.pos = at(60);
        inspector.method_31548().field_7547.set(5, stack("apple", null, 3));
        InventoryEventListener.onPlayerTick(inspector);
        var craftingGrid = class_2371.stacks(5);
        var screen = new class_1703(() -> craftingGrid, inspector.method_31548());
        screen.field_7761.set(0, new class_1734(() -> craftingGrid));
        screen.method_7593(10, 0, class_1713.QUICK_MOVE, inspector);
        assertEquals(List.of("Inspector inventory 3 minecraft:apple"), inspect(60));
    }

    @Test
    void inspectCommandSwitchesModeForPlayerOnly() {
        var player = new class_3222("Sam", world);
        place(steve, 70, class_2246.STONE);
        commands.execute(new class_2168(player), "minetracer inspect");
        player.use(at(72), stack("stone", class_2246.STONE, 1));
        assertFalse(player.interactionManager.method_14266(at(70)));
        commands.execute(new class_2168(null), "minetracer inspect");
        commands.execute(new class_2168(player), "minetracer inspect");
        assertEquals(List.of("[MineTracer] Inspector mode enabled.", "[MineTracer] No logs found for this block.",
                "[MineTracer] Steve placed minecraft:stone at 70, 64, 0", "[MineTracer] Inspector mode disabled."), player.chat);
        assertTrue(player.interactionManager.method_14266(at(70)));
    }
}
