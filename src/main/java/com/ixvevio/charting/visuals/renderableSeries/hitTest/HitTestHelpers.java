/*
 * Finds which rendered point a touch in pixel space falls on, and fills in a HitTestInfo from the
 * result. Each finder first narrows the candidates: if the x coordinates are sorted, it uses a
 * binary search for a window around the touch. It then scans that window for the smallest
 * distance, using a measure that suits the series type. When a finder is given no radius or width,
 * it falls back to the nearest point by x alone. trySetHitTestResult stores a found index. The
 * update methods then refine isHit and isWithinDataBounds, working from the pointSeriesIndex that
 * is already set.
 */
package com.ixvevio.charting.visuals.renderableSeries.hitTest;

import android.graphics.PointF;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.data.ISeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XSeriesRenderPassData;
import com.ixvevio.charting.visuals.renderableSeries.data.XyRenderPassData;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.model.SciListUtil;
import com.ixvevio.data.numerics.SearchMode;
import com.ixvevio.drawing.utility.PointUtil;

@SuppressWarnings({"unused", "WeakerAccess"})
final class HitTestHelpers {

    // Returns the index of the bubble whose own radius contains the touch, choosing the nearest
    // centre if several do, or -1 if none does or the list is empty.
    public static int findClosestBubble2D(FloatValues x, FloatValues y, FloatValues radii, boolean isSorted, float xCoord, float yCoord, float pointRadius) {
        int count = x.size();

        if (count == 0) {
            return -1;
        }

        int result = -1;

        if (pointRadius == 0) {
            return SciListUtil.instance().findIndex(x.getItemsArray(), 0, count, isSorted, xCoord, SearchMode.Nearest);
        } else {
            int startIndex = 0;
            int endIndex = count - 1;

            float[] xValues = x.getItemsArray();
            float[] yValues = y.getItemsArray();
            float[] radiiValues = radii.getItemsArray();

            if (isSorted) {
                SciListUtil.ISciListUtilProvider sciListUtil = SciListUtil.instance();

                // The window is widened by the largest bubble radius as well, because a bubble
                // centred outside xCoord ± pointRadius can still reach the touch; for example,
                // xCoord 100, pointRadius 5 and maxRadius 20 give an x window of 75 to 125.
                float maxRadius = sciListUtil.maximum(radiiValues, 0, radiiValues.length);

                startIndex = sciListUtil.findIndex(xValues, 0, count, true, xCoord - pointRadius - maxRadius, SearchMode.RoundDown);
                endIndex = sciListUtil.findIndex(xValues, 0, count, true, xCoord + pointRadius + maxRadius, SearchMode.RoundUp);
            }

            float minDistance = Float.MAX_VALUE;

            for (int i = startIndex; i <= endIndex; i++) {
                float currentDistance = PointUtil.distance(xCoord, yCoord, xValues[i], yValues[i]);

                // A bubble counts only if the Euclidean distance is less than its radius, so a
                // touch outside every bubble leaves result at -1.
                if (currentDistance < radiiValues[i] && currentDistance < minDistance) {
                    minDistance = currentDistance;
                    result = i;
                }
            }
        }

        return result;
    }

