/*
 * Holds typed references to the views of the fragment_kokard_order_payment layout, whose root is a
 * LinearLayout holding amount, delivery, plan and wallet texts, two plan containers, buttons and a
 * scroll area. Both inflate methods build the view tree from that layout and pass its root to
 * bind. bind looks up every required child by id and either builds an instance holding all of them
 * or throws, naming the first id it could not find. Callers use getRoot as the content view and
 * the public final fields to fill in and wire the screen; no reference changes after construction.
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

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so every field of an existing
 * instance refers to a view that was found.
 */
public final class FragmentKokardOrderPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountLeft;

  @NonNull
  public final TextView amountRight;

  /**
   * Typed as TextView while btnPay is a Button; bind accepts any view under this id that is a
   * TextView or a subclass of one.
   */
  @NonNull
  public final TextView btnEnterLater;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryCountry;

  /**
   * Crypto and fiat values are separate TextViews here and for plan cost and wallet amount, so
   * setting one of a pair leaves the other unchanged.
   */
  @NonNull
  public final TextView deliveryPriceCrypto;

  @NonNull
  public final TextView deliveryPriceFiat;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView faqImageView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flPlans;

  @NonNull
  public final ImageView imageLockApplied;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Left and right plan containers; their titles, amounts and currencies are exposed as separate
   * fields such as tvLeftTitle, amountLeft and mounthlyCurrencyLeft rather than reached through
   * these layouts.
   */
  @NonNull
  public final LinearLayout llLeftPlan;

  @NonNull
  public final LinearLayout llRightPlan;

  @NonNull
  public final TextView mounthlyAmountLeft;

  @NonNull
  public final TextView mounthlyAmountRight;

  @NonNull
  public final TextView mounthlyCurrencyLeft;

  @NonNull
  public final TextView mounthlyCurrencyRight;

  @NonNull
  public final TextView planCoastCrypto;

  @NonNull
  public final TextView planCoastFiat;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView walletAmountCrypto;

  @NonNull
  public final TextView walletAmountFiat;

  @NonNull
  public final ImageView walletIcon;

  /**
   * Parameters follow alphabetical order of id, and bind passes them positionally; many neighbours
   * share the TextView type, so swapping two arguments in that call would still compile but bind
   * the wrong views.
   */
  private FragmentKokardOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountLeft, @NonNull TextView amountRight, @NonNull TextView btnEnterLater,
      @NonNull Button btnPay, @NonNull TextView deliveryAddress, @NonNull TextView deliveryCountry,
      @NonNull TextView deliveryPriceCrypto, @NonNull TextView deliveryPriceFiat,
      @NonNull TextView discountPrice, @NonNull ImageView faqImageView,
      @NonNull FrameLayout flContent, @NonNull FrameLayout flPlans,
      @NonNull ImageView imageLockApplied, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLeftPlan, @NonNull LinearLayout llRightPlan,
      @NonNull TextView mounthlyAmountLeft, @NonNull TextView mounthlyAmountRight,
      @NonNull TextView mounthlyCurrencyLeft, @NonNull TextView mounthlyCurrencyRight,
      @NonNull TextView planCoastCrypto, @NonNull TextView planCoastFiat,
      @NonNull TextView planName, @NonNull TextView planTitle, @NonNull ScrollView svContent,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle,
      @NonNull TextView walletAmountCrypto, @NonNull TextView walletAmountFiat,
      @NonNull ImageView walletIcon) {
    this.rootView = rootView;
    this.amountLeft = amountLeft;
    this.amountRight = amountRight;
    this.btnEnterLater = btnEnterLater;
    this.btnPay = btnPay;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCountry = deliveryCountry;
    this.deliveryPriceCrypto = deliveryPriceCrypto;
    this.deliveryPriceFiat = deliveryPriceFiat;
    this.discountPrice = discountPrice;
    this.faqImageView = faqImageView;
    this.flContent = flContent;
    this.flPlans = flPlans;
    this.imageLockApplied = imageLockApplied;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llLeftPlan = llLeftPlan;
    this.llRightPlan = llRightPlan;
    this.mounthlyAmountLeft = mounthlyAmountLeft;
    this.mounthlyAmountRight = mounthlyAmountRight;
    this.mounthlyCurrencyLeft = mounthlyCurrencyLeft;
    this.mounthlyCurrencyRight = mounthlyCurrencyRight;
    this.planCoastCrypto = planCoastCrypto;
    this.planCoastFiat = planCoastFiat;
    this.planName = planName;
    this.planTitle = planTitle;
    this.svContent = svContent;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.walletAmountCrypto = walletAmountCrypto;
    this.walletAmountFiat = walletAmountFiat;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always declined here because, when it attaches, inflate returns the parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_kokard_order_payment, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardOrderPaymentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found;
    // declared outside the labeled block so the error path can read it.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks to the error path below, and
    // the return inside is reached only when all 33 lookups succeed.
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are missing only the first
      // in that order is named in the exception.
      id = R.id.amountLeft;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view of another type under this id throws ClassCastException at the assignment
      // instead of reaching the null check.
      TextView amountLeft = rootView.findViewById(id);
      if (amountLeft == null) {
        break missingId;
      }

      id = R.id.amountRight;
      TextView amountRight = rootView.findViewById(id);
      if (amountRight == null) {
        break missingId;
      }

      id = R.id.btnEnterLater;
      TextView btnEnterLater = rootView.findViewById(id);
      if (btnEnterLater == null) {
        break missingId;
      }

      // Example: if amountLeft, amountRight and btnEnterLater exist but btnPay does not, the break
      // leaves id equal to R.id.btnPay and the message ends in ":id/btnPay".
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = rootView.findViewById(id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryCountry;
      TextView deliveryCountry = rootView.findViewById(id);
      if (deliveryCountry == null) {
        break missingId;
      }

      id = R.id.deliveryPriceCrypto;
      TextView deliveryPriceCrypto = rootView.findViewById(id);
      if (deliveryPriceCrypto == null) {
        break missingId;
      }

      id = R.id.deliveryPriceFiat;
      TextView deliveryPriceFiat = rootView.findViewById(id);
      if (deliveryPriceFiat == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.faqImageView;
      ImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flPlans;
      FrameLayout flPlans = rootView.findViewById(id);
      if (flPlans == null) {
        break missingId;
      }

      id = R.id.imageLockApplied;
      ImageView imageLockApplied = rootView.findViewById(id);
      if (imageLockApplied == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.llLeftPlan;
      LinearLayout llLeftPlan = rootView.findViewById(id);
      if (llLeftPlan == null) {
        break missingId;
      }

      id = R.id.llRightPlan;
      LinearLayout llRightPlan = rootView.findViewById(id);
      if (llRightPlan == null) {
        break missingId;
      }

      id = R.id.mounthlyAmountLeft;
      TextView mounthlyAmountLeft = rootView.findViewById(id);
      if (mounthlyAmountLeft == null) {
        break missingId;
      }

      id = R.id.mounthlyAmountRight;
      TextView mounthlyAmountRight = rootView.findViewById(id);
      if (mounthlyAmountRight == null) {
        break missingId;
      }

      id = R.id.mounthlyCurrencyLeft;
      TextView mounthlyCurrencyLeft = rootView.findViewById(id);
      if (mounthlyCurrencyLeft == null) {
        break missingId;
      }

      id = R.id.mounthlyCurrencyRight;
      TextView mounthlyCurrencyRight = rootView.findViewById(id);
      if (mounthlyCurrencyRight == null) {
        break missingId;
      }

      id = R.id.planCoastCrypto;
      TextView planCoastCrypto = rootView.findViewById(id);
      if (planCoastCrypto == null) {
        break missingId;
      }

      id = R.id.planCoastFiat;
      TextView planCoastFiat = rootView.findViewById(id);
      if (planCoastFiat == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = rootView.findViewById(id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.walletAmountCrypto;
      TextView walletAmountCrypto = rootView.findViewById(id);
      if (walletAmountCrypto == null) {
        break missingId;
      }

      id = R.id.walletAmountFiat;
      TextView walletAmountFiat = rootView.findViewById(id);
      if (walletAmountFiat == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      ImageView walletIcon = rootView.findViewById(id);
      if (walletIcon == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though every
      // lookup succeeded.
      return new FragmentKokardOrderPaymentBinding((LinearLayout) rootView, amountLeft, amountRight,
          btnEnterLater, btnPay, deliveryAddress, deliveryCountry, deliveryPriceCrypto,
          deliveryPriceFiat, discountPrice, faqImageView, flContent, flPlans, imageLockApplied,
          ivBack, llBottom, llContent, llLeftPlan, llRightPlan, mounthlyAmountLeft,
          mounthlyAmountRight, mounthlyCurrencyLeft, mounthlyCurrencyRight, planCoastCrypto,
          planCoastFiat, planName, planTitle, svContent, tvLeftTitle, tvRightTitle, tvTitle,
          walletAmountCrypto, walletAmountFiat, walletIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // "package:type/entry" name, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
