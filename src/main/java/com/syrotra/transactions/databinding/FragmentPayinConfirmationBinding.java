/*
 * Gives typed references to the views of the fragment_payin_confirmation layout, so calling code
 * reaches them through fields instead of repeated lookups. The static inflate methods build the
 * view tree from that layout resource, add it to a parent when asked, and pass the root to bind.
 * bind finds each required id beneath the root in a fixed order, wraps the included loader view in
 * its own LoaderBinding, and calls the private constructor only after every lookup has succeeded.
 * The first id that finds no view ends the search with an exception naming that id, so a
 * half-filled instance is never returned.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.common.presentation.customViews.AmountConfirmView;
import com.syrotra.common.presentation.customViews.InvertedTextProgressbar;
import com.syrotra.common.presentation.customViews.LollipopFixedWebView;
import com.syrotra.common.presentation.customViews.card.CardView;
import com.syrotra.common.presentation.customViews.feeView.FeeView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

/**
 * Every public field is a view found under rootView by bind. All fields are final and set once,
 * and each instance points into exactly one inflated tree, so a second inflate yields a separate,
 * unrelated set of views.
 */
public final class FragmentPayinConfirmationBinding implements ViewBinding {
    /**
     * Root of the inflated tree as cast in bind; unlike the child views it is private and reached
     * only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AmountConfirmView amountView;

    @NonNull
    public final FrameLayout blocker;

    @NonNull
    public final InvertedTextProgressbar btnBuy;

    @NonNull
    public final FrameLayout buyContainer;

    @NonNull
    public final CardView card;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView exchangeRate;

    @NonNull
    public final FeeView feeView;

    @NonNull
    public final LinearLayout from;

    @NonNull
    public final TextView fromLabel;

    @NonNull
    public final ImageView icTime;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivTotalAndFee;

    @NonNull
    public final LinearLayout llFee;

    @NonNull
    public final LinearLayout llOperationTime;

    /**
     * Holds a LoaderBinding rather than a View: the view found under R.id.loader is the root of an
     * included layout, and its children are reached through this nested binding built by
     * LoaderBinding.bind.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final LinearLayout rateContainer;

    @NonNull
    public final TextView rateInfo;

    @NonNull
    public final ProgressBar rateProgress;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toLabel;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final TextView tvFeeTitle;

    @NonNull
    public final TextView tvOperationTime;

    @NonNull
    public final WalletView wallet;

    @NonNull
    public final LollipopFixedWebView webView;

    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Private so that bind is the only way in, which means every argument comes from a non-null
     * lookup. Arguments are positional and many share a type (there are eight TextView
     * parameters), so swapping two of the same type in the call from bind would still compile and
     * silently wire the wrong view to a field.
     */
    private FragmentPayinConfirmationBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull AmountConfirmView amountView, @NonNull FrameLayout blocker,
                                             @NonNull InvertedTextProgressbar btnBuy, @NonNull FrameLayout buyContainer,
                                             @NonNull CardView card, @NonNull View divider, @NonNull View divider1,
                                             @NonNull View divider2, @NonNull TextView exchangeRate,
                                             @NonNull FeeView feeView, @NonNull LinearLayout from,
                                             @NonNull TextView fromLabel, @NonNull ImageView icTime,
                                             @NonNull ImageView ivBack, @NonNull ImageView ivCancel,
                                             @NonNull ImageView ivTotalAndFee, @NonNull LinearLayout llFee,
                                             @NonNull LinearLayout llOperationTime, @NonNull LoaderBinding loader,
                                             @NonNull LinearLayout rateContainer, @NonNull TextView rateInfo,
                                             @NonNull ProgressBar rateProgress, @NonNull TextView time,
                                             @NonNull TextView title, @NonNull TextView toLabel,
                                             @NonNull FrameLayout toolbar, @NonNull TextView tvFeeTitle,
                                             @NonNull TextView tvOperationTime, @NonNull WalletView wallet,
                                             @NonNull LollipopFixedWebView webView,
                                             @NonNull FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.blocker = blocker;
        this.btnBuy = btnBuy;
        this.buyContainer = buyContainer;
        this.card = card;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.exchangeRate = exchangeRate;
        this.feeView = feeView;
        this.from = from;
        this.fromLabel = fromLabel;
        this.icTime = icTime;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivTotalAndFee = ivTotalAndFee;
        this.llFee = llFee;
        this.llOperationTime = llOperationTime;
        this.loader = loader;
        this.rateContainer = rateContainer;
        this.rateInfo = rateInfo;
        this.rateProgress = rateProgress;
        this.time = time;
        this.title = title;
        this.toLabel = toLabel;
        this.toolbar = toolbar;
        this.tvFeeTitle = tvFeeTitle;
        this.tvOperationTime = tvOperationTime;
        this.wallet = wallet;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    /**
     * Satisfies ViewBinding by returning the root given to bind, typed as CoordinatorLayout; this
     * is the view a host adds to the screen, while the public fields reach into it.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayinConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout parameters from, so layout_*
        // attributes on the layout's root are dropped; the caller must attach the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayinConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is still passed so the root gets layout
        // parameters from it, and attaching is done by hand below; passing attachToParent true
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_payin_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so if an id is missing the exception is thrown
        // only after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPayinConfirmationBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup being attempted, so after a break it names the view
        // that was not found.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the return and falling
        // through to the throw below; the block is otherwise left only by that return.
        missingId:
        {
            // Lookups run in field declaration order. Example: if the layout lacks R.id.feeView,
            // the nine lookups from amountView to exchangeRate succeed, feeView comes back null,
            // the break fires with id still equal to R.id.feeView, and from onward are never
            // searched.
            id = R.id.amountView;
            AmountConfirmView amountView = rootView.findViewById(id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.blocker;
            FrameLayout blocker = rootView.findViewById(id);
            if (blocker == null) {
                break missingId;
            }

            id = R.id.btnBuy;
            InvertedTextProgressbar btnBuy = rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.buyContainer;
            FrameLayout buyContainer = rootView.findViewById(id);
            if (buyContainer == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.exchangeRate;
            TextView exchangeRate = rootView.findViewById(id);
            if (exchangeRate == null) {
                break missingId;
            }

            id = R.id.feeView;
            FeeView feeView = rootView.findViewById(id);
            if (feeView == null) {
                break missingId;
            }

            id = R.id.from;
            LinearLayout from = rootView.findViewById(id);
            if (from == null) {
                break missingId;
            }

            id = R.id.fromLabel;
            TextView fromLabel = rootView.findViewById(id);
            if (fromLabel == null) {
                break missingId;
            }

            id = R.id.icTime;
            ImageView icTime = rootView.findViewById(id);
            if (icTime == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivTotalAndFee;
            ImageView ivTotalAndFee = rootView.findViewById(id);
            if (ivTotalAndFee == null) {
                break missingId;
            }

            id = R.id.llFee;
            LinearLayout llFee = rootView.findViewById(id);
            if (llFee == null) {
                break missingId;
            }

            id = R.id.llOperationTime;
            LinearLayout llOperationTime = rootView.findViewById(id);
            if (llOperationTime == null) {
                break missingId;
            }

            id = R.id.loader;
            // Only the included root's existence is checked here; its children are looked up by
            // LoaderBinding.bind on the next line, not by this method.
            View loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            id = R.id.rateContainer;
            LinearLayout rateContainer = rootView.findViewById(id);
            if (rateContainer == null) {
                break missingId;
            }

            id = R.id.rateInfo;
            TextView rateInfo = rootView.findViewById(id);
            if (rateInfo == null) {
                break missingId;
            }

            id = R.id.rateProgress;
            ProgressBar rateProgress = rootView.findViewById(id);
            if (rateProgress == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toLabel;
            TextView toLabel = rootView.findViewById(id);
            if (toLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            FrameLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvFeeTitle;
            TextView tvFeeTitle = rootView.findViewById(id);
            if (tvFeeTitle == null) {
                break missingId;
            }

            id = R.id.tvOperationTime;
            TextView tvOperationTime = rootView.findViewById(id);
            if (tvOperationTime == null) {
                break missingId;
            }

            id = R.id.wallet;
            WalletView wallet = rootView.findViewById(id);
            if (wallet == null) {
                break missingId;
            }

            id = R.id.webView;
            LollipopFixedWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webViewContainer;
            FrameLayout webViewContainer = rootView.findViewById(id);
            if (webViewContainer == null) {
                break missingId;
            }

            // Reached only when all thirty-one lookups succeeded. The cast assumes the given root
            // is a CoordinatorLayout; any other root type throws ClassCastException here, after
            // every lookup has already run.
            return new FragmentPayinConfirmationBinding((CoordinatorLayout) rootView, amountView, blocker, btnBuy,
                    buyContainer, card, divider, divider1, divider2, exchangeRate, feeView, from, fromLabel, icTime,
                    ivBack, ivCancel, ivTotalAndFee, llFee, llOperationTime, binding_loader, rateContainer, rateInfo,
                    rateProgress, time, title, toLabel, toolbar, tvFeeTitle, tvOperationTime, wallet, webView,
                    webViewContainer);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message ends
        // in something like id/feeView rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception needs no try block at call sites, but it also means a layout
        // missing any one of these ids cannot be bound at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
