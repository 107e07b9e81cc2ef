package unnamed;

import android.graphics.Bitmap;

/** Picks the border colour of a coin icon: the icon's main colour (0 when it has none). */
public final class IconColorPicker {
    public static final Companion Companion = new Companion();

    private IconColorPicker() {}

    public static final class Companion {
        private Companion() {}

        public int pickColor(Bitmap bitmap) { return BitmapColors.dominantColor(bitmap); }
    }
}
