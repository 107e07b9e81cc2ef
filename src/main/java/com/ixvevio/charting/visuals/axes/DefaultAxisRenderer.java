/*
 * Draws an axis as two components, tick marks and tick labels, whose types and placement follow
 * the axis alignment. recreateRendererComponents, run on attach and by onAxisLayoutChanged,
 * creates a matching pair and picks a static strategy. measure sums the components' sizes.
 * onLayout has the strategy place a ticks rect and a labels rect inside the axis rect, then
 * arranges each component in its rect. onDraw draws each component through a wrapper bound to that
 * rect. The components are null before attach and after detach or dispose, so measure, onLayout,
 * onDraw and onRenderSurfaceChanged need an attached renderer.
 */
package com.ixvevio.charting.visuals.axes;

import android.graphics.Rect;
import android.view.Gravity;

import com.ixvevio.drawing.common.IAssetManager2D;
import com.ixvevio.drawing.common.IRenderContext2D;
import com.ixvevio.drawing.common.RegionRenderContextWrapper;

final class DefaultAxisRenderer extends AxisRendererBase implements IAxisRenderer {
    /**
     * Left axis: ticks sit against the right edge of the axis rect and labels against the left,
     * each filling the height at its measured width. With an axis rect 50 wide, ticks 8 wide and
     * labels 42 wide, the ticks take the rightmost 8 pixels and the labels the leftmost 42.
     */
    private static final RenderingStrategy LEFT_RENDERING_STRATEGY = new RenderingStrategy() {
        private static final int LABELS_GRAVITY = Gravity.FILL_VERTICAL | Gravity.LEFT;
        private static final int TICKS_GRAVITY = Gravity.FILL_VERTICAL | Gravity.RIGHT;

        @Override
        public void arrange(IAxis axis, AxisTickLabelsRendererComponent labelsComponent, AxisTicksRendererComponent ticksComponent, Rect labelsRect, Rect ticksRect, Rect axisRect) {
            Gravity.apply(TICKS_GRAVITY, ticksComponent.getMeasuredWidth(), ticksComponent.getMeasuredHeight(), axisRect, ticksRect);
            Gravity.apply(LABELS_GRAVITY, labelsComponent.getMeasuredWidth(), labelsComponent.getMeasuredHeight(), axisRect, labelsRect);
        }
    };

    /**
     * Right axis: ticks against the left edge, labels against the right edge.
     */
    private static final RenderingStrategy RIGHT_RENDERING_STRATEGY = new RenderingStrategy() {
        private static final int LABELS_GRAVITY = Gravity.FILL_VERTICAL | Gravity.RIGHT;
        private static final int TICKS_GRAVITY = Gravity.FILL_VERTICAL | Gravity.LEFT;

        @Override
        public void arrange(IAxis axis, AxisTickLabelsRendererComponent labelsComponent, AxisTicksRendererComponent ticksComponent, Rect labelsRect, Rect ticksRect, Rect axisRect) {
            Gravity.apply(TICKS_GRAVITY, ticksComponent.getMeasuredWidth(), ticksComponent.getMeasuredHeight(), axisRect, ticksRect);
            Gravity.apply(LABELS_GRAVITY, labelsComponent.getMeasuredWidth(), labelsComponent.getMeasuredHeight(), axisRect, labelsRect);
        }
    };

    /**
     * Top axis: ticks along the bottom edge and labels along the top, both filling the width at
     * their measured heights.
     */
    private static final RenderingStrategy TOP_RENDERING_STRATEGY = new RenderingStrategy() {
        private static final int LABELS_GRAVITY = Gravity.TOP | Gravity.FILL_HORIZONTAL;
        private static final int TICKS_GRAVITY = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;

        @Override
        public void arrange(IAxis axis, AxisTickLabelsRendererComponent labelsComponent, AxisTicksRendererComponent ticksComponent, Rect labelsRect, Rect ticksRect, Rect axisRect) {
            Gravity.apply(TICKS_GRAVITY, ticksComponent.getMeasuredWidth(), ticksComponent.getMeasuredHeight(), axisRect, ticksRect);
            Gravity.apply(LABELS_GRAVITY, labelsComponent.getMeasuredWidth(), labelsComponent.getMeasuredHeight(), axisRect, labelsRect);
        }
    };

