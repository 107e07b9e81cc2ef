/*
 * Computes tooltip anchor positions: a midpoint between two points, and a point shifted in place
 * either by an explicit offset or by a fixed distance in the direction of a Placement.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;

import com.ixvevio.charting.utility.IDisplayMetricsTransformer;

final class ShiftTooltipHelper
{
    public static PointF getMidpoint(float x1, float y1, float x2, float y2)
    {
        return new PointF((x1 + x2) / 2, (y1 + y2) / 2);
    }

    public static void shiftPoint(PointF point, IDisplayMetricsTransformer displayMetrics, PointF offset, Placement placement, float offsetPx)
    {
        float offsetX = 0, offsetY = 0;
        // An explicit offset overrides placement and offsetPx entirely, and both of its components
        // are converted through displayMetrics.
        boolean hasOffset = offset != null;
        if (hasOffset)
        {
            offsetX = displayMetrics.transformFromDeviceIndependentPixels(offset.x);
            offsetY = displayMetrics.transformFromDeviceIndependentPixels(offset.y);
        }
        else
        {
            float offsetValue = displayMetrics.transformFromDeviceIndependentPixels(offsetPx);
            // Negative offsets move up or left, since screen y grows downward. If the converted
            // offsetPx is 20, BottomLeft moves the point by (-20, +20) and Top moves it by (0,
            // -20); a placement not matched here leaves the point unchanged.
            switch (placement)
            {
                case TopLeft:
                    offsetY = offsetX =  -offsetValue;
                    break;
                case TopRight:
                    offsetX =  offsetValue;
                    offsetY =  -offsetValue;
                    break;
                case BottomLeft:
                    offsetX =  -offsetValue;
                    offsetY = offsetValue;
                    break;
                case BottomRight:
                    offsetX =  offsetValue;
                    offsetY = offsetValue;
                    break;
                case Top:
                    offsetY =  -offsetValue;
                    break;
                case Bottom:
                    offsetY = offsetValue;
                    break;
                case Left:
                    offsetX =  -offsetValue;
                    break;
                case Right:
                    offsetX = offsetValue;
                    break;
            }
        }
        // The caller's PointF is modified in place, and nothing is returned.
        point.x = point.x + offsetX;
        point.y =  point.y + offsetY;
    }
}
