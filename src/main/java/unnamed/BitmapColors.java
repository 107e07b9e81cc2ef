package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/** The main colour of an image, such as a coin's icon. */
public final class BitmapColors {
    private BitmapColors() {}

    /** The most frequent colour among the opaque pixels (sampled up to 48x48, near shades counted together); 0 when none is opaque. */
    public static int dominantColor(Bitmap bitmap) {
        Map<Integer, int[]> buckets = new HashMap<>(); // 4 bits per channel -> count, r, g, b sums
        int stepX = Math.max(1, bitmap.getWidth() / 48), stepY = Math.max(1, bitmap.getHeight() / 48);
        int[] best = null;
        for (int y = 0; y < bitmap.getHeight(); y += stepY)
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) < 200) continue;
                int key = (Color.red(c) >> 4) << 8 | (Color.green(c) >> 4) << 4 | Color.blue(c) >> 4;
                int[] b = buckets.computeIfAbsent(key, k -> new int[4]);
                b[0]++; b[1] += Color.red(c); b[2] += Color.green(c); b[3] += Color.blue(c);
                if (best == null || b[0] > best[0]) best = b;
            }
        return best == null ? 0 : Color.rgb(best[1] / best[0], best[2] / best[0], best[3] / best[0]);
    }
}
