package me.renrarex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Per-button autoclick configuration for Hold Autoclick. Persisted as JSON at
 * {@code config/renrarex.json} and edited through {@link RenraRexScreen}.
 *
 * The Left Mouse and Right Mouse buttons are independent — each has its own arm switch and
 * its own click rate. The config is intentionally just two flat {@link Side}s, one per button.
 *
 * There is no always-on HUD: the only entry point into the settings workstation is pressing
 * {@code L} in open gameplay (see {@code RenraRexClient}).
 */
public class RenraRexConfig {

    /** Settings for a single mouse button. */
    public static class Side {
        /** Whether clicks are armed for this button. Each side is toggled independently. */
        public boolean enabled = false;
        /** When on, the rate is randomised between {@link #cpsMin} and {@link #cpsMax}. */
        public boolean advanced = false;
        /** Simple mode: a single fixed target clicks-per-second applied plainly. */
        public double cps = 8.0;
        /** Advanced mode: the lower bound of the random target CPS range. Clamped to 0..1000
         *  by {@link RenraRexScreen#parseCps} on every edit and again on load. */
        public double cpsMin = 4.0;
        /** Advanced mode: the upper bound of the random target CPS range. Clamped to 0..1000. */
        public double cpsMax = 12.0;
    }

    /** Settings for the left mouse button. */
    public Side left = new Side();
    /** Settings for the right mouse button. */
    public Side right = new Side();

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH =
            FabricLoader.getInstance().getConfigDir().resolve("renrarex.json");

    /**
     * Loaded on the first get() and kept for the session, so the screen's lambdas, its fields and
     * save() all work on this one object.
     */
    private static RenraRexConfig instance;

    public static RenraRexConfig get() {
        if (instance == null) instance = load();
        return instance;
    }

    /**
     * Rewrites the whole file each call. A failed write is only logged, so in-memory values can
     * run ahead of the file.
     */
    public static void save() {
        try {
            Files.writeString(CONFIG_PATH, GSON.toJson(get()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            RenraRexClient.LOGGER.error("Failed to save Hold Autoclick config", e);
        }
    }

    /**
     * Any read or parse failure, or a null result from Gson (e.g. an empty file), falls back to
     * defaults. Those defaults are not written to disk until the next save().
     */
    private static RenraRexConfig load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                String json = Files.readString(CONFIG_PATH, StandardCharsets.UTF_8);
                RenraRexConfig loaded = GSON.fromJson(json, RenraRexConfig.class);
                if (loaded != null) {
                    normalize(loaded);
                    return loaded;
                }
            } catch (Exception e) {
                RenraRexClient.LOGGER.error("Failed to load Hold Autoclick config", e);
            }
        }
        // Defaults pass through normalize too, so both paths leave the same ranges in place.
        RenraRexConfig fresh = new RenraRexConfig();
        normalize(fresh);
        return fresh;
    }

    /** Clamps both sides back into their sane ranges and repairs any missing sides, so a
     *  loaded (or hand-edited) config can never escape the UI's own clamps. */
    private static void normalize(RenraRexConfig cfg) {
        cfg.left = clamp(cfg.left);
        cfg.right = clamp(cfg.right);
    }

    private static Side clamp(Side s) {
        // A side given as null in the JSON is replaced by a default side (disarmed, 8 CPS).
        if (s == null) return new Side();
        s.cps = clampCps(s.cps);
        s.cpsMin = clampCps(s.cpsMin);
        s.cpsMax = clampCps(s.cpsMax);
        return s;
    }

    private static double clampCps(double v) {
        // NaN and negatives become 0, and anything above 1000 (including +Infinity) becomes 1000,
        // e.g. -3 -> 0 and 2500 -> 1000.
        if (Double.isNaN(v) || v < 0.0) return 0.0;
        return Math.min(v, 1000.0);
    }
}
