/*
 * Checks the binding the client entrypoint registers, keyboard L in the renrarex:main category,
 * and that its end-of-tick handler opens RenraRexScreen only from open gameplay.
 */
package me.renrarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class RenraRexClientTest {

    @Test
    void entrypointRegistersLAndItsTickOpensTheWorkstation() {
        Game.reset();
        assertEquals(class_304.class_11900.method_74698(class_2960.method_60655("renrarex", "main")),
                RenraRexClient.openUiKey.category);
        assertEquals(class_3675.class_307.field_1668.method_1447(GLFW.GLFW_KEY_L), RenraRexClient.openUiKey.boundKey);
        // In gameplay, L is pressed and released at once. The tick's input pass makes no attack or
        // use, then the handler opens the screen.
        assertEquals("attacks 0, uses 0; screen: RenraRexScreen", Game.run("key L", "tick 1"));
    }

    @Test
    void lOpensNothingOverAnotherScreen() {
        Main game = Game.reset();
        Game.run("key L");
        class_437 other = new class_437(class_2561.method_43470("other")) { };
        // The other screen opens between the press and the tick, so the handler sees a screen and
        // leaves it open.
        game.client.method_1507(other);
        Game.run("tick 1");
        assertSame(other, game.client.field_1755);
    }
}
