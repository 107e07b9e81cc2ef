/*
 * Draws point data as textures: the path color must be a TexturePathColor, whose texture is passed
 * to the render context with the points; any other path color type throws a ClassCastException.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.IDrawingContext;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IRenderContext2D;

final class TextureDrawingContext implements IDrawingContext {

    @Override
    public void draw(IRenderContext2D renderContext, IPathColor pathColor, float[] points, int pointsLength, int indexLength) {
        renderContext.drawTexture(((TexturePathColor)pathColor).texture2D, points, pointsLength, indexLength);
    }

}
