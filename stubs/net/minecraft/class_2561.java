package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

/** Stand-in for Minecraft's Text: a literal, or a key translated with the en_us lang files of the game's mods. */
public class class_2561 {

    private static Map<String, String> translations;

    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal, false);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public String getString() {
        return translatable ? translations().getOrDefault(text, text) : text;
    }

    /**
     * The map is built once and kept, while the game replaces its translations on every resource
     * reload.
     */
    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            translations = new HashMap<>();
            for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
                var in = class_2561.class.getClassLoader().getResourceAsStream("assets/" + mod.id() + "/lang/en_us.json");
                if (in != null) {
                    try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
        }
        return translations;
    }
}
