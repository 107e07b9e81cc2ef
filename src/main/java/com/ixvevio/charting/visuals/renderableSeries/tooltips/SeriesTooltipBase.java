/*
 * Shared base for series tooltips: a small TextView, styled once in the constructor and bound to a
 * single series info object. update re-runs the subclass's internalUpdate against that object, so
 * callers refresh the info first and then the tooltip.
 */
package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.charting.visuals.renderableSeries.hitTest.SeriesInfo;

/**
 * A text tooltip over a series info. The constructor already runs internalUpdate once.
 */
@SuppressWarnings("rawtypes")
public abstract class SeriesTooltipBase<T extends SeriesInfo> extends TextView implements ISeriesTooltip {
    protected final T seriesInfo;

    protected SeriesTooltipBase(Context context, T seriesInfo) {
        super(context);
        this.seriesInfo = seriesInfo;
        // Measured before it is added to a parent, which needs layout params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Four density-independent pixels, so at density 2.0 the padding is 8 pixels on each side.
        final int padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // The colour is ARGB with alpha 0xdd, so the background is slightly see-through.
        setTooltipBackgroundColor(0xdd2a2e33);
        setTooltipTextColor(0xffffffff);
        // This runs before any subclass constructor body, so internalUpdate may use only its
        // argument and not subclass fields.
        update();
    }

    @Override
    public final void update() {
        internalUpdate(seriesInfo);
    }

    @Override
    public final View getView() {
        return this;
    }

    public void setTooltipBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTooltipTextColor(int color) {
        setTextColor(color);
    }

    protected abstract void internalUpdate(T seriesInfo);
}
