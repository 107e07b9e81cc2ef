// Stand-in for AVLoadingIndicatorView (com.wang.avi:library, not served by the registry): a plain indeterminate
// ProgressBar with the library's show/hide calls.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context) { this(context, null); }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void show() { setVisibility(View.VISIBLE); }

    public void hide() { setVisibility(View.GONE); }

    public void smoothToShow() { show(); }

    public void smoothToHide() { hide(); }
}
