/*
 * Gives typed access to the views of the view_pin_code layout, whose root is a FrameLayout.
 * inflate creates the tree, optionally attaches it, and calls bind. bind looks up the EditText,
 * the four numbered image views and ivPinBack by id in field order. It throws a
 * NullPointerException naming the first one missing. flPinContent is not looked up: it is the root
 * itself, so it and getRoot() are the same object.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewPinCodeBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final EditText etPinCode;

    public final FrameLayout flPinContent;

    public final ImageView ivPin1;

    public final ImageView ivPin2;

    public final ImageView ivPin3;

    public final ImageView ivPin4;

    public final ImageView ivPinBack;

    private ViewPinCodeBinding(FrameLayout rootView,
            EditText etPinCode,
            FrameLayout flPinContent,
            ImageView ivPin1,
            ImageView ivPin2,
            ImageView ivPin3,
            ImageView ivPin4,
            ImageView ivPinBack) {
        this.rootView = rootView;
        this.etPinCode = etPinCode;
        this.flPinContent = flPinContent;
        this.ivPin1 = ivPin1;
        this.ivPin2 = ivPin2;
        this.ivPin3 = ivPin3;
        this.ivPin4 = ivPin4;
        this.ivPinBack = ivPinBack;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewPinCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPinCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent, possibly null, only supplies layout parameters;
        // attaching happens below when requested.
        View root = inflater.inflate(R.layout.view_pin_code, parent, false);
        if (attachToParent) {
            // A null parent here throws, since this runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPinCodeBinding bind(View rootView) {
        // On a missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            id = R.id.etPinCode;
            EditText etPinCode = rootView.findViewById(id);
            if (etPinCode == null) {
                break missingId;
            }

            // The root is reused without a lookup. The cast throws ClassCastException if the root
            // is not a FrameLayout, before ivPin1 is checked.
            FrameLayout flPinContent = (FrameLayout) rootView;

            id = R.id.ivPin1;
            ImageView ivPin1 = rootView.findViewById(id);
            if (ivPin1 == null) {
                break missingId;
            }

            id = R.id.ivPin2;
            ImageView ivPin2 = rootView.findViewById(id);
            if (ivPin2 == null) {
                break missingId;
            }

            id = R.id.ivPin3;
            ImageView ivPin3 = rootView.findViewById(id);
            if (ivPin3 == null) {
                break missingId;
            }

            id = R.id.ivPin4;
            ImageView ivPin4 = rootView.findViewById(id);
            if (ivPin4 == null) {
                break missingId;
            }

            // If etPinCode and ivPin1 to ivPin4 are found but ivPinBack is not, id is
            // R.id.ivPinBack and the message names it.
            id = R.id.ivPinBack;
            ImageView ivPinBack = rootView.findViewById(id);
            if (ivPinBack == null) {
                break missingId;
            }

            return new ViewPinCodeBinding((FrameLayout) rootView, etPinCode, flPinContent, ivPin1,
                ivPin2, ivPin3, ivPin4, ivPinBack);
        }
        // getResourceName maps the int id to a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
