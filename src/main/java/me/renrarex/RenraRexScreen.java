package me.renrarex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * The settings workstation — a single, complete editor for every autoclick setting of both
 * mouse buttons, opened by pressing {@code L} in open gameplay.
 *
 * Everything is drawn immediate-mode: each region is drawn from explicit pixel coordinates
 * every frame, with a hand-written seven-segment readout and self-drawn pads and rate fields.
 *
 * There is no always-on HUD. A top bar holds both arm pads and the back pad; below it sit two
 * equal panels, one per mouse button, each a full vertical workstation (status head, readout,
 * mode switch, rate fields). Rate fields take typed digits directly. Back closes the menu;
 * the only way back in is pressing {@code L} again.
 */
public class RenraRexScreen extends class_437 {

    // ---- terminal palette ----
    /**
     * Colours are ARGB. Fills with an alpha byte below 0xFF let the world show through.
     */
    private static final int BAR_FILL = 0xE6161C24;
    private static final int PANEL_FILL = 0xF2131A22;  // each panel, distinct from the backdrop
    private static final int LINE = 0xFF2B3648;
    private static final int PAD_DARK = 0xFF161D26;
    private static final int PAD_HOVER = 0x66FFFFFF;
    private static final int GREEN = 0xFF2DFF8F;
    private static final int GREEN_SHD = 0xFF1FA85E;
    private static final int RED = 0xFFFF4D5E;
    private static final int AMBER = 0xFFFFC56B;
    private static final int SEG_OFF = 0xFF212A36;
    private static final int TEXT = 0xFFEAF0F8;
    private static final int DIM = 0xFF8B97A8;
    private static final int FIELD_BG = 0xFF0A0D12;
    // chip — dark text on solid green
    private static final int CHIP_TEXT = 0xFF0A0D12;
    private static final int CHIP_OFF = 0xFF1C232E;

    // ---- frame sizes in GUI pixels ----
    private static final int BAR_W = 520, BAR_H = 42;
    private static final int PANEL_W = 247, PANEL_H = 206;

    // ---- per-button index 0 = LEFT, 1 = RIGHT ----
    /**
     * Side and slot indices are read only by Field.applyEdit to choose which config value an edit
     * writes.
     */
    private static final int SIDE_LEFT = 0;
    private static final int SIDE_RIGHT = 1;
    private static final int SLOT_CPS = 0;
    private static final int SLOT_MIN = 1;
    private static final int SLOT_MAX = 2;

    // ---- seven-segment font ----
    private static final boolean[][] SEG = {
            {true, true, true, true, true, true, false},      // 0
            {false, true, true, false, false, false, false},  // 1
            {true, true, false, true, true, false, true},     // 2
            {true, true, true, true, false, false, true},     // 3
            {false, true, true, false, false, true, true},    // 4
            {true, false, true, true, false, true, true},     // 5
            {true, false, true, true, true, true, true},      // 6
            {true, true, true, false, false, false, false},   // 7
            {true, true, true, true, true, true, true},       // 8
            {true, true, true, true, false, true, true},      // 9
    };

    // ---- interactive controls built once ----
    private final List<Pad> pads = new ArrayList<>();
    /**
     * Hidden fields stay in this list. mouseClicked skips them by their visible flag, because the
     * CPS and MIN fields share one rectangle.
     */
    private final List<Field> fields = new ArrayList<>();
    // Pads the layout, render and input methods address by name.
    private Pad leftArmPad, rightArmPad, backPad, leftAdvPad, rightAdvPad;
    // Fields the layout method addresses by side and slot.
    private Field leftCpsField, leftMinField, leftMaxField;
    private Field rightCpsField, rightMinField, rightMaxField;
    // Field focus (drives shouldCloseOnEsc + which field receives typed keys).
    private Field focusedField;

    // ---- laid-out rects, recomputed each frame in layout() ----
    private int barX, barY;       // top bar: both arm pads + the back pad
    /**
     * panelX0 is also the key sideOfPanel matches on, so both panels must keep different origins.
     */
    private int panelX0, panelX1; // left/right panel origins (x of each panel's left edge)
    private int panelY;           // top of both panels

