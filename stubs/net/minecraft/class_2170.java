// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public class_2170() { CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null, class_5364.DEDICATED)); }
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return new LiteralArgumentBuilder<>(literal); }

    public void execute(class_2168 source, String command) {
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.method_9226(() -> class_2561.method_43470(e.getMessage()), false);
        }
    }

    public enum class_5364 { DEDICATED }
}
