/*
 * Binds the dialog_simple_list layout, with its ConstraintLayout root, to typed references for a
 * close button, a divider, a label and a RecyclerView. Callers go through inflate, which always
 * ends in bind, or call bind on a tree they inflated themselves. bind resolves the four IDs in
 * order and throws for the first that is absent, so every field of a built binding is non-null.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class DialogSimpleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton close;

    /**
     * Typed as plain View, so any view class under the divider ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Only bind calls this, after confirming all four views exist.
     */
    private DialogSimpleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton close,
            @NonNull View divider, @NonNull TextView label, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.close = close;
        this.divider = divider;
        this.label = label;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent.
        View root = inflater.inflate(R.layout.dialog_simple_list, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view, whose ID is then reported.
        int id;
        missingId: {
            id = R.id.close;
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // rvList must be a RecyclerView or subclass, because the typed assignment checks the
            // found view's class.
            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogSimpleListBinding((ConstraintLayout) rootView, close, divider, label, rvList);
        }
        // Turns the failing id into its package:type/entry name; for example a missing rvList
        // gives a message ending in id/rvList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