    // Treats each column as a vertical segment from its top at (x, y) down to the shared
    // yBottomCoord, and returns the index of the segment closest to the touch.
    protected static int findClosestColumnPoint2D(FloatValues x, FloatValues y, float yBottomCoord, boolean isSorted, float xCoord, float yCoord, float pointWidth) {
        int count = x.size();

        if (count == 0) {
            return -1;
        }

        // With no width, the nearest point by x stands in for a geometric test.
        if (pointWidth == 0) {
            return SciListUtil.instance().findIndex(x.getItemsArray(), 0, count, isSorted, xCoord, SearchMode.Nearest);
        }

        int startIndex = 0;
        int endIndex = count - 1;

        float[] dataPointsX = x.getItemsArray();
        float[] dataPointsY = y.getItemsArray();

        if (isSorted) {
            SciListUtil.ISciListUtilProvider sciListUtil = SciListUtil.instance();

            // The window spans one full pointWidth on each side of the touch.
            startIndex = sciListUtil.findIndex(dataPointsX, 0, count, true, xCoord - pointWidth, SearchMode.RoundDown);
            endIndex = sciListUtil.findIndex(dataPointsX, 0, count, true, xCoord + pointWidth, SearchMode.RoundUp);
        }

        int result = -1;
        float minDistance = Float.MAX_VALUE;

        for (int i = startIndex; i <= endIndex; i++) {
            float currentDistance = PointUtil.distanceFromLine(xCoord, yCoord,
                    dataPointsX[i], dataPointsY[i], dataPointsX[i], yBottomCoord);

            // Unlike the bubble search, this has no distance cut-off, so any non-empty window
            // yields some index.
            if (currentDistance < minDistance) {
                minDistance = currentDistance;
                result = i;
            }
        }

        return result;
    }

    // Returns the point nearest to the touch within the x window, measuring distance as |dx| +
    // |dy| rather than Euclidean distance.
    protected static int findClosestPoint2D(FloatValues x, FloatValues y, boolean isSorted, float xCoord, float yCoord, float pointRadius) {
        int count = x.size();

        if (count == 0) {
            return -1;
        }

        int result = -1;

        if (pointRadius == 0) {
            return SciListUtil.instance().findIndex(x.getItemsArray(), 0, count, isSorted, xCoord, SearchMode.Nearest);
        } else {
            int startIndex = 0;
            int endIndex = count - 1;

            float[] xValues = x.getItemsArray();
            float[] yValues = y.getItemsArray();

            if (isSorted) {
                SciListUtil.ISciListUtilProvider sciListUtil = SciListUtil.instance();

                startIndex = sciListUtil.findIndex(xValues, 0, count, true, xCoord - pointRadius, SearchMode.RoundDown);
                endIndex = sciListUtil.findIndex(xValues, 0, count, true, xCoord + pointRadius, SearchMode.RoundUp);
            }

            float minDistance = Float.MAX_VALUE;

            for (int i = startIndex; i <= endIndex; i++) {
                // For example, a point at (10, 20) and a touch at (13, 16) give 3 + 4 = 7.
                float currentDistance = Math.abs(xValues[i] - xCoord) + Math.abs(yValues[i] - yCoord);

                if (currentDistance < minDistance) {
                    minDistance = currentDistance;
                    result = i;
                }
            }
        }

        return result;
    }

    // Works like findClosestColumnPoint2D, except that each column's segment runs down to its own
    // bottom in yBottom, which lets stacked columns with differing bases be told apart.
    protected static int findClosestStackedColumnPoint2D(FloatValues x,
                                                         FloatValues y,
                                                         FloatValues yBottom,
                                                         boolean isSorted,
                                                         float xCoord,
                                                         float yCoord,
                                                         float pointWidth) {
        int count = x.size();

        if (count == 0) {
            return -1;
        }

        if (pointWidth == 0) {
            return SciListUtil.instance().findIndex(x.getItemsArray(), 0, count, isSorted, xCoord, SearchMode.Nearest);
        }

        int startIndex = 0;
        int endIndex = count - 1;

        float[] dataPointsX = x.getItemsArray();
        float[] dataPointsY = y.getItemsArray();
        float[] dataPointsY0 = yBottom.getItemsArray();

        if (isSorted) {
            SciListUtil.ISciListUtilProvider sciListUtil = SciListUtil.instance();

            startIndex = sciListUtil.findIndex(dataPointsX, 0, count, true, xCoord - pointWidth, SearchMode.RoundDown);
            endIndex = sciListUtil.findIndex(dataPointsX, 0, count, true, xCoord + pointWidth, SearchMode.RoundUp);
        }

        int result = -1;
        float minDistance = Float.MAX_VALUE;

        for (int i = startIndex; i <= endIndex; i++) {
            float currentDistance = PointUtil.distanceFromLine(xCoord, yCoord,
                    dataPointsX[i], dataPointsY[i], dataPointsX[i], dataPointsY0[i]);

            if (currentDistance < minDistance) {
                minDistance = currentDistance;
                result = i;
            }
        }

        return result;
    }

