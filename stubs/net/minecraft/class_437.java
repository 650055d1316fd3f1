// Stand-in for Minecraft's Screen (class_437): the base of a GUI screen, with the game's default
// answers to input (Esc closes when method_25422 allows it).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) {
    }

    /** What the client does on setScreen: hands the screen the client, its text renderer and the GUI size. */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
    }

    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    public boolean method_25404(class_11908 key) {
        if (key.comp_4795() == GLFW.GLFW_KEY_ESCAPE && method_25422()) {
            field_22787.method_1507(null);
            return true;
        }
        return false;
    }

    public boolean method_25400(class_11905 input) {
        return false;
    }

    public boolean method_25422() {
        return true;
    }

    public boolean method_25421() {
        return true;
    }
}
