/*
 * Gives typed, non-null access to the views of the fragment_card_order_selection layout. Callers
 * either inflate that layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root to bind directly. bind finds each required view under the root by
 * id, in a fixed order, and stops at the first one that is absent, throwing a NullPointerException
 * that names that id's resource. When all are found it builds one holder whose public final fields
 * point at those views and whose getRoot returns the root. The holder keeps no other state and
 * does no work after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrotra.cards.R;
import com.syrotra.cards.screens.orderCard.selectCard.presentation.ViewPagerTabLayout;

/**
 * Holds one final reference per required view; the constructor is private and only bind calls it,
 * so every field is set to a view that was actually found under the root.
 */
public final class FragmentCardOrderSelectionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot hands it back, and it is the only
   * view field kept private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOrderCard;

  /**
   * Typed as the app's own ViewPagerTabLayout, so the layout must declare that class, or a
   * subclass, at this id, or bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final ViewPagerTabLayout cardsTabLayout;

  @NonNull
  public final ConstraintLayout clHowTo;

  @NonNull
  public final ConstraintLayout clLazyReader;

  @NonNull
  public final ConstraintLayout clOrderOffer;

  /**
   * Declared only as View, so its lookup accepts any widget type at R.id.divider, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flAlreadyOrdered;

  /**
   * The field's type is LinearLayout, so bind requires the view found at
   * R.id.flOrderNotAllowedNotify to be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout flOrderNotAllowedNotify;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivEuroVibes;

  @NonNull
  public final ImageView ivFirstCard;

  @NonNull
  public final ImageView ivHowToUse;

  @NonNull
  public final ImageView ivLazyLoader;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final ImageView ivVerificaton;

  @NonNull
  public final ImageView ivWorldWide;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llCardPrice;

  @NonNull
  public final LinearLayout llDeliveryPrice;

  /**
   * Typed as FrameLayout; bind casts the view found at R.id.llToolbar to that type, so the layout
   * must use a FrameLayout or a subclass there.
   */
  @NonNull
  public final FrameLayout llToolbar;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvActivationDesc;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryDesc;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvEuroVibes;

  @NonNull
  public final TextView tvEuroVibesDesc;

  @NonNull
  public final TextView tvFirstCard;

  @NonNull
  public final TextView tvFirstCardDesc;

  @NonNull
  public final TextView tvHowToUse;

  @NonNull
  public final TextView tvHowToUseDesc;

  @NonNull
  public final TextView tvLazyLoader;

  @NonNull
  public final TextView tvLazyLoaderDesc;

  @NonNull
  public final TextView tvLessThen2Min;

  @NonNull
  public final TextView tvLimits;

  @NonNull
  public final TextView tvOrderAvailability;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentDesc;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSecurityDesc;

  @NonNull
  public final TextView tvVerificaton;

  @NonNull
  public final TextView tvVerificatonDesc;

  @NonNull
  public final TextView tvVirtualActivationDesc;

  @NonNull
  public final TextView tvWorldWideDesc;

  @NonNull
  public final TextView tvWorldWideTitle;

  /**
   * Last of the view fields; bind looks the views up in the same order as these declarations, so a
   * layout lacking several ids reports the earliest one in this list.
   */
  @NonNull
  public final ViewPager2 viewPagerCards;

  private FragmentCardOrderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOrderCard, @NonNull ViewPagerTabLayout cardsTabLayout,
      @NonNull ConstraintLayout clHowTo, @NonNull ConstraintLayout clLazyReader,
      @NonNull ConstraintLayout clOrderOffer, @NonNull View divider,
      @NonNull FrameLayout flAlreadyOrdered, @NonNull LinearLayout flOrderNotAllowedNotify,
      @NonNull ImageView ivActivation, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivDelivery, @NonNull ImageView ivEuroVibes, @NonNull ImageView ivFirstCard,
      @NonNull ImageView ivHowToUse, @NonNull ImageView ivLazyLoader, @NonNull ImageView ivPayment,
      @NonNull ImageView ivSecurity, @NonNull ImageView ivVerificaton, @NonNull ImageView ivWorldWide,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llCardPrice,
      @NonNull LinearLayout llDeliveryPrice, @NonNull FrameLayout llToolbar,
      @NonNull ScrollView svContent, @NonNull TextView tvActivation,
      @NonNull TextView tvActivationDesc, @NonNull TextView tvCardPrice,
      @NonNull TextView tvContactSupport, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryDesc, @NonNull TextView tvDeliveryPrice,
      @NonNull TextView tvEuroVibes, @NonNull TextView tvEuroVibesDesc,
      @NonNull TextView tvFirstCard, @NonNull TextView tvFirstCardDesc,
      @NonNull TextView tvHowToUse, @NonNull TextView tvHowToUseDesc,
      @NonNull TextView tvLazyLoader, @NonNull TextView tvLazyLoaderDesc,
      @NonNull TextView tvLessThen2Min, @NonNull TextView tvLimits,
      @NonNull TextView tvOrderAvailability, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentDesc, @NonNull TextView tvSecurity,
      @NonNull TextView tvSecurityDesc, @NonNull TextView tvVerificaton,
      @NonNull TextView tvVerificatonDesc, @NonNull TextView tvVirtualActivationDesc,
      @NonNull TextView tvWorldWideDesc, @NonNull TextView tvWorldWideTitle,
      @NonNull ViewPager2 viewPagerCards) {
    // Plain field stores with no checks of their own, because bind has already rejected nulls and
    // wrong types before reaching the constructor.
    this.rootView = rootView;
    this.btnOrderCard = btnOrderCard;
    this.cardsTabLayout = cardsTabLayout;
    this.clHowTo = clHowTo;
    this.clLazyReader = clLazyReader;
    this.clOrderOffer = clOrderOffer;
    this.divider = divider;
    this.flAlreadyOrdered = flAlreadyOrdered;
    this.flOrderNotAllowedNotify = flOrderNotAllowedNotify;
    this.ivActivation = ivActivation;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDelivery = ivDelivery;
    this.ivEuroVibes = ivEuroVibes;
    this.ivFirstCard = ivFirstCard;
    this.ivHowToUse = ivHowToUse;
    this.ivLazyLoader = ivLazyLoader;
    this.ivPayment = ivPayment;
    this.ivSecurity = ivSecurity;
    this.ivVerificaton = ivVerificaton;
    this.ivWorldWide = ivWorldWide;
    this.llBottomContent = llBottomContent;
    this.llCardPrice = llCardPrice;
    this.llDeliveryPrice = llDeliveryPrice;
    this.llToolbar = llToolbar;
    this.svContent = svContent;
    this.tvActivation = tvActivation;
    this.tvActivationDesc = tvActivationDesc;
    this.tvCardPrice = tvCardPrice;
    this.tvContactSupport = tvContactSupport;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvEuroVibes = tvEuroVibes;
    this.tvEuroVibesDesc = tvEuroVibesDesc;
    this.tvFirstCard = tvFirstCard;
    this.tvFirstCardDesc = tvFirstCardDesc;
    this.tvHowToUse = tvHowToUse;
    this.tvHowToUseDesc = tvHowToUseDesc;
    this.tvLazyLoader = tvLazyLoader;
    this.tvLazyLoaderDesc = tvLazyLoaderDesc;
    this.tvLessThen2Min = tvLessThen2Min;
    this.tvLimits = tvLimits;
    this.tvOrderAvailability = tvOrderAvailability;
    this.tvPayment = tvPayment;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvSecurity = tvSecurity;
    this.tvSecurityDesc = tvSecurityDesc;
    this.tvVerificaton = tvVerificaton;
    this.tvVerificatonDesc = tvVerificatonDesc;
    this.tvVirtualActivationDesc = tvVirtualActivationDesc;
    this.tvWorldWideDesc = tvWorldWideDesc;
    this.tvWorldWideTitle = tvWorldWideTitle;
    this.viewPagerCards = viewPagerCards;
  }

  /**
   * Returns the root given to bind, which for both inflate paths is the top view of the inflated
   * layout, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the layout's root element are not
   * resolved against any container and nothing is attached; the caller adds getRoot itself where
   * needed.
   */
  @NonNull
  public static FragmentCardOrderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called
   * directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentCardOrderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent instead of the inflated view, and bind would then search from the wrong root and
    // fail the ConstraintLayout cast; a non-null parent still lets the inflater build matching
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_card_order_selection, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, places the new root as the parent's last child
      // using the layout parameters the inflater already set on it.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so when a view is missing the
    // exception is thrown after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; findViewById also checks the root
   * itself, and when an id occurs more than once the first match found in the tree is used.
   */
  @NonNull
  public static FragmentCardOrderSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the failing
    // lookup's id, skipping the constructor call; leaving the block this way is the only route to
    // the throw below.
    missingId: {
      // Example: if R.id.btnOrderCard is absent, this check breaks at once, id stays
      // R.id.btnOrderCard, and none of the later ids is looked up.
      id = R.id.btnOrderCard;
      TextView btnOrderCard = rootView.findViewById(id);
      if (btnOrderCard == null) {
        break missingId;
      }

      id = R.id.cardsTabLayout;
      ViewPagerTabLayout cardsTabLayout = rootView.findViewById(id);
      if (cardsTabLayout == null) {
        break missingId;
      }

      id = R.id.clHowTo;
      ConstraintLayout clHowTo = rootView.findViewById(id);
      if (clHowTo == null) {
        break missingId;
      }

      id = R.id.clLazyReader;
      ConstraintLayout clLazyReader = rootView.findViewById(id);
      if (clLazyReader == null) {
        break missingId;
      }

      id = R.id.clOrderOffer;
      ConstraintLayout clOrderOffer = rootView.findViewById(id);
      if (clOrderOffer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flAlreadyOrdered;
      FrameLayout flAlreadyOrdered = rootView.findViewById(id);
      if (flAlreadyOrdered == null) {
        break missingId;
      }

      id = R.id.flOrderNotAllowedNotify;
      LinearLayout flOrderNotAllowedNotify = rootView.findViewById(id);
      if (flOrderNotAllowedNotify == null) {
        break missingId;
      }

      id = R.id.ivActivation;
      ImageView ivActivation = rootView.findViewById(id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDelivery;
      ImageView ivDelivery = rootView.findViewById(id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.ivEuroVibes;
      ImageView ivEuroVibes = rootView.findViewById(id);
      if (ivEuroVibes == null) {
        break missingId;
      }

      id = R.id.ivFirstCard;
      ImageView ivFirstCard = rootView.findViewById(id);
      if (ivFirstCard == null) {
        break missingId;
      }

      id = R.id.ivHowToUse;
      ImageView ivHowToUse = rootView.findViewById(id);
      if (ivHowToUse == null) {
        break missingId;
      }

      id = R.id.ivLazyLoader;
      ImageView ivLazyLoader = rootView.findViewById(id);
      if (ivLazyLoader == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = rootView.findViewById(id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.ivSecurity;
      ImageView ivSecurity = rootView.findViewById(id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.ivVerificaton;
      ImageView ivVerificaton = rootView.findViewById(id);
      if (ivVerificaton == null) {
        break missingId;
      }

      id = R.id.ivWorldWide;
      ImageView ivWorldWide = rootView.findViewById(id);
      if (ivWorldWide == null) {
        break missingId;
      }

      id = R.id.llBottomContent;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.llCardPrice;
      LinearLayout llCardPrice = rootView.findViewById(id);
      if (llCardPrice == null) {
        break missingId;
      }

      id = R.id.llDeliveryPrice;
      LinearLayout llDeliveryPrice = rootView.findViewById(id);
      if (llDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      FrameLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      // From here each lookup is typed as TextView; a view of another type at any of these ids
      // fails with a ClassCastException instead of being reported as missing.
      id = R.id.tvActivation;
      TextView tvActivation = rootView.findViewById(id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tvActivationDesc;
      TextView tvActivationDesc = rootView.findViewById(id);
      if (tvActivationDesc == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      TextView tvCardPrice = rootView.findViewById(id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView tvContactSupport = rootView.findViewById(id);
      if (tvContactSupport == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDesc;
      TextView tvDeliveryDesc = rootView.findViewById(id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryPrice;
      TextView tvDeliveryPrice = rootView.findViewById(id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tvEuroVibes;
      TextView tvEuroVibes = rootView.findViewById(id);
      if (tvEuroVibes == null) {
        break missingId;
      }

      id = R.id.tvEuroVibesDesc;
      TextView tvEuroVibesDesc = rootView.findViewById(id);
      if (tvEuroVibesDesc == null) {
        break missingId;
      }

      id = R.id.tvFirstCard;
      TextView tvFirstCard = rootView.findViewById(id);
      if (tvFirstCard == null) {
        break missingId;
      }

      id = R.id.tvFirstCardDesc;
      TextView tvFirstCardDesc = rootView.findViewById(id);
      if (tvFirstCardDesc == null) {
        break missingId;
      }

      id = R.id.tvHowToUse;
      TextView tvHowToUse = rootView.findViewById(id);
      if (tvHowToUse == null) {
        break missingId;
      }

      id = R.id.tvHowToUseDesc;
      TextView tvHowToUseDesc = rootView.findViewById(id);
      if (tvHowToUseDesc == null) {
        break missingId;
      }

      id = R.id.tvLazyLoader;
      TextView tvLazyLoader = rootView.findViewById(id);
      if (tvLazyLoader == null) {
        break missingId;
      }

      id = R.id.tvLazyLoaderDesc;
      TextView tvLazyLoaderDesc = rootView.findViewById(id);
      if (tvLazyLoaderDesc == null) {
        break missingId;
      }

      id = R.id.tvLessThen2Min;
      TextView tvLessThen2Min = rootView.findViewById(id);
      if (tvLessThen2Min == null) {
        break missingId;
      }

      id = R.id.tvLimits;
      TextView tvLimits = rootView.findViewById(id);
      if (tvLimits == null) {
        break missingId;
      }

      id = R.id.tvOrderAvailability;
      TextView tvOrderAvailability = rootView.findViewById(id);
      if (tvOrderAvailability == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentDesc;
      TextView tvPaymentDesc = rootView.findViewById(id);
      if (tvPaymentDesc == null) {
        break missingId;
      }

      id = R.id.tvSecurity;
      TextView tvSecurity = rootView.findViewById(id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tvSecurityDesc;
      TextView tvSecurityDesc = rootView.findViewById(id);
      if (tvSecurityDesc == null) {
        break missingId;
      }

      id = R.id.tvVerificaton;
      TextView tvVerificaton = rootView.findViewById(id);
      if (tvVerificaton == null) {
        break missingId;
      }

      id = R.id.tvVerificatonDesc;
      TextView tvVerificatonDesc = rootView.findViewById(id);
      if (tvVerificatonDesc == null) {
        break missingId;
      }

      id = R.id.tvVirtualActivationDesc;
      TextView tvVirtualActivationDesc = rootView.findViewById(id);
      if (tvVirtualActivationDesc == null) {
        break missingId;
      }

      id = R.id.tvWorldWideDesc;
      TextView tvWorldWideDesc = rootView.findViewById(id);
      if (tvWorldWideDesc == null) {
        break missingId;
      }

      id = R.id.tvWorldWideTitle;
      TextView tvWorldWideTitle = rootView.findViewById(id);
      if (tvWorldWideTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerCards;
      // Last check; reaching the return below means every lookup in the block found a view of the
      // expected type.
      ViewPager2 viewPagerCards = rootView.findViewById(id);
      if (viewPagerCards == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws a ClassCastException
      // here, even though all the child views were already found.
      return new FragmentCardOrderSelectionBinding((ConstraintLayout) rootView, btnOrderCard,
          cardsTabLayout, clHowTo, clLazyReader, clOrderOffer, divider, flAlreadyOrdered,
          flOrderNotAllowedNotify, ivActivation, ivBack, ivClose, ivDelivery, ivEuroVibes,
          ivFirstCard, ivHowToUse, ivLazyLoader, ivPayment, ivSecurity, ivVerificaton, ivWorldWide,
          llBottomContent, llCardPrice, llDeliveryPrice, llToolbar, svContent, tvActivation,
          tvActivationDesc, tvCardPrice, tvContactSupport, tvDelivery, tvDeliveryDesc,
          tvDeliveryPrice, tvEuroVibes, tvEuroVibesDesc, tvFirstCard, tvFirstCardDesc, tvHowToUse,
          tvHowToUseDesc, tvLazyLoader, tvLazyLoaderDesc, tvLessThen2Min, tvLimits,
          tvOrderAvailability, tvPayment, tvPaymentDesc, tvSecurity, tvSecurityDesc, tvVerificaton,
          tvVerificatonDesc, tvVirtualActivationDesc, tvWorldWideDesc, tvWorldWideTitle,
          viewPagerCards);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods need no throws clause,
    // and the failure surfaces wherever the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