    /**
     * Widgets are built once per opening. Field text is copied from the config here and never
     * re-read, while pad labels are re-synced every frame.
     */
    public RenraRexScreen() {
        super(class_2561.method_43470("Hold Autoclick"));
        buildWidgets();
    }

    /** The side config for the panel whose left edge is {@code panelX}, via the live model. */
    private RenraRexConfig.Side sideOfPanel(int panelX) {
        RenraRexConfig cfg = RenraRexConfig.get();
        // Any x other than panelX0 maps to the right side.
        return panelX == panelX0 ? cfg.left : cfg.right;
    }

    private void buildWidgets() {
        RenraRexConfig cfg = RenraRexConfig.get();

        // Each toggle saves right away, one file write per click.
        leftArmPad = new Pad(() -> { cfg.left.enabled = !cfg.left.enabled; RenraRexConfig.save(); });
        rightArmPad = new Pad(() -> { cfg.right.enabled = !cfg.right.enabled; RenraRexConfig.save(); });
        // Back gets the outline treatment so it reads as the bar's exit, not a third arm.
        backPad = new Pad(() -> this.field_22787.method_1507(null)).outline();
        leftAdvPad = new Pad(() -> { cfg.left.advanced = !cfg.left.advanced; RenraRexConfig.save(); });
        rightAdvPad = new Pad(() -> { cfg.right.advanced = !cfg.right.advanced; RenraRexConfig.save(); });

        leftCpsField = new Field(SIDE_LEFT, SLOT_CPS, fmt(cfg.left.cps));
        leftMinField = new Field(SIDE_LEFT, SLOT_MIN, fmt(cfg.left.cpsMin));
        leftMaxField = new Field(SIDE_LEFT, SLOT_MAX, fmt(cfg.left.cpsMax));
        rightCpsField = new Field(SIDE_RIGHT, SLOT_CPS, fmt(cfg.right.cps));
        rightMinField = new Field(SIDE_RIGHT, SLOT_MIN, fmt(cfg.right.cpsMin));
        rightMaxField = new Field(SIDE_RIGHT, SLOT_MAX, fmt(cfg.right.cpsMax));

        pads.add(leftArmPad);
        pads.add(rightArmPad);
        pads.add(backPad);
        pads.add(leftAdvPad);
        pads.add(rightAdvPad);
        fields.add(leftCpsField);
        fields.add(leftMinField);
        fields.add(leftMaxField);
        fields.add(rightCpsField);
        fields.add(rightMinField);
        fields.add(rightMaxField);
    }

    /** Whole rates format without a decimal point ("8" not "8.0"). */
    private static String fmt(double v) {
        // Whole values drop the ".0", e.g. 8.0 -> "8" and 1000.0 -> "1000". Fractions keep
        // Double's own form, e.g. 12.5 -> "12.5" and 0.0001 -> "1.0E-4".
        if (v == Math.floor(v) && !Double.isInfinite(v)) return String.valueOf((long) v);
        return String.valueOf(v);
    }

