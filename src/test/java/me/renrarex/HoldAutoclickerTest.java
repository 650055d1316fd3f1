/*
 * Drives the game through Game's command strings and counts the attacks and uses the client's
 * input pass makes, checking the rate of each side, the random range mode, each gate and the carry
 * reset on release. Each case begins with Game.reset, so the config it sets does not reach the
 * next case.
 */
package me.renrarex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** Presses made at the end of a tick reach the game in the next tick's input pass, so each count
 *  below takes one tick after the release. The first click of a hold is the physical one. */
class HoldAutoclickerTest {

    @Test
    void heldArmedSidesClickAtTheirRate() {
        Main game = Game.reset();
        RenraRexConfig.get().left.enabled = true;
        RenraRexConfig.get().right.enabled = true;
        RenraRexConfig.get().right.cps = 1000;
        int uses = game.client.uses;
        int attacks = Game.attacks("hold left", "hold right", "tick 40", "release left", "release right", "tick 1");
        // Left keeps its default 8 CPS: 1 physical press plus 8 × 40 / 20 = 16 gives 17, and right
        // gives 1 + 2000 = 2001. The delta of 1 allows a sum of 0.4 forty times to land just under
        // 16.
        assertEquals(1 + 8 * 40 / 20, attacks, 1);
        assertEquals(1 + 1000 * 40 / 20, game.client.uses - uses, 1);
    }

    @Test
    void advancedRateStaysInItsRange() {
        Game.reset();
        RenraRexConfig.Side left = RenraRexConfig.get().left;
        left.enabled = true;
        left.advanced = true;
        // With cps at 0, a count above 1 can only come from the range.
        left.cps = 0;
        left.cpsMin = 12;
        left.cpsMax = 4;
        int attacks = Game.attacks("hold left", "tick 200", "release left", "tick 1");
        // cpsMin is above cpsMax, yet each draw still falls between 4 and 12, so 200 ticks owe 40
        // to 120 presses beyond the physical one.
        assertTrue(attacks >= 1 + 4 * 200 / 20 - 1 && attacks <= 1 + 12 * 200 / 20 + 1, "attacks: " + attacks);
    }

    @Test
    void eachShutGateGivesNoClicks() {
        Game.reset();
        RenraRexConfig.Side left = RenraRexConfig.get().left;
        left.enabled = true;
        left.cps = 20;
        // L opens the workstation at the end of the first tick, after the input pass has taken the
        // physical press, so the open screen gates the remaining ticks.
        assertEquals(1, Game.attacks("hold left", "key L", "tick 20", "key ESCAPE", "release left", "tick 1"));
        assertEquals(0, Game.attacks("tick 20"));
        left.cps = 0;
        // A rate of 0 shuts the gate, leaving only the physical press.
        assertEquals(1, Game.attacks("hold left", "tick 20", "release left", "tick 1"));
        left.cps = 20;
        left.enabled = false;
        assertEquals(1, Game.attacks("hold left", "tick 20", "release left", "tick 1"));
    }

    @Test
    void releasingDropsTheCarry() {
        Game.reset();
        RenraRexConfig.get().left.enabled = true;
        RenraRexConfig.get().left.cps = 10;
        // At 10 CPS each tick owes 0.5. The second hold's two ticks raise the carry to 1.0, and
        // that press is only taken in a later tick, so 2. A kept carry would reach 1.0 a tick
        // sooner and give 3.
        assertEquals(2, Game.attacks("hold left", "tick 1", "release left", "tick 1", "hold left", "tick 2"));
    }
}
