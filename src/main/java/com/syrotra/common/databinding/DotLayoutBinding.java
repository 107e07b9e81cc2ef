/*
 * Binds the single ImageView with id dot inside the dot_layout layout, whose root is a
 * RelativeLayout. The inflate overloads end in bind, which fails fast when the dot is absent.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class DotLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView dot;

    private DotLayoutBinding(RelativeLayout rootView, ImageView dot) {
        this.rootView = rootView;
        this.dot = dot;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DotLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DotLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dot_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required child, there is a single direct check instead of a labelled block. A
     * null rootView throws a NullPointerException here.
     */
    public static DotLayoutBinding bind(View rootView) {
        ImageView dot = rootView.findViewById(R.id.dot);
        if (dot == null) {
            String missingId = rootView.getResources().getResourceName(R.id.dot);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }

        // The root must be a RelativeLayout or this cast throws ClassCastException.
        return new DotLayoutBinding((RelativeLayout) rootView, dot);
    }
}
