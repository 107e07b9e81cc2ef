package com.ixvevio.charting.visuals.renderableSeries.tooltips;

import android.view.View;

/**
 * A tooltip view showing one series' info; update() refreshes it from the info.
 */
public interface ISeriesTooltip {
    void update();

    View getView();
}
