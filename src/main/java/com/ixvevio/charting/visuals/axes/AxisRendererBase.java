/*
 * Base for axis renderers that build their drawing components when attached to an axis and dispose
 * of them on detach or dispose; subclasses supply both steps.
 */
package com.ixvevio.charting.visuals.axes;

import android.support.annotation.NonNull;

import com.ixvevio.charting.visuals.rendering.IRenderSurfaceChangedListener;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.DisposableBase;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.framework.IDisposable;

abstract class AxisRendererBase extends DisposableBase implements IAttachable, IRenderSurfaceChangedListener, IDisposable {

    private boolean isAttached;
    protected IAxis axis;

    @SuppressWarnings("unchecked")
    @Override
    public void attachTo(@NonNull IServiceContainer parentServiceProvider) {
        axis = parentServiceProvider.getService(IAxis.class);
        // The axis and the attached flag are set before the components are built, so subclass code
        // reached from there sees an attached axis.
        isAttached = true;
        recreateRendererComponents(axis);
    }

    @Override
    public void detach() {
        disposeRendererComponents();
        axis = null;
        isAttached = false;
    }

    @Override
    public final boolean isAttached() {
        return isAttached;
    }

    @Override
    public void dispose() {
        // Unlike detach, this keeps the axis reference and the attached flag.
        disposeRendererComponents();
    }

    protected abstract void disposeRendererComponents();

    protected abstract void recreateRendererComponents(IAxis axis);
}