    /**
     * Parses the typed CPS text into a direct rate. Lenient by design: a blank, malformed,
     * or negative entry resolves to <b>0</b> rather than a stale fallback, so clearing a field
     * genuinely un-sets it. The result is capped at 1000, the same bounds
     * {@link RenraRexConfig} re-applies on load.
     */
    private static double parseCps(String s) {
        // Typed input holds only digits and at most one '.', so a lone "." is the only malformed
        // case and lands in the catch as 0. ".5" parses to 0.5, and "999999" is capped to 1000.
        if (s.isEmpty()) return 0.0;
        try {
            double v = Double.parseDouble(s);
            if (Double.isNaN(v) || v < 0) return 0.0;
            return Math.min(v, 1000.0);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    // =========================================================
    // Frame
    // =========================================================

    private void layout() {
        // Below 532 GUI pixels of width the bar pins 6 px from the left and runs past the right
        // edge, e.g. width 427 gives (427-520)/2 = -46, then 6.
        barX = Math.max(6, (this.field_22789 - BAR_W) / 2);
        barY = 16;

        // arm pads fill the top bar; back follows at the far right
        int padY = barY + 8, padH = 26;
        int padW = 188;
        // Left arm spans barX+10..198, right arm barX+206..394, back barX+414..510, leaving 10 px
        // at each end of the 520-wide bar.
        leftArmPad.setBounds(barX + 10, padY, padW, padH);
        rightArmPad.setBounds(barX + 10 + padW + 8, padY, padW, padH);
        backPad.setBounds(barX + BAR_W - 10 - 96, padY, 96, padH);

        // Both panels sit in the centred bar block: left panel flush to its left edge, right
        // panel flush to its right edge.
        final int GAP_X = 26;
        // 247*2 + 26 = 520, equal to BAR_W, so outerX equals barX and the panels line up with the
        // bar's edges. Changing one width without the other breaks that.
        int totalW = PANEL_W * 2 + GAP_X;
        int outerX = Math.max(6, (this.field_22789 - totalW) / 2);
        panelX0 = outerX;
        panelX1 = outerX + PANEL_W + GAP_X;
        // 16 + 42 + 18 = 76.
        panelY = barY + BAR_H + 18;

        layoutPanel(panelX0, leftAdvPad, leftCpsField, leftMinField, leftMaxField);
        layoutPanel(panelX1, rightAdvPad, rightCpsField, rightMinField, rightMaxField);
    }

    /** Position one panel's controls at the current panel offset. The CPS and MIN fields
     *  share a single slot: each is visible only in its matching mode and hidden otherwise.
     *  A panel never shows both. */
    private void layoutPanel(int px, Pad adv, Field cps, Field min, Field max) {
        RenraRexConfig.Side s = sideOfPanel(px);
        // controls anchor to the panel edge, so the ADV pad and fields track the panel origin
        int rightEdge = px + PANEL_W - 14;
        int advPadW = 56;
        int fw = 64, fh = 22;
        adv.setBounds(rightEdge - advPadW, panelY + 96, advPadW, 22);
        // Visibility follows the mode on each layout. Hiding a field also drops its focus, so
        // switching mode mid-edit releases the keyboard.
        cps.setVisible(!s.advanced).setBounds(rightEdge - fw, panelY + 126, fw, fh);
        min.setVisible(s.advanced).setBounds(rightEdge - fw, panelY + 126, fw, fh);
        max.setVisible(s.advanced).setBounds(rightEdge - fw, panelY + 156, fw, fh);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Layout runs every frame, so resizes and mode switches take effect on the next render.
        // Input handlers see the rectangles and visibility from the last frame drawn.
        layout();
        // The graphics context is built in scaled (GUI-pixel) space already, so every
        // coordinate from layout() is used unchanged — no coordinate conversion.
        renderBar(ctx, mouseX, mouseY);
        renderWorkstation(ctx, mouseX, mouseY, panelX0, "LEFT CLICK",
                leftArmPad, leftAdvPad, leftCpsField, leftMinField, leftMaxField,
                "HOLD LEFT MOUSE TO CLICK");
        renderWorkstation(ctx, mouseX, mouseY, panelX1, "RIGHT CLICK",
                rightArmPad, rightAdvPad, rightCpsField, rightMinField, rightMaxField,
                "HOLD RIGHT MOUSE TO CLICK");
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        // No dark overlay — the world stays visible behind the panels.
    }

    // =========================================================
    // Top bar — both arm pills + back (the only modal-level control)
    // =========================================================

    private void renderBar(class_332 ctx, int mouseX, int mouseY) {
        // BAR_W x BAR_H, with 1 px LINE borders on all four sides.
        ctx.method_25294(barX, barY, barX + BAR_W, barY + BAR_H, BAR_FILL);
        ctx.method_25294(barX, barY, barX + BAR_W, barY + 1, LINE);
        ctx.method_25294(barX, barY + BAR_H - 1, barX + BAR_W, barY + BAR_H, LINE);
        ctx.method_25294(barX, barY, barX + 1, barY + BAR_H, LINE);
        ctx.method_25294(barX + BAR_W - 1, barY, barX + BAR_W, barY + BAR_H, LINE);

        // sync pill labels to the current model so a toggle from elsewhere reflects here
        RenraRexConfig cfg = RenraRexConfig.get();
        leftArmPad.label = cfg.left.enabled ? "L  ARMED" : "L  OFF";
        leftArmPad.active = cfg.left.enabled;
        rightArmPad.label = cfg.right.enabled ? "R  ARMED" : "R  OFF";
        rightArmPad.active = cfg.right.enabled;

        leftArmPad.render(ctx, mouseX, mouseY);
        rightArmPad.render(ctx, mouseX, mouseY);

        backPad.label = "BACK";
        backPad.render(ctx, mouseX, mouseY); // outline treatment (set at build)
    }

    // =========================================================
    // A button panel — head · readout · ADV MODE · SET/MIN/MAX
    // =========================================================

    private void renderWorkstation(class_332 ctx, int mouseX, int mouseY, int px,
                                   String name, Pad arm, Pad adv, Field cps, Field minF, Field maxF,
                                   String hint) {
        RenraRexConfig.Side s = sideOfPanel(px);

        // panel shell
        ctx.method_25294(px, panelY, px + PANEL_W, panelY + PANEL_H, PANEL_FILL);
        ctx.method_25294(px, panelY, px + PANEL_W, panelY + 1, LINE);
        ctx.method_25294(px, panelY + PANEL_H - 1, px + PANEL_W, panelY + PANEL_H, LINE);
        ctx.method_25294(px, panelY, px + 1, panelY + PANEL_H, LINE);
        ctx.method_25294(px + PANEL_W - 1, panelY, px + PANEL_W, panelY + PANEL_H, LINE);

        // head: name chip, green while this button is armed
        int chipC = s.enabled ? GREEN : CHIP_OFF;
        int chipT = s.enabled ? CHIP_TEXT : DIM;
        // 16 px wider than the text, leaving 8 px on each side of the name drawn at +8.
        int chipW = this.field_22793.method_1727(name) + 16;
        ctx.method_25294(px + 12, panelY + 10, px + 12 + chipW, panelY + 26, chipC);
        ctx.method_51433(this.field_22793, name, px + 12 + 8, panelY + 13, chipT, false);
        // mode tag: RND in advanced mode, FIXED otherwise
        String modeTxt = s.advanced ? "RND" : "FIXED";
        // Right-aligned 14 px inside the panel edge, the same inset layoutPanel uses for its
        // controls.
        ctx.method_51433(this.field_22793, modeTxt, px + PANEL_W - 14 - this.field_22793.method_1727(modeTxt), panelY + 14, DIM, false);
        ctx.method_25294(px + 12, panelY + 34, px + PANEL_W - 12, panelY + 35, LINE);

        // readout: the leading glyphs are kept while they fit the 240 px the panel holds
        String readout;
        if (s.advanced) {
            // "10-20" and "0.25-0.75" fit whole, "1000-1000" is cut after 8 glyphs.
            // 0.0001 formats as "1.0E-4".
            readout = fmt(s.cpsMin) + "-" + fmt(s.cpsMax);
        } else {
            readout = fmt(s.cps);
        }
        // Glyphs advance as drawSegPanel draws them: 30 px a digit, 10 px a '.'.
        int room = 240, keep = 0;
        while (keep < readout.length() && (room -= readout.charAt(keep) == '.' ? 10 : 30) >= 0) keep++;
        readout = readout.substring(0, keep);
        // Centred in the panel.
        drawSegPanel(ctx, px + PANEL_W / 2, panelY + 42, readout);

        // ADV mode row: ON floods green like the arm pads; OFF is plain
        drawLabel(ctx, "ADV MODE", px + 14, panelY + 96, 22);
        adv.active = s.advanced;
        adv.label = s.advanced ? "ON" : "OFF";
        adv.render(ctx, mouseX, mouseY);

        // rate rows for the current mode
        if (s.advanced) {
            drawLabel(ctx, "MIN CPS", px + 14, panelY + 126, 22);
            minF.render(ctx, mouseX, mouseY);
            drawLabel(ctx, "MAX CPS", px + 14, panelY + 156, 22);
            maxF.render(ctx, mouseX, mouseY);
        } else {
            drawLabel(ctx, "SET CPS", px + 14, panelY + 126, 22);
            cps.render(ctx, mouseX, mouseY);
        }

        // footer: mouse hint
        ctx.method_51433(this.field_22793, hint, px + (PANEL_W - this.field_22793.method_1727(hint)) / 2,
                panelY + 186, DIM, false);
    }

    /** Draw a left-side label vertically centred in its row, so it lines up with its control
     *  instead of riding the row top. {@code rowY} is the row's top, {@code rowH} its height. */
    private void drawLabel(class_332 ctx, String text, int x, int rowY, int rowH) {
        int h = this.field_22793.field_2000;
        // Centres the font height in the row, e.g. a 22 px row with 9 px text starts 6 px down.
        ctx.method_51433(this.field_22793, text, x, rowY + (rowH - h) / 2, DIM, false);
    }

    // =========================================================
    // Seven-segment panel — glyphs sized from one (w,h,t) source
    // =========================================================

    /** Draw a seven-segment string horizontally centred at {@code centerX} on row {@code y}. */
    private void drawSegPanel(class_332 ctx, int centerX, int y, String s) {
        // Digits advance 30 px and '.' 10 px, e.g. "12.5" is 30+30+10+30 = 100 px wide and starts
        // 50 px left of centerX.
        final int w = 26, h = 44, t = 5, pitch = w + 4, dotW = 10;
        // total advance: dots are narrower than digit columns, so measure before centring
        int total = 0;
        for (int i = 0; i < s.length(); i++) total += s.charAt(i) == '.' ? dotW : pitch;
        int x = centerX - total / 2;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '.') {
                // decimal point — an amber marker low on the cell
                ctx.method_25294(x + 1, y + h - 9, x + 7, y + h - 3, AMBER);
                x += dotW;
            } else {
                drawDigit(ctx, x, y, c, w, h, t);
                x += pitch;
            }
        }
    }

