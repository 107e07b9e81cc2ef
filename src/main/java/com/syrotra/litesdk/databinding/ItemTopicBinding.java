/*
 * Gives typed access to the three children of the item_topic layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds each child by
 * id and passes them to the private constructor, and it also works on a tree inflated elsewhere.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTopicBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView topicTextView;

    public final TextView topicTitleTextView;

    public final ImageView topicToggleImageView;

    private ItemTopicBinding(LinearLayout rootView,
            TextView topicTextView,
            TextView topicTitleTextView,
            ImageView topicToggleImageView) {
        this.rootView = rootView;
        this.topicTextView = topicTextView;
        this.topicTitleTextView = topicTitleTextView;
        this.topicToggleImageView = topicToggleImageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters; the
        // root is attached below, at most once.
        View root = inflater.inflate(R.layout.item_topic, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, so the parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTopicBinding bind(View rootView) {
        // On a missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            // Views are checked in order, so if several are missing only the first one is named in
            // the error.
            id = R.id.topicTextView;
            TextView topicTextView = rootView.findViewById(id);
            if (topicTextView == null) {
                break missingId;
            }

            id = R.id.topicTitleTextView;
            TextView topicTitleTextView = rootView.findViewById(id);
            if (topicTitleTextView == null) {
                break missingId;
            }

            id = R.id.topicToggleImageView;
            ImageView topicToggleImageView = rootView.findViewById(id);
            if (topicToggleImageView == null) {
                break missingId;
            }

            return new ItemTopicBinding((LinearLayout) rootView, topicTextView, topicTitleTextView,
                topicToggleImageView);
        }
        // Turns the saved int id back into a resource name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
