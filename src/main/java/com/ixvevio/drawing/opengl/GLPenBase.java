/*
 * Holds the stroke settings shared by every OpenGL pen. When a dash pattern is given, it turns the
 * pattern into a 256-by-1 on/off texture and records the pattern's total length. Subclasses add
 * how the stroke is coloured, and equality covers only thickness, anti-aliasing and the dash
 * array.
 */
package com.ixvevio.drawing.opengl;

import android.graphics.Bitmap;

import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.PenStyle;

import java.util.Arrays;

abstract class GLPenBase extends DisposableBase implements IPen2D
{
    private final float thickness;
    private final boolean isAntialiased;
    private final float[] strokeDashArray;
    private final boolean hasDashes;

    final GLTexture dashTexture;
    final float dashTextureLength;

    GLPenBase(PenStyle penStyle)
    {
        thickness = penStyle.thickness;
        isAntialiased = penStyle.antiAliasing;
        strokeDashArray = penStyle.strokeDashArray;
        // A pattern needs at least one on length and one off length; a null or one-element array
        // gives a solid stroke with no dash texture.
        hasDashes = strokeDashArray != null && strokeDashArray.length >= 2;

        if(hasDashes)
        {
            // The sum of all entries is the length of one repeat of the pattern, which
            // createDashTexture maps onto 256 texels.
            dashTextureLength = calculateDashTextureLength(strokeDashArray);
            dashTexture = new GLTexture(createDashTexture(strokeDashArray, dashTextureLength));
        }
        else
        {
            dashTexture = null;
            dashTextureLength = 0;
        }
    }

    private static float calculateDashTextureLength(float[] strokeDashArray) {
        float dashTextureLength = 0;
        for(float dashStop :strokeDashArray)
        {
            dashTextureLength += dashStop;
        }
        return dashTextureLength;
    }

    @Override
    public void dispose() {
        if (dashTexture != null) {
            dashTexture.dispose();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GLPenBase glPen = (GLPenBase) o;

        if (Float.compare(glPen.thickness, thickness) != 0) return false;
        if (isAntialiased != glPen.isAntialiased) return false;
        return Arrays.equals(strokeDashArray, glPen.strokeDashArray);

    }

    @Override
    public final boolean getAntialised()
    {
        return isAntialiased;
    }

    @Override
    public final float getThickness()
    {
        return thickness;
    }

    @Override
    public final boolean hasDashes() {
        return hasDashes;
    }

    @Override
    public int hashCode()
    {
        int result = (thickness != +0.0f ? Float.floatToIntBits(thickness) : 0);
        result = 31 * result + (isAntialiased ? 1 : 0);
        result = 31 * result + Arrays.hashCode(strokeDashArray);
        return result;
    }

    private static Bitmap createDashTexture(float[] strokeDashArray, float textureWidth)
    {
        int[] stops = new int[strokeDashArray.length];

        float tmp = 0;
        float bitmapTexWidth = 256;
        for(int i = 0; i < stops.length; i++)
        {
            tmp += strokeDashArray[i];
            // Stops are cumulative end points scaled to 256 texels: for [10, 5, 5] the total is 20
            // and the stops become 128, 192 and 256.
            stops[i] = (int)(tmp / textureWidth * bitmapTexWidth);
        }

        int[] data = new int[256];

        boolean isOn = true;
        int dashIndex = 0;
        for(int i = 0; i < 256; i++)
        {
            // Each stop flips between on and off, so entries alternate dash and gap. With stops
            // 128, 192 and 256, texels 0-127 are opaque white, 128-191 are transparent and 192-255
            // are opaque again.
            if (i == stops[dashIndex]) {
                isOn = !isOn;
                dashIndex++;
            }
            if(isOn)
            {
                data[i] = 0xffffffff;
            }else{
                data[i] = 0x00000000;
            }
        }
        return Bitmap.createBitmap(data, 256, 1, Bitmap.Config.ARGB_8888);
    }
}