    /** Segment order: 0 top, 1 upper-right, 2 lower-right, 3 bottom, 4 lower-left,
     *  5 upper-left, 6 middle. Lit segments are amber; unlit are a faint gunmetal.
     *  '-' draws a lone middle bar; any other non-digit shows as an 8. */
    private void drawDigit(class_332 ctx, int x, int y, char c, int w, int h, int t) {
        boolean[] on;
        if (c >= '0' && c <= '9') {
            on = SEG[c - '0'];
        } else if (c == '-') {
            // A dash draws only its lit bar, with no unlit segments behind it, unlike digits.
            ctx.method_25294(x + t, y + h / 2 - t / 2, x + w - t, y + h / 2 + t / 2, AMBER);
            return;
        } else {
            // This covers the 'E' of scientific notation, so "1.0E-4" shows as 1, ., 0, 8, -, 4.
            on = SEG[8];
        }
        // With h=44 and t=5, mid is 22. The middle bar spans 20..25 because t/2 rounds down and
        // (t+1)/2 rounds up, keeping an odd thickness whole.
        int mid = h / 2;
        ctx.method_25294(x + t, y, x + w - t, y + t, on[0] ? AMBER : SEG_OFF);
        // Vertical segments run into the corners, and horizontal ones are inset by t so they do
        // not overlap them.
        ctx.method_25294(x + w - t, y, x + w, y + mid, on[1] ? AMBER : SEG_OFF);
        ctx.method_25294(x + w - t, y + mid, x + w, y + h, on[2] ? AMBER : SEG_OFF);
        ctx.method_25294(x + t, y + h - t, x + w - t, y + h, on[3] ? AMBER : SEG_OFF);
        ctx.method_25294(x, y + mid, x + t, y + h, on[4] ? AMBER : SEG_OFF);
        ctx.method_25294(x, y, x + t, y + mid, on[5] ? AMBER : SEG_OFF);
        ctx.method_25294(x + t, y + mid - t / 2, x + w - t, y + mid + (t + 1) / 2, on[6] ? AMBER : SEG_OFF);
    }

