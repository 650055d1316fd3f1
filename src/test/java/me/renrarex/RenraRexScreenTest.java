/*
 * Opens the workstation with L, then clicks, types and presses keys at the coordinates in the
 * class comment. Each result is read back from the config file saved in the working directory or
 * from the live config. Frames come from Main.draw, so the checked pixels follow the layout at the
 * 640 px width.
 */
package me.renrarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** At the stand-in's 640 px GUI width: L pad at x 70..258 and R pad 266..454 (y 24..50), BACK
 *  474..570; the left panel's ADV pad 237..293 x 172..194, its SET CPS / MIN field 229..293 x
 *  202..224 and MAX field below at y 232..254. */
class RenraRexScreenTest {
    /**
     * FabricLoader puts config/ under the working directory, so that is the game directory whose
     * file Game.saved reads.
     */
    private static final Path GAME_DIR = Path.of("");

    private static Main open() {
        Main game = Game.reset();
        Game.run("key L", "tick 1");
        return game;
    }

    @Test
    void topBarPadsArmTheirSideAndBackCloses() throws IOException {
        Main game = open();
        Game.run("click 100 30");
        assertTrue(Game.saved(GAME_DIR).left.enabled);
        Game.run("click 300 30");
        assertTrue(Game.saved(GAME_DIR).right.enabled);
        // A right-button click on the L pad leaves the left side armed.
        game.click(100, 30, GLFW.GLFW_MOUSE_BUTTON_RIGHT);
        assertTrue(RenraRexConfig.get().left.enabled);
        // x 500 falls inside BACK, 474..570.
        assertEquals("screen: none", Game.run("click 500 30"));
    }

    @Test
    void advPadSwapsSetCpsForMinAndMax() throws IOException {
        open();
        // (260, 180) lies inside the ADV pad, 237..293 x 172..194.
        Game.run("click 260 180");
        assertTrue(Game.saved(GAME_DIR).left.advanced);
        // Typed digits are appended to the field's text, so cpsMax 12 with "0" becomes 120.
        Game.run("click 250 210", "type 5", "click 250 240", "type 0");
        RenraRexConfig.Side left = Game.saved(GAME_DIR).left;
        assertEquals(45, left.cpsMin);
        assertEquals(120, left.cpsMax);
        // The range fields leave the fixed cps at its default.
        assertEquals(8, left.cps);
        // Back to SET CPS: the hidden MAX field takes no click.
        Game.run("click 260 180", "click 250 240", "type 9", "click 250 210", "type 1");
        left = Game.saved(GAME_DIR).left;
        assertFalse(left.advanced);
        assertEquals(120, left.cpsMax);
        // The 9 reached neither cpsMax nor cps, and "1" typed after cps's 8 gives 81.
        assertEquals(81, left.cps);
    }

    @Test
    void rateFieldTakesDigitsAndOneDotThenEnterAndEscLeaveIt() throws IOException {
        open();
        // Backspace on "8" empties the field, which saves as 0.
        Game.run("click 250 210", "key BACKSPACE");
        assertEquals(0, Game.saved(GAME_DIR).left.cps);
        Game.run("type 12.5");
        assertEquals(12.5, Game.saved(GAME_DIR).left.cps);
        Game.run("type .99", "type 9");
        // The second dot and the last 9 are dropped, leaving six characters, which the six
        // Backspaces below clear.
        assertEquals(12.599, Game.saved(GAME_DIR).left.cps);
        for (int i = 0; i < 6; i++) Game.run("key BACKSPACE");
        Game.run("type 999999");
        // 999999 is clamped to the top of the range, 1000.
        assertEquals(1000, Game.saved(GAME_DIR).left.cps);
        // Enter leaves the field, so the "1" typed after it changes nothing and the screen stays
        // open.
        assertEquals("screen: RenraRexScreen", Game.run("key ENTER", "type 1"));
        assertEquals(1000, RenraRexConfig.get().left.cps);
        // Esc inside a field only leaves the field, and a second Esc closes the screen.
        assertEquals("screen: RenraRexScreen", Game.run("click 250 210", "key ESCAPE"));
        assertEquals("screen: none", Game.run("key ESCAPE"));
    }

    @Test
    void frameShowsEachSidesArmAndReadout() {
        Main game = open();
        Game.run("click 100 30");
        // Set on the live config without saving, so the frame shows the readout straight from
        // memory.
        RenraRexConfig.get().right.cps = 1;
        BufferedImage frame = game.draw();
        assertEquals(0xFF2DFF8F, frame.getRGB(72, 45));  // L pad armed: green
        assertEquals(0xFF161D26, frame.getRGB(268, 45)); // R pad off: dark
        assertEquals(0xFFFFC56B, frame.getRGB(175, 120)); // left "8": top segment lit
        assertEquals(0xFF212A36, frame.getRGB(448, 120)); // right "1": top segment unlit
    }
}
