/*
 * Creates and caches pens by color for candlestick series, giving each new pen the base pen's
 * antialiasing and thickness so generated pens differ only in color, and returns fixed up and down
 * wick pens.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IPathColor;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.SolidPenStyle;

final class DefaultCandlestickPenColorProvider extends PathColorProviderBase<IPen2D> implements ICandlestickDynamicPathColorProvider {

    private final IAssetManager2D assetManager;

    private final IPen2D upWickPathColor;
    private final IPen2D downWickPathColor;

    private final boolean defaultIsAntialiased;
    private final float defaultThickness;

    /**
     * Antialiasing and thickness are copied here once, so later changes to the base pen do not
     * reach pens created afterwards.
     */
    protected DefaultCandlestickPenColorProvider(IAssetManager2D assetManager, IPen2D upWickPathColor, IPen2D downWickPathColor, IPen2D basePathColor) {
        super(basePathColor);
        this.assetManager = assetManager;
        this.upWickPathColor = upWickPathColor;
        this.downWickPathColor = downWickPathColor;
        this.defaultIsAntialiased = basePathColor.getAntialised();
        this.defaultThickness = basePathColor.getThickness();
    }

    @Override
    protected IPen2D createFromColorInternal(int color) {
        // Reached from createFromColor only when no pen for this color is cached yet.
        return assetManager.createPen(new SolidPenStyle(color, defaultIsAntialiased, defaultThickness, null));
    }

    @Override
    public IPathColor getDownPathColor() {
        return downWickPathColor;
    }

    @Override
    public IPathColor getUpPathColor() {
        return upWickPathColor;
    }
}
