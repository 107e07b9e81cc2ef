/*
 * Binds the item_wallet_new layout, whose root view is itself a WalletView, so no children are
 * looked up and getRoot() and walletView are the same object. inflate builds the tree and passes
 * its root to bind.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWalletNewBinding implements ViewBinding {

    private final WalletView rootView;

    public final WalletView walletView;

    private ItemWalletNewBinding(WalletView rootView,
            WalletView walletView) {
        this.rootView = rootView;
        this.walletView = walletView;
    }

    @Override
    public WalletView getRoot() {
        return rootView;
    }

    public static ItemWalletNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWalletNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout parameters; the root is attached separately,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_wallet_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWalletNewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a WalletView.
        WalletView walletView = (WalletView) rootView;

        return new ItemWalletNewBinding((WalletView) rootView, walletView);
    }
}
