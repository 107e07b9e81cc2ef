/*
 * Renders an axis title through one layoutable component chosen from the axis settings.
 * recreateRendererComponents builds a horizontal or vertical title component and wraps it in a
 * margin decorator when any title margin is positive. measure stores the component's measured size
 * as the desired width and height, onLayout arranges it into the given rect, and onDraw draws it.
 * measure, onLayout, onDraw and onRenderSurfaceChanged use titleComponent directly, so they need a
 * component created by recreateRendererComponents and not since disposed.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Rect;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;

final class DefaultAxisTitleRenderer extends AxisRendererBase implements IAxisTitleRenderer {
    private LayoutableAxisRendererComponent titleComponent;

    private int desiredWidth;
    private int desiredHeight;

    /**
     * Wraps the horizontal title in a MarginRendererComponentDecorator only when withMargin is
     * set; otherwise the bare component is returned and the margin arguments go unused.
     */
    private LayoutableAxisRendererComponent createHorizontalRendererComponent(boolean withMargin, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        AxisTitleRendererComponent.HorizontalAxisTitleRendererComponent component = new AxisTitleRendererComponent.HorizontalAxisTitleRendererComponent();
        if (withMargin) {
            return new MarginRendererComponentDecorator(component, leftMargin, topMargin, rightMargin, bottomMargin);
        } else {
            return component;
        }
    }

    /**
     * Vertical counterpart of createHorizontalRendererComponent, with the same margin rule.
     */
    private LayoutableAxisRendererComponent createVerticalRendererComponent(boolean withMargin, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        AxisTitleRendererComponent.VerticalAxisTitleRendererComponent component = new AxisTitleRendererComponent.VerticalAxisTitleRendererComponent();
        if (withMargin) {
            return new MarginRendererComponentDecorator(component, leftMargin, topMargin, rightMargin, bottomMargin);
        } else {
            return component;
        }
    }

    @Override
    protected final void disposeRendererComponents() {
        // The reference is nulled after disposal so the old component cannot be reached again
        // until recreateRendererComponents assigns a new one.
        tryDispose(titleComponent);
        titleComponent = null;
    }

    @Override
    public final int getDesiredHeight() {
        return desiredHeight;
    }

    @Override
    public final int getDesiredWidth() {
        return desiredWidth;
    }

    @Override
    public final void measure() {
        // The measured size is cached so getDesiredWidth and getDesiredHeight report it until the
        // next measure call.
        final LayoutableAxisRendererComponent titleComponent = this.titleComponent;

        titleComponent.measure(axis);

        desiredWidth = titleComponent.getMeasuredWidth();
        desiredHeight = titleComponent.getMeasuredHeight();
    }

    @Override
    public final void onAxisLayoutChanged() {
        // Rebuilding is skipped while detached; when attached, disposal runs first so the previous
        // component is released before a new one replaces it.
        if (isAttached()) {
            disposeRendererComponents();
            recreateRendererComponents(axis);
        }
    }

    @Override
    public final void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        titleComponent.onDraw(renderContext, assetManager);
    }

    @Override
    public final void onLayout(IAssetManager2D assetManager, Rect rect) {
        titleComponent.arrange(rect, axis);
    }

    @Override
    public final void onRenderSurfaceChanged() {
        titleComponent.onRenderSurfaceChanged();
    }

    @Override
    protected final void recreateRendererComponents(IAxis axis) {
        final AxisTitleOrientation axisTitleOrientation = axis.getAxisTitleOrientation();

        final int leftMargin = axis.getAxisTitleMarginLeft();
        final int topMargin = axis.getAxisTitleMarginTop();
        final int rightMargin = axis.getAxisTitleMarginRight();
        final int bottomMargin = axis.getAxisTitleMarginBottom();

        // A margin decorator is added only if at least one margin is positive; margins 0, 4, 0, 0
        // give true, while all zeros or negatives give false.
        final boolean withMargin = leftMargin > 0 || topMargin > 0 || rightMargin > 0 || bottomMargin > 0;

        switch (axisTitleOrientation) {
            case Horizontal:
                titleComponent = createHorizontalRendererComponent(withMargin, leftMargin, topMargin, rightMargin, bottomMargin);
                break;
            case Vertical:
                titleComponent = createVerticalRendererComponent(withMargin, leftMargin, topMargin, rightMargin, bottomMargin);
                break;
            // Auto takes the orientation from the axis itself: a horizontal axis gets a horizontal
            // title, any other axis a vertical one.
            case Auto:
                titleComponent = axis.isHorizontalAxis()
                        ? createHorizontalRendererComponent(withMargin, leftMargin, topMargin, rightMargin, bottomMargin)
                        : createVerticalRendererComponent(withMargin, leftMargin, topMargin, rightMargin, bottomMargin);
                break;
        }
    }
}
