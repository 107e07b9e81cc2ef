/*
 * Wraps the root of the error_bar_common layout, which must itself be a SnackbarLayout. No child
 * views are bound, so the binding gives typed access only to the root.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrotra.common.R;
import com.syrotra.common.presentation.customViews.snackbarerror.SnackbarLayout;

import androidx.viewbinding.ViewBinding;

public final class ErrorBarCommonBinding implements ViewBinding {
    private final SnackbarLayout rootView;

    private ErrorBarCommonBinding(SnackbarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public SnackbarLayout getRoot() {
        return rootView;
    }

    public static ErrorBarCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorBarCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.error_bar_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup would fail on a null view here, so the null check is done directly and
     * reports the parameter name.
     */
    public static ErrorBarCommonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any View that is not a SnackbarLayout makes this cast throw ClassCastException.
        return new ErrorBarCommonBinding((SnackbarLayout) rootView);
    }
}
