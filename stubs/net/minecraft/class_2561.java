// Stand-in for Minecraft's Text (class_2561). Nothing in the stand-in game shows a screen's title,
// so a literal keeps nothing of its string.
package net.minecraft;

public final class class_2561 {
    public static class_2561 method_43470(String string) {
        return new class_2561();
    }
}
