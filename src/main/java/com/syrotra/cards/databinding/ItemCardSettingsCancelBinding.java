/*
 * Binds the layout R.layout.item_card_settings_cancel, a FrameLayout holding a single cancel text
 * view. inflate builds the tree and hands its root to bind. bind resolves the one required id or
 * throws a NullPointerException naming it.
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

public final class ItemCardSettingsCancelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCancel;

    private ItemCardSettingsCancelBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardSettingsCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root comes back detached and has no
        // container-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardSettingsCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching lets the call return the FrameLayout root itself. parent, when non-null,
        // is used only for its layout parameters here and for addView below.
        View root = inflater.inflate(R.layout.item_card_settings_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardSettingsCancelBinding bind(@NonNull View rootView) {
        // With just one required view there is no labeled block: the lookup and its null check sit
        // inline, and the same id feeds the error message.
        int id = R.id.tvCancel;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only if tvCancel was found. The cast throws ClassCastException when the layout's
        // top view is not a FrameLayout.
        return new ItemCardSettingsCancelBinding((FrameLayout) rootView, tvCancel);
    }
}
