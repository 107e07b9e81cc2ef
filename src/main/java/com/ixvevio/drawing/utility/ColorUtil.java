/*
 * Packs four channel values, each masked to its low 8 bits, into one ARGB int.
 */
package com.ixvevio.drawing.utility;

public final class ColorUtil {
    private ColorUtil() {}

    public static int argb(int alpha, int red, int green, int blue) {
        return (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff);
    }
}
