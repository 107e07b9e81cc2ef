/*
 * Listener for object, boolean and double smart properties that invalidates its renderable series
 * on every change, ignoring the old and new values, so one instance can be registered on
 * properties of all three kinds.
 */
package com.ixvevio.charting.visuals.renderableSeries;

import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyDouble;

final class InvalidateRenderableSeriesCallback implements SmartProperty.IPropertyChangeListener, SmartPropertyBoolean.IPropertyChangeListener, SmartPropertyDouble.IPropertyChangeListener {

    private IRenderableSeries renderableSeries;

    public InvalidateRenderableSeriesCallback(IRenderableSeries renderableSeries) {
        this.renderableSeries = renderableSeries;
    }

    @Override
    public void onPropertyChanged(double oldValue, double newValue) {
        // Old and new values are not compared here, so every notification triggers an
        // invalidation.
        renderableSeries.invalidateElement();
    }

    @Override
    public void onPropertyChanged(Object oldValue, Object newValue) {
        renderableSeries.invalidateElement();
    }

    @Override
    public void onPropertyChanged(boolean oldValue, boolean newValue) {
        renderableSeries.invalidateElement();
    }
}
