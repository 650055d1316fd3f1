// Stand-in for Minecraft's GameOptions (class_315): the attack and use keys on the left and right
// mouse buttons.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    private static final class_304.class_11900 GAMEPLAY =
            class_304.class_11900.method_74698(class_2960.method_60655("minecraft", "gameplay"));

    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1672,
            GLFW.GLFW_MOUSE_BUTTON_LEFT, GAMEPLAY);
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672,
            GLFW.GLFW_MOUSE_BUTTON_RIGHT, GAMEPLAY);
}
