/*
 * Turns style descriptions into Canvas-backed drawing assets by overriding the factory hooks of
 * AssetManagerBase. Brushes and pens are chosen by testing the style's runtime type in a fixed
 * order. Each chosen class receives the style cast to its concrete type together with the opacity,
 * and brushes also get the texture mapping mode. Fonts, sprites and textures map to one class
 * each, with their arguments passed straight through.
 */
package com.ixvevio.drawing.canvas;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.ixvevio.drawing.common.AssetManagerBase;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.ISprite2D;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.LinearGradientBrushStyle;
import com.ixvevio.drawing.common.LinearGradientPenStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.RadialGradientBrushStyle;
import com.ixvevio.drawing.common.RadialGradientPenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.common.TextureBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;
import com.ixvevio.drawing.common.TexturePenStyle;

final class CanvasAssetManager extends AssetManagerBase {

    @Override
    public ITexture2D createCanvasTexture(int width, int height) {
        return new CanvasTexture(width, height);
    }

    /**
     * Each brush class takes its arguments as style, opacity, mapping mode, which is not the order
     * of this method's own parameters.
     */
    @Override
    protected IBrush2D createNewBrushFrom(BrushStyle style, TextureMappingMode mappingMode, float opacity) {

        if (style instanceof SolidBrushStyle) {
            return new CanvasSolidBrush((SolidBrushStyle) style, opacity, mappingMode);
        }
        else if (style instanceof LinearGradientBrushStyle) {
            return new CanvasLinearGradientBrush((LinearGradientBrushStyle) style, opacity, mappingMode);
        } else if (style instanceof RadialGradientBrushStyle) {
            return new CanvasRadialGradientBrush((RadialGradientBrushStyle) style, opacity, mappingMode);
        } else if (style instanceof TextureBrushStyle) {
            return new CanvasTextureBrush((TextureBrushStyle) style, opacity, mappingMode);
        }

        // Reached for any style that is not one of the four brush types, including null, since
        // instanceof is false for null.
        throw new IllegalArgumentException("Unsupported brush style");
    }

    @Override
    protected IFont createNewFontFrom(FontStyle style) {
        return new CanvasFont(style);
    }

    @Override
    protected IPen2D createNewPenFrom(PenStyle style, float opacity) {

        if (style instanceof SolidPenStyle) {
            return new CanvasSolidPen((SolidPenStyle) style, opacity);
        } else if (style instanceof LinearGradientPenStyle) {
            return new CanvasLinearGradientPen((LinearGradientPenStyle) style, opacity);
        } else if (style instanceof RadialGradientPenStyle) {
            return new CanvasRadialGradientPen((RadialGradientPenStyle) style, opacity);
        } else if (style instanceof TexturePenStyle) {
            return new CanvasTexturePen((TexturePenStyle) style, opacity);
        }

        // Pens report an unknown or null style with UnsupportedOperationException, whereas brushes
        // use IllegalArgumentException, so a caller catching one kind will not see the other.
        throw new UnsupportedOperationException("Unsupported pen style");
    }

    @Override
    protected ISprite2D createNewSpriteFrom(Bitmap bitmap, RectF rect) {
        return new CanvasSprite(bitmap, rect);
    }

    /**
     * Both texture factories build a CanvasTexture of the requested width and height.
     */
    @Override
    public ITexture2D createTexture(int width, int height) {
        return new CanvasTexture(width, height);
    }
}
