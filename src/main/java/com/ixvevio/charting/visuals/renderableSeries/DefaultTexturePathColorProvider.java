/*
 * Builds a texture per color for use as a path color: createFromColorInternal allocates a square
 * canvas texture of bubbleSize, sets the shared fill paint to the color and has the render context
 * draw into the texture with this object as the callback, whose execute fills an oval over the
 * whole canvas.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixvevio.core.common.Action1;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.ITexture2D;

final class DefaultTexturePathColorProvider extends PathColorProviderBase<TexturePathColor> implements Action1<Canvas> {

    private final RectF rect = new RectF();
    private final Paint fillPaint = new Paint();

    private final IRenderContext2D renderContext;
    private final IAssetManager2D assetManager;

    private final int bubbleSize;

    public DefaultTexturePathColorProvider(TexturePathColor basePathColor, IRenderContext2D renderContext, IAssetManager2D assetManager, int size) {
        super(basePathColor);
        this.renderContext = renderContext;
        this.assetManager = assetManager;
        this.bubbleSize = size;
    }

    @Override
    protected TexturePathColor createFromColorInternal(int color) {
        final ITexture2D texture = assetManager.createCanvasTexture(bubbleSize, bubbleSize);
        // The paint is shared between calls, so its color must be set before drawCanvasTexture
        // runs execute.
        fillPaint.setColor(color);
        renderContext.drawCanvasTexture(texture, this);
        return new TexturePathColor(texture);
    }

    @Override
    public void execute(Canvas canvas) {
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();

        // The oval spans the full canvas bounds, so a square canvas 20 pixels wide yields a circle
        // of diameter 20.
        rect.set(0f, 0f, width, height);

        canvas.drawOval(rect, fillPaint);
    }
}
