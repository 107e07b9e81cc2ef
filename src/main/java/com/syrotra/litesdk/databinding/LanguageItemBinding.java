/*
 * Gives typed access to the icon and the emoji text view inside the language_item layout, whose
 * root is a FrameLayout. inflate builds the tree and passes its root to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one that is missing.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.emoji.widget.EmojiAppCompatTextView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class LanguageItemBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView ivRightIcon;

    public final EmojiAppCompatTextView language;

    private LanguageItemBinding(FrameLayout rootView,
            ImageView ivRightIcon,
            EmojiAppCompatTextView language) {
        this.rootView = rootView;
        this.ivRightIcon = ivRightIcon;
        this.language = language;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the parent, possibly null, only supplies layout parameters;
        // the root is attached separately below.
        View root = inflater.inflate(R.layout.language_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since this runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageItemBinding bind(View rootView) {
        // On a missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            id = R.id.ivRightIcon;
            ImageView ivRightIcon = rootView.findViewById(id);
            if (ivRightIcon == null) {
                break missingId;
            }

            // Checked after ivRightIcon, so if both are missing the error names ivRightIcon.
            id = R.id.language;
            EmojiAppCompatTextView language = rootView.findViewById(id);
            if (language == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new LanguageItemBinding((FrameLayout) rootView, ivRightIcon, language);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
