/*
 * Binds the fragment_2fa_email_confirmed_success layout, a CoordinatorLayout root with three
 * required views, to typed fields. inflate creates the tree and delegates to bind. bind resolves
 * btnContinue, imageView and tvTitle in that order and builds the binding or throws naming the
 * first missing one.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class Fragment2faEmailConfirmedSuccessBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed TextView despite the btn prefix, so a Button, being a TextView subclass, or a plain
     * TextView both satisfy the lookup.
     */
    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind constructs instances, after all three lookups succeed.
     */
    private Fragment2faEmailConfirmedSuccessBinding(@NonNull CoordinatorLayout rootView,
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
    public static Fragment2faEmailConfirmedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment2faEmailConfirmedSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_2fa_email_confirmed_success, parent, false);
        // attachToParent true requires a non-null parent for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment2faEmailConfirmedSuccessBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view, whose ID is then reported.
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

            // Casts the root to CoordinatorLayout, throwing ClassCastException if the layout root
            // is another type.
            return new Fragment2faEmailConfirmedSuccessBinding((CoordinatorLayout) rootView, btnContinue, imageView, tvTitle);
        }
        // Reports the first failing ID by resource name, e.g. a name ending in id/imageView if
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
