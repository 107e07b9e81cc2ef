// Stand-in for de.codecrafters.tableview (not served by the registry): header cells showing plain texts.
package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Unlike the library's SimpleTableHeaderAdapter, this stub extends no TableHeaderAdapter base
 * class, so it offers only the members shown here.
 */
public class SimpleTableHeaderAdapter {
    private final Context context;
    private final String[] headers;
    private float textSize = 14;
    private int textColor = Color.DKGRAY;
    private int left = 20, top = 30, right = 20, bottom = 30;

    public SimpleTableHeaderAdapter(Context context, String... headers) {
        this.context = context;
        this.headers = headers;
    }

    public SimpleTableHeaderAdapter(Context context, int... headerStringResources) {
        this(context, texts(context, headerStringResources));
    }

    private static String[] texts(Context context, int[] ids) {
        String[] t = new String[ids.length];
        for (int i = 0; i < ids.length; i++) t[i] = context.getString(ids[i]);
        return t;
    }

    public void setTextSize(int sp) { textSize = sp; }

    public void setTextColor(int color) { textColor = color; }

    public void setPaddings(int left, int top, int right, int bottom) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
    }

    public int getColumnCount() { return headers.length; }

    public View getHeaderView(int columnIndex, ViewGroup parent) {
        TextView tv = new TextView(context);
        tv.setText(headers[columnIndex]);
        tv.setTextSize(textSize);
        tv.setTextColor(textColor);
        tv.setPadding(left, top, right, bottom);
        return tv;
    }
}
