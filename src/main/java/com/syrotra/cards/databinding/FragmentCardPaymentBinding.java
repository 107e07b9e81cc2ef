/*
 * Wraps the inflated fragment_card_payment layout, whose root is a CoordinatorLayout, and exposes
 * its named child views as final, non-null fields so callers need no repeated lookups. Callers
 * either use an inflate overload, which builds the view tree and passes it to bind, or call bind
 * directly on a tree they already hold. bind resolves the child ids in a fixed order and
 * constructs the object only after every lookup succeeds. The first absent id aborts the whole
 * bind with a NullPointerException that names that resource. Once constructed, an instance never
 * changes, and scanContainer and getRoot refer to the same root object.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.common.presentation.customViews.walletView.WalletView;

public final class FragmentCardPaymentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which fulfils the ViewBinding contract; bind
   * passes the same object here and to scanContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCutThePrice;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or a subclass; a
   * Button subclass would also satisfy the cast in bind.
   */
  @NonNull
  public final TextView btnPay;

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
   * Not found by id: bind stores the root view itself here, so this field and getRoot() always
   * return the same instance.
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
  public final TextView tvPayHelper;

  @NonNull
  public final TextView tvPayLater;

  @NonNull
  public final TextView tvPromoApplied;

  @NonNull
  public final TextView tvReceiverDescription;

  @NonNull
  public final TextView tvReceiverTitle;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores each reference as given, with no copy and no further check.
   */
  private FragmentCardPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCutThePrice, @NonNull TextView btnPay, @NonNull View dividerInWalletto,
      @NonNull FrameLayout flPromoContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivReceiverIcon, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llWallet,
      @NonNull LinearLayout llWalletAddress, @NonNull LinearLayout llWallettoPrice,
      @NonNull CoordinatorLayout scanContainer, @NonNull WalletView selectedWalletView,
      @NonNull ScrollView svContent, @NonNull TextView tvCardCryptoAmount,
      @NonNull TextView tvCardFiatAmount, @NonNull TextView tvCardLabel,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvPayHelper,
      @NonNull TextView tvPayLater, @NonNull TextView tvPromoApplied,
      @NonNull TextView tvReceiverDescription, @NonNull TextView tvReceiverTitle,
      @NonNull TextView tvTopUp, @NonNull TextView tvWallettoDeliveryCryptoAmount,
      @NonNull TextView tvWallettoDeliveryFiatAmount, @NonNull TextView tvWallettoDeliveryLabel,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.btnCutThePrice = btnCutThePrice;
    this.btnPay = btnPay;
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
    this.tvPayHelper = tvPayHelper;
    this.tvPayLater = tvPayLater;
    this.tvPromoApplied = tvPromoApplied;
    this.tvReceiverDescription = tvReceiverDescription;
    this.tvReceiverTitle = tvReceiverTitle;
    this.tvTopUp = tvTopUp;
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
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks for attachment. The parent only
    // supplies matching layout params, and attaching manually below keeps the inflater returning
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_card_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * bind looks up each child in a fixed order inside the labeled block. Each step writes the id
   * into id before searching, so a break leaves id holding the first view that was not found.
   * findViewById searches rootView and its descendants, and its generic result is cast to the
   * local's declared type. A view of the wrong class therefore throws ClassCastException instead
   * of the missing-id error.
   */
  @NonNull
  public static FragmentCardPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and goes straight to the error path below, so a
    // partly filled binding is never built.
    missingId: {
      id = R.id.btnCutThePrice;
      Button btnCutThePrice = rootView.findViewById(id);
      if (btnCutThePrice == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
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

      // A rootView that is not a CoordinatorLayout throws ClassCastException here, even when every
      // earlier id was found; the lookups after this line are then never reached.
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

      id = R.id.tvPayHelper;
      TextView tvPayHelper = rootView.findViewById(id);
      if (tvPayHelper == null) {
        break missingId;
      }

      id = R.id.tvPayLater;
      TextView tvPayLater = rootView.findViewById(id);
      if (tvPayLater == null) {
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

      // Reached only when every lookup succeeded. rootView is passed twice, once as the private
      // root and once as scanContainer.
      return new FragmentCardPaymentBinding((CoordinatorLayout) rootView, btnCutThePrice, btnPay,
          dividerInWalletto, flPromoContainer, ivBack, ivReceiverIcon, llAddress, llBackground,
          llContent, llDelivery, llWallet, llWalletAddress, llWallettoPrice, scanContainer,
          selectedWalletView, svContent, tvCardCryptoAmount, tvCardFiatAmount, tvCardLabel,
          tvDeliveryAddress, tvPayHelper, tvPayLater, tvPromoApplied, tvReceiverDescription,
          tvReceiverTitle, tvTopUp, tvWallettoDeliveryCryptoAmount, tvWallettoDeliveryFiatAmount,
          tvWallettoDeliveryLabel, vCenter);
    }
    // Trace: if every view through llWallettoPrice is found but selectedWalletView is absent, id
    // holds R.id.selectedWalletView at the break. getResourceName then turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null. Only the first missing id in lookup order is
    // reported, even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