    /**
     * Bottom axis: ticks along the top edge, labels along the bottom.
     */
    private static final RenderingStrategy BOTTOM_RENDERING_STRATEGY = new RenderingStrategy() {
        private static final int LABELS_GRAVITY = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
        private static final int TICKS_GRAVITY = Gravity.TOP | Gravity.FILL_HORIZONTAL;

        @Override
        public void arrange(IAxis axis, AxisTickLabelsRendererComponent labelsComponent, AxisTicksRendererComponent ticksComponent, Rect labelsRect, Rect ticksRect, Rect axisRect) {
            Gravity.apply(TICKS_GRAVITY, ticksComponent.getMeasuredWidth(), ticksComponent.getMeasuredHeight(), axisRect, ticksRect);
            Gravity.apply(LABELS_GRAVITY, labelsComponent.getMeasuredWidth(), labelsComponent.getMeasuredHeight(), axisRect, labelsRect);
        }
    };

    private interface RenderingStrategy {
        void arrange(IAxis axis, AxisTickLabelsRendererComponent labelsComponent, AxisTicksRendererComponent ticksComponent, Rect labelsRect, Rect ticksRect, Rect axisRect);
    }

    private AxisTickLabelsRendererComponent labelsComponent;
    private AxisTicksRendererComponent ticksComponent;

    /**
     * Always set together with the two components and reset to null with them.
     */
    private RenderingStrategy currentRenderingStrategy;

    /**
     * Filled by measure and read by the layout manager when it sizes and places the axis.
     */
    private int desiredHeight;
    private int desiredWidth;

    /**
     * Set by onLayout and read by onDraw, so drawing uses the rects from the last layout pass.
     */
    private final Rect ticksRect = new Rect();
    private final Rect labelsRect = new Rect();

    private final RegionRenderContextWrapper renderContextWrapper = new RegionRenderContextWrapper();

    /**
     * Each setter pairs a label orientation with a ticks component aligned to the edge where its
     * strategy places the ticks rect; here both are the top edge.
     */
    private void setBottomRenderingStrategy() {
        labelsComponent = new AxisTickLabelsRendererComponent.HorizontalAxisTickLabelsRendererComponent();
        ticksComponent = new AxisTicksRendererComponent.TopAlignedAxisTicksRendererComponent();

        currentRenderingStrategy = BOTTOM_RENDERING_STRATEGY;
    }

    private void setLeftRenderingStrategy() {
        labelsComponent = new AxisTickLabelsRendererComponent.VerticalAxisTickLabelsRendererComponent();
        ticksComponent = new AxisTicksRendererComponent.RightAlignedAxisTicksRendererComponent();

        currentRenderingStrategy = LEFT_RENDERING_STRATEGY;
    }

    private void setRightRenderingStrategy() {
        labelsComponent = new AxisTickLabelsRendererComponent.VerticalAxisTickLabelsRendererComponent();
        ticksComponent = new AxisTicksRendererComponent.LeftAlignedAxisTicksRendererComponent();

        currentRenderingStrategy = RIGHT_RENDERING_STRATEGY;
    }

    private void setTopRenderingStrategy() {
        labelsComponent = new AxisTickLabelsRendererComponent.HorizontalAxisTickLabelsRendererComponent();
        ticksComponent = new AxisTicksRendererComponent.BottomAlignedAxisTicksRendererComponent();

        currentRenderingStrategy = TOP_RENDERING_STRATEGY;
    }

