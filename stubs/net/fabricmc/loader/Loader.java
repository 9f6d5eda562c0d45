// Stand-in for Fabric Loader: weaves the mixins and calls the main entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.mixin.transformer.throwables.IllegalClassLoadError;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    static final ClassLoader L = Loader.class.getClassLoader();
    static final Map<IPropertyKey, Object> P = new HashMap<>();
    static IMixinTransformerFactory factory;
    static IConsumer<Phase> phase;

    record Key(String name) implements IPropertyKey {}

    static JsonObject modJson() {
        return JsonParser.parseReader(new InputStreamReader(L.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
    }

    public static void start() throws ReflectiveOperationException {
        for (JsonElement e : modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    public static void main(String[] a) throws IOException {
        MixinBootstrap.init();
        modJson().getAsJsonArray("mixins").forEach(c -> Mixins.addConfiguration(c.getAsString()));
        phase.accept(Phase.DEFAULT);
        IMixinTransformer t = factory.createTransformer();
        Path root = Path.of(a[0]);
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] b = Files.readAllBytes(p);
                if (new String(b, "ISO-8859-1").contains("MixinMerged")) continue;
                String n = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                try {
                    byte[] o = t.transformClassBytes(n, n, b);
                    if (o != b) Files.write(p, o);
                } catch (IllegalClassLoadError e) {}
            }
        }
    }

    public void offer(IMixinInternal i) { if (i instanceof IMixinTransformerFactory f) factory = f; }
    public void wire(Phase p, IConsumer<Phase> c) { phase = c; }
    protected ILogger createLogger(String n) { return new LoggerAdapterConsole(n); }
    public String getName() { return "Loader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String n) { return L.getResourceAsStream(n); }

    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return Class.forName(n, true, L); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, L); }
    public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, L); }

    public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException { return getClassNode(n, true, 0); }
    public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException, IOException { return getClassNode(n, t, 0); }
    public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = L.getResourceAsStream(n.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(n);
            ClassNode c = new ClassNode();
            new ClassReader(in).accept(c, flags);
            return c;
        }
    }

    public IPropertyKey resolveKey(String n) { return new Key(n); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey k) { return (T) P.get(k); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey k, T d) { return (T) P.getOrDefault(k, d); }
    public void setProperty(IPropertyKey k, Object v) { P.put(k, v); }
    public String getPropertyString(IPropertyKey k, String d) { Object v = P.get(k); return v == null ? d : v.toString(); }
}
