/*
 * Wraps the inflated payment-confirmation layout so callers get typed, non-null references to its
 * thirty-three views plus the root. The layout is built from inflate, which inflates it and hands
 * the root to bind, or bind runs directly on a view that already exists. bind looks up each view
 * by id beneath the root in a fixed order, stops at the first lookup that returns null, and throws
 * with that view's resource name. Only a binding whose lookups all succeeded is constructed. After
 * that, the references never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.common.presentation.customViews.walletView.WalletView;

/**
 * Holds one final public reference per view. Each is assigned once by the private constructor, so
 * a binding is valid for a single inflated tree and must be rebuilt if that tree is replaced.
 */
public final class FragmentVirtualCardPaymentConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. When the binding comes from bind, this is the
   * same object as scanContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ConstraintLayout clKokardPrice;

  @NonNull
  public final ConstraintLayout clWallettoPrice;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerInWalletto;

  @NonNull
  public final TextView fullPackLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReceiverIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOperationTime;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWalletAddress;

  /**
   * This is not a child lookup: bind stores the root view itself here, so this field and getRoot
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout scanContainer;

  /**
   * This is a custom view type, so the layout must declare a WalletView, or a subclass of it,
   * under the selectedWalletView id, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final WalletView selectedWalletView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCardCryptoAmount;

  @NonNull
  public final TextView tvCardFiatAmount;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryCryptoAmount;

  @NonNull
  public final TextView tvDeliveryFiatAmount;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvPrimaryAmount;

  @NonNull
  public final TextView tvReceiverDescription;

  @NonNull
  public final TextView tvReceiverTitle;

  @NonNull
  public final TextView tvSecondaryAmount;

  @NonNull
  public final TextView tvWallettoDeliveryCryptoAmount;

  @NonNull
  public final TextView tvWallettoDeliveryFiatAmount;

  @NonNull
  public final TextView tvWallettoDeliveryLabel;

  @NonNull
  public final View vCenter;

  /**
   * The constructor is private, so only bind creates instances, and only after every view is
   * found. Most parameters are TextViews, so swapping two arguments here or in the call from bind
   * still compiles but silently wires the wrong views to the wrong fields.
   */
  private FragmentVirtualCardPaymentConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnPay, @NonNull ConstraintLayout clKokardPrice,
      @NonNull ConstraintLayout clWallettoPrice, @NonNull TextView deliveryLabel,
      @NonNull View divider, @NonNull View dividerInWalletto, @NonNull TextView fullPackLabel,
      @NonNull ImageView ivBack, @NonNull ImageView ivReceiverIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llOperationTime, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llWalletAddress, @NonNull CoordinatorLayout scanContainer,
      @NonNull WalletView selectedWalletView, @NonNull ScrollView svContent,
      @NonNull TextView tvCardCryptoAmount, @NonNull TextView tvCardFiatAmount,
      @NonNull TextView tvCardLabel, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryCryptoAmount, @NonNull TextView tvDeliveryFiatAmount,
      @NonNull TextView tvOperationTime, @NonNull TextView tvPrimaryAmount,
      @NonNull TextView tvReceiverDescription, @NonNull TextView tvReceiverTitle,
      @NonNull TextView tvSecondaryAmount, @NonNull TextView tvWallettoDeliveryCryptoAmount,
      @NonNull TextView tvWallettoDeliveryFiatAmount, @NonNull TextView tvWallettoDeliveryLabel,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clKokardPrice = clKokardPrice;
    this.clWallettoPrice = clWallettoPrice;
    this.deliveryLabel = deliveryLabel;
    this.divider = divider;
    this.dividerInWalletto = dividerInWalletto;
    this.fullPackLabel = fullPackLabel;
    this.ivBack = ivBack;
    this.ivReceiverIcon = ivReceiverIcon;
    this.llAddress = llAddress;
    this.llBackground = llBackground;
    this.llContent = llContent;
    this.llOperationTime = llOperationTime;
    this.llWallet = llWallet;
    this.llWalletAddress = llWalletAddress;
    this.scanContainer = scanContainer;
    this.selectedWalletView = selectedWalletView;
    this.svContent = svContent;
    this.tvCardCryptoAmount = tvCardCryptoAmount;
    this.tvCardFiatAmount = tvCardFiatAmount;
    this.tvCardLabel = tvCardLabel;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryCryptoAmount = tvDeliveryCryptoAmount;
    this.tvDeliveryFiatAmount = tvDeliveryFiatAmount;
    this.tvOperationTime = tvOperationTime;
    this.tvPrimaryAmount = tvPrimaryAmount;
    this.tvReceiverDescription = tvReceiverDescription;
    this.tvReceiverTitle = tvReceiverTitle;
    this.tvSecondaryAmount = tvSecondaryAmount;
    this.tvWallettoDeliveryCryptoAmount = tvWallettoDeliveryCryptoAmount;
    this.tvWallettoDeliveryFiatAmount = tvWallettoDeliveryFiatAmount;
    this.tvWallettoDeliveryLabel = tvWallettoDeliveryLabel;
    this.vCenter = vCenter;
  }

  /**
   * Returns the root that was passed to bind, narrowed from the View declared by ViewBinding to
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root element's layout_ attributes, so the
   * caller must set layout params if the view is later added somewhere.
   */
  @NonNull
  public static FragmentVirtualCardPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualCardPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build LayoutParams
    // matching the parent's type while the adding happens separately below.
    View root = inflater.inflate(R.layout.fragment_virtual_card_payment_confirm, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before bind
    // validates the children, so a missing-view exception still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, and every id must resolve somewhere beneath it with a
   * compatible type. Lookups run in the order written, so the first absent id wins. For example,
   * if both tvCardLabel and vCenter are missing, the exception names tvCardLabel.
   */
  @NonNull
  public static FragmentVirtualCardPaymentConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // findViewById infers its return type from the variable, so an id bound to a different view
      // class throws ClassCastException at this assignment rather than the NullPointerException
      // below.
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clKokardPrice;
      ConstraintLayout clKokardPrice = rootView.findViewById(id);
      if (clKokardPrice == null) {
        break missingId;
      }

      id = R.id.clWallettoPrice;
      ConstraintLayout clWallettoPrice = rootView.findViewById(id);
      if (clWallettoPrice == null) {
        break missingId;
      }

      id = R.id.deliveryLabel;
      TextView deliveryLabel = rootView.findViewById(id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerInWalletto;
      View dividerInWalletto = rootView.findViewById(id);
      if (dividerInWalletto == null) {
        break missingId;
      }

      id = R.id.fullPackLabel;
      TextView fullPackLabel = rootView.findViewById(id);
      if (fullPackLabel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReceiverIcon;
      ImageView ivReceiverIcon = rootView.findViewById(id);
      if (ivReceiverIcon == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      // No lookup is done here and id is not updated. If the root is not a CoordinatorLayout, this
      // cast throws ClassCastException after the first fifteen lookups have already succeeded.
      CoordinatorLayout scanContainer = (CoordinatorLayout) rootView;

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

      id = R.id.tvCardCryptoAmount;
      TextView tvCardCryptoAmount = rootView.findViewById(id);
      if (tvCardCryptoAmount == null) {
        break missingId;
      }

      id = R.id.tvCardFiatAmount;
      TextView tvCardFiatAmount = rootView.findViewById(id);
      if (tvCardFiatAmount == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      TextView tvCardLabel = rootView.findViewById(id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCryptoAmount;
      TextView tvDeliveryCryptoAmount = rootView.findViewById(id);
      if (tvDeliveryCryptoAmount == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFiatAmount;
      TextView tvDeliveryFiatAmount = rootView.findViewById(id);
      if (tvDeliveryFiatAmount == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      TextView tvOperationTime = rootView.findViewById(id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvPrimaryAmount;
      TextView tvPrimaryAmount = rootView.findViewById(id);
      if (tvPrimaryAmount == null) {
        break missingId;
      }

      id = R.id.tvReceiverDescription;
      TextView tvReceiverDescription = rootView.findViewById(id);
      if (tvReceiverDescription == null) {
        break missingId;
      }

      id = R.id.tvReceiverTitle;
      TextView tvReceiverTitle = rootView.findViewById(id);
      if (tvReceiverTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondaryAmount;
      TextView tvSecondaryAmount = rootView.findViewById(id);
      if (tvSecondaryAmount == null) {
        break missingId;
      }

      id = R.id.tvWallettoDeliveryCryptoAmount;
      TextView tvWallettoDeliveryCryptoAmount = rootView.findViewById(id);
      if (tvWallettoDeliveryCryptoAmount == null) {
        break missingId;
      }

      id = R.id.tvWallettoDeliveryFiatAmount;
      TextView tvWallettoDeliveryFiatAmount = rootView.findViewById(id);
      if (tvWallettoDeliveryFiatAmount == null) {
        break missingId;
      }

      id = R.id.tvWallettoDeliveryLabel;
      TextView tvWallettoDeliveryLabel = rootView.findViewById(id);
      if (tvWallettoDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast once more and passed
      // twice, as rootView and as scanContainer.
      return new FragmentVirtualCardPaymentConfirmBinding((CoordinatorLayout) rootView, btnPay,
          clKokardPrice, clWallettoPrice, deliveryLabel, divider, dividerInWalletto, fullPackLabel,
          ivBack, ivReceiverIcon, llAddress, llBackground, llContent, llOperationTime, llWallet,
          llWalletAddress, scanContainer, selectedWalletView, svContent, tvCardCryptoAmount,
          tvCardFiatAmount, tvCardLabel, tvDeliveryAddress, tvDeliveryCryptoAmount,
          tvDeliveryFiatAmount, tvOperationTime, tvPrimaryAmount, tvReceiverDescription,
          tvReceiverTitle, tvSecondaryAmount, tvWallettoDeliveryCryptoAmount,
          tvWallettoDeliveryFiatAmount, tvWallettoDeliveryLabel, vCenter);
    }
    // id still holds the last value assigned, which is the lookup that failed. getResourceName
    // returns it in package:type/entry form, which makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching only layout or
    // cast errors will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
