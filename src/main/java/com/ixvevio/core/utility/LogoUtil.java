/*
 * Builds a drawable that paints a translucent white, bold "Powered by IxveVio" line near the
 * lower-left corner of its bounds. When it has no bounds, it uses the canvas clip instead. The
 * text size scales with the width of that area.
 */
package com.ixvevio.core.utility;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The "powered by" mark shown over unlicensed charts.
 */
public final class LogoUtil {
    private LogoUtil() {}

    public static Drawable getPoweredByIxveVioLogoDrawable() {
        return new PoweredByDrawable();
    }

    private static final class PoweredByDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect area = new Rect();

        PoweredByDrawable() {
            // The colour's alpha of 0x99 makes the mark translucent until setAlpha replaces it.
            paint.setColor(0x99ffffff);
            paint.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            // Overlay drawables get no bounds, so the visible area of the canvas is used instead.
            if (getBounds().isEmpty()) {
                canvas.getClipBounds(area);
            } else {
                area.set(getBounds());
            }
            // The size is a 45th of the width, but never below 12; e.g. width 900 gives 20, and
            // width 300 gives 12.
            paint.setTextSize(Math.max(12f, area.width() / 45f));
            // The text is inset half a text size from the left, with its baseline half a text size
            // above the bottom.
            canvas.drawText("Powered by IxveVio", area.left + paint.getTextSize() / 2, area.bottom - paint.getTextSize() / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // This is TRANSLUCENT because the paint colour carries partial alpha.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
