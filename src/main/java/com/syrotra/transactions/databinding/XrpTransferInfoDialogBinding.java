/*
 * Binds the XRP transfer info dialog layout, a CoordinatorLayout root holding two ImageViews, a
 * LinearLayout, nine TextViews and two plain Views, to typed references. The inflate overloads
 * build the tree and hand it to bind, which looks up these fourteen child views by id in a fixed
 * order. The binding is built only when all fourteen are found; the first missing id stops the
 * sequence and is reported by resource name through a NullPointerException. The root itself is
 * never looked up by id, only cast.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class XrpTransferInfoDialogBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivIconXRP;

    @NonNull
    public final LinearLayout llBtnContainer;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDoNotShowAgain;

    @NonNull
    public final TextView tvGotIt;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWalletAddress;

    @NonNull
    public final TextView tvWalletAddressTitle;

    @NonNull
    public final TextView tvXRPTag;

    @NonNull
    public final TextView tvXRPTagTitle;

    /**
     * vSpace1 and vSpace2 are kept as plain View, so only base View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View vSpace1;

    @NonNull
    public final View vSpace2;

    private XrpTransferInfoDialogBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView ivCancel,
            @NonNull ImageView ivIconXRP,
            @NonNull LinearLayout llBtnContainer,
            @NonNull TextView tvCenter,
            @NonNull TextView tvDescription,
            @NonNull TextView tvDoNotShowAgain,
            @NonNull TextView tvGotIt,
            @NonNull TextView tvTitle,
            @NonNull TextView tvWalletAddress,
            @NonNull TextView tvWalletAddressTitle,
            @NonNull TextView tvXRPTag,
            @NonNull TextView tvXRPTagTitle,
            @NonNull View vSpace1,
            @NonNull View vSpace2) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivIconXRP = ivIconXRP;
        this.llBtnContainer = llBtnContainer;
        this.tvCenter = tvCenter;
        this.tvDescription = tvDescription;
        this.tvDoNotShowAgain = tvDoNotShowAgain;
        this.tvGotIt = tvGotIt;
        this.tvTitle = tvTitle;
        this.tvWalletAddress = tvWalletAddress;
        this.tvWalletAddressTitle = tvWalletAddressTitle;
        this.tvXRPTag = tvXRPTag;
        this.tvXRPTagTitle = tvXRPTagTitle;
        this.vSpace1 = vSpace1;
        this.vSpace2 = vSpace2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XrpTransferInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container-derived layout params until something
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XrpTransferInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only shapes layout params; addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.xrp_transfer_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XrpTransferInfoDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow this order, so when several views are missing the earliest in the
            // sequence is the one reported.
            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivIconXRP;
            ImageView ivIconXRP = rootView.findViewById(id);
            if (ivIconXRP == null) {
                break missingId;
            }

            id = R.id.llBtnContainer;
            LinearLayout llBtnContainer = rootView.findViewById(id);
            if (llBtnContainer == null) {
                break missingId;
            }

            id = R.id.tvCenter;
            TextView tvCenter = rootView.findViewById(id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDoNotShowAgain;
            TextView tvDoNotShowAgain = rootView.findViewById(id);
            if (tvDoNotShowAgain == null) {
                break missingId;
            }

            id = R.id.tvGotIt;
            TextView tvGotIt = rootView.findViewById(id);
            if (tvGotIt == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWalletAddress;
            TextView tvWalletAddress = rootView.findViewById(id);
            if (tvWalletAddress == null) {
                break missingId;
            }

            id = R.id.tvWalletAddressTitle;
            TextView tvWalletAddressTitle = rootView.findViewById(id);
            if (tvWalletAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvXRPTag;
            TextView tvXRPTag = rootView.findViewById(id);
            if (tvXRPTag == null) {
                break missingId;
            }

            id = R.id.tvXRPTagTitle;
            TextView tvXRPTagTitle = rootView.findViewById(id);
            if (tvXRPTagTitle == null) {
                break missingId;
            }

            id = R.id.vSpace1;
            View vSpace1 = rootView.findViewById(id);
            if (vSpace1 == null) {
                break missingId;
            }

            id = R.id.vSpace2;
            View vSpace2 = rootView.findViewById(id);
            if (vSpace2 == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs only after all fourteen lookups pass, so a root of
            // another type surfaces as ClassCastException rather than the missing-view error.
            return new XrpTransferInfoDialogBinding((CoordinatorLayout) rootView, ivCancel, ivIconXRP,
                    llBtnContainer, tvCenter, tvDescription, tvDoNotShowAgain, tvGotIt, tvTitle,
                    tvWalletAddress, tvWalletAddressTitle, tvXRPTag, tvXRPTagTitle, vSpace1,
                    vSpace2);
        }
        // For example, if the first ten views are found but tvXRPTag is missing, id equals
        // R.id.tvXRPTag and getResourceName gives the name placed in the message; tvXRPTagTitle,
        // vSpace1 and vSpace2 are then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
