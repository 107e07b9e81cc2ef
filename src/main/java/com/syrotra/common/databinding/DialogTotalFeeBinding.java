/*
 * Binds the twenty-two required views of the dialog_total_fee layout to typed fields. The layout's
 * root is a LinearLayout. The fields cover the scroll container, the amount, fee, gas and total
 * rows with their titles, the list of fee rates, the help text, a separator and a
 * ZeroFeeIntegrationView banner. Callers get a binding either from one of the inflate overloads or
 * by handing an inflated root to bind. bind checks every child in a fixed order and throws on the
 * first missing id, so a binding is never built with a null field.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.common.R;
import com.syrotra.common.screens.totalFee.ZeroFeeIntegrationView;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are public and final, so code holding the binding reads the views directly but cannot
 * swap them for others.
 */
public final class DialogTotalFeeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout clDialogRoot;

    public final ConstraintLayout clFeeTotalInfo;

    public final ImageView ivCancel;

    public final LinearLayout llAmount;

    public final LinearLayout llSyrotra;

    public final LinearLayout llFee;

    public final LinearLayout llFeeRates;

    public final LinearLayout llTotal;

    public final RecyclerView rvFeeRatesList;

    public final NestedScrollView svMainContent;

    public final TextView title;

    public final TextView tvAmount;

    public final TextView tvAmountTitle;

    public final TextView tvSyrotraGas;

    public final TextView tvSyrotraTitle;

    public final TextView tvFee;

    public final TextView tvFeeTitle;

    public final TextView tvHelp;

    public final TextView tvTotal;

    public final TextView tvTotalTitle;

    /**
     * Bound as a plain View, so only View methods are available on it without a further cast.
     */
    public final View viewSeparator1;

    /**
     * A custom view type; the layout entry with this id must be that class, or the assignment in
     * bind throws ClassCastException.
     */
    public final ZeroFeeIntegrationView zeroFeeIntegrationBanner;

    /**
     * Arguments are positional and share several types, so the call in bind must list them in
     * exactly this order; swapping two LinearLayouts or two TextViews would compile but bind the
     * wrong views.
     */
    private DialogTotalFeeBinding(LinearLayout rootView, FrameLayout clDialogRoot,
            ConstraintLayout clFeeTotalInfo, ImageView ivCancel, LinearLayout llAmount,
            LinearLayout llSyrotra, LinearLayout llFee, LinearLayout llFeeRates,
            LinearLayout llTotal, RecyclerView rvFeeRatesList, NestedScrollView svMainContent,
            TextView title, TextView tvAmount, TextView tvAmountTitle, TextView tvSyrotraGas,
            TextView tvSyrotraTitle, TextView tvFee, TextView tvFeeTitle, TextView tvHelp,
            TextView tvTotal, TextView tvTotalTitle, View viewSeparator1,
            ZeroFeeIntegrationView zeroFeeIntegrationBanner) {
        this.rootView = rootView;
        this.clDialogRoot = clDialogRoot;
        this.clFeeTotalInfo = clFeeTotalInfo;
        this.ivCancel = ivCancel;
        this.llAmount = llAmount;
        this.llSyrotra = llSyrotra;
        this.llFee = llFee;
        this.llFeeRates = llFeeRates;
        this.llTotal = llTotal;
        this.rvFeeRatesList = rvFeeRatesList;
        this.svMainContent = svMainContent;
        this.title = title;
        this.tvAmount = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.tvSyrotraGas = tvSyrotraGas;
        this.tvSyrotraTitle = tvSyrotraTitle;
        this.tvFee = tvFee;
        this.tvFeeTitle = tvFeeTitle;
        this.tvHelp = tvHelp;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
        this.viewSeparator1 = viewSeparator1;
        this.zeroFeeIntegrationBanner = zeroFeeIntegrationBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment; the root's container, if any, is left to the
     * caller.
     */
    public static DialogTotalFeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTotalFeeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false even when the caller wants attaching; the attach happens
        // through addView below, so parent is used here only to create layout params.
        View root = inflater.inflate(R.layout.dialog_total_fee, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the constructor's parameter order, from clDialogRoot to
     * zeroFeeIntegrationBanner. Any null breaks to the error path. Each assignment to a typed
     * local also casts the found view, so an id bound to a view of another class fails with
     * ClassCastException rather than the missing-view error.
     */
    public static DialogTotalFeeBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each step stores the id before looking it up, so the error path knows which view
            // failed.
            id = R.id.clDialogRoot;
            FrameLayout clDialogRoot = rootView.findViewById(id);
            if (clDialogRoot == null) break missingId;
            id = R.id.clFeeTotalInfo;
            ConstraintLayout clFeeTotalInfo = rootView.findViewById(id);
            if (clFeeTotalInfo == null) break missingId;
            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) break missingId;
            id = R.id.llAmount;
            LinearLayout llAmount = rootView.findViewById(id);
            if (llAmount == null) break missingId;
            id = R.id.llSyrotra;
            LinearLayout llSyrotra = rootView.findViewById(id);
            if (llSyrotra == null) break missingId;
            id = R.id.llFee;
            LinearLayout llFee = rootView.findViewById(id);
            if (llFee == null) break missingId;
            id = R.id.llFeeRates;
            LinearLayout llFeeRates = rootView.findViewById(id);
            if (llFeeRates == null) break missingId;
            id = R.id.llTotal;
            LinearLayout llTotal = rootView.findViewById(id);
            if (llTotal == null) break missingId;
            id = R.id.rvFeeRatesList;
            RecyclerView rvFeeRatesList = rootView.findViewById(id);
            if (rvFeeRatesList == null) break missingId;
            id = R.id.svMainContent;
            NestedScrollView svMainContent = rootView.findViewById(id);
            if (svMainContent == null) break missingId;
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) break missingId;
            id = R.id.tvAmount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) break missingId;
            id = R.id.tvAmountTitle;
            TextView tvAmountTitle = rootView.findViewById(id);
            if (tvAmountTitle == null) break missingId;
            id = R.id.tvSyrotraGas;
            TextView tvSyrotraGas = rootView.findViewById(id);
            if (tvSyrotraGas == null) break missingId;
            id = R.id.tvSyrotraTitle;
            TextView tvSyrotraTitle = rootView.findViewById(id);
            if (tvSyrotraTitle == null) break missingId;
            id = R.id.tvFee;
            TextView tvFee = rootView.findViewById(id);
            if (tvFee == null) break missingId;
            id = R.id.tvFeeTitle;
            TextView tvFeeTitle = rootView.findViewById(id);
            if (tvFeeTitle == null) break missingId;
            id = R.id.tvHelp;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) break missingId;
            id = R.id.tvTotal;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) break missingId;
            id = R.id.tvTotalTitle;
            TextView tvTotalTitle = rootView.findViewById(id);
            if (tvTotalTitle == null) break missingId;
            id = R.id.viewSeparator1;
            View viewSeparator1 = rootView.findViewById(id);
            if (viewSeparator1 == null) break missingId;
            id = R.id.zeroFeeIntegrationBanner;
            ZeroFeeIntegrationView zeroFeeIntegrationBanner = rootView.findViewById(id);
            if (zeroFeeIntegrationBanner == null) break missingId;
            // Reached only after all twenty-two lookups succeed; a root that is not a LinearLayout
            // fails this cast.
            return new DialogTotalFeeBinding((LinearLayout) rootView, clDialogRoot, clFeeTotalInfo, ivCancel, llAmount, llSyrotra, llFee, llFeeRates, llTotal, rvFeeRatesList, svMainContent, title, tvAmount, tvAmountTitle, tvSyrotraGas, tvSyrotraTitle, tvFee, tvFeeTitle, tvHelp, tvTotal, tvTotalTitle, viewSeparator1, zeroFeeIntegrationBanner);
        }
        // The resource name, in package:id/entry form, identifies the first missing view; the
        // views after it were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
