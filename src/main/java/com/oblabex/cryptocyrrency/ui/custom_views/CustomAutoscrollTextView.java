/*
 * A marquee scrolls only on a focused view, so isFocused always answers true; the constructor sets
 * one line, marquee ellipsizing and endless repeats.
 */
package com.oblabex.cryptocyrrency.ui.custom_views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line marquee text view that scrolls without needing focus. */
public class CustomAutoscrollTextView extends AppCompatTextView {
    public CustomAutoscrollTextView(Context context) { this(context, null); }

    public CustomAutoscrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Reporting focus keeps the marquee running even when another view holds the real focus.
     */
    @Override
    public boolean isFocused() { return true; }
}
