// Stand-in for Minecraft's client main class, with Fabric Loader's part in start(): it creates the
// client entrypoint that fabric.mod.json names and initialises it, then plays the game's part for
// the mod, driven by one command a line on standard input (see README.md).
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;

import javax.imageio.ImageIO;

import org.lwjgl.glfw.GLFW;

public class Main {
    /** GLFW names of the keys the commands take. Constants only: GLFW's class is never loaded. */
    private static final Map<String, Integer> KEYS = Map.of("L", GLFW.GLFW_KEY_L,
            "ESCAPE", GLFW.GLFW_KEY_ESCAPE, "BACKSPACE", GLFW.GLFW_KEY_BACKSPACE, "ENTER", GLFW.GLFW_KEY_ENTER);
    /** What shows behind a screen: the world, one flat colour. */
    private static final int WORLD = 0xFF5A7FA8;

    public final class_310 client = new class_310();
    private int mouseX, mouseY;

    public static void main(String[] args) throws Exception {
        Main game = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) System.out.println(game.run(line.trim()));
        }
    }

    /** Fabric Loader's part, then the game. */
    public static Main start() throws IOException, ReflectiveOperationException {
        try (Reader json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                        .onInitializeClient();
            }
        }
        return new Main();
    }

    /** Runs one command and says what came of it. */
    public String run(String command) throws IOException {
        String[] words = command.split(" ");
        String verb = words[0];
        if (verb.equals("key")) {
            int code = KEYS.get(words[1]);
            if (client.field_1755 != null) {
                draw();
                client.field_1755.method_25404(new class_11908(code));
            } else {
                class_3675.class_306 key = class_3675.class_307.field_1668.method_1447(code);
                class_304.method_1416(key, true);
                class_304.method_1420(key);
                class_304.method_1416(key, false);
            }
        } else if (verb.equals("type")) {
            for (int c : command.substring(5).codePoints().toArray()) {
                draw();
                client.field_1755.method_25400(new class_11905(c));
            }
        } else if (verb.equals("click")) {
            click(Integer.parseInt(words[1]), Integer.parseInt(words[2]), GLFW.GLFW_MOUSE_BUTTON_LEFT);
        } else if (verb.equals("hold") || verb.equals("release")) {
            class_3675.class_306 button = class_3675.class_307.field_1672.method_1447(
                    words[1].equals("left") ? GLFW.GLFW_MOUSE_BUTTON_LEFT : GLFW.GLFW_MOUSE_BUTTON_RIGHT);
            class_304.method_1416(button, verb.equals("hold"));
            if (verb.equals("hold")) class_304.method_1420(button);
        } else if (verb.equals("tick")) {
            int attacks = client.attacks, uses = client.uses;
            for (int i = Integer.parseInt(words[1]); i > 0; i--) client.tick();
            return "attacks " + (client.attacks - attacks) + ", uses " + (client.uses - uses) + "; screen: " + screen();
        } else if (verb.equals("shot")) {
            ImageIO.write(draw(), "png", new File(words[1]));
        } else {
            return "unknown command: " + verb;
        }
        return "screen: " + screen();
    }

    /** A click of a mouse button at GUI coordinates, handed to the open screen after a frame. */
    public void click(int x, int y, int button) {
        mouseX = x;
        mouseY = y;
        draw();
        client.field_1755.method_25402(new class_11909(x, y, new class_11910(button)), false);
    }

    /** One frame: the world, then the open screen, with the mouse where it last clicked. */
    public BufferedImage draw() {
        BufferedImage image = new BufferedImage(class_310.GUI_WIDTH, class_310.GUI_HEIGHT, BufferedImage.TYPE_INT_ARGB);
        class_332 ctx = new class_332(image);
        ctx.method_25294(0, 0, class_310.GUI_WIDTH, class_310.GUI_HEIGHT, WORLD);
        if (client.field_1755 != null) {
            client.field_1755.method_25420(ctx, mouseX, mouseY, 0f);
            client.field_1755.method_25394(ctx, mouseX, mouseY, 0f);
        }
        return image;
    }

    private String screen() {
        return client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName();
    }
}
