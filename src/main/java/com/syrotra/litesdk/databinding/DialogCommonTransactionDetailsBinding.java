/*
 * Binds the dialog_common_transaction_details layout, a FrameLayout root, to eleven typed child
 * views: a close button, an image, a NestedScrollView, a RecyclerView for parameters, two
 * FrameLayout containers and five text views for date, amounts, sub type and title. Construction
 * runs through inflate into bind, which resolves every child by id and either returns a full
 * binding or throws NullPointerException naming the first missing id. Callers get the root from
 * getRoot and fill or listen on the public fields; the class itself sets no text or listeners.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCommonTransactionDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageButton close;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * The RecyclerView is only exposed here; no adapter or layout manager is set by this class.
     */
    @NonNull
    public final RecyclerView parametersList;

    /**
     * receiveExternal and toolbarItems are typed only as FrameLayout, so a layout that declares a
     * FrameLayout subclass under these ids still binds.
     */
    @NonNull
    public final FrameLayout receiveExternal;

    @NonNull
    public final FrameLayout toolbarItems;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrimaryAmount;

    @NonNull
    public final TextView tvSecondaryAmount;

    @NonNull
    public final TextView tvSubType;

    @NonNull
    public final TextView tvTitle;

    private DialogCommonTransactionDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageButton close,
            @NonNull AppCompatImageView image,
            @NonNull NestedScrollView nsvContent,
            @NonNull RecyclerView parametersList,
            @NonNull FrameLayout receiveExternal,
            @NonNull FrameLayout toolbarItems,
            @NonNull TextView tvDate,
            @NonNull TextView tvPrimaryAmount,
            @NonNull TextView tvSecondaryAmount,
            @NonNull TextView tvSubType,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.close = close;
        this.image = image;
        this.nsvContent = nsvContent;
        this.parametersList = parametersList;
        this.receiveExternal = receiveExternal;
        this.toolbarItems = toolbarItems;
        this.tvDate = tvDate;
        this.tvPrimaryAmount = tvPrimaryAmount;
        this.tvSecondaryAmount = tvSecondaryAmount;
        this.tvSubType = tvSubType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and nothing attached, so the root's XML layout_ attributes
        // have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the dialog root itself; parent, if
        // given, only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_common_transaction_details, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonTransactionDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookups run in field order and each writes id first, so a break leaves id on the first
        // missing child. Example: with tvDate absent, the six lookups before it succeed, id equals
        // R.id.tvDate, and the exception message ends with its package:id/tvDate name.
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

            id = R.id.nsvContent;
            NestedScrollView nsvContent = rootView.findViewById(id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.parametersList;
            RecyclerView parametersList = rootView.findViewById(id);
            if (parametersList == null) {
                break missingId;
            }

            id = R.id.receiveExternal;
            FrameLayout receiveExternal = rootView.findViewById(id);
            if (receiveExternal == null) {
                break missingId;
            }

            id = R.id.toolbarItems;
            FrameLayout toolbarItems = rootView.findViewById(id);
            if (toolbarItems == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPrimaryAmount;
            TextView tvPrimaryAmount = rootView.findViewById(id);
            if (tvPrimaryAmount == null) {
                break missingId;
            }

            id = R.id.tvSecondaryAmount;
            TextView tvSecondaryAmount = rootView.findViewById(id);
            if (tvSecondaryAmount == null) {
                break missingId;
            }

            id = R.id.tvSubType;
            TextView tvSubType = rootView.findViewById(id);
            if (tvSubType == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all eleven lookups pass.
            return new DialogCommonTransactionDetailsBinding((FrameLayout) rootView, close, image,
                    nsvContent, parametersList, receiveExternal, toolbarItems, tvDate,
                    tvPrimaryAmount, tvSecondaryAmount, tvSubType, tvTitle);
        }
        // Resolved only on the failure path, so a successful bind never touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
