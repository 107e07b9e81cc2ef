/*
 * Lays out an axis and its title. A strategy chosen from the title placement, or from the axis
 * alignment when the placement is Auto, decides which side the title goes on. measure has both
 * renderers measure themselves and records the axis thickness and the extra space the title needs
 * on each side. onLayout widens the axis layout rect by the extra sizes the axis reports, then
 * lets the strategy split it into axis and title rects for the renderers. attachTo and
 * onAxisLayoutChanged set the strategy and detach clears it, so measure and onLayout need an
 * attached axis.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.Gravity;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.drawing.common.IAssetManager2D;

final class DefaultAxisLayoutManager implements IAxisLayoutManager {
    /**
     * Puts the title to the left of the axis: the title's desired width is reserved on the left
     * and every other side gets none. With axis width 40, title width 20 and a layout rect
     * spanning x 100..140, the container becomes 80..140. The axis takes 100..140 and the title
     * 80..100, both filling the height.
     */
    static final LayoutStrategy LEFT_LAYOUT_STRATEGY = new LayoutStrategy() {
        @Override
        public void measure(final int measuredWidth, IAxisTitleRenderer renderer, AxisLayoutState layoutState) {
            layoutState.axisSize = measuredWidth;
            layoutState.additionalLeftSize = renderer.getDesiredWidth();
            layoutState.additionalRightSize = 0;
            layoutState.additionalBottomSize = 0;
            layoutState.additionalTopSize = 0;
        }

        @Override
        public void onLayout(int axisDesiredWidth, int axisDesiredHeight, int titleDesiredWidth, int titleDesiredHeight, Rect axisRect, Rect titleRect, Rect layoutRect) {
            Gravity.apply(Gravity.RIGHT | Gravity.FILL_VERTICAL, axisDesiredWidth, axisDesiredHeight, layoutRect, axisRect);
            Gravity.apply(Gravity.LEFT | Gravity.FILL_VERTICAL, titleDesiredWidth, titleDesiredHeight, layoutRect, titleRect);
        }
    };

    /**
     * Mirror of the left strategy: the title width is reserved on the right, the axis sits at the
     * left edge and the title at the right edge.
     */
    static final LayoutStrategy RIGHT_LAYOUT_STRATEGY = new LayoutStrategy() {
        @Override
        public void measure(final int measuredWidth, IAxisTitleRenderer renderer, AxisLayoutState layoutState) {
            layoutState.axisSize = measuredWidth;
            layoutState.additionalRightSize = renderer.getDesiredWidth();
            layoutState.additionalLeftSize = 0;
            layoutState.additionalBottomSize = 0;
            layoutState.additionalTopSize = 0;
        }

        @Override
        public void onLayout(int axisDesiredWidth, int axisDesiredHeight, int titleDesiredWidth, int titleDesiredHeight, Rect axisRect, Rect titleRect, Rect layoutRect) {
            Gravity.apply(Gravity.LEFT | Gravity.FILL_VERTICAL, axisDesiredWidth, axisDesiredHeight, layoutRect, axisRect);
            Gravity.apply(Gravity.RIGHT | Gravity.FILL_VERTICAL, titleDesiredWidth, titleDesiredHeight, layoutRect, titleRect);
        }
    };

    /**
     * Puts the title above the axis: the title height is reserved at the top, the axis goes to the
     * bottom of the widened rect and the title to its top, both spanning the full width.
     */
    static final LayoutStrategy TOP_LAYOUT_STRATEGY = new LayoutStrategy() {
        @Override
        public void measure(final int measuredWidth, IAxisTitleRenderer renderer, AxisLayoutState layoutState) {
            layoutState.axisSize = measuredWidth;
            layoutState.additionalTopSize = renderer.getDesiredHeight();
            layoutState.additionalBottomSize = 0;
            layoutState.additionalRightSize = 0;
            layoutState.additionalLeftSize = 0;
        }

        @Override
        public void onLayout(final int axisDesiredWidth, final int axisDesiredHeight, int titleDesiredWidth, int titleDesiredHeight, Rect axisRect, Rect titleRect, Rect layoutRect) {
            Gravity.apply(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, axisDesiredWidth, axisDesiredHeight, layoutRect, axisRect);
            Gravity.apply(Gravity.TOP | Gravity.FILL_HORIZONTAL, titleDesiredWidth, titleDesiredHeight, layoutRect, titleRect);
        }
    };

    /**
     * Puts the title below the axis: the title height is reserved at the bottom, the axis goes to
     * the top and the title to the bottom.
     */
    static final LayoutStrategy BOTTOM_LAYOUT_STRATEGY = new LayoutStrategy() {
        @Override
        public void measure(int measuredWidth, IAxisTitleRenderer renderer, AxisLayoutState layoutState) {
            layoutState.axisSize = measuredWidth;
            layoutState.additionalBottomSize = renderer.getDesiredHeight();
            layoutState.additionalTopSize = 0;
            layoutState.additionalRightSize = 0;
            layoutState.additionalLeftSize = 0;
        }

        @Override
        public void onLayout(int axisDesiredWidth, int axisDesiredHeight, int titleDesiredWidth, int titleDesiredHeight, Rect axisRect, Rect titleRect, Rect layoutRect) {
            Gravity.apply(Gravity.TOP | Gravity.FILL_HORIZONTAL, axisDesiredWidth, axisDesiredHeight, layoutRect, axisRect);
            Gravity.apply(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, titleDesiredWidth, titleDesiredHeight, layoutRect, titleRect);
        }
    };

    /**
     * Overlays the title on a horizontal axis: no extra space is reserved and the axis and title
     * share the whole container. The thickness grows to the title height if that is larger, so
     * axis height 24 with title height 30 gives 30.
     */
    static final LayoutStrategy CENTER_HORIZONTAL_LAYOUT_STRATEGY = new LayoutStrategy() {
        @Override
        public void measure(int measuredWidth, IAxisTitleRenderer renderer, AxisLayoutState layoutState) {
            //axisSize - height of the axis. Because it is horizontal axis
            layoutState.axisSize = Math.max(measuredWidth, renderer.getDesiredHeight());
            layoutState.additionalRightSize = 0;
            layoutState.additionalLeftSize = 0;
            layoutState.additionalBottomSize = 0;
            layoutState.additionalTopSize = 0;
        }

        @Override
        public void onLayout(int axisDesiredWidth, int axisDesiredHeight, int titleDesiredWidth, int titleDesiredHeight, Rect axisRect, Rect titleRect, Rect layoutRect) {
            axisRect.set(layoutRect);
            titleRect.set(layoutRect);
        }
    };

    /**
     * Vertical counterpart of the overlay strategy, compared against the title width; an axis 40
     * wide with a title 25 wide stays 40.
     */
    static final LayoutStrategy CENTER_VERTICAL_LAYOUT_STRATEGY = new LayoutStrategy() {
        @Override
        public void measure(int measuredWidth, IAxisTitleRenderer renderer, AxisLayoutState layoutState) {
            //axisSize - width of the axis. Because it is vertical axis
            layoutState.axisSize = Math.max(measuredWidth, renderer.getDesiredWidth());
            layoutState.additionalRightSize = 0;
            layoutState.additionalLeftSize = 0;
            layoutState.additionalBottomSize = 0;
            layoutState.additionalTopSize = 0;
        }

        @Override
        public void onLayout(int axisDesiredWidth, int axisDesiredHeight, int titleDesiredWidth, int titleDesiredHeight, Rect axisRect, Rect titleRect, Rect layoutRect) {
            axisRect.set(layoutRect);
            titleRect.set(layoutRect);
        }
    };

    /**
     * The first argument of measure is the axis thickness: the renderer's desired height for
     * horizontal axes and its desired width for vertical ones.
     */
    interface LayoutStrategy {
        void measure(final int axisSize, IAxisTitleRenderer renderer, AxisLayoutState layoutState);

        void onLayout(final int axisDesiredWidth, final int axisDesiredHeight, int titleDesiredWidth, int titleDesiredHeight, Rect axisRect, Rect titleRect, Rect layoutRect);
    }

    /**
     * The container rect is the layout rect widened by the title space; it and the two output
     * rects are reused on every layout pass.
     */
    private final Rect containerBounds = new Rect();

    private final Rect axisRendererRect = new Rect();
    private final Rect titleRendererRect = new Rect();

    private IAxis axis;
    private boolean isAttached;

    /**
     * Null before attach and after detach.
     */
    private LayoutStrategy currentLayoutStrategy;

    /**
     * Places the title on the same side as the axis alignment; with Auto alignment, X axes get the
     * bottom strategy and other axes the right one. An alignment not listed here leaves the
     * current strategy as it is.
     */
    private void selectDefaultLayoutStrategyFor(IAxis axis) {
        AxisAlignment axisAlignment = axis.getAxisAlignment();
        switch (axisAlignment) {
            case Top:
                currentLayoutStrategy = TOP_LAYOUT_STRATEGY;
                break;
            case Bottom:
                currentLayoutStrategy = BOTTOM_LAYOUT_STRATEGY;
                break;
            case Left:
                currentLayoutStrategy = LEFT_LAYOUT_STRATEGY;
                break;
            case Right:
                currentLayoutStrategy = RIGHT_LAYOUT_STRATEGY;
                break;
            case Auto:
                if (axis.isXAxis()) {
                    currentLayoutStrategy = BOTTOM_LAYOUT_STRATEGY;
                } else {
                    currentLayoutStrategy = RIGHT_LAYOUT_STRATEGY;
                }
                break;
        }
    }

    /**
     * An explicit placement picks its side directly, Auto falls back to the axis alignment, and
     * Inside overlays the title on the axis.
     */
    private void selectLayoutStrategyFor(IAxis axis) {
        AxisTitlePlacement placement = axis.getAxisTitlePlacement();
        switch (placement) {
            case Left:
                currentLayoutStrategy = LEFT_LAYOUT_STRATEGY;
                break;
            case Right:
                currentLayoutStrategy = RIGHT_LAYOUT_STRATEGY;
                break;
            case Bottom:
                currentLayoutStrategy = BOTTOM_LAYOUT_STRATEGY;
                break;
            case Top:
                currentLayoutStrategy = TOP_LAYOUT_STRATEGY;
                break;
            case Auto:
                selectDefaultLayoutStrategyFor(axis);
                break;
            case Inside:
                selectLayoutStrategyForTitleInsideAxis(axis);
        }
    }

    private void selectLayoutStrategyForTitleInsideAxis(IAxis axis) {
        if (axis.isHorizontalAxis()) {
            currentLayoutStrategy = CENTER_HORIZONTAL_LAYOUT_STRATEGY;
        } else {
            currentLayoutStrategy = CENTER_VERTICAL_LAYOUT_STRATEGY;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachTo(@NonNull IServiceContainer parentServiceProvider) {
        axis = parentServiceProvider.getService(IAxis.class);
        isAttached = true;
        selectLayoutStrategyFor(axis);
    }

    @Override
    public void detach() {
        isAttached = false;
        axis = null;
        currentLayoutStrategy = null;
    }

    @Override
    public final boolean isAttached() {
        return isAttached;
    }

    @Override
    public void measure(IAxisRenderer renderer, IAxisTitleRenderer titleRenderer, AxisLayoutState layoutState) {
        // Both renderers must measure before their desired sizes are read; the title renderer
        // itself goes to the strategy, which reads its width or height.
        renderer.measure();
        titleRenderer.measure();

        int axisSize = axis.isHorizontalAxis()
                ? renderer.getDesiredHeight()
                : renderer.getDesiredWidth();

        currentLayoutStrategy.measure(axisSize, titleRenderer, layoutState);
    }

    @Override
    public void onAxisLayoutChanged() {
        // Skipped when detached, because the axis is null then.
        if (isAttached) {
            selectLayoutStrategyFor(axis);
        }
    }

    @Override
    public void onLayout(IAssetManager2D assetManager, IAxisRenderer renderer, IAxisTitleRenderer titleRenderer) {
        Rect layoutRect = axis.getLayoutRect();
        AxisLayoutState layoutState = axis.getAxisLayoutState();

        // Grows the container outward by the reserved title space; a bottom title 18 high with a
        // layout rect bottom of 300 gives a container bottom of 318.
        containerBounds.set(layoutRect);
        containerBounds.left -= layoutState.additionalLeftSize;
        containerBounds.top -= layoutState.additionalTopSize;
        containerBounds.right += layoutState.additionalRightSize;
        containerBounds.bottom += layoutState.additionalBottomSize;

        int axisDesiredWidth;
        int axisDesiredHeight;

        // The axis rect spans the layout rect along the axis and takes the renderer's measured
        // thickness across it.
        if (axis.isHorizontalAxis()) {
            axisDesiredWidth = layoutRect.width();
            axisDesiredHeight = renderer.getDesiredHeight();
        } else {
            axisDesiredWidth = renderer.getDesiredWidth();
            axisDesiredHeight = layoutRect.height();
        }

        int titleDesiredWidth = titleRenderer.getDesiredWidth();
        int titleDesiredHeight = titleRenderer.getDesiredHeight();

        currentLayoutStrategy.onLayout(axisDesiredWidth, axisDesiredHeight, titleDesiredWidth, titleDesiredHeight, axisRendererRect, titleRendererRect, containerBounds);

        renderer.onLayout(assetManager, axisRendererRect);
        titleRenderer.onLayout(assetManager, titleRendererRect);
    }
}
