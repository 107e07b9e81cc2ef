/*
 * Holds typed references to the views of the confirm step of the mobile top-up flow, built from
 * R.layout.fragment_topup_mobile_confirm. inflate loads the layout and passes its root to bind, or
 * bind can be called on an existing tree. bind checks each required ID in turn and wraps the
 * loading-spinner subtree in a LoaderBinding. The first missing ID ends the walk with a
 * NullPointerException naming it.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.common.presentation.customViews.AmountConfirmView;
import com.syrotra.common.presentation.customViews.InvertedTextProgressbar;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentTopupMobileConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AmountConfirmView amountView;

  /**
   * Plain FrameLayout, found by ID like the others, with no extra wiring here.
   */
  @NonNull
  public final FrameLayout blocker;

  /**
   * Declared as InvertedTextProgressbar, so the view under btnTransfer must be that widget or the
   * cast in bind throws.
   */
  @NonNull
  public final InvertedTextProgressbar btnTransfer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llOperationTime;

  /**
   * A nested binding for the included loader layout, not the raw View.
   */
  @NonNull
  public final LoaderBinding loadingSpinner;

  @NonNull
  public final PhoneView phoneView;

  @NonNull
  public final ProgressBar rateProgressLoading;

  @NonNull
  public final WalletView selectedWalletView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final AppCompatTextView tvOperationTime;

  @NonNull
  public final TextView tvRate;

  /**
   * The argument order in bind's constructor call must match these parameters, since several
   * neighbouring ones share a type.
   */
  private FragmentTopupMobileConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AmountConfirmView amountView, @NonNull FrameLayout blocker,
      @NonNull InvertedTextProgressbar btnTransfer, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llOperationTime, @NonNull LoaderBinding loadingSpinner,
      @NonNull PhoneView phoneView, @NonNull ProgressBar rateProgressLoading,
      @NonNull WalletView selectedWalletView, @NonNull ScrollView svContent,
      @NonNull TextView tvFee, @NonNull TextView tvFeeTitle,
      @NonNull AppCompatTextView tvOperationTime, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.blocker = blocker;
    this.btnTransfer = btnTransfer;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llFee = llFee;
    this.llOperationTime = llOperationTime;
    this.loadingSpinner = loadingSpinner;
    this.phoneView = phoneView;
    this.rateProgressLoading = rateProgressLoading;
    this.selectedWalletView = selectedWalletView;
    this.svContent = svContent;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvOperationTime = tvOperationTime;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupMobileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not applied until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupMobileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back for bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_topup_mobile_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupMobileConfirmBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can name the ID whose lookup failed.
    int id;
    // A null lookup breaks out of this block, skips the return and reaches the throw.
    missingId: {
      id = R.id.amountView;
      AmountConfirmView amountView = (AmountConfirmView) rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.blocker;
      FrameLayout blocker = (FrameLayout) rootView.findViewById(id);
      if (blocker == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      InvertedTextProgressbar btnTransfer = (InvertedTextProgressbar) rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFee;
      LinearLayout llFee = (LinearLayout) rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.llOperationTime;
      LinearLayout llOperationTime = (LinearLayout) rootView.findViewById(id);
      if (llOperationTime == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      View loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // Binds the included loader layout only after its root is known to exist.
      LoaderBinding binding_loadingSpinner = LoaderBinding.bind(loadingSpinner);

      id = R.id.phoneView;
      PhoneView phoneView = (PhoneView) rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.rateProgressLoading;
      ProgressBar rateProgressLoading = (ProgressBar) rootView.findViewById(id);
      if (rateProgressLoading == null) {
        break missingId;
      }

      id = R.id.selectedWalletView;
      WalletView selectedWalletView = (WalletView) rootView.findViewById(id);
      if (selectedWalletView == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = (TextView) rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = (TextView) rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      AppCompatTextView tvOperationTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = (TextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // Unlike the top-up screen's binding, nothing is taken from the root before this point. A
      // root that is not a CoordinatorLayout is therefore only caught by this cast, after all
      // lookups have passed.
      return new FragmentTopupMobileConfirmBinding((CoordinatorLayout) rootView, amountView, blocker,
          btnTransfer, ivBack, llContent, llFee, llOperationTime, binding_loadingSpinner, phoneView,
          rateProgressLoading, selectedWalletView, svContent, tvFee, tvFeeTitle, tvOperationTime,
          tvRate);
    }
    // For example, a tree without blocker fails at the second lookup, and the message ends in
    // id/blocker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
