/*
 * A pen whose stroke colour comes from a GLTextureBrush, on top of the dash and thickness settings
 * of GLPenBase. Colour code and transparency are read from the brush, equality and hashing add the
 * brush to the base fields, and dispose releases the dash texture before the brush.
 */
package com.ixvevio.drawing.opengl;

import com.ixvevio.drawing.common.PenStyle;

final class GLTexturedPen extends GLPenBase
{
    final GLTextureBrush textureBrush;

    GLTexturedPen(PenStyle penStyle, GLTextureBrush textureBrush)
    {
        super(penStyle);
        this.textureBrush = textureBrush;
    }

    @Override
    public void dispose() {
        super.dispose();

        textureBrush.dispose();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GLTexturedPen glPen = (GLTexturedPen) o;

        return textureBrush.equals(glPen.textureBrush);

    }

    @Override
    public int getColorCode() {
        return textureBrush.getColorCode();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + textureBrush.hashCode();
        return result;
    }

    @Override
    public boolean isTransparent() {
        return textureBrush.isTransparent();
    }

}
