package app.ads.data;

/**
 * The screen colour and its opacity (0 to 255), saved as JSON by the screen colour fragment.
 */
public final class ScreenColor {
    /**
     * An ARGB int, where 0xFFFFFFFF is opaque white.
     */
    public int color;

    public int opacity;

    /**
     * Kotlin's default-argument form: bit 1 of mask takes the default colour (white) and bit 2 the
     * default opacity (255) instead of the values passed.
     */
    public ScreenColor(int color, int opacity, int mask) {
        this.color = (mask & 1) != 0 ? 0xFFFFFFFF : color;
        this.opacity = (mask & 2) != 0 ? 255 : opacity;
    }
}
