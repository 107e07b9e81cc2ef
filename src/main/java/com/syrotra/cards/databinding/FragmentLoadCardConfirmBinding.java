/*
 * Holds direct references to the views of the fragment_load_card_confirm layout, so callers can
 * reach them without repeated lookups. A binding comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind called on a view that is already inflated. bind
 * resolves every view id before it calls the private constructor, so no instance can exist with a
 * missing view. The root must be a CoordinatorLayout because bind casts it, and all references are
 * final, so they keep pointing at the views that were found at bind time.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.cards.common.presentation.view.SmallestCardView;
import com.syrotra.common.presentation.customViews.AmountConfirmView;
import com.syrotra.common.presentation.customViews.InvertedTextProgressbar;

public final class FragmentLoadCardConfirmBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CoordinatorLayout
   * rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field below, this is assigned once in the constructor from a lookup in
   * bind that has already been checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final AmountConfirmView amountView;

  @NonNull
  public final TextView balanceFrom;

  @NonNull
  public final TextView balanceTo;

  @NonNull
  public final SmallestCardView cardView;

  @NonNull
  public final TextView confirmExchangeRate;

  @NonNull
  public final TextView confirmUpdateIn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currencyFrom;

  @NonNull
  public final TextView currencyTo;

  @NonNull
  public final ImageView faqImageView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout from;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final LinearLayout gasFee;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTotalFee;

  @NonNull
  public final InvertedTextProgressbar payButton;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout to;

  @NonNull
  public final TextView tvLoadAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView youPay;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly: many parameters share a type, so swapping two TextViews would still compile but would
   * bind the wrong widgets.
   */
  private FragmentLoadCardConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AmountConfirmView amountView, @NonNull TextView balanceFrom,
      @NonNull TextView balanceTo, @NonNull SmallestCardView cardView,
      @NonNull TextView confirmExchangeRate, @NonNull TextView confirmUpdateIn,
      @NonNull LinearLayout container, @NonNull TextView currencyFrom,
      @NonNull TextView currencyTo, @NonNull ImageView faqImageView, @NonNull TextView fee,
      @NonNull LinearLayout from, @NonNull ImageView fromIcon, @NonNull LinearLayout gasFee,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTotalFee,
      @NonNull InvertedTextProgressbar payButton, @NonNull ScrollView svContent,
      @NonNull TextView time, @NonNull LinearLayout to, @NonNull TextView tvLoadAmount,
      @NonNull TextView tvTitle, @NonNull TextView youPay) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.balanceFrom = balanceFrom;
    this.balanceTo = balanceTo;
    this.cardView = cardView;
    this.confirmExchangeRate = confirmExchangeRate;
    this.confirmUpdateIn = confirmUpdateIn;
    this.container = container;
    this.currencyFrom = currencyFrom;
    this.currencyTo = currencyTo;
    this.faqImageView = faqImageView;
    this.fee = fee;
    this.from = from;
    this.fromIcon = fromIcon;
    this.gasFee = gasFee;
    this.ivBack = ivBack;
    this.llTotalFee = llTotalFee;
    this.payButton = payButton;
    this.svContent = svContent;
    this.time = time;
    this.to = to;
    this.tvLoadAmount = tvLoadAmount;
    this.tvTitle = tvTitle;
    this.youPay = youPay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root, and any attaching is done by hand below. With attachToRoot true the
    // inflater would return parent instead, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_load_card_confirm, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadCardConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // order is reported. findViewById also matches rootView itself, not only its descendants.
    missingId: {
      id = R.id.amountView;
      AmountConfirmView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.balanceFrom;
      TextView balanceFrom = rootView.findViewById(id);
      if (balanceFrom == null) {
        break missingId;
      }

      // Example: for a layout that lacks balanceTo, the first two lookups succeed, id is set to
      // R.id.balanceTo, and the break skips straight to the exception, whose message names
      // balanceTo.
      id = R.id.balanceTo;
      TextView balanceTo = rootView.findViewById(id);
      if (balanceTo == null) {
        break missingId;
      }

      id = R.id.cardView;
      SmallestCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currencyFrom;
      TextView currencyFrom = rootView.findViewById(id);
      if (currencyFrom == null) {
        break missingId;
      }

      id = R.id.currencyTo;
      TextView currencyTo = rootView.findViewById(id);
      if (currencyTo == null) {
        break missingId;
      }

      id = R.id.faqImageView;
      ImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.from;
      LinearLayout from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromIcon;
      ImageView fromIcon = rootView.findViewById(id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.gasFee;
      LinearLayout gasFee = rootView.findViewById(id);
      if (gasFee == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTotalFee;
      LinearLayout llTotalFee = rootView.findViewById(id);
      if (llTotalFee == null) {
        break missingId;
      }

      id = R.id.payButton;
      // The custom progress-button type is checked only by the cast that findViewById's generic
      // result gets on this assignment. A view of another type under this id throws
      // ClassCastException instead of leaving the block.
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

      id = R.id.to;
      LinearLayout to = rootView.findViewById(id);
      if (to == null) {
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

      id = R.id.youPay;
      TextView youPay = rootView.findViewById(id);
      if (youPay == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast throws ClassCastException if the root
      // of the inflated or supplied view is not a CoordinatorLayout.
      return new FragmentLoadCardConfirmBinding((CoordinatorLayout) rootView, amountView,
          balanceFrom, balanceTo, cardView, confirmExchangeRate, confirmUpdateIn, container,
          currencyFrom, currencyTo, faqImageView, fee, from, fromIcon, gasFee, ivBack,
          llTotalFee, payButton, svContent, time, to, tvLoadAmount, tvTitle, youPay);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into the
    // full package:type/entry name. For example, if only the last lookup fails, the message ends
    // in id/youPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, means a layout that is out of step with these
    // fields fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
