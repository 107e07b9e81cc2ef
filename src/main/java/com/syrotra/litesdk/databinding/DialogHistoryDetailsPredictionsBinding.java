/*
 * Binds the dialog_history_details_predictions layout to typed references for its nineteen named
 * child views and its CoordinatorLayout root. Both inflate overloads end in bind, and a caller can
 * also pass an already inflated view straight to bind. bind resolves every required ID in a fixed
 * order. It then either builds the instance through the private constructor or throws at the first
 * absent view. As a result, a constructed binding never holds a null view reference.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class DialogHistoryDetailsPredictionsBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. bind fills it by casting the view it was
     * handed, so it is that same object rather than a copy or a new inflation.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Resolved first in bind, so if close is absent its ID is the one reported, even when later
     * views are missing as well.
     */
    @NonNull
    public final AppCompatImageButton close;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView ivForCopyIcon;

    @NonNull
    public final AppCompatImageView ivFromWalletCopyIcon;

    @NonNull
    public final AppCompatImageView ivPeriodCopyIcon;

    @NonNull
    public final LinearLayout llreceiverExternal;

    @NonNull
    public final LinearLayout receiveExternal;

    @NonNull
    public final FrameLayout toolbarItems;

    @NonNull
    public final TextView tvCryptoAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFiatAmount;

    @NonNull
    public final TextView tvForText;

    @NonNull
    public final TextView tvForTitle;

    @NonNull
    public final TextView tvFromWalletText;

    @NonNull
    public final TextView tvFromWalletTitle;

    @NonNull
    public final TextView tvPeriodText;

    @NonNull
    public final TextView tvPeriodTitle;

    @NonNull
    public final TextView tvSubType;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so the only caller is bind, and only after every lookup has returned non-null.
     * Arguments arrive in the same order bind resolves them and are stored unchanged.
     */
    private DialogHistoryDetailsPredictionsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageButton close, @NonNull AppCompatImageView image,
            @NonNull AppCompatImageView ivForCopyIcon, @NonNull AppCompatImageView ivFromWalletCopyIcon,
            @NonNull AppCompatImageView ivPeriodCopyIcon, @NonNull LinearLayout llreceiverExternal,
            @NonNull LinearLayout receiveExternal, @NonNull FrameLayout toolbarItems,
            @NonNull TextView tvCryptoAmount, @NonNull TextView tvDate, @NonNull TextView tvFiatAmount,
            @NonNull TextView tvForText, @NonNull TextView tvForTitle, @NonNull TextView tvFromWalletText,
            @NonNull TextView tvFromWalletTitle, @NonNull TextView tvPeriodText, @NonNull TextView tvPeriodTitle,
            @NonNull TextView tvSubType, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.ivForCopyIcon = ivForCopyIcon;
        this.ivFromWalletCopyIcon = ivFromWalletCopyIcon;
        this.ivPeriodCopyIcon = ivPeriodCopyIcon;
        this.llreceiverExternal = llreceiverExternal;
        this.receiveExternal = receiveExternal;
        this.toolbarItems = toolbarItems;
        this.tvCryptoAmount = tvCryptoAmount;
        this.tvDate = tvDate;
        this.tvFiatAmount = tvFiatAmount;
        this.tvForText = tvForText;
        this.tvForTitle = tvForTitle;
        this.tvFromWalletText = tvFromWalletText;
        this.tvFromWalletTitle = tvFromWalletTitle;
        this.tvPeriodText = tvPeriodText;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvSubType = tvSubType;
        this.tvType = tvType;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use coordinator
     * APIs on the root without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
     * view stays detached until the caller places it, for example as dialog content.
     */
    @NonNull
    public static DialogHistoryDetailsPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHistoryDetailsPredictionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent.
        // A non-null parent still supplies the LayoutParams for that root.
        View root = inflater.inflate(R.layout.dialog_history_details_predictions, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true, parent must be
        // non-null, or addView is invoked on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only looks views up and never inflates, so it can wrap a tree inflated elsewhere. That
     * tree's root must be a CoordinatorLayout, and the root or its descendants must contain all
     * nineteen IDs.
     */
    @NonNull
    public static DialogHistoryDetailsPredictionsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view, whose ID is then reported.
        int id;
        // id is declared outside the labelled block so that, after a break, it still holds the ID
        // that just failed.
        missingId: {
            id = R.id.close;
            AppCompatImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivForCopyIcon;
            AppCompatImageView ivForCopyIcon = rootView.findViewById(id);
            if (ivForCopyIcon == null) {
                break missingId;
            }

            id = R.id.ivFromWalletCopyIcon;
            AppCompatImageView ivFromWalletCopyIcon = rootView.findViewById(id);
            if (ivFromWalletCopyIcon == null) {
                break missingId;
            }

            id = R.id.ivPeriodCopyIcon;
            AppCompatImageView ivPeriodCopyIcon = rootView.findViewById(id);
            if (ivPeriodCopyIcon == null) {
                break missingId;
            }

            // llreceiverExternal and receiveExternal are separate IDs; each needs its own view in
            // the layout, and neither check stands in for the other.
            id = R.id.llreceiverExternal;
            LinearLayout llreceiverExternal = rootView.findViewById(id);
            if (llreceiverExternal == null) {
                break missingId;
            }

            id = R.id.receiveExternal;
            LinearLayout receiveExternal = rootView.findViewById(id);
            if (receiveExternal == null) {
                break missingId;
            }

            id = R.id.toolbarItems;
            FrameLayout toolbarItems = rootView.findViewById(id);
            if (toolbarItems == null) {
                break missingId;
            }

            // Views from here on are bound as TextView, so any TextView subclass placed in the
            // layout under these IDs passes the typed assignment.
            id = R.id.tvCryptoAmount;
            TextView tvCryptoAmount = rootView.findViewById(id);
            if (tvCryptoAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFiatAmount;
            TextView tvFiatAmount = rootView.findViewById(id);
            if (tvFiatAmount == null) {
                break missingId;
            }

            id = R.id.tvForText;
            TextView tvForText = rootView.findViewById(id);
            if (tvForText == null) {
                break missingId;
            }

            id = R.id.tvForTitle;
            TextView tvForTitle = rootView.findViewById(id);
            if (tvForTitle == null) {
                break missingId;
            }

            id = R.id.tvFromWalletText;
            TextView tvFromWalletText = rootView.findViewById(id);
            if (tvFromWalletText == null) {
                break missingId;
            }

            id = R.id.tvFromWalletTitle;
            TextView tvFromWalletTitle = rootView.findViewById(id);
            if (tvFromWalletTitle == null) {
                break missingId;
            }

            id = R.id.tvPeriodText;
            TextView tvPeriodText = rootView.findViewById(id);
            if (tvPeriodText == null) {
                break missingId;
            }

            id = R.id.tvPeriodTitle;
            TextView tvPeriodTitle = rootView.findViewById(id);
            if (tvPeriodTitle == null) {
                break missingId;
            }

            id = R.id.tvSubType;
            TextView tvSubType = rootView.findViewById(id);
            if (tvSubType == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Runs only after all nineteen lookups succeed. The cast assumes the layout root is a
            // CoordinatorLayout, and any other root type throws ClassCastException here instead of
            // the missing-view error.
            return new DialogHistoryDetailsPredictionsBinding((CoordinatorLayout) rootView, close, image,
                    ivForCopyIcon, ivFromWalletCopyIcon, ivPeriodCopyIcon, llreceiverExternal, receiveExternal,
                    toolbarItems, tvCryptoAmount, tvDate, tvFiatAmount, tvForText, tvForTitle, tvFromWalletText,
                    tvFromWalletTitle, tvPeriodText, tvPeriodTitle, tvSubType, tvType);
        }
        // Reached only through a break. If tvDate were the first absent view, id is R.id.tvDate,
        // getResourceName yields the package:type/entry form, and the message ends in id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported; any views after it in the lookup order were never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