    // =========================================================
    // Input — click-to-focus edits a field; typed keys enter digits and confirm/back out.
    // There is no on-screen keypad.
    // =========================================================

    @Override
    public boolean method_25402(class_11909 click, boolean consumed) {
        double mx = click.comp_4798();
        double my = click.comp_4799();
        int button = click.comp_4800().comp_4801();

        // field focus first — a click on any field (of a visible mode) hands it the keys.
        boolean fieldHit = false;
        for (Field f : fields) {
            if (f.visible && f.hit(mx, my)) { focusField(f); fieldHit = true; break; }
        }
        if (!fieldHit) blurField();

        // pads (arm / back / mode switch) — left-click toggles
        if (button == 0) {
            for (Pad p : pads) {
                // Returning here skips the default handler, so one click fires at most one pad.
                if (p.hit(mx, my)) { p.onClick.run(); return true; }
            }
        }

        return super.method_25402(click, consumed);
    }

    @Override
    public boolean method_25404(class_11908 key) {
        // With a field focused: Backspace deletes, Enter/Esc confirm and dismiss the editor
        // (clicking away does the same). Every other key is swallowed; digits arrive through
        // charTyped. Esc closes the editor rather than the screen.
        if (focusedField != null) {
            int k = key.comp_4795();
            if (k == GLFW.GLFW_KEY_BACKSPACE) {
                if (!focusedField.value.isEmpty()) {
                    focusedField.value = focusedField.value.substring(0, focusedField.value.length() - 1);
                    // Every deletion is saved at once. Deleting the last character stores 0, since
                    // empty text parses to 0.
                    focusedField.applyEdit();
                }
                return true;
            }
            // Values are already saved on each keystroke, so these keys only drop focus. The text
            // stays as typed, e.g. "5." while the config holds 5.0.
            if (k == GLFW.GLFW_KEY_ENTER || k == GLFW.GLFW_KEY_KP_ENTER || k == GLFW.GLFW_KEY_ESCAPE) {
                blurField();
                return true;
            }
            // No key reaches the default handler while a field is focused.
            return true; // swallow everything else while a field owns the keyboard
        }
        // Nothing focused: default handling (Esc closes the screen).
        return super.method_25404(key);
    }