    // Given the index of a point near xCoord, returns the first index to its right whose x is
    // strictly greater than xCoord and whose y is not NaN. It returns -1 if there are fewer than 2
    // points, if the index runs past the end, or if only gaps remain.
    public static int findLineEndIndex(FloatValues x, FloatValues y, float xCoord, int index, boolean isSorted) {
        int count = x.size();

        if (count < 2) {
            return -1;
        }

        // The negated comparison also steps forward when x is NaN. For example, with xs 0, 10, 20,
        // xCoord 12 and index 1, x = 10 is not above 12, so index becomes 2.
        if (!(x.get(index) > xCoord)) {
            index++;
        }

        if (index < count) {
            boolean currentNan = Float.isNaN(y.get(index));

            // Gap skipping only happens in sorted data, where moving the index keeps x moving in
            // one direction.
            if (isSorted) {
                while (currentNan && index < count - 1) {
                    // skip gaps (NaN values) forward
                    currentNan = Float.isNaN(y.get(++index));
                }
            }

            if (!currentNan) {
                return index;
            } else {
                return -1;
            }
        }

        return -1;
    }

    // The mirror of findLineEndIndex: it returns the nearest index at or to the left whose x is
    // strictly below xCoord and whose y is not NaN, or -1.
    public static int findLineStartIndex(FloatValues x, FloatValues y, float xCoord, int index, boolean isSorted) {
        int count = x.size();

        if (count < 2) {
            return -1;
        }

        if (!(x.get(index) < xCoord)) {
            index--;
        }

        if (index >= 0) {
            boolean currentNan = Float.isNaN(y.get(index));

            if (isSorted) {
                while (currentNan && index > 0) {
                    // skip gaps (NaN values) backward
                    currentNan = Float.isNaN(y.get(--index));
                }
            }

            if (!currentNan) {
                return index;
            } else {
                return -1;
            }
        }

        return -1;
    }

    // Returns the y value on the line through (x1, y1) and (x2, y2) at xCoord; for example, xCoord
    // 5 between (0, 10) and (10, 30) gives 20.
    public static float interpolateLinear(float xCoord, float x1, float y1, float x2, float y2) {
        return y1 + (y2 - y1) * (xCoord - x1) / (x2 - x1);
    }

    public static boolean isPointWithinXBounds(final PointF userPoint,
                                               final IRenderableSeries renderableSeries,
                                               final ISeriesRenderPassData renderPassData) {

        // On a category axis, data x values are point indices, so the valid range is 0 to count −
        // 1 rather than the series' x range.
        final boolean isCategoryAxisCalculator = renderPassData.getXCoordinateCalculator().isCategoryAxisCalculator();
        final double xMin = isCategoryAxisCalculator ? 0 : renderableSeries.getXRange().getMinAsDouble();
        final double xMax = isCategoryAxisCalculator ? renderableSeries.getDataSeries().getCount() - 1 : renderableSeries.getXRange().getMaxAsDouble();
        final double dataPointX = renderPassData.getXCoordinateCalculator().getDataValue(userPoint.x);

        return xMin <= dataPointX && dataPointX <= xMax;
    }

    public static boolean isPointWithinXBoundsColumn(final HitTestInfo hitTestInfo, final XSeriesRenderPassData renderPassData, final float halfWidth) {
        // The distance from the column centre must be strictly less than half the width, so a
        // touch exactly on the edge is outside.
        return Math.abs(hitTestInfo.hitTestPoint.x - renderPassData.xCoords.get(hitTestInfo.pointSeriesIndex)) < halfWidth;
    }

