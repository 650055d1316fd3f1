// Stand-in for Minecraft's InputUtil (class_3675): key types and keys.
package net.minecraft;

public final class class_3675 {
    /** Key type: field_1668 keyboard, field_1672 mouse button. */
    public enum class_307 {
        field_1668, field_1672;

        public class_306 method_1447(int code) {
            return new class_306(this, code);
        }
    }

    /** A key: its type and its GLFW code. */
    public record class_306(class_307 type, int code) {
    }
}
