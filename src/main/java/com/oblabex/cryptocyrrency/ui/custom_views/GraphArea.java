/*
 * Draws a price or volume chart from a list of OHLCV points, either as a filled line through every
 * point or as candles or bars built by merging consecutive points into groups. setPlots takes the
 * data, recomputes the value bounds and the grouped candlePoints, turns a skip percentage into a
 * left pixel offset and requests a redraw. onDraw then paints the axes, the plot chosen by
 * graphType and the candle or bar flags, and a marker for the index set through updatePosition.
 * getIndexForX maps a touch x back to such an index. setGraphTypeVolume has to run before
 * setPlots, since the bounds that setPlots computes depend on graphType.
 */
package com.oblabex.cryptocyrrency.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.OHLCVDataPoint;
import com.oblabex.cryptocyrrency.util.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphArea extends View {
    /**
     * Bounds rebuilt by each setPlots call. The close range is filled in price mode for both line
     * and candle data; the low/high range is filled only when candles are built.
     */
    private float minClosePrice, minLowPrice;
    private float maxClosePrice, maxHighPrice;
    /**
     * minVol and maxVol are per-point volume extremes. maxVolAgg is the largest summed volume of
     * one candle group; it scales the bars and stays 0 after a line-mode setPlots.
     */
    private float minVol, maxVol, maxVolAgg;

    private long lastUpdatedMs;
    private long actualTimespanMs;

    /**
     * Left offset in pixels where the line plot begins; points are spread between this offset and
     * the right edge.
     */
    private int skipPx;

    private int graphType = GRAPHTYPE_PRICE; // GRAPHTYPE_PRICE / GRAPHTYPE_VOLUME
    private static final int GRAPHTYPE_PRICE = 0;
    private static final int GRAPHTYPE_VOLUME = 1;

    private static final int AXIS_PADDING = 1;

    /**
     * Index of the highlighted point, candle or bar; -1 means no marker is drawn.
     */
    private int currentPosition = -1;

    /**
     * points is the raw series. candlePoints holds the groups that setPlots builds from it when
     * isLine is false, indexed the same way as candle and bar slots.
     */
    private List<OHLCVDataPoint> points;
    private List<OHLCVDataPoint> candlePoints;

    private Paint axisPaint;
    private Paint matrixPaint;
    private Paint linePaint, fillPaint;
    private Paint whitePaint;
    private Paint currentCirclePaint;

    private boolean showCandlestick;
    private boolean showVolumeBars;

    /**
     * Paints here keep their default settings; only the two-argument constructor gives them
     * colours, styles and widths.
     */
    public GraphArea(Context context) {
        super(context);
        this.points = new ArrayList<>();
        this.candlePoints = new ArrayList<>();
        this.skipPx = 0;
        this.lastUpdatedMs = 0;
        this.axisPaint = new Paint();
        this.matrixPaint = new Paint();
        this.linePaint = new Paint();
        this.fillPaint = new Paint();
        this.whitePaint = new Paint();
        this.currentCirclePaint = new Paint();
    }

    public GraphArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.points = new ArrayList<>();
        this.candlePoints = new ArrayList<>();
        this.skipPx = 0;
        this.lastUpdatedMs = 0;

        this.axisPaint = new Paint();
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.WHITE);
        axisPaint.setAntiAlias(true);
        axisPaint.setStrokeWidth(1);

        this.matrixPaint = new Paint();
        matrixPaint.setStyle(Paint.Style.STROKE);
        // Alpha 50 of 255 makes the horizontal grid lines a faint white under the plot.
        matrixPaint.setColor(Color.argb(50, 255, 255, 255));
        matrixPaint.setAntiAlias(true);
        matrixPaint.setStrokeWidth(1);

        this.linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.graphic_curve_color));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);

        this.fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.graphic_filling_color));
        fillPaint.setAntiAlias(true);

        this.whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setAntiAlias(true);

        this.currentCirclePaint = new Paint();
        currentCirclePaint.setStyle(Paint.Style.FILL);
        currentCirclePaint.setColor(getResources().getColor(R.color.current_circle_alpha));
        currentCirclePaint.setAntiAlias(true);

        this.showCandlestick = false;
        this.showVolumeBars = false;
    }

    public GraphArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.points = new ArrayList<>();
        this.candlePoints = new ArrayList<>();
        this.skipPx = 0;
        this.lastUpdatedMs = 0;
        this.axisPaint = new Paint();
        this.matrixPaint = new Paint();
        this.linePaint = new Paint();
        this.fillPaint = new Paint();
        this.whitePaint = new Paint();
        this.currentCirclePaint = new Paint();
    }

    /**
     * Switches to volume mode and turns candles off. The line and fill paints go back to the
     * resource colours, replacing any earlier setLineColor or setFillColor values.
     */
    public void setGraphTypeVolume() {
        graphType = GRAPHTYPE_VOLUME;
        showCandlestick = false;

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(R.color.graphic_curve_color));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.graphic_filling_color));
        fillPaint.setAntiAlias(true);
    }

    public void setSkeletonColor(int color) {
        axisPaint.setColor(color);
        matrixPaint.setColor(color);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0x000064BF);
        // The call order sets the layering: the plot covers the axes and the selection marker is
        // drawn last, on top.
        drawAxis(canvas);
        plotGraph(canvas);
        drawCurrentPosition(canvas);
    }

    /**
     * In candle or bar mode the marker is a vertical line through the centre of the selected slot;
     * e.g. width 300 and 10 candles give a slot width of 30, so position 2 sits at x = 75. In line
     * mode it is a vertical line plus three concentric circles on the curve point.
     */
    private void drawCurrentPosition(Canvas canvas) {
        if (currentPosition < 0)
            return;

        if ((graphType == GRAPHTYPE_PRICE && showCandlestick) || (graphType == GRAPHTYPE_VOLUME && showVolumeBars)) {
            float candleWidth = (float) getWidth() / candlePoints.size();
            float x = currentPosition * candleWidth + candleWidth / 2f;
            canvas.drawLine(x, 0, x, getHeight(), axisPaint);
        } else {
            float x_pos = inBoundX(currentPosition, skipPx);
            float y_pos = inBoundY(currentPosition);

            canvas.drawLine(x_pos, 0, x_pos, getHeight(), axisPaint);
            canvas.drawCircle(x_pos, y_pos, KeyBoardUtils.dp(getContext(), 6f), currentCirclePaint);
            canvas.drawCircle(x_pos, y_pos, KeyBoardUtils.dp(getContext(), 3f), whitePaint);
            canvas.drawCircle(x_pos, y_pos, 2, linePaint);
        }
    }

    private void drawAxis(Canvas canvas) {
        float h = getHeight(), w = getWidth();

        // The bottom axis is drawn in both modes at h - 1, the last pixel row inside the view;
        // price mode adds the frame and grid.
        canvas.drawLine(AXIS_PADDING, h - 1, w, h - 1, axisPaint);

        if (graphType == GRAPHTYPE_PRICE) {
            // Left line
            canvas.drawLine(AXIS_PADDING, 0, AXIS_PADDING, h - 1, axisPaint);
            // Right line
            canvas.drawLine(w, 0, w, h - 1, axisPaint);

            // Top line
            canvas.drawLine(0, 0, w, 0, axisPaint);

            // Grid lines at a quarter, a half and three quarters of the height.
            canvas.drawLine(0, h * 0.25f, w, h * 0.25f, matrixPaint);
            canvas.drawLine(0, h * 0.5f, w, h * 0.5f, matrixPaint);
            canvas.drawLine(0, h * 0.75f, w, h * 0.75f, matrixPaint);
        }
    }

    public void hideCurrentPosition() {
        currentPosition = -1;
        invalidate();
    }

    /**
     * The range check uses the raw point count even when the index addresses a candle.
     * Out-of-range indices are ignored and the previous marker stays.
     */
    public void updatePosition(int mPosition) {
        if (mPosition >= 0 && mPosition < points.size()) {
            currentPosition = mPosition;
            invalidate();
        }
    }

    /**
     * In line mode only the extremes of the plotted measure are found; otherwise the points are
     * grouped into candlePoints as well. Either way the selection is cleared and a redraw is
     * requested.
     */
    public void setPlots(List<OHLCVDataPoint> points, float skipPercentage, long actualTimespanMs, long lastUpdatedMs,
                         boolean isLine) {
        this.points = points;
        this.actualTimespanMs = actualTimespanMs;

        this.lastUpdatedMs = lastUpdatedMs;
        // Maxima start at 0 and minima at Float.MAX_VALUE so the first value replaces each of
        // them; maxima starting at 0 assume values are not negative.
        this.maxClosePrice = 0;
        this.minClosePrice = Float.MAX_VALUE;
        this.maxHighPrice = 0;
        this.minLowPrice = Float.MAX_VALUE;
        this.maxVol = 0;
        this.minVol = Float.MAX_VALUE;
        this.maxVolAgg = 0;

        // Group size: 1 for line mode; for candles 1 below 100 points, otherwise 3. E.g. 250
        // points give 84 candles, the last holding a single point.
        int n_pts = isLine ? 1 : (points.size() < 100 ? 1 : 3);

        if (isLine) {
            for (OHLCVDataPoint op : points) {
                // Line mode tracks only the measure that inBoundY will normalise for the current
                // graph type.
                if (graphType == GRAPHTYPE_VOLUME) {
                    if (op.getVol() > maxVol)
                        maxVol = op.getVol();
                    if (op.getVol() < minVol)
                        minVol = op.getVol();
                } else {
                    if (op.getClose() > maxClosePrice)
                        maxClosePrice = op.getClose();
                    if (op.getClose() < minClosePrice)
                        minClosePrice = op.getClose();
                }
            }
        } else {
            // Rebuilt from scratch each time, so candles never mix data from earlier calls.
            this.candlePoints.clear();
            OHLCVDataPoint mPoint;
            float vol_aux, current_open, current_close, current_min, current_max;
            for (int i = 0; i < this.points.size(); i = i + n_pts) {
                vol_aux = 0;
                // A group opens at its first point's open; its high and low are the extremes
                // across its members.
                current_open = this.points.get(i).getOpen();
                current_close = 0;
                current_min = Float.MAX_VALUE;
                current_max = 0;

                for (int j = 0; j < n_pts; j++) {
                    // Stops early in the last group when the point count is not a multiple of the
                    // group size.
                    if ((i + j) >= this.points.size())
                        break;

                    if (this.points.get(i + j).getHigh() > current_max)
                        current_max = this.points.get(i + j).getHigh();

                    if (this.points.get(i + j).getLow() < current_min)
                        current_min = this.points.get(i + j).getLow();

                    // In candle mode the volume extremes are still taken over single points, while
                    // vol_aux sums the group.
                    if (this.points.get(i + j).getVol() > maxVol) {
                        maxVol = this.points.get(i + j).getVol();
                    }
                    if (this.points.get(i + j).getVol() < minVol) {
                        minVol = this.points.get(i + j).getVol();
                    }
                    vol_aux += this.points.get(i + j).getVol();
                }
                // The close comes from the group's last member, or from the final point when the
                // group runs past the end; e.g. 250 points with i = 249 and size 3 read index 249.
                current_close = this.points.get((i + n_pts) >= this.points.size() ? this.points.size() - 1 : i + n_pts - 1).getClose();

                if (Float.compare(current_max, maxHighPrice) > 0)
                    maxHighPrice = current_max;
                if (Float.compare(current_min, minLowPrice) < 0)
                    minLowPrice = current_min;
                if (vol_aux > maxVolAgg)
                    maxVolAgg = vol_aux;

                mPoint = new OHLCVDataPoint();
                mPoint.setOpen(current_open);
                mPoint.setClose(current_close);
                mPoint.setHigh(current_max);
                mPoint.setLow(current_min);
                mPoint.setVol(vol_aux);

                candlePoints.add(mPoint);
                // In price mode the close range is taken from the grouped closes, so a line drawn
                // from this data stays within it.
                if (graphType != GRAPHTYPE_VOLUME) {
                    if (current_close > maxClosePrice)
                        maxClosePrice = current_close;
                    if (current_close < minClosePrice)
                        minClosePrice = current_close;
                }
            }
        }

        if (skipPercentage > 0) {
            // Uses the width at call time, so a call made before layout (width 0) gives an offset
            // of 0. E.g. width 1000 and 12.5 % give 125 px.
            skipPx = (int) (getWidth() * (skipPercentage / 100f));
        } else {
            skipPx = 0;
        }

        // The old selection index may not fit the new data, so the marker is hidden.
        currentPosition = -1;
        invalidate();
    }

    private void plotGraph(Canvas canvas) {
        // Nothing is plotted until setPlots supplies a non-empty list.
        if (points == null || points.size() == 0)
            return;

        if (graphType == GRAPHTYPE_PRICE) {
            if (showCandlestick) {
                drawCandles(canvas);
            } else {
                drawLines(canvas);
            }
        } else {
            if (showVolumeBars) {
                drawBars(canvas);
            } else {
                drawLines(canvas);
            }
        }
    }

    /**
     * Prices map linearly onto the height: y = height − (v − minLow) / (maxHigh − minLow) ·
     * height. E.g. range 100–200, height 400, price 150 gives y = 200.
     */
    private void drawCandles(Canvas canvas) {
        int greenColor = getResources().getColor(R.color.pale_green);
        Paint greenPaint = new Paint();
        greenPaint.setStyle(Paint.Style.FILL);
        greenPaint.setColor(greenColor);
        greenPaint.setAntiAlias(true);

        int redColor = getResources().getColor(R.color.pale_red);
        Paint redPaint = new Paint();
        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(redColor);
        redPaint.setAntiAlias(true);

        Paint wickPaint = new Paint();
        wickPaint.setStyle(Paint.Style.STROKE);
        wickPaint.setColor(Color.WHITE);
        wickPaint.setAntiAlias(true);
        wickPaint.setStrokeWidth(2);

        Paint doji = new Paint();
        doji.setStyle(Paint.Style.FILL);
        doji.setColor(Color.argb(120, 255, 255, 255));
        doji.setAntiAlias(true);

        // Candles fill the full width in equal slots, without the skip offset used by the line
        // plot.
        final float candleWidth = (float) getWidth() / candlePoints.size();
        int index = 0;

        for (OHLCVDataPoint point : candlePoints) {
            float x1 = index * candleWidth;
            float x2 = x1 + candleWidth;

            // A candle whose high equals its low has no range to draw, so it becomes a 4 px
            // translucent strip at its open level.
            if (point.getHigh().equals(point.getLow())) {
                float y = getHeight() - ((point.getOpen() - minLowPrice) / (maxHighPrice - minLowPrice) * getHeight());
                canvas.drawRect(x1, y - 2, x2, y + 2, doji);
            } else {
                float py1 = getHeight() - ((point.getOpen() - minLowPrice) / (maxHighPrice - minLowPrice) * getHeight());
                float py2 = getHeight() - ((point.getClose() - minLowPrice) / (maxHighPrice - minLowPrice) * getHeight());

                float pywick1 = getHeight() - ((point.getHigh() - minLowPrice) / (maxHighPrice - minLowPrice) * getHeight());
                float pywick2 = getHeight() - ((point.getLow() - minLowPrice) / (maxHighPrice - minLowPrice) * getHeight());

                // If it's a bullish day, paint it green, else, red
                if (point.getClose().floatValue() >= point.getOpen().floatValue()) {
                    wickPaint.setColor(greenColor);
                } else {
                    wickPaint.setColor(redColor);
                }

                // Paint it in a different color if it's selected
                if (currentPosition == index) {
                    wickPaint.setStrokeWidth(6);
                    greenPaint.setColor(Color.GREEN);
                    redPaint.setColor(Color.RED);

                    if (point.getClose().floatValue() >= point.getOpen().floatValue()) {
                        wickPaint.setColor(Color.GREEN);
                    } else {
                        wickPaint.setColor(Color.RED);
                    }
                }

                // Draw wick
                canvas.drawLine(x1 + candleWidth / 2f, pywick1, x1 + candleWidth / 2f, pywick2, wickPaint);
                // Draw body
                canvas.drawRect(x1, Math.min(py1, py2), x2, Math.max(py1, py2),
                        point.getClose().floatValue() >= point.getOpen().floatValue() ? greenPaint : redPaint);

                // Restores the shared paints so the following candles use normal width and pale
                // colours.
                if (currentPosition == index) {
                    wickPaint.setStrokeWidth(2);
                    greenPaint.setColor(greenColor);
                    redPaint.setColor(redColor);
                }
            }
            // Incremented for every candle, so slot positions and currentPosition stay aligned
            // with the candlePoints index.
            index++;
        }
    }

    private void drawBars(Canvas canvas) {
        // Skipped when maxVolAgg is 0, which holds after a line-mode setPlots or when all volumes
        // are 0; the division below would otherwise be by zero.
        if (maxVolAgg == 0f)
            return;

        final float barWidth = (float) getWidth() / candlePoints.size();
        int i = 0;
        for (OHLCVDataPoint point : candlePoints) {
            float x1 = i * barWidth;
            float x2 = x1 + barWidth;

            float yt;
            // The largest group is pinned just under the top edge. Others scale with volume; e.g.
            // height 200, volume 50 and maxVolAgg 200 give yt = 200 − 50 − 1 = 149.
            if (point.getVol().compareTo(maxVolAgg) == 0)
                yt = AXIS_PADDING + 1;
            else
                yt = getHeight() - (point.getVol() / maxVolAgg * getHeight()) - AXIS_PADDING;

            // The selected bar is filled white instead of using the fill and outline paints.
            if (currentPosition == i) {
                canvas.drawRect(x1, yt, x2, getHeight(), whitePaint);
            } else {
                canvas.drawRect(x1, yt, x2, getHeight(), fillPaint);
                canvas.drawRect(x1, yt, x2, getHeight(), linePaint);
            }

            i++;
        }
    }

    /**
     * Builds x,y pairs for every raw point, strokes the curve, then fills the area beneath it by
     * closing a copy of the path along the bottom edge.
     */
    private void drawLines(Canvas canvas) {
        float[] tab = new float[points.size() * 2];
        float x, y;

        int j = 0;
        for (int i = 0; i < points.size(); i++) {
            x = inBoundX(i, skipPx);
            y = inBoundY(i);
            tab[j] = x;
            tab[j + 1] = y;
            j += 2;
        }
        // With an offset, the first point is dropped to the bottom, so the curve rises from the
        // axis at skipPx.
        if (tab.length > 0 && skipPx > 0)
            tab[1] = getHeight();

        Path path = new Path();
        path.moveTo(tab[0], tab[1]);

        for (int i = 0; i < tab.length; i += 2) {
            path.lineTo(tab[i], tab[i + 1]);
        }
        canvas.drawPath(path, linePaint);

        // A copy keeps the stroked path unchanged; the fill closes from the bottom-right corner
        // back to the start of the path.
        Path path2 = new Path(path);
        path2.lineTo(getWidth(), getHeight());
        path2.lineTo(0, getHeight());
        canvas.drawPath(path2, fillPaint);
    }

    /**
     * Spreads the indices evenly from feePx to the right edge. E.g. width 1000, offset 100 and 10
     * points give a step of 100, so index 9 lands at x = 1000.
     */
    private float inBoundX(int index, int feePx) {
        final float dx = getWidth() - feePx;
        float x = (dx / (points.size() - 1f) * index);
        return feePx + x;
    }

    /**
     * Maps an index to a height fraction of its range and flips it, since canvas y grows downward;
     * an index outside the raw list maps to the bottom.
     */
    private float inBoundY(int index) {
        if (index >= 0 && index < points.size()) {
            float dy = 0;
            if (graphType == GRAPHTYPE_PRICE)
                dy = maxClosePrice > minClosePrice ? (points.get(index).getClose() - minClosePrice) / (maxClosePrice - minClosePrice) : 0;
            else if (graphType == GRAPHTYPE_VOLUME) {
                // In bar mode the value is the group's summed volume over maxVolAgg; otherwise it
                // is normalised between minVol and maxVol, and a flat range gives 0.
                dy = showVolumeBars ?
                        candlePoints.get(index).getVol().floatValue() / maxVolAgg :
                        (maxVol > minVol ? (points.get(index).getVol() - minVol) / (maxVol - minVol) : 0);
            }
            return getHeight() - dy * getHeight();
        }
        return getHeight();

    }

    /**
     * Reads the raw point, returning volume or close to match the graph type; only an empty list
     * is guarded against.
     */
    public float getValue(int index) {
        if (points == null || points.isEmpty())
            return 0f;

        if (graphType == GRAPHTYPE_VOLUME)
            return points.get(index).getVol();

        return points.get(index).getClose();
    }

    /**
     * Returns an empty point when no candles exist, so callers always receive an object.
     */
    public OHLCVDataPoint getOHLCVValue(int index) {
        if (candlePoints == null || candlePoints.isEmpty())
            return new OHLCVDataPoint();

        return candlePoints.get(index);
    }

    /**
     * The count follows the candle flag alone; bar mode still reports the raw point count.
     */
    public int getSize() {
        if (showCandlestick) {
            if (candlePoints != null)
                return candlePoints.size();
        } else if (points != null) {
            return points.size();
        }
        return 0;
    }

    public int getSkipPx() {
        return skipPx;
    }

    public long getActualTimespanMs() {
        return actualTimespanMs;
    }

    public long getLastUpdatedMs() {
        return lastUpdatedMs;
    }

    public boolean isCandlestick() {
        return showCandlestick;
    }

    public void setCandlestick(boolean showCandlestick) {
        this.showCandlestick = showCandlestick;
        invalidate();
    }

    public void setBars(boolean showVolumeBars) {
        this.showVolumeBars = showVolumeBars;
        invalidate();
    }

    public boolean isShowBars() {
        return showVolumeBars;
    }

    /**
     * Inverts the slot layout or inBoundX. E.g. width 300 with 10 candles maps x = 95 to slot 3;
     * width 1000, offset 100 and 10 points map x = 550 to 4.5, truncated to 4.
     */
    public int getIndexForX(float x) {
        if ((graphType == GRAPHTYPE_PRICE && showCandlestick) || (graphType == GRAPHTYPE_VOLUME && showVolumeBars)) {
            final float barWidth = (float) getWidth() / candlePoints.size();
            return (int) (x / barWidth);
        } else {
            // Points left of the offset can give negative indices, which updatePosition ignores.
            return (int) ((x - skipPx) / (getWidth() - skipPx) * (getSize() - 1));
        }
    }

    /**
     * In candle mode the bounds are the low/high extremes; otherwise they are the close extremes.
     */
    public float getMin() {
        return showCandlestick ? minLowPrice : minClosePrice;
    }
    public float getMax() {
        return showCandlestick ? maxHighPrice : maxClosePrice;
    }
}
