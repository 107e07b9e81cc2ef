package com.oblabex.cryptocyrrency.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The app's spinner with a title for its picker (FragmentAlert's exchange, coin and pair choices). The title
 * becomes the prompt of the spinner's list.
 */
public class CustomSearchableSpinner extends AppCompatSpinner {

    public CustomSearchableSpinner(Context context) {
        super(context);
    }

    public CustomSearchableSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomSearchableSpinner(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public void setTitle(String title) {
        setPrompt(title);
    }
}
