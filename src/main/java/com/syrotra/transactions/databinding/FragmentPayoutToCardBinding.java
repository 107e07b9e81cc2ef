/*
 * Gives typed references to the views of the fragment_payout_to_card layout, so a screen can work
 * with them through fields instead of lookups. inflate builds the tree from that layout resource,
 * optionally attaches it to a parent, then hands the root to bind. bind searches for each required
 * id under the root in declaration order, turns the two included layouts, loader and skeleton,
 * into their own nested bindings, and constructs the object only once every lookup has returned a
 * view. A missing id stops the search at once and is reported by resource name in a
 * NullPointerException, so callers never receive a partly filled binding.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.common.presentation.customViews.amountView.AmountView;
import com.syrotra.common.presentation.customViews.card.CardView;
import com.syrotra.common.presentation.customViews.minMax.MinMaxView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

/**
 * Each public field is a descendant view of rootView found by bind, fixed at construction;
 * separate inflate calls produce separate bindings over separate trees.
 */
public final class FragmentPayoutToCardBinding implements ViewBinding {
    /**
     * Root of the tree as cast in bind; kept private and exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AmountView amountView;

    @NonNull
    public final Button btnPayoutCard;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView exchangeRate;

    @NonNull
    public final AppCompatImageView faqImageView;

    @NonNull
    public final TextView fee;

    @NonNull
    public final ProgressBar feeProgressLoading;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivTotalAndFee;

    @NonNull
    public final LinearLayout llAddInfo;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayoutCompat llCards;

    @NonNull
    public final LinearLayout llExchangeRate;

    @NonNull
    public final LinearLayout llFee;

    @NonNull
    public final LinearLayout llFromPayout;

    /**
     * Typed as MinMaxView, not LinearLayout, so the view under R.id.llMinMax must be that custom
     * view for the assignment in bind to compile against it and for callers to use its methods.
     */
    @NonNull
    public final MinMaxView llMinMax;

    @NonNull
    public final LinearLayout llMinMaxError;

    /**
     * A nested binding, not a View: bind finds the included layout's root under R.id.loader and
     * lets LoaderBinding.bind resolve its children.
     */
    @NonNull
    public final LoaderBinding loader;

    @NonNull
    public final ProgressBar rateProgress;

    @NonNull
    public final ProgressBar rateProgressLoading;

    @NonNull
    public final ScrollView scrollViewMain;

    @NonNull
    public final CardView selectedCard;

    @NonNull
    public final WalletView selectedWalletView;

    /**
     * Same arrangement as loader, for the layout included under R.id.skeleton; its children are
     * reached through SkeletonPayoutToCardBinding rather than through this class.
     */
    @NonNull
    public final SkeletonPayoutToCardBinding skeleton;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView ttMinMaxError;

    @NonNull
    public final TextView tvAddBankCard;

    @NonNull
    public final TextView tvCardsCount;

