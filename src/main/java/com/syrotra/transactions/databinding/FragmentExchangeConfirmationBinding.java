/*
 * Holds typed references to the views of the fragment_exchange_confirmation layout. inflate
 * produces the view tree and passes it to bind. bind resolves fifteen children by id in
 * declaration order and hands them with the CoordinatorLayout root to the private constructor. Any
 * missing child aborts bind with an exception naming its id, so a returned instance always has
 * every field set.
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
import com.syrotra.common.presentation.customViews.paymentView.PaymentEntityView;
import com.syrotra.transactions.R;

/**
 * Final, and not constructible from outside, so bind is the only factory for instances.
 */
public final class FragmentExchangeConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView confirmExchangeRate;

  @NonNull
  public final TextView confirmUpdateIn;

  @NonNull
  public final AmountConfirmView confirmView;

  /**
   * A LinearLayout here, unlike the FrameLayout bound under the same id name in
   * FragmentExchangeBinding; the type comes from this layout alone.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView faqImageView;

  @NonNull
  public final LinearLayout from;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLighting;

  /**
   * Declared as InvertedTextProgressbar, so the layout must place that custom view under this id,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InvertedTextProgressbar payButton;

  /**
   * Bound from the camelCase id paymentEntityFrom, a different R.id constant from the
   * payment_entity_from id used by the exchange layout.
   */
  @NonNull
  public final PaymentEntityView paymentEntityFrom;

  @NonNull
  public final PaymentEntityView paymentEntityTo;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final LinearLayout to;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the fifteen children in bind's lookup order without further checks.
   */
  private FragmentExchangeConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView confirmExchangeRate, @NonNull TextView confirmUpdateIn,
      @NonNull AmountConfirmView confirmView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView faqImageView, @NonNull LinearLayout from,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLighting,
      @NonNull InvertedTextProgressbar payButton, @NonNull PaymentEntityView paymentEntityFrom,
      @NonNull PaymentEntityView paymentEntityTo, @NonNull ScrollView svContent,
      @NonNull LinearLayout to, @NonNull TextView tvOperationTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmExchangeRate = confirmExchangeRate;
    this.confirmUpdateIn = confirmUpdateIn;
    this.confirmView = confirmView;
    this.container = container;
    this.faqImageView = faqImageView;
    this.from = from;
    this.ivBack = ivBack;
    this.ivLighting = ivLighting;
    this.payButton = payButton;
    this.paymentEntityFrom = paymentEntityFrom;
    this.paymentEntityTo = paymentEntityTo;
    this.svContent = svContent;
    this.to = to;
    this.tvOperationTime = tvOperationTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the inflated root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only shapes the root's layout params, and
    // addView below performs the attachment so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_exchange_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first failing id; with
    // both svContent and tvTitle missing, only svContent is reported.
    missingId: {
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

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.faqImageView;
      AppCompatImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.from;
      LinearLayout from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLighting;
      AppCompatImageView ivLighting = rootView.findViewById(id);
      if (ivLighting == null) {
        break missingId;
      }

      id = R.id.payButton;
      InvertedTextProgressbar payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.paymentEntityFrom;
      PaymentEntityView paymentEntityFrom = rootView.findViewById(id);
      if (paymentEntityFrom == null) {
        break missingId;
      }

      id = R.id.paymentEntityTo;
      PaymentEntityView paymentEntityTo = rootView.findViewById(id);
      if (paymentEntityTo == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.to;
      LinearLayout to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; a root that is not a CoordinatorLayout fails
      // this cast.
      return new FragmentExchangeConfirmationBinding((CoordinatorLayout) rootView,
          confirmExchangeRate, confirmUpdateIn, confirmView, container, faqImageView, from, ivBack,
          ivLighting, payButton, paymentEntityFrom, paymentEntityTo, svContent, to, tvOperationTime,
          tvTitle);
    }
    // Converts the failing int id to its resource name so the exception message names the view,
    // for example with a name ending in id/payButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
