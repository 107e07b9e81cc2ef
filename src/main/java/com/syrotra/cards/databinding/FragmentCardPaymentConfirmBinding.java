/*
 * Binds the fragment_card_payment_confirm layout, whose root is a CoordinatorLayout, by holding a
 * final, non-null reference to each named child view. The inflate overloads build the view tree
 * and delegate to bind, and bind may also be called on an existing tree. bind fetches the children
 * in one fixed sequence and constructs the instance only when none is missing. Otherwise it throws
 * a NullPointerException naming the first absent id. Compared with FragmentCardPaymentBinding,
 * this binding has no cut-price button, pay helper, pay-later or top-up text, and adds the
 * clDeliveryPrice ConstraintLayout.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentCardPaymentConfirmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same object as scanContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnPay;

  /**
   * A ConstraintLayout, so the layout element with this id must be a ConstraintLayout or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDeliveryPrice;

  @NonNull
  public final View dividerInWalletto;

  @NonNull
  public final FrameLayout flPromoContainer;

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
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout llWalletAddress;

  @NonNull
  public final LinearLayout llWallettoPrice;

  /**
   * Never looked up by id: it is the root view cast to CoordinatorLayout, identical to what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout scanContainer;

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
  public final TextView tvPromoApplied;

  @NonNull
  public final TextView tvReceiverDescription;

  @NonNull
  public final TextView tvReceiverTitle;

  @NonNull
  public final TextView tvWallettoDeliveryCryptoAmount;

  @NonNull
  public final TextView tvWallettoDeliveryFiatAmount;

  @NonNull
  public final TextView tvWallettoDeliveryLabel;

  @NonNull
  public final View vCenter;

  /**
   * Only bind calls this constructor, after confirming that every view exists. The fields receive
   * the references directly and are never reassigned.
   */
  private FragmentCardPaymentConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnPay, @NonNull ConstraintLayout clDeliveryPrice,
      @NonNull View dividerInWalletto, @NonNull FrameLayout flPromoContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivReceiverIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llWalletAddress, @NonNull LinearLayout llWallettoPrice,
      @NonNull CoordinatorLayout scanContainer, @NonNull WalletView selectedWalletView,
      @NonNull ScrollView svContent, @NonNull TextView tvCardCryptoAmount,
      @NonNull TextView tvCardFiatAmount, @NonNull TextView tvCardLabel,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvPromoApplied,
      @NonNull TextView tvReceiverDescription, @NonNull TextView tvReceiverTitle,
      @NonNull TextView tvWallettoDeliveryCryptoAmount,
      @NonNull TextView tvWallettoDeliveryFiatAmount, @NonNull TextView tvWallettoDeliveryLabel,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clDeliveryPrice = clDeliveryPrice;
    this.dividerInWalletto = dividerInWalletto;
    this.flPromoContainer = flPromoContainer;
    this.ivBack = ivBack;
    this.ivReceiverIcon = ivReceiverIcon;
    this.llAddress = llAddress;
    this.llBackground = llBackground;
    this.llContent = llContent;
    this.llDelivery = llDelivery;
    this.llWallet = llWallet;
    this.llWalletAddress = llWalletAddress;
    this.llWallettoPrice = llWallettoPrice;
    this.scanContainer = scanContainer;
    this.selectedWalletView = selectedWalletView;
    this.svContent = svContent;
    this.tvCardCryptoAmount = tvCardCryptoAmount;
    this.tvCardFiatAmount = tvCardFiatAmount;
    this.tvCardLabel = tvCardLabel;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvPromoApplied = tvPromoApplied;
    this.tvReceiverDescription = tvReceiverDescription;
    this.tvReceiverTitle = tvReceiverTitle;
    this.tvWallettoDeliveryCryptoAmount = tvWallettoDeliveryCryptoAmount;
    this.tvWallettoDeliveryFiatAmount = tvWallettoDeliveryFiatAmount;
    this.tvWallettoDeliveryLabel = tvWallettoDeliveryLabel;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and the caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and the result
    // stays the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_card_payment_confirm, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * bind assigns the target id to id before each findViewById and breaks on null, so after a break
   * id names the failing lookup. The lookup covers rootView and all its descendants. The result is
   * cast to each local's type, so a view of an unexpected class raises ClassCastException rather
   * than the missing-id message.
   */
  @NonNull
  public static FragmentCardPaymentConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor call entirely, so no partially bound instance
    // can escape.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clDeliveryPrice;
      ConstraintLayout clDeliveryPrice = rootView.findViewById(id);
      if (clDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.dividerInWalletto;
      View dividerInWalletto = rootView.findViewById(id);
      if (dividerInWalletto == null) {
        break missingId;
      }

      id = R.id.flPromoContainer;
      FrameLayout flPromoContainer = rootView.findViewById(id);
      if (flPromoContainer == null) {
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

      id = R.id.llDelivery;
      LinearLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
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

      id = R.id.llWallettoPrice;
      LinearLayout llWallettoPrice = rootView.findViewById(id);
      if (llWallettoPrice == null) {
        break missingId;
      }

      // This cast runs partway through the sequence: a rootView that is not a CoordinatorLayout
      // throws ClassCastException here, after the earlier lookups and before the later ones.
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

      id = R.id.tvPromoApplied;
      TextView tvPromoApplied = rootView.findViewById(id);
      if (tvPromoApplied == null) {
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

      // Reached only on full success. rootView supplies both the private root and scanContainer.
      return new FragmentCardPaymentConfirmBinding((CoordinatorLayout) rootView, btnPay,
          clDeliveryPrice, dividerInWalletto, flPromoContainer, ivBack, ivReceiverIcon, llAddress,
          llBackground, llContent, llDelivery, llWallet, llWalletAddress, llWallettoPrice,
          scanContainer, selectedWalletView, svContent, tvCardCryptoAmount, tvCardFiatAmount,
          tvCardLabel, tvDeliveryAddress, tvPromoApplied, tvReceiverDescription, tvReceiverTitle,
          tvWallettoDeliveryCryptoAmount, tvWallettoDeliveryFiatAmount, tvWallettoDeliveryLabel,
          vCenter);
    }
    // Example: if btnPay is found but clDeliveryPrice is not, id still equals R.id.clDeliveryPrice
    // at the break, and getResourceName resolves it into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
