// Stand-in of the game.
package net.neoforged.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The host's start, once per process: finds each mod by its META-INF/neoforge.mods.toml,
 * constructs its @Mod classes for the side, runs the registration, then starts the server.
 */
public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final Map<Path, String> MOD_ROOTS = new LinkedHashMap<>();
    private static MinecraftServer server;

    public static synchronized MinecraftServer loadMods(Path gameDirectory, Dist dist) {
        if (server == null) {
            Bootstrap.bootStrap();
            FMLPaths.setGameDirectory(gameDirectory);
            IEventBus modBus = BusBuilder.builder().build();
            getModRoots().forEach((root, modId) -> walk(root).forEach(path -> construct(root.relativize(path).toString(), modId, dist, modBus)));
            BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
            if (dist == Dist.CLIENT) {
                modBus.post(new RegisterMenuScreensEvent());
            }
            server = new MinecraftServer();
        }
        return server;
    }

    public static List<String> getModIds() {
        return new ArrayList<>(getModRoots().values());
    }

    /** Every data/<namespace>/<folder>/**.json of the loaded mods, by id. */
    public static Map<Identifier, JsonObject> readDataFiles(String folder) {
        Map<Identifier, JsonObject> files = new LinkedHashMap<>();
        getModRoots().forEach((root, modId) -> {
            // Only files under the mod's own namespace are read; the game's data packs take every
            // namespace a mod ships.
            Path base = root.resolve("data/" + modId + "/" + folder);
            walk(base).filter(path -> path.toString().endsWith(".json")).forEach(path -> {
                String name = base.relativize(path).toString();
                try {
                    files.put(Identifier.fromNamespaceAndPath(modId, name.substring(0, name.length() - 5)),
                            JsonParser.parseString(Files.readString(path)).getAsJsonObject());
                } catch (IOException exception) {
                    throw new UncheckedIOException(exception);
                }
            });
        });
        return files;
    }

    private static void construct(String file, String modId, Dist dist, IEventBus modBus) {
        if (!file.endsWith(".class") || file.contains("$") || file.contains("-")) {
            return;
        }
        try {
            Class<?> type = Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(dist)) {
                // Only the first public constructor is used; a Dist parameter gets the side and
                // every other parameter, including a ModContainer the game would pass, gets the
                // mod bus.
                Constructor<?> constructor = type.getConstructors()[0];
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(wanted -> wanted == Dist.class ? dist : modBus).toArray());
            }
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Failed to load " + file, exception);
        }
    }

    private static synchronized Map<Path, String> getModRoots() {
        if (MOD_ROOTS.isEmpty()) {
            try {
                for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                    // A mod in a jar is read through the jar's own file system.
                    String[] jar = url.toString().split("!");
                    Path toml = jar.length == 1 ? Path.of(url.toURI())
                            : FileSystems.newFileSystem(Path.of(URI.create(jar[0].substring(4)))).getPath(jar[1]);
                    Matcher matcher = MOD_ID.matcher(Files.readString(toml));
                    // Only the first modId in each toml counts, while the game's loader reads
                    // every [[mods]] entry; a toml with none is skipped.
                    if (matcher.find()) {
                        MOD_ROOTS.put(toml.getParent().getParent(), matcher.group(1));
                    }
                }
            } catch (IOException | java.net.URISyntaxException exception) {
                throw new IllegalStateException("Failed to find the mods", exception);
            }
        }
        return MOD_ROOTS;
    }

    private static Stream<Path> walk(Path root) {
        try (Stream<Path> paths = Files.exists(root) ? Files.walk(root) : Stream.empty()) {
            return paths.toList().stream();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
