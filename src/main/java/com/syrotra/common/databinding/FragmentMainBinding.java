/*
 * Binds the fragment_main layout, which exposes no child views, so the binding holds only its
 * CoordinatorLayout root. Both inflate overloads end in bind, which checks the root and casts it.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.common.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private FragmentMainBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentMainBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentMainBinding.bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // With no child lookups there is no labeled block. A null root is rejected here with a
        // NullPointerException carrying the message rootView, and a root that is not a
        // CoordinatorLayout fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        CoordinatorLayout root = (CoordinatorLayout) rootView;
        return new FragmentMainBinding(root);
    }
}
