/*
 * Binds the preset list item layout, a FrameLayout holding one TextView, to typed references. The
 * inflate overloads build the tree and pass it to bind, which finds presetText by id and stores
 * the root FrameLayout twice: in the private root field returned by getRoot and in the public
 * rootView field.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class ItemPresetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView presetText;

    @NonNull
    public final FrameLayout rootView;

    private ItemPresetBinding(@NonNull FrameLayout root,
            @NonNull TextView presetText,
            @NonNull FrameLayout rootView) {
        this.root = root;
        this.presetText = presetText;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is attached by addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_preset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPresetBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.presetText;
            TextView presetText = rootView.findViewById(id);
            if (presetText == null) {
                break missingId;
            }

            // No lookup: the root itself is cast, so a root that is not a FrameLayout fails with
            // ClassCastException.
            FrameLayout rootView1 = (FrameLayout) rootView;

            return new ItemPresetBinding((FrameLayout) rootView, presetText,
                    rootView1);
        }
        // Reached only when presetText is absent, since it is the sole lookup; the resource name
        // of that id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
