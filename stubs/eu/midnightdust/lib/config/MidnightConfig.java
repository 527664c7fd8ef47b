package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for MidnightLib's config: every static field marked {@link Entry} of a registered class is one
 * setting, kept in config/&lt;modid&gt;.json.
 */
public abstract class MidnightConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<String, Class<?>> CONFIGS = new LinkedHashMap<>();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Entry {
        String category() default "default";
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Comment {
        String category() default "default";
    }

    /** Reads the file into the entries, then writes it back, so a missing file is created with the defaults. */
    public static void init(String modid, Class<?> config) {
        CONFIGS.put(modid, config);
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file(modid))).getAsJsonObject();
            for (Field field : config.getFields()) {
                if (field.isAnnotationPresent(Entry.class) && json.has(field.getName())) {
                    field.set(null, GSON.fromJson(json.get(field.getName()), field.getType()));
                }
            }
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            System.out.println("Config " + modid + " not read (" + e + "), using defaults");
        }
        write(modid);
    }

    public static void write(String modid) {
        JsonObject json = new JsonObject();
        try {
            for (Field field : CONFIGS.get(modid).getFields()) {
                if (field.isAnnotationPresent(Entry.class)) {
                    json.add(field.getName(), GSON.toJsonTree(field.get(null)));
                }
            }
            Files.writeString(file(modid), GSON.toJson(json));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write config " + modid, e);
        }
    }

    /** What the config screen does when an entry is changed: sets it and saves the file. False if no such entry. */
    public static boolean set(String entry, String value) {
        for (var config : CONFIGS.entrySet()) {
            try {
                Field field = config.getValue().getField(entry);
                if (field.isAnnotationPresent(Entry.class)) {
                    field.set(null, field.getType() == String.class ? value : GSON.fromJson(value, field.getType()));
                    write(config.getKey());
                    return true;
                }
            } catch (NoSuchFieldException e) {
                // not an entry of this mod
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    private static Path file(String modid) {
        return FabricLoader.getInstance().getConfigDir().resolve(modid + ".json");
    }
}
