// Stand-in for Minecraft's client (class_310): the open screen, the options, and the client tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public static final int GUI_WIDTH = 640, GUI_HEIGHT = 360;

    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 textRenderer = new class_327();
    /** Attacks and uses the game has made from its key presses. */
    public int attacks, uses;

    /** setScreen: null closes the open screen. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, GUI_WIDTH, GUI_HEIGHT);
    }

    /** One client tick: the input pass (in gameplay only), then END_CLIENT_TICK. */
    public void tick() {
        if (field_1755 == null) {
            while (field_1690.field_1886.method_1436()) attacks++;
            while (field_1690.field_1904.method_1436()) uses++;
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
