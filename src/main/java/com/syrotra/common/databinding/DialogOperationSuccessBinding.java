/*
 * Binds the views of the dialog_operation_success layout to typed public fields, so callers reach
 * the close, share and done buttons, the FromToBlockView, the title image and the text views
 * without looking them up again. Both inflate overloads end in bind, and bind can also be given a
 * root that was inflated elsewhere. bind looks up the thirteen required children by id in a fixed
 * order and stops at the first one that is missing, throwing an exception that names it. Only when
 * every lookup succeeds does it build the holder.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotra.common.R;
import com.syrotra.common.presentation.customViews.FromToBlockView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the private constructor, so a binding covers exactly one
 * inflated view tree; calling bind on another root gives a new, separate instance.
 */
public final class DialogOperationSuccessBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, whose return type is narrowed from View to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageButton close;

    public final Button done;

    public final FromToBlockView fromToBlockView;

    public final ImageView ivTitle;

    public final LinearLayout llReservedSuccses;

    public final ImageButton share;

    public final LinearLayout toolbarItems;

    public final TextView tvDate;

    public final TextView tvDateTitle;

    public final TextView tvReservedCurrency;

    public final TextView tvReservedEcvivalent;

    public final TextView tvReserverTitle;

    public final TextView tvTitle;

    private DialogOperationSuccessBinding(LinearLayout rootView, ImageButton close, Button done,
            FromToBlockView fromToBlockView, ImageView ivTitle, LinearLayout llReservedSuccses,
            ImageButton share, LinearLayout toolbarItems, TextView tvDate, TextView tvDateTitle,
            TextView tvReservedCurrency, TextView tvReservedEcvivalent, TextView tvReserverTitle,
            TextView tvTitle) {
        this.rootView = rootView;
        this.close = close;
        this.done = done;
        this.fromToBlockView = fromToBlockView;
        this.ivTitle = ivTitle;
        this.llReservedSuccses = llReservedSuccses;
        this.share = share;
        this.toolbarItems = toolbarItems;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvReservedCurrency = tvReservedCurrency;
        this.tvReservedEcvivalent = tvReservedEcvivalent;
        this.tvReserverTitle = tvReserverTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    public static DialogOperationSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOperationSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that suit
        // parent, while the actual add is left to the step below.
        View root = inflater.inflate(R.layout.dialog_operation_success, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView fails at the first findViewById call with a NullPointerException.
     */
    public static DialogOperationSuccessBinding bind(View rootView) {
        int id;
        // The labelled block gives every lookup one exit: a break skips the constructor and falls
        // through to the error path, where id still holds the id that was not found.
        missingId:
        {
            id = R.id.close;
            ImageButton close = rootView.findViewById(id);
            if (close == null) break missingId;
            id = R.id.done;
            Button done = rootView.findViewById(id);
            if (done == null) break missingId;
            id = R.id.fromToBlockView;
            FromToBlockView fromToBlockView = rootView.findViewById(id);
            if (fromToBlockView == null) break missingId;
            id = R.id.ivTitle;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) break missingId;
            id = R.id.llReservedSuccses;
            LinearLayout llReservedSuccses = rootView.findViewById(id);
            if (llReservedSuccses == null) break missingId;
            id = R.id.share;
            ImageButton share = rootView.findViewById(id);
            if (share == null) break missingId;
            id = R.id.toolbarItems;
            LinearLayout toolbarItems = rootView.findViewById(id);
            if (toolbarItems == null) break missingId;
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) break missingId;
            id = R.id.tvDateTitle;
            TextView tvDateTitle = rootView.findViewById(id);
            if (tvDateTitle == null) break missingId;
            id = R.id.tvReservedCurrency;
            TextView tvReservedCurrency = rootView.findViewById(id);
            if (tvReservedCurrency == null) break missingId;
            id = R.id.tvReservedEcvivalent;
            TextView tvReservedEcvivalent = rootView.findViewById(id);
            if (tvReservedEcvivalent == null) break missingId;
            id = R.id.tvReserverTitle;
            TextView tvReserverTitle = rootView.findViewById(id);
            if (tvReserverTitle == null) break missingId;
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) break missingId;
            // Reached only when all thirteen lookups found a view; the cast throws
            // ClassCastException if rootView is some other kind of view.
            return new DialogOperationSuccessBinding((LinearLayout) rootView, close, done, fromToBlockView, ivTitle, llReservedSuccses, share, toolbarItems, tvDate, tvDateTitle, tvReservedCurrency, tvReservedEcvivalent, tvReserverTitle, tvTitle);
        }
        // Turns the numeric id into its full resource name, for example package:id/share when
        // share is the first view missing, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
