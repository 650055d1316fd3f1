package me.renrarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** The config loads once per run, so each case is a run of the game of its own. */
class RenraRexConfigTest {

    /** Starts the game in a new game directory holding {@code json} as its config, arms the
     *  right side (which saves the whole config as loaded) and gives what was saved. */
    private static RenraRexConfig loadThenSave(String json) throws Exception {
        Path dir = Files.createTempDirectory(Path.of(""), "game");
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/renrarex.json"), json);
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Main.class.getName())
                .directory(dir.toFile()).redirectErrorStream(true).start();
        try (Writer in = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
            in.write("key L\ntick 1\nclick 300 30\n");
        }
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), out);
        return Game.saved(dir);
    }

    @Test
    void outOfRangeAndNaNRatesAreClampedAndANullSideIsDefault() throws Exception {
        RenraRexConfig cfg = loadThenSave(
                "{\"left\": {\"enabled\": true, \"cps\": 2500, \"cpsMin\": -3, \"cpsMax\": NaN}, \"right\": null}");
        assertTrue(cfg.left.enabled);
        assertEquals(1000, cfg.left.cps);
        assertEquals(0, cfg.left.cpsMin);
        assertEquals(0, cfg.left.cpsMax);
        assertTrue(cfg.right.enabled);
        assertEquals(8, cfg.right.cps);
    }

    @Test
    void emptyOrBrokenFileGivesDefaults() throws Exception {
        for (String json : new String[] {"", "{\"left\": "}) {
            RenraRexConfig cfg = loadThenSave(json);
            assertFalse(cfg.left.enabled);
            assertEquals(8, cfg.left.cps);
            assertEquals(12, cfg.left.cpsMax);
            assertTrue(cfg.right.enabled);
        }
    }
}
