/*
 * Binds the send-to-wallet-address layout, whose root is a FrameLayout, to typed view references.
 * inflate builds the tree from R.layout.fragment_send_crypto_by_wallet and passes its root to
 * bind. bind looks up each required child by id, stopping at the first one missing, and hands the
 * results to the private constructor. Unlike the other fields, scanContainer is not found by id:
 * it is the root itself, so scanContainer and getRoot return the same FrameLayout.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.common.presentation.customViews.SendByAmountView;
import com.syrotra.common.presentation.customViews.minMax.MinMaxView;
import com.syrotra.common.presentation.customViews.userView.UserView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;
import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

/**
 * All views are exposed as final fields fixed at construction; a binding stays tied to the one
 * tree it was built from.
 */
public final class FragmentSendCryptoByWalletBinding implements ViewBinding {
  public final SendByAmountView amountView;

  public final TextView btnTransfer;

  public final AppCompatImageView ivBack;

  /**
   * Found by id like the other children; bind fails if the layout lacks it even though nothing
   * here wires a listener to it.
   */
  public final AppCompatImageView ivQRScan;

  public final LinearLayout llBackground;

  public final LinearLayout llBottom;

  public final LinearLayout llContent;

  public final LinearLayout llFee;

  public final LinearLayout llOperationTime;

  public final LinearLayout llWallet;

  public final LinearLayout llWalletAddress;

  /**
   * Stores the wrapper of the included loader layout, not the included View, so the loader's inner
   * views are read through it.
   */
  public final LoaderBinding loader;

  public final MinMaxView minMaxView;

  /**
   * Set from rootView in bind rather than by lookup, so anything added to or removed from it
   * changes the whole layout's root container.
   */
  public final FrameLayout scanContainer;

  public final WalletView selectedWalletView;

  public final ScrollView svContent;

  public final TextView tvCoinsCount;

  public final TextView tvFee;

  public final TextView tvFeeTitle;

  public final AppCompatTextView tvHelp;

  public final TextView tvOperationTime;

  public final TextView tvReceiverWalletAddress;

  /**
   * A required child like the rest; as the last lookup in bind, it is reported only when every
   * earlier id is present.
   */
  public final UserView userView;

  /**
   * Private and exposed only through getRoot, which returns it already typed as FrameLayout.
   */
  private final FrameLayout rootView;

  /**
   * Private so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private FragmentSendCryptoByWalletBinding(FrameLayout rootView, SendByAmountView amountView,
      TextView btnTransfer, AppCompatImageView ivBack, AppCompatImageView ivQRScan,
      LinearLayout llBackground, LinearLayout llBottom, LinearLayout llContent,
      LinearLayout llFee, LinearLayout llOperationTime, LinearLayout llWallet,
      LinearLayout llWalletAddress, LoaderBinding loader, MinMaxView minMaxView,
      FrameLayout scanContainer, WalletView selectedWalletView, ScrollView svContent,
      TextView tvCoinsCount, TextView tvFee, TextView tvFeeTitle, AppCompatTextView tvHelp,
      TextView tvOperationTime, TextView tvReceiverWalletAddress, UserView userView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnTransfer = btnTransfer;
    this.ivBack = ivBack;
    this.ivQRScan = ivQRScan;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llFee = llFee;
    this.llOperationTime = llOperationTime;
    this.llWallet = llWallet;
    this.llWalletAddress = llWalletAddress;
    this.loader = loader;
    this.minMaxView = minMaxView;
    this.scanContainer = scanContainer;
    this.selectedWalletView = selectedWalletView;
    this.svContent = svContent;
    this.tvCoinsCount = tvCoinsCount;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvHelp = tvHelp;
    this.tvOperationTime = tvOperationTime;
    this.tvReceiverWalletAddress = tvReceiverWalletAddress;
    this.userView = userView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against a container
   * and nothing is attached.
   */
  public static FragmentSendCryptoByWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is then used to add the
   * inflated root.
   */
  public static FragmentSendCryptoByWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; parent only
    // supplies layout parameters, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_send_crypto_by_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout, since it is cast both for scanContainer and for the
   * constructor; any other root type throws ClassCastException before a binding exists.
   */
  public static FragmentSendCryptoByWalletBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the failing id out of the block. With
      // ivQRScan and userView both absent, ivQRScan is reported because it is checked first.
      id = R.id.amountView;
      // The generic findViewById casts at this assignment, so a view of the wrong class under this
      // id throws ClassCastException instead of returning null.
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

      id = R.id.ivQRScan;
      AppCompatImageView ivQRScan = rootView.findViewById(id);
      if (ivQRScan == null) {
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

      id = R.id.llWallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.llWalletAddress;
      LinearLayout llWalletAddress = rootView.findViewById(id);
      if (llWalletAddress == null) {
        break missingId;
      }

      // The included loader is fetched as a plain View and null-checked before LoaderBinding.bind
      // wraps it, so a missing include is reported by its own id.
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

      // No null check is needed: rootView was dereferenced by every lookup above, and this cast
      // fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout scanContainer = (FrameLayout) rootView;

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

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvReceiverWalletAddress;
      TextView tvReceiverWalletAddress = rootView.findViewById(id);
      if (tvReceiverWalletAddress == null) {
        break missingId;
      }

      id = R.id.userView;
      UserView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. Many neighbouring parameters share a type (seven
      // LinearLayouts, several TextViews), so the order must match the constructor exactly; a swap
      // would compile and bind the wrong view.
      return new FragmentSendCryptoByWalletBinding((FrameLayout) rootView, amountView, btnTransfer,
          ivBack, ivQRScan, llBackground, llBottom, llContent, llFee, llOperationTime, llWallet,
          llWalletAddress, binding_loader, minMaxView, scanContainer, selectedWalletView, svContent,
          tvCoinsCount, tvFee, tvFeeTitle, tvHelp, tvOperationTime, tvReceiverWalletAddress, userView);
    }
    // Reached only via a break; getResourceName converts the numeric id into its package:id/name
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drifts from this binding fails the first time it is bound, not later at a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
