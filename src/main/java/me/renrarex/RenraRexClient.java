package me.renrarex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client entry point for Hold Autoclick — a hold-to-click autoclicker.
 *
 * There is no always-on HUD. The only entry point is the settings workstation, opened by
 * pressing ({@code L}) in open gameplay. See {@link RenraRexScreen}
 * for the UI and {@link HoldAutoclicker} for the hold-to-synthesise-click core.
 */
public class RenraRexClient implements ClientModInitializer {

    /**
     * The ID doubles as the logger name and as the namespace of the key category identifier below.
     */
    public static final String MOD_ID = "renrarex";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** The key that opens the settings workstation. */
    public static class_304 openUiKey;

    @Override
    public void onInitializeClient() {
        // Key category registered under this mod's namespace with the path "main".
        class_304.class_11900 category = class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "main"));

        // Registered before the tick callback is added, so openUiKey is never null when that
        // callback reads it.
        openUiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.renrarex.open_ui",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_L,
                category));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Open the settings workstation. The mod's only entry point into the menu. The
            // guard uses the currentScreen field (field_1755), so the menu only opens when no
            // other screen is showing.
            while (openUiKey.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new RenraRexScreen());
                }
            }

            // Hold-to-click driver — see HoldAutoclicker.tick for the gating rules.
            HoldAutoclicker.tick(client);
        });

        LOGGER.info("Hold Autoclick initialized. Press L to open settings.");
    }
}