    protected static void trySetHitTestResult(HitTestInfo hitTestInfo,
                                              float x,
                                              float y,
                                              float pointRadius,
                                              XSeriesRenderPassData renderPassData,
                                              int pointSeriesIndex) {
        // An index of -1 means nothing was found and leaves hitTestInfo untouched. Otherwise the
        // render-pass index is mapped through indices to the matching data-series index.
        if (pointSeriesIndex != -1) {
            hitTestInfo.set(x, y, pointRadius, renderPassData.indices.get(pointSeriesIndex), pointSeriesIndex);
        }
    }

    public static void updateColumn2D(HitTestInfo hitTestInfo, XyRenderPassData renderPassData, float width, float boundaryY) {
        final PointF point = hitTestInfo.hitTestPoint;

        final float x = point.x;
        final float y = point.y;

        final FloatValues xValues = renderPassData.xCoords;
        final FloatValues yValues = renderPassData.yCoords;

        final int pointTestIndex = hitTestInfo.pointSeriesIndex;

        final float columnBaseX = xValues.get(pointTestIndex);
        final float columnTopY = yValues.get(pointTestIndex);
        final float halfWidth = width / 2;
        final float columnCenterX = columnBaseX;


        // The two y bounds are ordered so that the smaller one comes first, whether the column
        // rises above or hangs below the baseline. For example, top 50 and boundary 200 test y
        // from 50 to 200.
        if (boundaryY > columnTopY) {
            hitTestInfo.isHit = PointUtil.isInBounds(x, y, columnCenterX - halfWidth, columnTopY, columnCenterX + halfWidth, boundaryY);
        } else {
            hitTestInfo.isHit = PointUtil.isInBounds(x, y, columnCenterX - halfWidth, boundaryY, columnCenterX + halfWidth, columnTopY);
        }

        hitTestInfo.isWithinDataBounds = isPointWithinXBoundsColumn(hitTestInfo, renderPassData, halfWidth);
    }

    public static void updateMountain2D(HitTestInfo hitTestInfo, XyRenderPassData renderPassData, IRenderableSeries renderableSeries, boolean isSorted, boolean isXAxisReverse, float baseY) {
        final PointF point = hitTestInfo.hitTestPoint;

        final float x = point.x;

        final FloatValues xValues = renderPassData.xCoords;
        final FloatValues yValues = renderPassData.yCoords;

        final int pointTestIndex = hitTestInfo.pointSeriesIndex;

        // The two indices bracket the touch's x with the nearest non-gap points on either side. If
        // there is no such pair, the method returns and leaves hitTestInfo as it was.
        int startIndex = HitTestHelpers.findLineStartIndex(xValues, yValues, x, pointTestIndex, isSorted);
        int endIndex = HitTestHelpers.findLineEndIndex(xValues, yValues, x, pointTestIndex, isSorted);

        if (startIndex < 0 || endIndex < 0) {
            return;
        }

        final float y = point.y;

        final float x0 = xValues.get(startIndex);
        final float y0 = yValues.get(startIndex);
        final float x1 = xValues.get(endIndex);
        final float y1 = yValues.get(endIndex);

        // With a reversed x axis, the area edge is taken from the start point's y, without
        // interpolation.
        if (isXAxisReverse) {
            if (y0 < baseY) {
                hitTestInfo.isHit = y >= y0 && y <= baseY;
            } else {
                hitTestInfo.isHit = y >= baseY && y <= y0;
            }
        } else {
            // The touch is a hit when its y lies between the interpolated edge of the area and
            // baseY, whichever of the two is higher on screen.
            final float yIntersect = interpolateLinear(x, x0, y0, x1, y1);

            if (yIntersect < baseY) {
                hitTestInfo.isHit = y >= yIntersect && y <= baseY;
            } else {
                hitTestInfo.isHit = y >= baseY && y <= yIntersect;
            }
        }

        hitTestInfo.isWithinDataBounds = isPointWithinXBounds(hitTestInfo.hitTestPoint, renderableSeries, renderPassData);
    }
}
