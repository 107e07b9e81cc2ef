// Stand-in for com.ms-square:expandableTextView (not served by the registry): a text cut to a few lines that
// shows all of it when tapped and folds again on the next tap.
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {
    static final int COLLAPSED_LINES = 8;
    private final TextView text;
    private boolean collapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new TextView(context);
        text.setMaxLines(COLLAPSED_LINES);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            collapsed = !collapsed;
            text.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        });
    }

    public void setText(CharSequence s) { text.setText(s); }

    /** For list rows: the row's folded state is kept in collapsedStatus at its position. */
    public void setText(CharSequence s, android.util.SparseBooleanArray collapsedStatus, int position) {
        collapsed = collapsedStatus.get(position, true);
        text.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        text.setText(s);
        setOnClickListener(v -> {
            collapsed = !collapsed;
            collapsedStatus.put(position, collapsed);
            text.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        });
    }

    public CharSequence getText() { return text.getText(); }
}
