/*
 * Holds typed references to the done button and the five text views of the
 * dialog_operation_success_new layout, whose root is a FrameLayout. Both inflate overloads end in
 * bind. bind looks up each child by id in declaration order and throws, naming the first one that
 * is missing, before any binding object is created.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class DialogOperationSuccessNewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Button done;

    public final TextView tvAmount;

    public final TextView tvDate;

    public final TextView tvSecondaryAmount;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    private DialogOperationSuccessNewBinding(FrameLayout rootView, Button done, TextView tvAmount,
            TextView tvDate, TextView tvSecondaryAmount, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.done = done;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvSecondaryAmount = tvSecondaryAmount;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogOperationSuccessNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added with addView after inflation rather than by the inflater, so
     * attachToParent true needs a non-null parent.
     */
    public static DialogOperationSuccessNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_operation_success_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order done, tvAmount, tvDate, tvSecondaryAmount, tvSubtitle, tvTitle. If
     * done and tvAmount exist but tvDate does not, the error names tvDate and the last three are
     * never looked up.
     */
    public static DialogOperationSuccessNewBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.done;
            Button done = rootView.findViewById(id);
            if (done == null) break missingId;
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) break missingId;
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) break missingId;
            id = R.id.tvSecondaryAmount;
            TextView tvSecondaryAmount = rootView.findViewById(id);
            if (tvSecondaryAmount == null) break missingId;
            id = R.id.tvSubtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) break missingId;
            // Even when all six children were found, a root that is not a FrameLayout fails this
            // cast with ClassCastException.
            return new DialogOperationSuccessNewBinding((FrameLayout) rootView, done, tvAmount, tvDate, tvSecondaryAmount, tvSubtitle, tvTitle);
        }
        // id still holds the value set just before the failed lookup, so this resolves the name of
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
