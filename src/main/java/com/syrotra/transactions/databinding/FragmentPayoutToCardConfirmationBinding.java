/*
 * Binds the views of the fragment_payout_to_card_confirmation layout to typed final fields, so
 * callers reach them without calling findViewById themselves. Both inflate overloads end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind looks up the fourteen
 * child ids in field order and stops at the first one that is absent, throwing an exception that
 * names it. Only when every view is found does it pass them all to the private constructor, so a
 * built instance never holds a null field. getRoot returns the root, which has to be a
 * CoordinatorLayout.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.presentation.customViews.AmountConfirmView;
import com.syrotra.common.presentation.customViews.InvertedTextProgressbar;
import com.syrotra.common.presentation.customViews.card.CardView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

public final class FragmentPayoutToCardConfirmationBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reachable only through getRoot, which is what the
   * ViewBinding contract hands out.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView confirmExchangeRate;

  @NonNull
  public final TextView confirmUpdateIn;

  @NonNull
  public final AmountConfirmView confirmView;

  @NonNull
  public final AppCompatImageView faqImageView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTotalAndFee;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final InvertedTextProgressbar payButton;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WalletView wallet;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself stores the references without any checks.
   */
  private FragmentPayoutToCardConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView card, @NonNull TextView confirmExchangeRate,
      @NonNull TextView confirmUpdateIn, @NonNull AmountConfirmView confirmView,
      @NonNull AppCompatImageView faqImageView, @NonNull TextView fee,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTotalAndFee,
      @NonNull LinearLayout llFee, @NonNull InvertedTextProgressbar payButton,
      @NonNull ScrollView svContent, @NonNull TextView time, @NonNull TextView tvTitle,
      @NonNull WalletView wallet) {
    this.rootView = rootView;
    this.card = card;
    this.confirmExchangeRate = confirmExchangeRate;
    this.confirmUpdateIn = confirmUpdateIn;
    this.confirmView = confirmView;
    this.faqImageView = faqImageView;
    this.fee = fee;
    this.ivBack = ivBack;
    this.ivTotalAndFee = ivTotalAndFee;
    this.llFee = llFee;
    this.payButton = payButton;
    this.svContent = svContent;
    this.time = time;
    this.tvTitle = tvTitle;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentPayoutToCardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutToCardConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred with false and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payout_to_card_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutToCardConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id just tried; a successful run never reaches the code after the block, because
    // the block ends in a return.
    missingId: {
      id = R.id.card;
      // findViewById checks rootView itself and all of its descendants, so a child is found at any
      // nesting depth.
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirmExchangeRate;
      TextView confirmExchangeRate = rootView.findViewById(id);
      if (confirmExchangeRate == null) {
        break missingId;
      }

      id = R.id.confirmUpdateIn;
      TextView confirmUpdateIn = rootView.findViewById(id);
      if (confirmUpdateIn == null) {
        break missingId;
      }

      id = R.id.confirmView;
      AmountConfirmView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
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

      id = R.id.ivTotalAndFee;
      AppCompatImageView ivTotalAndFee = rootView.findViewById(id);
      if (ivTotalAndFee == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.payButton;
      InvertedTextProgressbar payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wallet;
      WalletView wallet = rootView.findViewById(id);
      if (wallet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, even when every
      // child was found.
      return new FragmentPayoutToCardConfirmationBinding((CoordinatorLayout) rootView, card,
          confirmExchangeRate, confirmUpdateIn, confirmView, faqImageView, fee, ivBack,
          ivTotalAndFee, llFee, payButton, svContent, time, tvTitle, wallet);
    }
    // getResourceName turns the numeric id into its full resource name for the message; because
    // lookups run in field order, if both fee and wallet are absent only fee is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
