package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** The colours of an image for the views around it: its average opaque colour as background, black or white text on it. */
public final class ColorPalette {
    private final Integer average;

    private ColorPalette(Integer average) { this.average = average; }

    public static Builder from(Bitmap bitmap) { return new Builder(bitmap); }

    public int getBackgroundColor(int fallback) { return average != null ? average : fallback; }

    public int getTextColor(int fallback) {
        if (average == null) return fallback;
        return ColorUtils.calculateLuminance(average) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    public static final class Builder {
        private final Bitmap bitmap;

        Builder(Bitmap bitmap) { this.bitmap = bitmap; }

        /** Averages up to 32x32 sampled pixels; none opaque enough gives no colour. */
        public ColorPalette generate() {
            long r = 0, g = 0, b = 0, n = 0;
            int stepX = Math.max(1, bitmap.getWidth() / 32), stepY = Math.max(1, bitmap.getHeight() / 32);
            for (int y = 0; y < bitmap.getHeight(); y += stepY)
                for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                    int c = bitmap.getPixel(x, y);
                    if (Color.alpha(c) < 128) continue;
                    r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
                }
            return new ColorPalette(n == 0 ? null : Color.rgb((int) (r / n), (int) (g / n), (int) (b / n)));
        }
    }
}
