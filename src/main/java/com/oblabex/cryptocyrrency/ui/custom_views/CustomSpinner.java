/*
 * Makes re-selecting the position that is already selected still notify the item-selected
 * listener. Both setSelection overloads compare the requested position with the current one before
 * delegating, then call the listener themselves when they match.
 */
package com.oblabex.cryptocyrrency.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;

public class CustomSpinner extends CustomSearchableSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomSpinner(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // Compared before delegating, because the super call changes the selected position and the
        // check would no longer tell whether the selection was already there.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        // Same pre-check as the two-argument overload, taken before super.setSelection.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
