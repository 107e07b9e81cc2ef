/*
 * Holds typed references to two TextViews and an ImageView in the
 * fragment_virtual_card_in_progress layout, whose root is a CoordinatorLayout. inflate builds the
 * tree and passes it to bind, which locates all three views by ID before it calls the private
 * constructor. As a result, the fields are never null on a returned instance.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentVirtualCardInProgressBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as TextView, so the element with this ID may be any TextView subclass, including a
     * Button.
     */
    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvTitle;

    private FragmentVirtualCardInProgressBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView btnContinue, @NonNull ImageView imageView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCardInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView rather than by the inflater, so that bind receives the
     * inflated root. A true flag with a null parent fails at that call.
     */
    @NonNull
    public static FragmentVirtualCardInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_virtual_card_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirtualCardInProgressBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btnContinue;
            TextView btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentVirtualCardInProgressBinding((CoordinatorLayout) rootView, btnContinue, imageView,
                    tvTitle);
        }
        // Resolves the integer ID of the failed lookup to its resource name for the message. For
        // example, a missing imageView yields a name ending in id/imageView, since btnContinue was
        // found before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
