/*
 * Gives typed, final fields for the views of the fragment_virtual_card_payment layout, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds each required child by resource id and hands them all to the private constructor,
 * which only stores them, so an instance exists only when every listed view was found. The root
 * must be a CoordinatorLayout, and the scanContainer field holds that same root object.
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
 * Instances are fixed holders: every field is set once in the constructor and nothing in the class
 * changes them afterwards. Implementing ViewBinding lets generic code get the root through getRoot
 * without knowing this concrete type.
 */
public final class FragmentVirtualCardPaymentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as scanContainer, because bind passes
   * the cast root for both constructor arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, since bind builds no instance
   * when any lookup returns null.
   */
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
   * Not found by id: bind fills it with the root view itself, so changing its visibility or
   * children acts on the whole layout root.
   */
  @NonNull
  public final CoordinatorLayout scanContainer;

  /**
   * findViewById is generic and its result is cast on assignment in bind, so a view of another
   * class under this id fails there with a ClassCastException rather than returning null.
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
  public final TextView tvPayLater;

  @NonNull
  public final TextView tvPrimaryAmount;

  @NonNull
  public final TextView tvReceiverDescription;

  @NonNull
  public final TextView tvReceiverTitle;

  @NonNull
  public final TextView tvSecondaryAmount;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvWallettoDeliveryCryptoAmount;

  @NonNull
  public final TextView tvWallettoDeliveryFiatAmount;

  @NonNull
  public final TextView tvWallettoDeliveryLabel;

  @NonNull
  public final View vCenter;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor does no checks of its own and just copies each reference.
   */
  private FragmentVirtualCardPaymentBinding(@NonNull CoordinatorLayout rootView,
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
      @NonNull TextView tvOperationTime, @NonNull TextView tvPayLater,
      @NonNull TextView tvPrimaryAmount, @NonNull TextView tvReceiverDescription,
      @NonNull TextView tvReceiverTitle, @NonNull TextView tvSecondaryAmount,
      @NonNull TextView tvTopUp, @NonNull TextView tvWallettoDeliveryCryptoAmount,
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
    this.tvPayLater = tvPayLater;
    this.tvPrimaryAmount = tvPrimaryAmount;
    this.tvReceiverDescription = tvReceiverDescription;
    this.tvReceiverTitle = tvReceiverTitle;
    this.tvSecondaryAmount = tvSecondaryAmount;
    this.tvTopUp = tvTopUp;
    this.tvWallettoDeliveryCryptoAmount = tvWallettoDeliveryCryptoAmount;
    this.tvWallettoDeliveryFiatAmount = tvWallettoDeliveryFiatAmount;
    this.tvWallettoDeliveryLabel = tvWallettoDeliveryLabel;
    this.vCenter = vCenter;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes from the XML
   * are not turned into layout params until the caller adds the view to some container.
   */
  @NonNull
  public static FragmentVirtualCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, a parent may still be given so that it supplies the
   * root's layout params.
   */
  @NonNull
  public static FragmentVirtualCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout root itself. With true,
    // LayoutInflater would return the parent instead, and bind would then search from the parent
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_virtual_card_payment, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before the lookups. bind only searches the root's
      // own subtree, so attaching does not change what it finds.
      parent.addView(root);
    }
    // Every path to a binding goes through bind, so a layout missing any required id fails here
    // with the exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required ids, and findViewById also checks the root
   * itself. The order of lookups decides which id is reported when several are missing: if both
   * btnPay and vCenter are absent, btnPay is checked first and is the one named.
   */
  @NonNull
  public static FragmentVirtualCardPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The label names this block, so break skips the constructor call and jumps to the error path
    // below with id still holding the value of the lookup that failed.
    missingId: {
      // id is set before each lookup so the error path can report the right name. A lookup added
      // without this assignment would report the previous id instead.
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

      // The root itself serves as scanContainer, so no lookup is needed and it can never be
      // missing. The cast throws ClassCastException if the root is not a CoordinatorLayout.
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

      id = R.id.tvPayLater;
      TextView tvPayLater = rootView.findViewById(id);
      if (tvPayLater == null) {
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

      id = R.id.tvTopUp;
      TextView tvTopUp = rootView.findViewById(id);
      if (tvTopUp == null) {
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

      // Reached only when every lookup succeeded. The root is cast again for the private root
      // field. The argument order must match the constructor's parameter list: many arguments
      // share the type TextView, so a swap would still compile and bind fields to the wrong views.
      return new FragmentVirtualCardPaymentBinding((CoordinatorLayout) rootView, btnPay,
          clKokardPrice, clWallettoPrice, deliveryLabel, divider, dividerInWalletto, fullPackLabel,
          ivBack, ivReceiverIcon, llAddress, llBackground, llContent, llOperationTime, llWallet,
          llWalletAddress, scanContainer, selectedWalletView, svContent, tvCardCryptoAmount,
          tvCardFiatAmount, tvCardLabel, tvDeliveryAddress, tvDeliveryCryptoAmount,
          tvDeliveryFiatAmount, tvOperationTime, tvPayLater, tvPrimaryAmount, tvReceiverDescription,
          tvReceiverTitle, tvSecondaryAmount, tvTopUp, tvWallettoDeliveryCryptoAmount,
          tvWallettoDeliveryFiatAmount, tvWallettoDeliveryLabel, vCenter);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