    @Override
    public boolean method_25400(class_11905 input) {
        if (focusedField != null) {
            String chars = input.method_74226();
            // Only digits and a single '.' are accepted, up to 6 characters; the rest is swallowed.
            if (chars.length() == 1) {
                char c = chars.charAt(0);
                // The 6-character limit counts the '.', e.g. "999.99".
                if (Character.isDigit(c) && focusedField.value.length() < 6) {
                    focusedField.value += c;
                    focusedField.applyEdit();
                } else if (c == '.' && !focusedField.value.contains(".") && focusedField.value.length() < 6) {
                    focusedField.value += c;
                    focusedField.applyEdit();
                }
            }
            return true;
        }
        return super.method_25400(input);
    }

    private void focusField(Field f) {
        // Only one field is focused at a time. The previous one is cleared first.
        if (focusedField != null) focusedField.focused = false;
        focusedField = f;
        focusedField.focused = true;
    }

    private void blurField() {
        if (focusedField != null) focusedField.focused = false;
        focusedField = null;
    }

    /** Esc only closes the screen while no field is being edited. */
    @Override
    public boolean method_25422() { return focusedField == null; }

    @Override
    public boolean method_25421() { return false; }

    // =========================================================
    // Inner helpers
    // =========================================================

    /**
     * A flat action pad. Three treatments, picked by flag rather than by a fade:
     * when {@code active} it floods green with dark text (the arm switches and the ADV switch
     * when on); the <b>outline</b> mode renders an amber border and amber text (the
     * modal-level back); otherwise it is a dark pad with a gunmetal border and dim text.
     * Hovering adds a light strip along the top edge.
     */
    private class Pad {
        int x, y, w, h;
        String label = "";
        Runnable onClick;
        boolean active;
        boolean outline;

        Pad(Runnable onClick) { this.onClick = onClick; }

        Pad outline() { this.outline = true; return this; }

        void setBounds(int x, int y, int w, int h) {
            this.x = x; this.y = y; this.w = w; this.h = h;
        }

        boolean hit(double mx, double my) {
            // Right and bottom edges are exclusive, matching the x..x+w fill rectangles.
            return mx >= x && mx < x + w && my >= y && my < y + h;
        }

