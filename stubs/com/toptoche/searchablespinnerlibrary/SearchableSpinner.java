// Stands in for the searchable spinner library (com.toptoche.searchablespinnerlibrary), not served by the
// registry: a plain spinner of the items its adapter holds (the library adds a search box to the dropdown).
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SearchableSpinner extends AppCompatSpinner {
    public SearchableSpinner(Context context) { super(context); }

    public SearchableSpinner(Context context, AttributeSet attrs) { super(context, attrs); }
}