    @Override
    protected void disposeRendererComponents() {
        // The components are disposed before their references are dropped, and the strategy is
        // cleared with them so no half-built pair remains.
        tryDispose(labelsComponent);
        tryDispose(ticksComponent);

        labelsComponent = null;
        ticksComponent = null;

        currentRenderingStrategy = null;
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
    public void measure() {
        labelsComponent.measure(axis);
        ticksComponent.measure(axis);

        // Both totals add label and tick sizes, but only the size across the axis is used. For
        // example, labels 30 wide and ticks 6 wide give a thickness of 36 for a vertical axis,
        // while the layout manager takes the length along the axis from the layout rect.
        desiredWidth = labelsComponent.getMeasuredWidth() + ticksComponent.getMeasuredWidth();
        desiredHeight = labelsComponent.getMeasuredHeight() + ticksComponent.getMeasuredHeight();
    }

    @Override
    public void onAxisLayoutChanged() {
        // The component types depend on the alignment, so they are rebuilt rather than adjusted;
        // skipped when detached, because the axis is null then.
        if (isAttached()) {
            disposeRendererComponents();
            recreateRendererComponents(axis);
        }
    }

    @Override
    public void onDraw(IRenderContext2D renderContext, IAssetManager2D assetManager) {
        // Ticks draw first and labels second, each inside its own begin and end pair on the
        // wrapper, bound to that component's rect.
        renderContextWrapper.onBeginDrawing(renderContext, ticksRect, false);
        ticksComponent.onDraw(renderContextWrapper, assetManager);
        renderContextWrapper.onEndDrawing();

        renderContextWrapper.onBeginDrawing(renderContext, labelsRect, false);
        labelsComponent.onDraw(renderContextWrapper, assetManager);
        renderContextWrapper.onEndDrawing();
    }

    @Override
    public void onLayout(IAssetManager2D assetManager, Rect axisRect) {
        // The strategy must fill both rects before the components are arranged, because they
        // receive the rects' sizes.
        currentRenderingStrategy.arrange(axis, labelsComponent, ticksComponent, labelsRect, ticksRect, axisRect);

        ticksComponent.arrange(ticksRect.width(), ticksRect.height(), axis);
        labelsComponent.arrange(labelsRect.width(), labelsRect.height(), axis);
    }

    @Override
    public void onRenderSurfaceChanged() {
        labelsComponent.onRenderSurfaceChanged();
        ticksComponent.onRenderSurfaceChanged();
    }

    @Override
    protected void recreateRendererComponents(IAxis axis) {
        // Center axes take the opposite strategy to their alignment, so Top gets the bottom
        // strategy with ticks on the top edge. Center Auto axes get top for X axes and left
        // otherwise. Other axes use the strategy matching their alignment, and Auto gives bottom
        // for X axes and right otherwise.
        AxisAlignment alignment = axis.getAxisAlignment();
        if (axis.isCenterAxis()) {
            switch (alignment) {
                case Top:
                    setBottomRenderingStrategy();
                    break;
                case Bottom:
                    setTopRenderingStrategy();
                    break;
                case Left:
                    setRightRenderingStrategy();
                    break;
                case Right:
                    setLeftRenderingStrategy();
                    break;
                case Auto:
                    if (axis.isXAxis()) {
                        setTopRenderingStrategy();
                    } else {
                        setLeftRenderingStrategy();
                    }
                    break;
            }
        } else {
            switch (alignment) {
                case Top:
                    setTopRenderingStrategy();
                    break;
                case Bottom:
                    setBottomRenderingStrategy();
                    break;
                case Left:
                    setLeftRenderingStrategy();
                    break;
                case Right:
                    setRightRenderingStrategy();
                    break;
                case Auto:
                    if (axis.isXAxis()) {
                        setBottomRenderingStrategy();
                    } else {
                        setRightRenderingStrategy();
                    }
                    break;
            }
        }
    }
}