        void render(class_332 ctx, int mouseX, int mouseY) {
            boolean hovered = hit(mouseX, mouseY);
            // Active is checked before outline. backPad is never made active in this file, so it
            // always keeps the outline look.
            if (active) {
                // solid: floods green on dark text — a filled, unmistakably-on indicator
                ctx.method_25294(x, y, x + w, y + h, GREEN);
                ctx.method_25294(x, y + h - 2, x + w, y + h, GREEN_SHD);
            } else if (outline) {
                // outline: dark fill inside an amber border — the bar's exit, not another arm
                ctx.method_25294(x, y, x + w, y + h, PAD_DARK);
                ctx.method_25294(x, y, x + w, y + 1, AMBER);
                ctx.method_25294(x, y + h - 1, x + w, y + h, AMBER);
                ctx.method_25294(x, y, x + 1, y + h, AMBER);
                ctx.method_25294(x + w - 1, y, x + w, y + h, AMBER);
            } else {
                // text: a calm hardware pad
                ctx.method_25294(x, y, x + w, y + h, PAD_DARK);
                ctx.method_25294(x, y, x + w, y + 1, LINE);
                ctx.method_25294(x, y + h - 1, x + w, y + h, LINE);
                ctx.method_25294(x, y, x + 1, y + h, LINE);
                ctx.method_25294(x + w - 1, y, x + w, y + h, LINE);
            }
            // The 2 px hover strip is drawn over whichever look the pad has.
            if (hovered) ctx.method_25294(x, y, x + w, y + 2, PAD_HOVER);
            // label color: dark-on-green when active, amber for outline, dim otherwise
            int txt = active ? CHIP_TEXT : (outline ? AMBER : DIM);
            int lw = field_22793.method_1727(label);
            ctx.method_51433(field_22793, label, x + (w - lw) / 2, y + (h - field_22793.field_2000) / 2, txt, false);
        }
    }

    /**
     * A rate entry box. Drawn as a recessed terminal field: sunken fill, gunmetal border flooding
     * green while focused, and the value as a readout with a blinking caret.
     * Typed keys edit its {@link #value}, and every edit is written to the config immediately.
     */
    private class Field {
        /**
         * Set once at construction. applyEdit uses them to pick the config value to write.
         */
        final int side, slot; // which button's config, and which slot (CPS / MIN / MAX)
        int x, y, w, h;
        String value;
        boolean focused;
        boolean visible = true;

        Field(int side, int slot, String value) {
            this.side = side;
            this.slot = slot;
            this.value = value;
        }

        Field setBounds(int x, int y, int w, int h) {
            this.x = x; this.y = y; this.w = w; this.h = h;
            return this;
        }

        Field setVisible(boolean v) {
            this.visible = v;
            if (!v) {
                focused = false;
                // Without clearing the screen's focus, keys would keep editing a field that is no
                // longer drawn.
                if (focusedField == this) focusedField = null;
            }
            return this;
        }

        boolean hit(double mx, double my) {
            return mx >= x && mx < x + w && my >= y && my < y + h;
        }

        void render(class_332 ctx, int mouseX, int mouseY) {
            // sunken recess + 1px border that floods green while this field is focused
            ctx.method_25294(x, y, x + w, y + h, FIELD_BG);
            int br = focused ? GREEN : LINE;
            ctx.method_25294(x, y, x + w, y + 1, br);
            ctx.method_25294(x, y + h - 1, x + w, y + h, br);
            ctx.method_25294(x, y, x + 1, y + h, br);
            ctx.method_25294(x + w - 1, y, x + w, y + h, br);

            // Empty text shows as "0", which is what parseCps stores for it.
            String shown = value.isEmpty() ? "0" : value;
            int ty = y + (h - field_22793.field_2000) / 2;
            int tx = x + 5;
            ctx.method_51433(field_22793, shown, tx, ty, TEXT, false);
            // blinking caret while focused — a hardware-terminal touch
            if (focused && (System.currentTimeMillis() / 500) % 2 == 0) {
                int cx = tx + field_22793.method_1727(shown) + 2;
                ctx.method_25294(cx, ty + 1, cx + 1, ty + field_22793.field_2000 - 2, GREEN);
            }
        }

        /** Parse the field text and write it to its config slot, then persist. */
        void applyEdit() {
            // Parses, caps at 1000 and saves after every character, so the file follows each
            // keystroke.
            double parsed = parseCps(value);
            RenraRexConfig.Side s = side == SIDE_LEFT
                    ? RenraRexConfig.get().left
                    : RenraRexConfig.get().right;
            // Any slot other than CPS or MIN writes cpsMax.
            if (slot == SLOT_CPS) s.cps = parsed;
            else if (slot == SLOT_MIN) s.cpsMin = parsed;
            else s.cpsMax = parsed;
            RenraRexConfig.save();
        }
    }
}
