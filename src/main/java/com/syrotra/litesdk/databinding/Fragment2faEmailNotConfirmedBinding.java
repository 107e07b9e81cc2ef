/*
 * Binds the fragment_2fa_email_not_confirmed layout to typed references for a close image and
 * three text views under a CoordinatorLayout root. Both inflate overloads end in bind, which a
 * caller may also use directly on an inflated tree. bind checks ivClose, tvChangeEmail, tvEmail
 * and tvResendEmail in that order. It throws at the first absent view, so a returned binding has
 * every field set.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class Fragment2faEmailNotConfirmedBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * ivClose must be an AppCompatImageView or subclass; a plain ImageView under that ID fails the
     * typed assignment.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvChangeEmail;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvResendEmail;

    /**
     * Private, reached only from bind once all four views are found.
     */
    private Fragment2faEmailNotConfirmedBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull TextView tvChangeEmail, @NonNull TextView tvEmail,
            @NonNull TextView tvResendEmail) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvChangeEmail = tvChangeEmail;
        this.tvEmail = tvEmail;
        this.tvResendEmail = tvResendEmail;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment2faEmailNotConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment2faEmailNotConfirmedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the inflated root, not parent.
        View root = inflater.inflate(R.layout.fragment_2fa_email_not_confirmed, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment2faEmailNotConfirmedBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view, whose ID is then reported.
        int id;
        missingId: {
            // Looked up first; if missing, its ID is reported even when the text views are absent
            // too.
            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvChangeEmail;
            TextView tvChangeEmail = rootView.findViewById(id);
            if (tvChangeEmail == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            // Last lookup; passing it means the constructor receives four non-null views.
            id = R.id.tvResendEmail;
            TextView tvResendEmail = rootView.findViewById(id);
            if (tvResendEmail == null) {
                break missingId;
            }

            // Requires the layout root to be a CoordinatorLayout; otherwise the cast throws
            // ClassCastException.
            return new Fragment2faEmailNotConfirmedBinding((CoordinatorLayout) rootView, ivClose, tvChangeEmail,
                    tvEmail, tvResendEmail);
        }
        // id still holds the failing lookup's ID; a missing tvEmail, for example, yields a message
        // ending in id/tvEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
