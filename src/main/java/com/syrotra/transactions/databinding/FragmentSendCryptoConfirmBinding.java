/*
 * Binds the send-confirmation layout, rooted at a CoordinatorLayout, to typed view references.
 * inflate builds the tree from R.layout.fragment_send_crypto_confirm and passes its root to bind.
 * bind looks up each required child by id and hands them to the private constructor, stopping with
 * an exception at the first missing id. Unlike the two send layouts here, this one has no included
 * loader and no amount or limit views; it has a confirmation view and two wallet views instead.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.SendByConfirmView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSendCryptoConfirmBinding implements ViewBinding {
  /**
   * Same WalletView type as selectedWalletView, so only the ids in bind and the constructor's
   * argument order keep the two apart.
   */
  public final WalletView accountView;

  public final TextView btnTransfer;

  public final SendByConfirmView confirmView;

  /**
   * A plain ImageView here, so the layout's ivBack only has to be some ImageView for the lookup's
   * cast to succeed.
   */
  public final ImageView ivBack;

  public final LinearLayout llContent;

  public final LinearLayout llFee;

  public final LinearLayout llOperationTime;

  public final PhoneView phoneView;

  public final WalletView selectedWalletView;

  public final ScrollView svContent;

  public final TextView tvFee;

  public final TextView tvFeeTitle;

  public final TextView tvOperationTime;

  /**
   * Private and exposed through getRoot, narrowed to CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentSendCryptoConfirmBinding(CoordinatorLayout rootView, WalletView accountView,
      TextView btnTransfer, SendByConfirmView confirmView, ImageView ivBack, LinearLayout llContent,
      LinearLayout llFee, LinearLayout llOperationTime, PhoneView phoneView,
      WalletView selectedWalletView, ScrollView svContent, TextView tvFee, TextView tvFeeTitle,
      TextView tvOperationTime) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.btnTransfer = btnTransfer;
    this.confirmView = confirmView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llFee = llFee;
    this.llOperationTime = llOperationTime;
    this.phoneView = phoneView;
    this.selectedWalletView = selectedWalletView;
    this.svContent = svContent;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvOperationTime = tvOperationTime;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved and nothing is
   * attached.
   */
  public static FragmentSendCryptoConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used to add the
   * root.
   */
  public static FragmentSendCryptoConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not parent; attaching
    // is done by hand afterward.
    View root = inflater.inflate(R.layout.fragment_send_crypto_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, or the cast in the return throws ClassCastException
   * after all lookups have passed.
   */
  public static FragmentSendCryptoConfirmBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break reports exactly the missing view; checks run in
      // this order, so with accountView and tvFee both absent, accountView is named.
      id = R.id.accountView;
      WalletView accountView = rootView.findViewById(id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.confirmView;
      SendByConfirmView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      // accountView and selectedWalletView are both WalletView, so swapping them in this call
      // would compile yet bind each field to the other view.
      return new FragmentSendCryptoConfirmBinding((CoordinatorLayout) rootView, accountView,
          btnTransfer, confirmView, ivBack, llContent, llFee, llOperationTime, phoneView,
          selectedWalletView, svContent, tvFee, tvFeeTitle, tvOperationTime);
    }
    // Reached only through a break; getResourceName gives the id's package:id/name form so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
