/*
 * Binds the layout R.layout.item_card_settings, a FrameLayout holding a title text view and a
 * divider view, to typed fields. inflate creates the tree and passes its root to bind. bind finds
 * the title and then the divider, throwing a NullPointerException that names the first id missing.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class ItemCardSettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vIncreaseLimitsDivider;

    private ItemCardSettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle,
            @NonNull View vIncreaseLimitsDivider) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.vIncreaseLimitsDivider = vIncreaseLimitsDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root where it needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own FrameLayout root; parent, if given,
        // only shapes its layout parameters until it is added below.
        View root = inflater.inflate(R.layout.item_card_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardSettingsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The title is looked up first. If it is missing, the divider is never searched and id
        // stays R.id.tvTitle for the error message.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vIncreaseLimitsDivider;
            View vIncreaseLimitsDivider = rootView.findViewById(id);
            if (vIncreaseLimitsDivider == null) {
                break missingId;
            }

            // Reached only when both views exist. The cast throws ClassCastException if the root
            // is not a FrameLayout.
            return new ItemCardSettingsBinding((FrameLayout) rootView, tvTitle,
                    vIncreaseLimitsDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
