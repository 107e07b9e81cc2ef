/*
 * Binds fragment_load_card, a layout rooted in a CoordinatorLayout with twenty-five required
 * children. These mix platform widgets, the custom views AmountView, WalletView, MinMaxView and
 * SmallestCardView, and one included view. inflate creates the tree and passes it to bind, which
 * resolves the children in declaration order and exits to a single error path on the first null.
 * The child with id skeleton is not stored as a View; it is wrapped by FromToLoaderBinding.bind,
 * and that nested object is what the skeleton field holds.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.cards.common.presentation.view.SmallestCardView;
import com.syrotra.common.databinding.FromToLoaderBinding;
import com.syrotra.common.presentation.customViews.MinMaxView;
import com.syrotra.common.presentation.customViews.amountView.AmountView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;

public final class FragmentLoadCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Must be an AmountView or a subclass; a view of another type with id amountView fails the
   * implicit cast when bind assigns the result of findViewById.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final Button btnLoadCard;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final TextView cardType;

  /**
   * Typed as SmallestCardView, so the view with id cardView must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SmallestCardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView exchangeRate;

  /**
   * The objects found for faqImageView and ivBack must be AppCompatImageView instances or
   * subclasses; anything else throws ClassCastException at assignment in bind.
   */
  @NonNull
  public final AppCompatImageView faqImageView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llFrom;

  /**
   * Typed as MinMaxView, not LinearLayout, so the view with id llMinMax must be a MinMaxView or a
   * subclass.
   */
  @NonNull
  public final MinMaxView llMinMax;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final ProgressBar rateProgress;

  @NonNull
  public final ScrollView scrollViewMain;

  /**
   * Must be a WalletView; it is looked up like the other children and stored as found.
   */
  @NonNull
  public final WalletView selectedWalletView;

  /**
   * Holds the nested binding built in bind from the view with id skeleton, not the view itself.
   */
  @NonNull
  public final FromToLoaderBinding skeleton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvLoadAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout walletTo;

  /**
   * Takes the parameters in the same order as the fields are declared. skeleton arrives as a
   * FromToLoaderBinding that bind has already built.
   */
  private FragmentLoadCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AmountView amountView, @NonNull Button btnLoadCard, @NonNull TextView cardBalance,
      @NonNull TextView cardType, @NonNull SmallestCardView cardView,
      @NonNull RelativeLayout container, @NonNull TextView exchangeRate,
      @NonNull AppCompatImageView faqImageView, @NonNull TextView fee,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llAddInfo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFee, @NonNull LinearLayout llFrom,
      @NonNull MinMaxView llMinMax, @NonNull LinearLayout llTo, @NonNull ProgressBar rateProgress,
      @NonNull ScrollView scrollViewMain, @NonNull WalletView selectedWalletView,
      @NonNull FromToLoaderBinding skeleton, @NonNull TextView time, @NonNull TextView tvCoinsCount,
      @NonNull TextView tvLoadAmount, @NonNull TextView tvTitle, @NonNull LinearLayout walletTo) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnLoadCard = btnLoadCard;
    this.cardBalance = cardBalance;
    this.cardType = cardType;
    this.cardView = cardView;
    this.container = container;
    this.exchangeRate = exchangeRate;
    this.faqImageView = faqImageView;
    this.fee = fee;
    this.ivBack = ivBack;
    this.llAddInfo = llAddInfo;
    this.llBottom = llBottom;
    this.llFee = llFee;
    this.llFrom = llFrom;
    this.llMinMax = llMinMax;
    this.llTo = llTo;
    this.rateProgress = rateProgress;
    this.scrollViewMain = scrollViewMain;
    this.selectedWalletView = selectedWalletView;
    this.skeleton = skeleton;
    this.time = time;
    this.tvCoinsCount = tvCoinsCount;
    this.tvLoadAmount = tvLoadAmount;
    this.tvTitle = tvTitle;
    this.walletTo = walletTo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentLoadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than parent, which
    // inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_load_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order below; findViewById checks rootView and then its descendants and
      // returns the first view carrying the id.
      id = R.id.amountView;
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnLoadCard;
      Button btnLoadCard = rootView.findViewById(id);
      if (btnLoadCard == null) {
        break missingId;
      }

      id = R.id.cardBalance;
      TextView cardBalance = rootView.findViewById(id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.cardView;
      SmallestCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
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

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.llFee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.llMinMax;
      MinMaxView llMinMax = rootView.findViewById(id);
      if (llMinMax == null) {
        break missingId;
      }

      id = R.id.llTo;
      LinearLayout llTo = rootView.findViewById(id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.rateProgress;
      ProgressBar rateProgress = rootView.findViewById(id);
      if (rateProgress == null) {
        break missingId;
      }

      id = R.id.scrollViewMain;
      ScrollView scrollViewMain = rootView.findViewById(id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.selectedWalletView;
      WalletView selectedWalletView = rootView.findViewById(id);
      if (selectedWalletView == null) {
        break missingId;
      }

      id = R.id.skeleton;
      // Fetched as a plain View and null-checked before it is wrapped, so a missing include is
      // reported through the same error path as any other child.
      View skeleton = rootView.findViewById(id);
      if (skeleton == null) {
        break missingId;
      }
      // The nested binding is built here, before time and the children after it are looked up. The
      // name binding_skeleton keeps it apart from the raw skeleton view, which is not stored.
      FromToLoaderBinding binding_skeleton = FromToLoaderBinding.bind(skeleton);

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount;
      TextView tvCoinsCount = rootView.findViewById(id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tvLoadAmount;
      TextView tvLoadAmount = rootView.findViewById(id);
      if (tvLoadAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.walletTo;
      LinearLayout walletTo = rootView.findViewById(id);
      if (walletTo == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CoordinatorLayout. The nested
      // binding_skeleton is passed in place of the raw view.
      return new FragmentLoadCardBinding((CoordinatorLayout) rootView, amountView, btnLoadCard,
          cardBalance, cardType, cardView, container, exchangeRate, faqImageView, fee, ivBack,
          llAddInfo, llBottom, llFee, llFrom, llMinMax, llTo, rateProgress, scrollViewMain,
          selectedWalletView, binding_skeleton, time, tvCoinsCount, tvLoadAmount, tvTitle,
          walletTo);
    }
    // Reached only through a break. If both cardType and fee are missing, only cardType is named,
    // because it is checked first and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
