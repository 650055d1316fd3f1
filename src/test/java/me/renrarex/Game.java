package me.renrarex;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

/** The stand-in game with the mod, started once per test JVM as the loader starts a mod once per run. */
final class Game {
    private static final Main GAME = start();

    private static Main start() {
        try {
            return Main.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gameplay with no screen open, no button held, both sides at their defaults and no press left over. */
    static Main reset() {
        GAME.client.method_1507(null);
        RenraRexConfig.get().left = new RenraRexConfig.Side();
        RenraRexConfig.get().right = new RenraRexConfig.Side();
        run("release left", "release right", "tick 1");
        return GAME;
    }

    /** Runs the commands and gives the attacks the game made meanwhile. */
    static int attacks(String... commands) {
        int before = GAME.client.attacks;
        run(commands);
        return GAME.client.attacks - before;
    }

    static String run(String... commands) {
        String out = "";
        try {
            for (String command : commands) out = GAME.run(command);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** The config as the file in the game directory holds it. */
    static RenraRexConfig saved(Path gameDir) throws IOException {
        return new Gson().fromJson(Files.readString(gameDir.resolve("config/renrarex.json")), RenraRexConfig.class);
    }
}
