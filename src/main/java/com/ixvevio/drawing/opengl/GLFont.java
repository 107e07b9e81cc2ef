/*
 * Pairs a FontAtlas with a scale worked out once from the requested text size, and forwards text
 * measurement to the atlas with that scale. Equality and hashing use the scale and the atlas, not
 * the stored text size.
 */
package com.ixvevio.drawing.opengl;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixvevio.drawing.common.IFont;

final class GLFont implements IFont
{
    private final float textSize;

    final float scale;
    FontAtlas fontAtlas;

    public GLFont(FontAtlas fontAtlas, float textSize)
    {
        this.textSize = textSize;
        this.fontAtlas = fontAtlas;
        scale = fontAtlas.getScale(textSize);
    }

    @Override
    public void close() throws Exception
    {
        dispose();
    }

    @Override
    public void dispose()
    {
        fontAtlas.dispose();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        GLFont glFont = (GLFont) o;

        if (Float.compare(glFont.scale, scale) != 0)
            return false;
        return fontAtlas.equals(glFont.fontAtlas);

    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @Override
    public Typeface getTypeFace() {
        return fontAtlas.typeface;
    }

    @Override
    public int hashCode()
    {
        // Both +0.0f and -0.0f compare equal to +0.0f, so each hashes to 0. That keeps hashCode
        // consistent with equals, even though Float.compare tells the two apart.
        int result = (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
        result = 31 * result + fontAtlas.hashCode();
        return result;
    }

    @Override
    public void measureText(String text, Rect bounds) {
        fontAtlas.measureString(text, scale, bounds);
    }
}
