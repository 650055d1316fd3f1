// Stand-in for Minecraft's DrawContext (class_332): paints fills and text into a BufferedImage,
// one image pixel a GUI pixel.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class class_332 {
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    /** fill: an ARGB rectangle from (x1, y1) to (x2, y2), blended over what is there. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    /** drawText: text whose line of field_2000 pixels starts at (x, y). */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        graphics.setColor(new Color(color, true));
        graphics.setFont(textRenderer.font);
        graphics.drawString(text, x, y + textRenderer.field_2000 - 1);
    }
}
