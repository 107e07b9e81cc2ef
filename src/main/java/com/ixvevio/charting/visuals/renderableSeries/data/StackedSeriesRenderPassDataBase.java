/*
 * Keeps, next to a stacked series' own points, the y values of the series stacked beneath it and
 * their pixel coordinates. Per-point coordinate updates are switched off, and
 * onEndStackedDataUpdate converts every point in a single pass once the stacked values are in
 * place.
 */
package com.ixvevio.charting.visuals.renderableSeries.data;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.core.model.FloatValues;

import java.util.Arrays;

public abstract class StackedSeriesRenderPassDataBase extends XyRenderPassData {
    public final DoubleValues prevSeriesYValues = new DoubleValues();
    public final FloatValues prevSeriesYCoords = new FloatValues();


    @Override
    public void clear() {
        super.clear();
        prevSeriesYCoords.clear();
    }

    @Override
    public void dispose() {
        super.dispose();
        prevSeriesYCoords.disposeItems();
    }

    /**
     * Left empty so that no coordinates are computed before stacking is complete.
     */
    @Override
    protected void updateCoords(int indexInclusive) {
    }

    public void onEndStackedDataUpdate() {
        if (!isValid()) {
            return;
        }

        final int count = pointsCount();

        super.updateCoords(count);

        // With no series beneath, the baseline is all zeros, one per point.
        if (prevSeriesYValues.size() == 0) {
            prevSeriesYValues.setSize(count);
            Arrays.fill(prevSeriesYValues.getItemsArray(), 0);
        }

        prevSeriesYCoords.setSize(count);

        yCoordCalc.getCoordinates(prevSeriesYValues.getItemsArray(), prevSeriesYCoords.getItemsArray(), count);
    }
}
