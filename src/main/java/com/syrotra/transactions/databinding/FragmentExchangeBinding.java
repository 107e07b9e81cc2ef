/*
 * Binds the fragment_exchange layout into one object of typed view references. Either inflate
 * overload inflates the layout, optionally adds it to a parent, and delegates to bind. bind
 * resolves twenty-five children in a fixed order, wraps the skeleton child in its own
 * FromToLoaderBinding, and passes everything with the CoordinatorLayout root to the private
 * constructor. bind either returns a fully populated instance or throws naming the first missing
 * id, so no field is null after construction.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.FromToLoaderBinding;
import com.syrotra.common.presentation.customViews.amountView.AmountView;
import com.syrotra.common.presentation.customViews.minMax.MinMaxView;
import com.syrotra.common.presentation.customViews.paymentView.PaymentEntityView;
import com.syrotra.transactions.R;

/**
 * Every field is final and assigned once, and the only constructor is private, so bind is the
 * single way to obtain an instance and its references never change.
 */
public final class FragmentExchangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final Button btnExchange;

  /**
   * Typed FrameLayout here, while the container in the confirmation layout is a LinearLayout; each
   * binding's field types follow its own layout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLightning;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExchangeRate;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llMinMaxError;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final MinMaxView minMaxView;

  /**
   * Backed by the snake_case id payment_entity_from; the field name is the camelCase form of that
   * id.
   */
  @NonNull
  public final PaymentEntityView paymentEntityFrom;

  @NonNull
  public final PaymentEntityView paymentEntityTo;

  @NonNull
  public final ProgressBar rateProgress;

  @NonNull
  public final ProgressBar rateProgressLoading;

  @NonNull
  public final ScrollView scrollViewMain;

  /**
   * Holds a nested binding for the skeleton view rather than the view itself; the skeleton's own
   * children are reached through this object.
   */
  @NonNull
  public final FromToLoaderBinding skeleton;

  @NonNull
  public final TextView ttMinMaxError;

  @NonNull
  public final TextView tvFromCount;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToCount;

  /**
   * Arguments arrive in the same order bind resolves them; the constructor only stores them and
   * checks nothing, relying on bind having rejected nulls.
   */
  private FragmentExchangeBinding(@NonNull CoordinatorLayout rootView, @NonNull AmountView amountView,
      @NonNull Button btnExchange, @NonNull FrameLayout container, @NonNull TextView exchangeRate,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLightning,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAddInfo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llExchangeRate,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llMinMaxError, @NonNull LinearLayout llTo,
      @NonNull MinMaxView minMaxView, @NonNull PaymentEntityView paymentEntityFrom,
      @NonNull PaymentEntityView paymentEntityTo, @NonNull ProgressBar rateProgress,
      @NonNull ProgressBar rateProgressLoading, @NonNull ScrollView scrollViewMain,
      @NonNull FromToLoaderBinding skeleton, @NonNull TextView ttMinMaxError,
      @NonNull TextView tvFromCount, @NonNull TextView tvOperationTime,
      @NonNull TextView tvTitle, @NonNull TextView tvToCount) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnExchange = btnExchange;
    this.container = container;
    this.exchangeRate = exchangeRate;
    this.ivBack = ivBack;
    this.ivLightning = ivLightning;
    this.linearLayout = linearLayout;
    this.llAddInfo = llAddInfo;
    this.llBottom = llBottom;
    this.llExchangeRate = llExchangeRate;
    this.llFrom = llFrom;
    this.llMinMaxError = llMinMaxError;
    this.llTo = llTo;
    this.minMaxView = minMaxView;
    this.paymentEntityFrom = paymentEntityFrom;
    this.paymentEntityTo = paymentEntityTo;
    this.rateProgress = rateProgress;
    this.rateProgressLoading = rateProgressLoading;
    this.scrollViewMain = scrollViewMain;
    this.skeleton = skeleton;
    this.ttMinMaxError = ttMinMaxError;
    this.tvFromCount = tvFromCount;
    this.tvOperationTime = tvOperationTime;
    this.tvTitle = tvTitle;
    this.tvToCount = tvToCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attachment
    // happens through addView so that attached and detached roots go through the same bind path.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: a failed lookup breaks out with id still holding that
    // lookup's id, skipping the return and reaching the exception below.
    missingId: {
      id = R.id.amountView;
      // findViewById is generic, so assigning its result to AmountView casts it; a view of another
      // type under this id throws ClassCastException here rather than reaching the null check.
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnExchange;
      Button btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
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

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLightning;
      AppCompatImageView ivLightning = rootView.findViewById(id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      id = R.id.llExchangeRate;
      LinearLayout llExchangeRate = rootView.findViewById(id);
      if (llExchangeRate == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = rootView.findViewById(id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.llMinMaxError;
      LinearLayout llMinMaxError = rootView.findViewById(id);
      if (llMinMaxError == null) {
        break missingId;
      }

      id = R.id.llTo;
      LinearLayout llTo = rootView.findViewById(id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.minMaxView;
      MinMaxView minMaxView = rootView.findViewById(id);
      if (minMaxView == null) {
        break missingId;
      }

      id = R.id.payment_entity_from;
      PaymentEntityView paymentEntityFrom = rootView.findViewById(id);
      if (paymentEntityFrom == null) {
        break missingId;
      }

      id = R.id.payment_entity_to;
      PaymentEntityView paymentEntityTo = rootView.findViewById(id);
      if (paymentEntityTo == null) {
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

      id = R.id.skeleton;
      // Looked up as a plain View and handed to FromToLoaderBinding.bind, which resolves the views
      // inside it; this runs before the checks for the remaining views below.
      View skeleton = rootView.findViewById(id);
      if (skeleton == null) {
        break missingId;
      }
      FromToLoaderBinding binding_skeleton = FromToLoaderBinding.bind(skeleton);

      id = R.id.ttMinMaxError;
      TextView ttMinMaxError = rootView.findViewById(id);
      if (ttMinMaxError == null) {
        break missingId;
      }

      id = R.id.tvFromCount;
      TextView tvFromCount = rootView.findViewById(id);
      if (tvFromCount == null) {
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

      id = R.id.tvToCount;
      TextView tvToCount = rootView.findViewById(id);
      if (tvToCount == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the root itself must still be a
      // CoordinatorLayout, or this cast fails even though every child was found.
      return new FragmentExchangeBinding((CoordinatorLayout) rootView, amountView, btnExchange,
          container, exchangeRate, ivBack, ivLightning, linearLayout, llAddInfo, llBottom,
          llExchangeRate, llFrom, llMinMaxError, llTo, minMaxView, paymentEntityFrom,
          paymentEntityTo, rateProgress, rateProgressLoading, scrollViewMain, binding_skeleton,
          ttMinMaxError, tvFromCount, tvOperationTime, tvTitle, tvToCount);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so a
    // missing tvToCount is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view; callers see it at inflate or
    // bind, never later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
