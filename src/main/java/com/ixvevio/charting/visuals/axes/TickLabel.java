/*
 * Pooled tick label holding text, measured size and a style that supplies gravity and margins.
 * obtain takes an instance from a static ObjectPool and fills its fields, and recycle returns it
 * to the pool; clear resets every field to null or zero. A label must not be used after recycle,
 * since the pool may hand the same object to a later obtain.
 */
package com.ixvevio.charting.visuals.axes;

import com.ixvevio.core.common.Factory;
import com.ixvevio.core.framework.ICleanable;
import com.ixvevio.core.utility.objectPooling.ObjectPool;

import java.util.List;

final class TickLabel implements ICleanable {

    private static final ObjectPool<TickLabel> LABEL_POOL = new ObjectPool<TickLabel>(new Factory<TickLabel>() {
        @Override
        public TickLabel create() {
            return new TickLabel();
        }
    });

    public static TickLabel obtain(CharSequence text, float width, float height, AxisTickLabelStyle style) {
        final TickLabel label = LABEL_POOL.get();

        label.text = text;
        label.width = width;
        label.height = height;
        label.tickLabelStyle = style;

        return label;
    }

    public static void recycle(TickLabel tl) {
        LABEL_POOL.put(tl);
    }

    /**
     * Returns each label to the pool and then empties the list, so the caller holds no references
     * to recycled labels.
     */
    public static void recycle(List<TickLabel> labels) {
        for (int i = 0, size = labels.size(); i < size; i++) {
            recycle(labels.get(i));
        }

        labels.clear();
    }

    private CharSequence text;
    private float height;
    private float width;

    private AxisTickLabelStyle tickLabelStyle;

    /**
     * Private so that instances come only from the pool factory through obtain.
     */
    private TickLabel() {}

    @Override
    public void clear() {
        text = null;
        height = 0f;
        width = 0f;
        tickLabelStyle = null;
    }

    public final int getGravity() {
        // This and the other style-based getters need the style set by obtain; after clear the
        // style is null.
        return tickLabelStyle.gravity;
    }

    public final float getHeight() {
        return height;
    }

    public final int getMarginBottom() {
        return tickLabelStyle.bottomMargin;
    }

    public final int getMarginLeft() {
        return tickLabelStyle.leftMargin;
    }

    public final int getMarginRight() {
        return tickLabelStyle.rightMargin;
    }

    public final int getMarginTop() {
        return tickLabelStyle.topMargin;
    }

    /**
     * Height plus the style's vertical margins; height 12 with top 2 and bottom 3 gives 17.
     */
    public final float getMeasuredHeightWithMargins() {
        return tickLabelStyle.topMargin + height + tickLabelStyle.bottomMargin;
    }

    public final float getMeasuredWidthWithMargins() {
        return tickLabelStyle.leftMargin + width + tickLabelStyle.rightMargin;
    }

    public final CharSequence getText() {
        return text;
    }

    public final float getWidth() {
        return width;
    }
}
