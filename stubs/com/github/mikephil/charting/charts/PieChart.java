/*
 * Unlike MPAndroidChart's PieChart, which draws its legend and description and lets the user spin
 * the pie by dragging, this View draws neither and never rotates, so those setters and getters
 * only hold values.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart is not served by Maven Central): draws the
 * slices of its data with Canvas (one colour per data set, each slice a different shade), a hole with centre text,
 * entry labels and percent values; a tap on a slice selects it and calls the listener. Only the members the app calls.
 */
public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues, rotationEnabled = true;
    private float holeRadiusPercent = 50f, entryLabelTextSize = 13f, extraBottomOffset;
    private int holeColor = Color.WHITE, centerTextColor = Color.BLACK, entryLabelColor = Color.WHITE;
    private CharSequence centerText = "";
    private int selected = -1;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(PieData data) { this.data = data; selected = -1; invalidate(); }
    public PieData getData() { return data; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setExtraBottomOffset(float dp) { extraBottomOffset = dp * getResources().getDisplayMetrics().density; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setEntryLabelColor(int c) { entryLabelColor = c; }
    public void setEntryLabelTextSize(float sp) { entryLabelTextSize = sp; }
    public void setUsePercentValues(boolean b) { usePercentValues = b; }
    public void setHoleRadius(float percent) { holeRadiusPercent = percent; }
    public void setHoleColor(int c) { holeColor = c; }
    public void setCenterTextColor(int c) { centerTextColor = c; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; invalidate(); }
    public CharSequence getCenterText() { return centerText; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }

    /** Slice start angles (degrees from 12 o'clock, clockwise) for the entries; last element = 360. */
    private float[] angles() {
        List<PieEntry> entries = data.getDataSet().getEntries();
        float sum = data.getYValueSum();
        float[] a = new float[entries.size() + 1];
        for (int i = 0; i < entries.size(); i++)
            a[i + 1] = a[i] + (sum <= 0 ? 0 : 360f * Math.max(0f, entries.get(i).getValue()) / sum);
        return a;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data nothing is drawn here, whereas MPAndroidChart writes its no-data text
        // across the view.
        if (data == null || data.getDataSet().getEntries().isEmpty()) return;
        PieDataSet set = data.getDataSet();
        float w = getWidth(), h = getHeight() - extraBottomOffset;
        float r = Math.min(w, h) / 2f * (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 0.7f : 0.95f);
        float cx = w / 2f, cy = h / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float[] a = angles();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        float density = getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = a[i + 1] - a[i];
            if (sweep <= 0) continue;
            paint.setStyle(Paint.Style.FILL);
            // Slices here take shades of the one set colour, while MPAndroidChart paints every
            // slice in a single set colour, and it pushes a tapped slice outward instead of
            // darkening it.
            paint.setColor(shade(set.getColor(), i, entries.size(), i == selected));
            float gap = Math.min(set.getSliceSpace(), sweep / 2f);
            canvas.drawArc(oval, a[i] - 90f + gap / 2f, sweep - gap, true, paint);
            // label and value at the slice's middle angle
            double mid = Math.toRadians(a[i] + sweep / 2f - 90f);
            boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float lr = outside ? r * (1f + set.getValueLinePart1Length() / 2f) : r * 0.8f;
            float lx = cx + (float) Math.cos(mid) * lr, ly = cy + (float) Math.sin(mid) * lr;
            if (outside) {
                paint.setColor(set.getValueLineColor());
                paint.setStrokeWidth(density);
                // Only the first part of the value line is drawn, straight out from the rim;
                // MPAndroidChart adds a horizontal second segment of the part-2 length, which this
                // stub never reads.
                canvas.drawLine(cx + (float) Math.cos(mid) * r, cy + (float) Math.sin(mid) * r, lx, ly, paint);
            }
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(entryLabelColor);
            paint.setTextSize(entryLabelTextSize * density);
            canvas.drawText(entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel(), lx, ly, paint);
            float v = entries.get(i).getValue();
            if (usePercentValues && sum > 0) v = v * 100f / sum;
            String value = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(v) : String.valueOf(v);
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(set.getValueTextSize() * density);
            canvas.drawText(value, lx, ly + paint.getTextSize(), paint);
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, r * holeRadiusPercent / 100f, paint);
        if (centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(entryLabelTextSize * density);
            String[] lines = centerText.toString().split("\n");
            for (int i = 0; i < lines.length; i++)
                canvas.drawText(lines[i], cx, cy + (i - (lines.length - 1) / 2f) * paint.getTextSize() * 1.2f, paint);
        }
    }

    /** Colour of slice i: the set's colour, lighter with the index; the selected slice darker. */
    private static int shade(int color, int i, int n, boolean selected) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.max(0.25f, Math.min(1f, hsv[2] * (selected ? 0.7f : 1f)));
        hsv[1] = Math.max(0.1f, hsv[1] * (1f - 0.6f * i / Math.max(1, n)));
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The index of the entry under (x, y), or -1 outside the ring. */
    public int indexAt(float x, float y) {
        if (data == null) return -1;
        float cx = getWidth() / 2f, cy = (getHeight() - extraBottomOffset) / 2f;
        float r = Math.min(getWidth(), getHeight() - extraBottomOffset) / 2f
                * (data.getDataSet().getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE ? 0.7f : 0.95f);
        double d = Math.hypot(x - cx, y - cy);
        if (d > r || d < r * holeRadiusPercent / 100f) return -1;
        double deg = (Math.toDegrees(Math.atan2(y - cy, x - cx)) + 90 + 360) % 360;
        float[] a = angles();
        for (int i = 0; i < a.length - 1; i++) if (deg >= a[i] && deg < a[i + 1]) return i;
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int i = indexAt(event.getX(), event.getY());
        selected = i == selected ? -1 : i;
        if (listener != null) {
            if (selected < 0) listener.onNothingSelected();
            else {
                PieEntry e = data.getDataSet().getEntries().get(selected);
                listener.onValueSelected(e, new Highlight(selected, e.getValue()));
            }
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
