/*
 * Binds the item_account layout, whose root is itself an AccountView, with no child lookups. Both
 * inflate overloads end in bind, which checks and casts the root.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;
import com.syrotra.common.presentation.customViews.accountView.AccountView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemAccountBinding implements ViewBinding {
    @NonNull
    private final AccountView rootView;
    /**
     * Refers to the same AccountView as the private root, so getRoot() and accountView return one
     * object.
     */
    @NonNull
    public final AccountView accountView;

    private ItemAccountBinding(@NonNull AccountView rootView, @NonNull AccountView accountView) {
        this.rootView = rootView;
        this.accountView = accountView;
    }

    @Override
    @NonNull
    public AccountView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemAccountBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemAccountBinding.bind(root);
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A root of any other class fails the
        // cast below, so the layout's root must be an AccountView.
        Objects.requireNonNull(rootView, "rootView");
        AccountView accountView = (AccountView) rootView;
        return new ItemAccountBinding(accountView, accountView);
    }
}
