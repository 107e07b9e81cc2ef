/*
 * Gives typed access to the three image views of the splash_screen_items layout, whose root is a
 * FrameLayout. inflate creates the tree, attaches it to the parent only on request, and calls
 * bind. bind looks up ivBottom, ivRocket and ivSun in that order and throws an error naming the
 * first one not found.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class SplashScreenItemsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView ivBottom;

    public final ImageView ivRocket;

    public final ImageView ivSun;

    private SplashScreenItemsBinding(FrameLayout rootView,
            ImageView ivBottom,
            ImageView ivRocket,
            ImageView ivSun) {
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.ivRocket = ivRocket;
        this.ivSun = ivSun;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SplashScreenItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashScreenItemsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, possibly null, only supplies layout parameters here, since attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.splash_screen_items, parent, false);
        if (attachToParent) {
            // Executed only when attachToParent is true; a null parent then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashScreenItemsBinding bind(View rootView) {
        // On a missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            id = R.id.ivBottom;
            ImageView ivBottom = rootView.findViewById(id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.ivRocket;
            ImageView ivRocket = rootView.findViewById(id);
            if (ivRocket == null) {
                break missingId;
            }

            // If ivBottom and ivRocket are found but ivSun is not, id is left as R.id.ivSun and
            // the message names it.
            id = R.id.ivSun;
            ImageView ivSun = rootView.findViewById(id);
            if (ivSun == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, even after all
            // three lookups succeed.
            return new SplashScreenItemsBinding((FrameLayout) rootView, ivBottom, ivRocket, ivSun);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
