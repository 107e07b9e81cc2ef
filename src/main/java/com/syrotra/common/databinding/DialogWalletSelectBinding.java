/*
 * Binds the cancel image, the RecyclerView and the title of the dialog_wallet_select layout, whose
 * root is a CoordinatorLayout. Both inflate overloads end in bind. bind looks up the three
 * children in order and throws on the first missing one before building the holder.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class DialogWalletSelectBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppCompatImageView ivCancel;

    public final RecyclerView recyclerView;

    public final TextView title;

    private DialogWalletSelectBinding(CoordinatorLayout rootView, AppCompatImageView ivCancel,
            RecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static DialogWalletSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the add is done with addView after
     * inflating.
     */
    public static DialogWalletSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wallet_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is ivCancel, recyclerView, title. For example, a layout lacking only
     * recyclerView produces an error naming recyclerView, and title is never looked up.
     */
    public static DialogWalletSelectBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivCancel;
            AppCompatImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) break missingId;
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) break missingId;
            // Runs only when all three children exist; the root must be a CoordinatorLayout or the
            // cast throws ClassCastException.
            return new DialogWalletSelectBinding((CoordinatorLayout) rootView, ivCancel, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
