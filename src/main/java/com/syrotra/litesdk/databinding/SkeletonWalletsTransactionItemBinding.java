/*
 * Wraps the skeleton_wallets_transaction_item layout, which exposes no child views, so the binding
 * holds only its LinearLayout root. inflate builds the tree and passes it to bind, which checks
 * for null and casts.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class SkeletonWalletsTransactionItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    private SkeletonWalletsTransactionItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SkeletonWalletsTransactionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SkeletonWalletsTransactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false; the parent, if any, only supplies layout parameters, and the root
        // is attached below when asked.
        View root = inflater.inflate(R.layout.skeleton_wallets_transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SkeletonWalletsTransactionItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout root = (LinearLayout) rootView;

        return new SkeletonWalletsTransactionItemBinding(root);
    }
}
