/*
 * Draws one candle per point of an OhlcDataSeries. fillRenderPassData turns open, high, low and
 * close into pixels, with close stored in the base yCoords. internalDraw draws each point's wick
 * and body in the up or down color. Pens and brushes are created once per draw, from the stroke
 * thickness and the two colors. The body width is 70% of the bar step from getBarWidth.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.visuals.renderableSeries.data.OhlcRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.DefaultOhlcSeriesInfoProvider;
import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * Candles of an OhlcDataSeries: a wick from low to high and a body from open to close, green when
 * close >= open and red otherwise.
 */
public class FastCandlestickRenderableSeries extends BaseRenderableSeries {
    private static final int UP_COLOR = 0xff26a69a, DOWN_COLOR = 0xffef5350;

    public FastCandlestickRenderableSeries() {
        super(new OhlcRenderPassData(), new DefaultOhlcSeriesInfoProvider());
    }

    @Override
    protected void fillRenderPassData(int index, ICoordinateCalculator yCalc) {
        final OhlcRenderPassData data = (OhlcRenderPassData) renderPassData;
        // Assumes the data series is an OhlcDataSeries and the pass data an OhlcRenderPassData, as
        // the constructor set up.
        final OhlcDataSeries<?, ?> ohlc = (OhlcDataSeries<?, ?>) getDataSeries();
        data.openCoords.add(toCoordinate(yCalc, ohlc.getOpenValues().get(index)));
        data.highCoords.add(toCoordinate(yCalc, ohlc.getHighValues().get(index)));
        data.lowCoords.add(toCoordinate(yCalc, ohlc.getLowValues().get(index)));
        // Close is stored as the base y value.
        data.yCoords.add(toCoordinate(yCalc, ohlc.getCloseValues().get(index)));
    }

    @Override
    protected void internalDraw(IRenderContext2D renderContext, IAssetManager2D assetManager, XyRenderPassData passData) {
        final OhlcRenderPassData data = (OhlcRenderPassData) passData;
        final float thickness = getStrokeStyle().thickness;
        final IPen2D upWick = assetManager.createPen(new SolidPenStyle(UP_COLOR, true, thickness, null));
        final IPen2D downWick = assetManager.createPen(new SolidPenStyle(DOWN_COLOR, true, thickness, null));
        final IBrush2D upBody = assetManager.createBrush(new SolidBrushStyle(UP_COLOR));
        final IBrush2D downBody = assetManager.createBrush(new SolidBrushStyle(DOWN_COLOR));
        final float halfWidth = getBarWidth(data, 0.7f) / 2;
        for (int i = 0; i < data.pointsCount(); i++) {
            final float x = data.xCoords.get(i);
            final float open = data.openCoords.get(i), close = data.yCoords.get(i);
            // Points with a NaN open or close are skipped, wick included.
            if (Float.isNaN(open) || Float.isNaN(close)) continue;
            // Pixel y grows downwards, so a close at or above the open has the smaller y.
            final boolean up = close <= open;
            renderContext.drawLine(x, data.highCoords.get(i), x, data.lowCoords.get(i), up ? upWick : downWick);
            // The body is at least one pixel tall: with open and close both at 120 px, top is 120
            // and bottom 121, so a flat candle still shows a line.
            final float top = Math.min(open, close), bottom = Math.max(Math.max(open, close), top + 1);
            renderContext.fillRect(x - halfWidth, top, x + halfWidth, bottom, up ? upBody : downBody);
        }
    }
}
