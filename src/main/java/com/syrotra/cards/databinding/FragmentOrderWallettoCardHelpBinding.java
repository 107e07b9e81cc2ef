/*
 * Holds typed references to the six child views of the fragment_order_walletto_card_help layout,
 * whose root is a FrameLayout. inflate builds the tree from the resource and passes it to bind;
 * bind can also be called on an existing tree. bind finds every view by ID before the private
 * constructor runs, so a returned instance has no null fields.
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

public final class FragmentOrderWallettoCardHelpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as plain View, so whatever widget class carries the llHelp ID in the layout
     * satisfies the lookup without a cast failure.
     */
    @NonNull
    public final View llHelp;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPhoto;

    private FragmentOrderWallettoCardHelpBinding(@NonNull FrameLayout rootView, @NonNull View llHelp,
            @NonNull TextView tvClose, @NonNull TextView tvContinue, @NonNull TextView tvDetails,
            @NonNull TextView tvPay, @NonNull TextView tvPhoto) {
        this.rootView = rootView;
        this.llHelp = llHelp;
        this.tvClose = tvClose;
        this.tvContinue = tvContinue;
        this.tvDetails = tvDetails;
        this.tvPay = tvPay;
        this.tvPhoto = tvPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderWallettoCardHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only for layout params. Attachment happens through addView,
     * so the inflated root, not the parent, reaches bind. A true attachToParent with a null parent
     * fails at addView.
     */
    @NonNull
    public static FragmentOrderWallettoCardHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_walletto_card_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderWallettoCardHelpBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in field order. If tvPay were absent, llHelp through tvDetails would
            // succeed and the break would leave id at R.id.tvPay for the message below.
            id = R.id.llHelp;
            View llHelp = rootView.findViewById(id);
            if (llHelp == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPhoto;
            TextView tvPhoto = rootView.findViewById(id);
            if (tvPhoto == null) {
                break missingId;
            }

            // The FrameLayout cast requires the view handed to bind to be of that class. Any other
            // root throws ClassCastException here, after all six lookups have passed.
            return new FragmentOrderWallettoCardHelpBinding((FrameLayout) rootView, llHelp, tvClose, tvContinue,
                    tvDetails, tvPay, tvPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
