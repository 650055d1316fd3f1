package me.renrarex;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/**
 * The hold-to-synthesise-click core, driven once per client tick by {@link RenraRexClient}.
 *
 * While a mouse button is held in open gameplay and its side is armed in {@link RenraRexConfig},
 * extra presses of that button's game key are handed to the game: the left side drives the attack
 * key, the right side the use key. The game's next input pass handles each one like a physical
 * click.
 */
public final class HoldAutoclicker {

    /** The game runs 20 client ticks a second, so a tick adds target / 20 clicks. */
    private static final double TICKS_PER_SECOND = 20.0;

    /**
     * Clicks owed but not yet handed on, per side (index 0 = LEFT, 1 = RIGHT). Only the fraction
     * below one click is carried from tick to tick.
     */
    private static final double[] carry = new double[2];

    public static void tick(class_310 client) {
        RenraRexConfig cfg = RenraRexConfig.get();
        drive(client, 0, cfg.left, client.field_1690.field_1886);
        drive(client, 1, cfg.right, client.field_1690.field_1904);
    }

    /**
     * Gating: clicks are made only while no screen is open (the workstation included), the side
     * is armed, its key is held and its rate is above 0. A shut gate drops the side's carry, so
     * the next hold starts fresh.
     */
    private static void drive(class_310 client, int index, RenraRexConfig.Side s, class_304 key) {
        double target = targetCps(s);
        if (client.field_1755 != null || !s.enabled || !key.method_1434() || !(target > 0.0)) {
            carry[index] = 0.0;
            return;
        }
        carry[index] += target / TICKS_PER_SECOND;
        // Each whole click is one more press of the key, as the game's own input makes it
        // (onKeyPressed, method_1420), e.g. 1000 CPS is 50 presses a tick.
        class_3675.class_306 bound = KeyBindingHelper.getBoundKeyOf(key);
        while (carry[index] >= 1.0) {
            class_304.method_1420(bound);
            carry[index] -= 1.0;
        }
    }

    /** Simple mode: the fixed cps. Advanced mode: drawn each tick, uniformly between cpsMin and
     *  cpsMax in whichever order they are. */
    private static double targetCps(RenraRexConfig.Side s) {
        if (!s.advanced) return s.cps;
        return s.cpsMin + Math.random() * (s.cpsMax - s.cpsMin);
    }
}
