// Stand-in for a server session: starts the mod through the loader, then plays the host's part.
package example;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class ServerSession {
    static class_1799 stack(String item, class_2248 block, int count) { return new class_1799(new class_1792(item, block), count); }

    public static void main(String[] args) throws Exception {
        Loader.start();
        class_3218 world = new class_3218("minecraft:overworld");
        class_3222 alice = new class_3222("Alice", world), bob = new class_3222("Bob", world);
        class_2338 chest = new class_2338(0, 64, 0), sign = new class_2338(2, 64, 0);

        alice.use(new class_2338(0, 63, 0), stack("chest", class_2246.field_10034, 1));
        bob.use(new class_2338(2, 63, 0), stack("oak_sign", class_2246.OAK_SIGN, 1));
        ((class_2625) world.method_8321(sign)).method_49853().messages[0] = class_2561.method_43470("Bob was here");
        alice.method_31548().field_7547.set(0, stack("diamond", null, 16));
        class_1263 chestInventory = (class_1263) world.method_8321(chest);
        new class_1703(chestInventory, alice.method_31548()).method_7593(27, 0, class_1713.QUICK_MOVE, alice);
        new class_1703(chestInventory, bob.method_31548()).method_7593(0, 0, class_1713.QUICK_MOVE, bob);
        new class_1309("Zombie", world).kill(bob);
        bob.interactionManager.method_14266(sign);

        new class_2170().execute(new class_2168(alice), "minetracer inspect");
        alice.use(chest, stack("air", null, 0));
        alice.interactionManager.method_14266(sign);
    }
}
