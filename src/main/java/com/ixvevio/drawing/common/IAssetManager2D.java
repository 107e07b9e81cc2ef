package com.ixvevio.drawing.common;

/**
 * Makes the pens, brushes and fonts of one render surface from their styles.
 */
public interface IAssetManager2D {
    IPen2D createPen(PenStyle style);

    IBrush2D createBrush(BrushStyle style);

    IFont createFont(FontStyle style);
}
