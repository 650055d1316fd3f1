// Stand-in for Minecraft's KeyBinding (class_304): the game's input reaches the binding bound to
// a key through the static method_1416 (setKeyPressed) and method_1420 (onKeyPressed).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();

    public final class_3675.class_306 boundKey;
    public final class_11900 category;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.boundKey = type.method_1447(code);
        this.category = category;
        BY_KEY.put(boundKey, this);
    }

    /** wasPressed: takes one press that has not been handled yet. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** isPressed: whether the key is held down. */
    public boolean method_1434() {
        return pressed;
    }

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.pressed = pressed;
    }

    public static void method_1420(class_3675.class_306 key) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) binding.timesPressed++;
    }

    /** A key category, named by an identifier. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
