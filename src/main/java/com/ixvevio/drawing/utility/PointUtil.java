package com.ixvevio.drawing.utility;

public final class PointUtil {
    private PointUtil() {}

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Distance from (x, y) to the segment (x1, y1)-(x2, y2); a zero-length segment is a point.
     */
    public static float distanceFromLine(float x, float y, float x1, float y1, float x2, float y2) {
        final float dx = x2 - x1, dy = y2 - y1;
        final float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0 ? 0 : ((x - x1) * dx + (y - y1) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return distance(x, y, x1 + t * dx, y1 + t * dy);
    }

    /** True when (x, y) lies in the rectangle, edges included. */
    public static boolean isInBounds(float x, float y, float left, float top, float right, float bottom) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }
}