    @NonNull
    public final TextView tvCoinsCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, so every argument is a view that was actually found. Arguments are
     * matched by position; with eight TextView, six LinearLayout and three ProgressBar parameters,
     * a swap between two of the same type in the call from bind would compile and quietly attach a
     * field to the wrong view.
     */
    private FragmentPayoutToCardBinding(@NonNull CoordinatorLayout rootView, @NonNull AmountView amountView,
                                        @NonNull Button btnPayoutCard, @NonNull FrameLayout container,
                                        @NonNull TextView exchangeRate, @NonNull AppCompatImageView faqImageView,
                                        @NonNull TextView fee, @NonNull ProgressBar feeProgressLoading,
                                        @NonNull AppCompatImageView ivBack,
                                        @NonNull AppCompatImageView ivTotalAndFee,
                                        @NonNull LinearLayout llAddInfo, @NonNull LinearLayout llBottom,
                                        @NonNull LinearLayoutCompat llCards, @NonNull LinearLayout llExchangeRate,
                                        @NonNull LinearLayout llFee, @NonNull LinearLayout llFromPayout,
                                        @NonNull MinMaxView llMinMax, @NonNull LinearLayout llMinMaxError,
                                        @NonNull LoaderBinding loader, @NonNull ProgressBar rateProgress,
                                        @NonNull ProgressBar rateProgressLoading, @NonNull ScrollView scrollViewMain,
                                        @NonNull CardView selectedCard, @NonNull WalletView selectedWalletView,
                                        @NonNull SkeletonPayoutToCardBinding skeleton, @NonNull TextView time,
                                        @NonNull TextView ttMinMaxError, @NonNull TextView tvAddBankCard,
                                        @NonNull TextView tvCardsCount, @NonNull TextView tvCoinsCount,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.btnPayoutCard = btnPayoutCard;
        this.container = container;
        this.exchangeRate = exchangeRate;
        this.faqImageView = faqImageView;
        this.fee = fee;
        this.feeProgressLoading = feeProgressLoading;
        this.ivBack = ivBack;
        this.ivTotalAndFee = ivTotalAndFee;
        this.llAddInfo = llAddInfo;
        this.llBottom = llBottom;
        this.llCards = llCards;
        this.llExchangeRate = llExchangeRate;
        this.llFee = llFee;
        this.llFromPayout = llFromPayout;
        this.llMinMax = llMinMax;
        this.llMinMaxError = llMinMaxError;
        this.loader = loader;
        this.rateProgress = rateProgress;
        this.rateProgressLoading = rateProgressLoading;
        this.scrollViewMain = scrollViewMain;
        this.selectedCard = selectedCard;
        this.selectedWalletView = selectedWalletView;
        this.skeleton = skeleton;
        this.time = time;
        this.ttMinMaxError = ttMinMaxError;
        this.tvAddBankCard = tvAddBankCard;
        this.tvCardsCount = tvCardsCount;
        this.tvCoinsCount = tvCoinsCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root given to bind, typed as CoordinatorLayout to meet the ViewBinding contract;
     * this is the view a host places on screen.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPayoutToCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the inflater with no way to make layout parameters, so the
        // root's layout_* attributes are ignored and the caller attaches the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayoutToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflation never attaches by itself; the parent only supplies layout parameters, and the
        // attach happens by hand below. A true attachToParent with a null parent throws a
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_payout_to_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing id throws while the root is already a child of
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentPayoutToCardBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the code after the block can name the one
        // that failed.
        int id;
        // Any null lookup breaks out of this labeled block, jumping over the return to the throw
        // at its end; a successful run always leaves via the return.
        missingId:
        {
            // Order matters for which id gets reported. Example: if R.id.fee is absent, the five
            // lookups from amountView through faqImageView succeed, fee comes back null, id still
            // equals R.id.fee at the break, and feeProgressLoading onward are never searched.
            id = R.id.amountView;
            AmountView amountView = rootView.findViewById(id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.btnPayoutCard;
            Button btnPayoutCard = rootView.findViewById(id);
            if (btnPayoutCard == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.exchangeRate;
            TextView exchangeRate = rootView.findViewById(id);
            if (exchangeRate == null) {
                break missingId;
            }

            id = R.id.faqImageView;
            AppCompatImageView faqImageView = rootView.findViewById(id);
            if (faqImageView == null) {
                break missingId;
            }

            id = R.id.fee;
            TextView fee = rootView.findViewById(id);
            if (fee == null) {
                break missingId;
            }

            id = R.id.feeProgressLoading;
            ProgressBar feeProgressLoading = rootView.findViewById(id);
            if (feeProgressLoading == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTotalAndFee;
            AppCompatImageView ivTotalAndFee = rootView.findViewById(id);
            if (ivTotalAndFee == null) {
                break missingId;
            }

            id = R.id.llAddInfo;
            LinearLayout llAddInfo = rootView.findViewById(id);
            if (llAddInfo == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llCards;
            LinearLayoutCompat llCards = rootView.findViewById(id);
            if (llCards == null) {
                break missingId;
            }

            id = R.id.llExchangeRate;
            LinearLayout llExchangeRate = rootView.findViewById(id);
            if (llExchangeRate == null) {
                break missingId;
            }

            id = R.id.llFee;
            LinearLayout llFee = rootView.findViewById(id);
            if (llFee == null) {
                break missingId;
            }

            id = R.id.llFromPayout;
            LinearLayout llFromPayout = rootView.findViewById(id);
            if (llFromPayout == null) {
                break missingId;
            }

            id = R.id.llMinMax;
            MinMaxView llMinMax = rootView.findViewById(id);
            if (llMinMax == null) {
                break missingId;
            }

            id = R.id.llMinMaxError;
            LinearLayout llMinMaxError = rootView.findViewById(id);
            if (llMinMaxError == null) {
                break missingId;
            }

            id = R.id.loader;
            // Only the included root under R.id.loader is checked here; its children are resolved
            // by LoaderBinding.bind on the next line.
            View loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            LoaderBinding binding_loader = LoaderBinding.bind(loader);

            id = R.id.rateProgress;
            ProgressBar rateProgress = rootView.findViewById(id);
            if (rateProgress == null) {
                break missingId;
            }

            id = R.id.rateProgressLoading;
            ProgressBar rateProgressLoading = rootView.findViewById(id);
            if (rateProgressLoading == null) {
                break missingId;
            }

            id = R.id.scrollViewMain;
            ScrollView scrollViewMain = rootView.findViewById(id);
            if (scrollViewMain == null) {
                break missingId;
            }

            id = R.id.selectedCard;
            CardView selectedCard = rootView.findViewById(id);
            if (selectedCard == null) {
                break missingId;
            }

            id = R.id.selectedWalletView;
            WalletView selectedWalletView = rootView.findViewById(id);
            if (selectedWalletView == null) {
                break missingId;
            }

            id = R.id.skeleton;
            // Like loader, only the included root is checked here;
            // SkeletonPayoutToCardBinding.bind resolves its children and produces the nested
            // binding passed to the constructor.
            View skeleton = rootView.findViewById(id);
            if (skeleton == null) {
                break missingId;
            }
            SkeletonPayoutToCardBinding binding_skeleton = SkeletonPayoutToCardBinding.bind(skeleton);

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.ttMinMaxError;
            TextView ttMinMaxError = rootView.findViewById(id);
            if (ttMinMaxError == null) {
                break missingId;
            }

            id = R.id.tvAddBankCard;
            TextView tvAddBankCard = rootView.findViewById(id);
            if (tvAddBankCard == null) {
                break missingId;
            }

            id = R.id.tvCardsCount;
            TextView tvCardsCount = rootView.findViewById(id);
            if (tvCardsCount == null) {
                break missingId;
            }

            id = R.id.tvCoinsCount;
            TextView tvCoinsCount = rootView.findViewById(id);
            if (tvCoinsCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all thirty lookups succeed. The cast requires the given root to
            // be a CoordinatorLayout; a different root type throws ClassCastException here even
            // though every id was found.
            return new FragmentPayoutToCardBinding((CoordinatorLayout) rootView, amountView, btnPayoutCard, container,
                    exchangeRate, faqImageView, fee, feeProgressLoading, ivBack, ivTotalAndFee, llAddInfo, llBottom,
                    llCards, llExchangeRate, llFee, llFromPayout, llMinMax, llMinMaxError, binding_loader, rateProgress,
                    rateProgressLoading, scrollViewMain, selectedCard, selectedWalletView, binding_skeleton, time,
                    ttMinMaxError, tvAddBankCard, tvCardsCount, tvCoinsCount, tvTitle);
        }
        // getResourceName maps the int id to its package:type/entry name, so the message ends in
        // something like id/fee instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is all or nothing: this unchecked exception replaces any partial result, so one
        // missing id in the layout makes the whole binding unusable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
