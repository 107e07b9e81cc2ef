/*
 * Holds typed references to the views of the mobile top-up screen, built from
 * R.layout.fragment_topup_mobile. There are two ways in: inflate loads the layout and hands its
 * root to bind, or a caller that already has the view tree calls bind directly. bind looks up each
 * required ID in a fixed order, casts each view to its declared widget type, and wraps three
 * included sub-layouts in their own binding objects. The first lookup that returns null stops the
 * walk and throws a NullPointerException naming that ID, so a binding that is returned has every
 * public field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.FromToLoaderBinding;
import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.amountView.AmountView;
import com.syrotra.common.presentation.customViews.minMax.MinMaxView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

/**
 * All fields are final and are set once by the private constructor. They keep pointing to the
 * views found at bind time, even if the view tree is later changed.
 */
public final class FragmentTopupMobileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding object for the included placeholder layout, not the raw View. Its inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewTopupPlaceholderBinding amountPlaceholder;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final TextView btnTransfer;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llMinMaxError;

  @NonNull
  public final LinearLayout llOperationTime;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ConstraintLayout llTransfer;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * Like amountPlaceholder and skeleton, this is a nested binding wrapping the subtree found under
   * R.id.loader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final MinMaxView minMaxView;

  @NonNull
  public final FrameLayout operationContainer;

  @NonNull
  public final PhoneView phoneView;

  @NonNull
  public final RecyclerView presetList;

  @NonNull
  public final LinearLayout rateContainer;

  @NonNull
  public final ProgressBar rateProgress;

  @NonNull
  public final ProgressBar rateProgressLoading;

  @NonNull
  public final WalletView selectedWalletView;

  @NonNull
  public final FromToLoaderBinding skeleton;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView ttMinMaxError;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final AppCompatTextView tvOperationTime;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this constructor. The argument order in that call must match this parameter
   * list exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private FragmentTopupMobileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewTopupPlaceholderBinding amountPlaceholder, @NonNull AmountView amountView,
      @NonNull TextView btnTransfer, @NonNull CoordinatorLayout clRoot,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llMinMaxError, @NonNull LinearLayout llOperationTime,
      @NonNull LinearLayout llPhone, @NonNull ConstraintLayout llTransfer,
      @NonNull LinearLayout llWallet, @NonNull LoaderBinding loader,
      @NonNull MinMaxView minMaxView, @NonNull FrameLayout operationContainer,
      @NonNull PhoneView phoneView, @NonNull RecyclerView presetList,
      @NonNull LinearLayout rateContainer, @NonNull ProgressBar rateProgress,
      @NonNull ProgressBar rateProgressLoading, @NonNull WalletView selectedWalletView,
      @NonNull FromToLoaderBinding skeleton, @NonNull ScrollView svContent,
      @NonNull TextView ttMinMaxError, @NonNull TextView tvCoinsCount, @NonNull TextView tvCourse,
      @NonNull TextView tvFee, @NonNull TextView tvFeeTitle,
      @NonNull AppCompatTextView tvOperationTime, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.amountPlaceholder = amountPlaceholder;
    this.amountView = amountView;
    this.btnTransfer = btnTransfer;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.llBackground = llBackground;
    this.llContent = llContent;
    this.llFee = llFee;
    this.llMinMaxError = llMinMaxError;
    this.llOperationTime = llOperationTime;
    this.llPhone = llPhone;
    this.llTransfer = llTransfer;
    this.llWallet = llWallet;
    this.loader = loader;
    this.minMaxView = minMaxView;
    this.operationContainer = operationContainer;
    this.phoneView = phoneView;
    this.presetList = presetList;
    this.rateContainer = rateContainer;
    this.rateProgress = rateProgress;
    this.rateProgressLoading = rateProgressLoading;
    this.selectedWalletView = selectedWalletView;
    this.skeleton = skeleton;
    this.svContent = svContent;
    this.ttMinMaxError = ttMinMaxError;
    this.tvCoinsCount = tvCoinsCount;
    this.tvCourse = tvCourse;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvOperationTime = tvOperationTime;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from. The root's
    // layout_ attributes take effect only once the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent; bind needs that root. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_topup_mobile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupMobileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    // The code after the block reads it.
    int id;
    // Each null check breaks out of this block and skips the return, landing on the throw below. A
    // complete tree runs straight through to the constructor call.
    missingId: {
      id = R.id.amountPlaceholder;
      View amountPlaceholder = rootView.findViewById(id);
      if (amountPlaceholder == null) {
        break missingId;
      }
      // The included layout's root is bound only after the null check has passed. The resulting
      // binding, not the View, is what goes into the field.
      ViewTopupPlaceholderBinding binding_amountPlaceholder = ViewTopupPlaceholderBinding.bind(amountPlaceholder);

      id = R.id.amountView;
      AmountView amountView = (AmountView) rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = (TextView) rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      // This cast runs before most lookups. If the root is not a CoordinatorLayout, a
      // ClassCastException is thrown here even when later IDs are also missing.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = (LinearLayout) rootView.findViewById(id);
      if (llBackground == null) {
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

      id = R.id.llMinMaxError;
      LinearLayout llMinMaxError = (LinearLayout) rootView.findViewById(id);
      if (llMinMaxError == null) {
        break missingId;
      }

      id = R.id.llOperationTime;
      LinearLayout llOperationTime = (LinearLayout) rootView.findViewById(id);
      if (llOperationTime == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      // The found view must really be a ConstraintLayout. A different widget under this ID makes
      // the cast throw ClassCastException instead of the missing-view error.
      ConstraintLayout llTransfer = (ConstraintLayout) rootView.findViewById(id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = (LinearLayout) rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // The loader and skeleton subtrees are wrapped the same way as amountPlaceholder, each
      // through its own binding class.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.minMaxView;
      MinMaxView minMaxView = (MinMaxView) rootView.findViewById(id);
      if (minMaxView == null) {
        break missingId;
      }

      id = R.id.operationContainer;
      FrameLayout operationContainer = (FrameLayout) rootView.findViewById(id);
      if (operationContainer == null) {
        break missingId;
      }

      id = R.id.phoneView;
      PhoneView phoneView = (PhoneView) rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.presetList;
      RecyclerView presetList = (RecyclerView) rootView.findViewById(id);
      if (presetList == null) {
        break missingId;
      }

      id = R.id.rateContainer;
      LinearLayout rateContainer = (LinearLayout) rootView.findViewById(id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.rateProgress;
      ProgressBar rateProgress = (ProgressBar) rootView.findViewById(id);
      if (rateProgress == null) {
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

      id = R.id.skeleton;
      View skeleton = rootView.findViewById(id);
      if (skeleton == null) {
        break missingId;
      }
      FromToLoaderBinding binding_skeleton = FromToLoaderBinding.bind(skeleton);

      id = R.id.svContent;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.ttMinMaxError;
      TextView ttMinMaxError = (TextView) rootView.findViewById(id);
      if (ttMinMaxError == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount;
      TextView tvCoinsCount = (TextView) rootView.findViewById(id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = (TextView) rootView.findViewById(id);
      if (tvCourse == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded. The root is cast again here for the
      // private rootView field, while clRoot carries the earlier cast.
      return new FragmentTopupMobileBinding((CoordinatorLayout) rootView, binding_amountPlaceholder,
          amountView, btnTransfer, clRoot, ivBack, llBackground, llContent, llFee, llMinMaxError,
          llOperationTime, llPhone, llTransfer, llWallet, binding_loader, minMaxView,
          operationContainer, phoneView, presetList, rateContainer, rateProgress,
          rateProgressLoading, selectedWalletView, binding_skeleton, svContent, ttMinMaxError,
          tvCoinsCount, tvCourse, tvFee, tvFeeTitle, tvOperationTime, tvPhone);
    }
    // getResourceName gives the full package:type/entry form. For example, if llFee and tvPhone
    // are both absent, only llFee is reported, since it is checked first, and the message ends in
    // id/llFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
