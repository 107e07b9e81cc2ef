/*
 * Binds the send-by-phone layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_send_crypto_by_phone and hands its root to bind. bind looks up each required
 * child by id and passes the results to the private constructor. Callers may also call bind
 * directly on a root inflated elsewhere. After construction the object only holds those
 * references, and getRoot returns the CoordinatorLayout root for a fragment to use as its view.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.SendByAmountView;
import com.syrotra.common.presentation.customViews.minMax.MinMaxView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and set once in the constructor, so a binding never switches to
 * another view tree; to reflect a newly inflated tree, call bind again and drop the old instance.
 */
public final class FragmentSendCryptoByPhoneBinding implements ViewBinding {
  public final SendByAmountView amountView;

  public final TextView btnTransfer;

  public final AppCompatImageView ivBack;

  public final LinearLayout llBackground;

  public final LinearLayout llBottom;

  public final LinearLayout llContent;

  public final LinearLayout llFee;

  public final LinearLayout llOperationTime;

  public final LinearLayout llPhone;

  public final LinearLayout llWallet;

  /**
   * Holds the wrapper for the included loader layout rather than the included View itself, so the
   * loader's inner views are reached through this object.
   */
  public final LoaderBinding loader;

  public final MinMaxView minMaxView;

  public final PhoneView phoneView;

  public final WalletView selectedWalletView;

  public final ScrollView svContent;

  public final TextView tvCoinsCount;

  public final TextView tvFee;

  public final TextView tvFeeTitle;

  public final AppCompatTextView tvOperationTime;

  public final TextView tvPhone;

  /**
   * Private and exposed only through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
   */
  private final CoordinatorLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null before calling it.
   */
  private FragmentSendCryptoByPhoneBinding(CoordinatorLayout rootView, SendByAmountView amountView,
      TextView btnTransfer, AppCompatImageView ivBack, LinearLayout llBackground,
      LinearLayout llBottom, LinearLayout llContent, LinearLayout llFee,
      LinearLayout llOperationTime, LinearLayout llPhone, LinearLayout llWallet, LoaderBinding loader,
      MinMaxView minMaxView, PhoneView phoneView, WalletView selectedWalletView, ScrollView svContent,
      TextView tvCoinsCount, TextView tvFee, TextView tvFeeTitle, AppCompatTextView tvOperationTime,
      TextView tvPhone) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnTransfer = btnTransfer;
    this.ivBack = ivBack;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llFee = llFee;
    this.llOperationTime = llOperationTime;
    this.llPhone = llPhone;
    this.llWallet = llWallet;
    this.loader = loader;
    this.minMaxView = minMaxView;
    this.phoneView = phoneView;
    this.selectedWalletView = selectedWalletView;
    this.svContent = svContent;
    this.tvCoinsCount = tvCoinsCount;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvOperationTime = tvOperationTime;
    this.tvPhone = tvPhone;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes are not resolved against
   * any container; the caller attaches the returned root wherever it needs it.
   */
  public static FragmentSendCryptoByPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is then
   * dereferenced to add the root.
   */
  public static FragmentSendCryptoByPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root instead of parent,
    // while parent still supplies layout parameters. Attaching is done by hand below, which keeps
    // bind working on the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_send_crypto_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, such as a view a fragment has already
   * inflated. The root itself must be a CoordinatorLayout, or the cast in the final return throws
   * ClassCastException.
   */
  public static FragmentSendCryptoByPhoneBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search so that a break leaves it naming exactly the view that
      // failed. The order of lookups decides which id is reported when several are missing: with
      // both amountView and tvPhone absent, the message names amountView.
      id = R.id.amountView;
      // findViewById is generic, so a view of another class under this id fails here with
      // ClassCastException at the assignment rather than yielding null.
      SendByAmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      // The loader id marks an included layout: it is fetched as a plain View, checked for null,
      // and only then wrapped by LoaderBinding.bind, whose result is what gets stored.
      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.minMaxView;
      MinMaxView minMaxView = rootView.findViewById(id);
      if (minMaxView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      PhoneView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.selectedWalletView;
      WalletView selectedWalletView = rootView.findViewById(id);
      if (selectedWalletView == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvCoinsCount;
      TextView tvCoinsCount = rootView.findViewById(id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      AppCompatTextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Several neighbouring parameters share a type
      // (six LinearLayouts, several TextViews), so a swapped argument would still compile and
      // silently point a field at the wrong view.
      return new FragmentSendCryptoByPhoneBinding((CoordinatorLayout) rootView, amountView,
          btnTransfer, ivBack, llBackground, llBottom, llContent, llFee, llOperationTime, llPhone,
          llWallet, binding_loader, minMaxView, phoneView, selectedWalletView, svContent,
          tvCoinsCount, tvFee, tvFeeTitle, tvOperationTime, tvPhone);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout and binding that disagree surface immediately, instead
    // of later as a null field deep inside fragment code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
