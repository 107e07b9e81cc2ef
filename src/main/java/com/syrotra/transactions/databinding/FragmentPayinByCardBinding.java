/*
 * Holds typed references to the views of the fragment_payin_by_card layout, so callers reach them
 * as fields instead of repeating lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a tree that is already
 * inflated. bind resolves each required id in a fixed order and wraps the included loader layout
 * in its own binding. Only then does it call the private constructor, so every public field is set
 * and non-null for the life of the object. A missing id stops the lookup and raises a
 * NullPointerException that names it.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.presentation.customViews.amountView.AmountView;
import com.syrotra.common.presentation.customViews.card.CardView;
import com.syrotra.common.presentation.customViews.feeView.FeeView;
import com.syrotra.common.presentation.customViews.minMax.MinMaxView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

/**
 * Instances never change: each field is final and is set once by the private constructor, which is
 * reached only through bind.
 */
public final class FragmentPayinByCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to CoordinatorLayout,
   * so the top element of the layout must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final AppCompatTextView exchangeRate;

  @NonNull
  public final AppCompatImageView faqImageView;

  @NonNull
  public final FeeView feeView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTotalAndFee;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCards;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llExchangeRate;

  @NonNull
  public final LinearLayout llFee;

  /**
   * Typed as MinMaxView even though its name starts with ll; bind assigns the found view to this
   * type, so the layout element must be a MinMaxView.
   */
  @NonNull
  public final MinMaxView llMinMax;

  @NonNull
  public final LinearLayout llMinMaxError;

  @NonNull
  public final LinearLayout llOperationTime;

  @NonNull
  public final LinearLayoutCompat llWallets;

  @NonNull
  public final ProgressBar rateProgress;

  @NonNull
  public final ProgressBar rateProgressLoading;

  @NonNull
  public final ScrollView scrollViewMain;

  /**
   * This is the CardView from the project's customViews package, as the import shows, not the
   * AndroidX class.
   */
  @NonNull
  public final CardView selectedCard;

  @NonNull
  public final WalletView selectedWalletView;

  /**
   * Unlike the other fields this holds a nested binding rather than a view; its own fields give
   * access to the views inside the included loader layout, whose root is the view found under
   * R.id.shimmerLoader.
   */
  @NonNull
  public final BuyCryptoByCardLoaderBinding shimmerLoader;

  @NonNull
  public final RelativeLayout svContent;

  @NonNull
  public final TextView ttMinMaxError;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final TextView tvCardsCount;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself copies the references without checking them.
   */
  private FragmentPayinByCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AmountView amountView, @NonNull TextView btnTransfer,
      @NonNull AppCompatTextView exchangeRate, @NonNull AppCompatImageView faqImageView,
      @NonNull FeeView feeView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivTotalAndFee, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llCards, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llExchangeRate, @NonNull LinearLayout llFee,
      @NonNull MinMaxView llMinMax, @NonNull LinearLayout llMinMaxError,
      @NonNull LinearLayout llOperationTime, @NonNull LinearLayoutCompat llWallets,
      @NonNull ProgressBar rateProgress, @NonNull ProgressBar rateProgressLoading,
      @NonNull ScrollView scrollViewMain, @NonNull CardView selectedCard,
      @NonNull WalletView selectedWalletView, @NonNull BuyCryptoByCardLoaderBinding shimmerLoader,
      @NonNull RelativeLayout svContent, @NonNull TextView ttMinMaxError,
      @NonNull TextView tvAddBankCard, @NonNull TextView tvCardsCount,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvFeeTitle,
      @NonNull TextView tvOperationTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnTransfer = btnTransfer;
    this.exchangeRate = exchangeRate;
    this.faqImageView = faqImageView;
    this.feeView = feeView;
    this.ivBack = ivBack;
    this.ivTotalAndFee = ivTotalAndFee;
    this.llBottom = llBottom;
    this.llCards = llCards;
    this.llContent = llContent;
    this.llExchangeRate = llExchangeRate;
    this.llFee = llFee;
    this.llMinMax = llMinMax;
    this.llMinMaxError = llMinMaxError;
    this.llOperationTime = llOperationTime;
    this.llWallets = llWallets;
    this.rateProgress = rateProgress;
    this.rateProgressLoading = rateProgressLoading;
    this.scrollViewMain = scrollViewMain;
    this.selectedCard = selectedCard;
    this.selectedWalletView = selectedWalletView;
    this.shimmerLoader = shimmerLoader;
    this.svContent = svContent;
    this.ttMinMaxError = ttMinMaxError;
    this.tvAddBankCard = tvAddBankCard;
    this.tvCardsCount = tvCardsCount;
    this.tvCoinsCount = tvCoinsCount;
    this.tvFeeTitle = tvFeeTitle;
    this.tvOperationTime = tvOperationTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent, so root layout
   * params that need a parent are not applied, and the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentPayinByCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayinByCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when the caller asks to attach, so the parent only supplies layout
    // params for the root; attaching is left to the addView below, which runs before any view
    // lookup.
    View root = inflater.inflate(R.layout.fragment_payin_by_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument overload passes false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if an id is missing the root stays in the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each id with findViewById on rootView, so a view may sit at any depth below the root,
   * and the root itself can also match.
   */
  @NonNull
  public static FragmentPayinByCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error code
    // while id still holds the failing id. Lookups run in field order, so if two views are absent
    // the earlier one is named: with both amountView and tvTitle missing, the message names
    // amountView.
    missingId: {
      id = R.id.amountView;
      // The result of findViewById is assigned to the declared type without a check, so an id
      // bound to a view of another class fails here with ClassCastException, not with the
      // missing-view error.
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.exchangeRate;
      AppCompatTextView exchangeRate = rootView.findViewById(id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.faqImageView;
      AppCompatImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.feeView;
      FeeView feeView = rootView.findViewById(id);
      if (feeView == null) {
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

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCards;
      LinearLayoutCompat llCards = rootView.findViewById(id);
      if (llCards == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llExchangeRate;
      LinearLayoutCompat llExchangeRate = rootView.findViewById(id);
      if (llExchangeRate == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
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

      id = R.id.llOperationTime;
      LinearLayout llOperationTime = rootView.findViewById(id);
      if (llOperationTime == null) {
        break missingId;
      }

      id = R.id.llWallets;
      LinearLayoutCompat llWallets = rootView.findViewById(id);
      if (llWallets == null) {
        break missingId;
      }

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

      id = R.id.shimmerLoader;
      // The included loader is found as a plain View and then given to
      // BuyCryptoByCardLoaderBinding.bind; any exception from that call propagates directly rather
      // than through the missingId exit below.
      View shimmerLoader = rootView.findViewById(id);
      if (shimmerLoader == null) {
        break missingId;
      }
      BuyCryptoByCardLoaderBinding binding_shimmerLoader = BuyCryptoByCardLoaderBinding.bind(shimmerLoader);

      id = R.id.svContent;
      RelativeLayout svContent = rootView.findViewById(id);
      if (svContent == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast assumes the layout root is a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentPayinByCardBinding((CoordinatorLayout) rootView, amountView, btnTransfer,
          exchangeRate, faqImageView, feeView, ivBack, ivTotalAndFee, llBottom, llCards, llContent,
          llExchangeRate, llFee, llMinMax, llMinMaxError, llOperationTime, llWallets, rateProgress,
          rateProgressLoading, scrollViewMain, selectedCard, selectedWalletView,
          binding_shimmerLoader, svContent, ttMinMaxError, tvAddBankCard, tvCardsCount, tvCoinsCount,
          tvFeeTitle, tvOperationTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can be read, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers get this exception at bind time rather than a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
