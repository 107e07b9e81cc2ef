/*
 * Binds the fragment_kokard_delivery_options layout: inflate inflates it and passes the root to
 * bind, which looks up forty child views by ID and stores them in public final fields next to a
 * private LinearLayout root. The lookups run in a fixed alphabetical order and stop at the first
 * one that returns null, so a layout that lacks several IDs reports only the earliest. The root
 * must itself be a LinearLayout, and each child must be an instance of its field's declared type;
 * otherwise a ClassCastException is raised instead of the missing-view error. Callers read the
 * fields directly, and the class holds no state beyond these references.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardDeliveryOptionsBinding implements ViewBinding {
  /**
   * Typed LinearLayout so getRoot can return it without a cast; it is the same object bind
   * received, cast in place.
   */
  private final LinearLayout rootView;

  /**
   * background, divider and view are typed as plain View, so any widget class under those IDs
   * passes; for them bind checks only that the view is present.
   */
  public final View background;

  /**
   * Typed TextView while btnGoPayment is typed Button; any TextView under this ID passes, and a
   * Button would too, since Button extends TextView.
   */
  public final TextView btnEnterLater;

  public final Button btnGoPayment;

  public final TextView changePackBtn;

  public final ConstraintLayout dhlBlock;

  public final TextView dhlDeliveryPrice;

  public final ImageView dhlImage;

  public final TextView dhlTrackId;

  public final TextView dhlTrackTime;

  public final View divider;

  public final TextInputEditText etAddress;

  public final TextInputEditText etCity;

  /**
   * Unlike etAddress, etCity, etState and etZip, typed EmojiAppCompatEditText, so code that
   * handles all five inputs alike must use a common supertype such as EditText.
   */
  public final EmojiAppCompatEditText etCountry;

  public final TextInputEditText etState;

  public final TextInputEditText etZip;

  public final ImageView faqImageView;

  public final FrameLayout flContent;

  public final LinearLayout freeExpBlock;

  public final TextView freeExpDeliveryPrice;

  public final ImageView freeExpImage;

  public final TextView freeExpTrackId;

  public final TextView freeExpTrackTime;

  public final ImageView icCard;

  public final ImageView ivBack;

  public final LinearLayout llBottom;

  public final LinearLayout llContent;

  public final TextView packPrice;

  public final TextView packTitle;

  public final TextView regularDelivery;

  public final ScrollView svContent;

  /**
   * Each of the five til* fields is looked up on its own from the root; bind does not check that
   * any et* view sits inside it.
   */
  public final TextInputLayout tilAddress;

  public final TextInputLayout tilCity;

  public final TextInputLayout tilCountryResidence;

  public final TextInputLayout tilState;

  public final TextInputLayout tilZip;

  public final TextView tvDeliveryAddInfo;

  public final TextView tvDeliveryDesc;

  public final TextView tvDeliveryTitle;

  public final TextView tvTitle;

  public final View view;

  /**
   * The parameters follow the same alphabetical order as the lookups in bind; keep both in step,
   * because the fifteen TextView parameters can be swapped with one another without a compile
   * error.
   */
  private FragmentKokardDeliveryOptionsBinding(LinearLayout rootView, View background,
      TextView btnEnterLater, Button btnGoPayment, TextView changePackBtn,
      ConstraintLayout dhlBlock, TextView dhlDeliveryPrice, ImageView dhlImage, TextView dhlTrackId,
      TextView dhlTrackTime, View divider, TextInputEditText etAddress, TextInputEditText etCity,
      EmojiAppCompatEditText etCountry, TextInputEditText etState, TextInputEditText etZip,
      ImageView faqImageView, FrameLayout flContent, LinearLayout freeExpBlock,
      TextView freeExpDeliveryPrice, ImageView freeExpImage, TextView freeExpTrackId,
      TextView freeExpTrackTime, ImageView icCard, ImageView ivBack, LinearLayout llBottom,
      LinearLayout llContent, TextView packPrice, TextView packTitle, TextView regularDelivery,
      ScrollView svContent, TextInputLayout tilAddress, TextInputLayout tilCity,
      TextInputLayout tilCountryResidence, TextInputLayout tilState, TextInputLayout tilZip,
      TextView tvDeliveryAddInfo, TextView tvDeliveryDesc, TextView tvDeliveryTitle,
      TextView tvTitle, View view) {
    this.rootView = rootView;
    this.background = background;
    this.btnEnterLater = btnEnterLater;
    this.btnGoPayment = btnGoPayment;
    this.changePackBtn = changePackBtn;
    this.dhlBlock = dhlBlock;
    this.dhlDeliveryPrice = dhlDeliveryPrice;
    this.dhlImage = dhlImage;
    this.dhlTrackId = dhlTrackId;
    this.dhlTrackTime = dhlTrackTime;
    this.divider = divider;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etState = etState;
    this.etZip = etZip;
    this.faqImageView = faqImageView;
    this.flContent = flContent;
    this.freeExpBlock = freeExpBlock;
    this.freeExpDeliveryPrice = freeExpDeliveryPrice;
    this.freeExpImage = freeExpImage;
    this.freeExpTrackId = freeExpTrackId;
    this.freeExpTrackTime = freeExpTrackTime;
    this.icCard = icCard;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.packPrice = packPrice;
    this.packTitle = packTitle;
    this.regularDelivery = regularDelivery;
    this.svContent = svContent;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilCountryResidence = tilCountryResidence;
    this.tilState = tilState;
    this.tilZip = tilZip;
    this.tvDeliveryAddInfo = tvDeliveryAddInfo;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, overriding ViewBinding's View return type.
    return rootView;
  }

  public static FragmentKokardDeliveryOptionsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams; a caller
    // that adds the view to a container later has to supply its own.
    return inflate(inflater, null, false);
  }

  public static FragmentKokardDeliveryOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns this layout's root, not the parent;
    // the parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_kokard_delivery_options, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView, before bind
      // runs.
      parent.addView(root);
    }
    // Binding straight after inflation means a mismatch between the layout and these fields fails
    // here, not at some later field access.
    return bind(root);
  }

  public static FragmentKokardDeliveryOptionsBinding bind(View rootView) {
    // Resolves each required child view; the first missing ID is reported.
    int id;
    // Any null lookup breaks out with id left at the failing ID; if etZip and tvTitle are both
    // absent the message names etZip, because the e-names are checked before the t-names.
    missingId: {
      id = R.id.background;
      // findViewById checks rootView itself and then its descendants and returns the first match
      // it reaches, so if an ID appears twice in the tree the field gets whichever is found first.
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnEnterLater;
      TextView btnEnterLater = rootView.findViewById(id);
      if (btnEnterLater == null) {
        break missingId;
      }

      id = R.id.btnGoPayment;
      Button btnGoPayment = rootView.findViewById(id);
      if (btnGoPayment == null) {
        break missingId;
      }

      id = R.id.changePackBtn;
      TextView changePackBtn = rootView.findViewById(id);
      if (changePackBtn == null) {
        break missingId;
      }

      id = R.id.dhlBlock;
      // The assignment casts to ConstraintLayout; a view of another layout class under this ID
      // throws ClassCastException here instead of reporting a missing view.
      ConstraintLayout dhlBlock = rootView.findViewById(id);
      if (dhlBlock == null) {
        break missingId;
      }

      id = R.id.dhlDeliveryPrice;
      TextView dhlDeliveryPrice = rootView.findViewById(id);
      if (dhlDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.dhlImage;
      ImageView dhlImage = rootView.findViewById(id);
      if (dhlImage == null) {
        break missingId;
      }

      id = R.id.dhlTrackId;
      TextView dhlTrackId = rootView.findViewById(id);
      if (dhlTrackId == null) {
        break missingId;
      }

      id = R.id.dhlTrackTime;
      TextView dhlTrackTime = rootView.findViewById(id);
      if (dhlTrackTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      // Cast to EmojiAppCompatEditText, so a plain TextInputEditText under this ID does not pass,
      // even though it does for the other four address inputs.
      EmojiAppCompatEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etState;
      TextInputEditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etZip;
      TextInputEditText etZip = rootView.findViewById(id);
      if (etZip == null) {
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

      id = R.id.freeExpBlock;
      LinearLayout freeExpBlock = rootView.findViewById(id);
      if (freeExpBlock == null) {
        break missingId;
      }

      id = R.id.freeExpDeliveryPrice;
      TextView freeExpDeliveryPrice = rootView.findViewById(id);
      if (freeExpDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.freeExpImage;
      ImageView freeExpImage = rootView.findViewById(id);
      if (freeExpImage == null) {
        break missingId;
      }

      id = R.id.freeExpTrackId;
      TextView freeExpTrackId = rootView.findViewById(id);
      if (freeExpTrackId == null) {
        break missingId;
      }

      id = R.id.freeExpTrackTime;
      TextView freeExpTrackTime = rootView.findViewById(id);
      if (freeExpTrackTime == null) {
        break missingId;
      }

      id = R.id.icCard;
      ImageView icCard = rootView.findViewById(id);
      if (icCard == null) {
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

      id = R.id.packPrice;
      TextView packPrice = rootView.findViewById(id);
      if (packPrice == null) {
        break missingId;
      }

      id = R.id.packTitle;
      TextView packTitle = rootView.findViewById(id);
      if (packTitle == null) {
        break missingId;
      }

      id = R.id.regularDelivery;
      TextView regularDelivery = rootView.findViewById(id);
      if (regularDelivery == null) {
        break missingId;
      }

      id = R.id.svContent;
      // Cast to android.widget.ScrollView; a NestedScrollView under this ID would throw
      // ClassCastException, since that class extends FrameLayout, not ScrollView.
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = rootView.findViewById(id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCountryResidence;
      TextInputLayout tilCountryResidence = rootView.findViewById(id);
      if (tilCountryResidence == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = rootView.findViewById(id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tilZip;
      TextInputLayout tilZip = rootView.findViewById(id);
      if (tilZip == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddInfo;
      TextView tvDeliveryAddInfo = rootView.findViewById(id);
      if (tvDeliveryAddInfo == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDesc;
      TextView tvDeliveryDesc = rootView.findViewById(id);
      if (tvDeliveryDesc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = rootView.findViewById(id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all forty lookups succeed, so a wrong root type is
      // reported only when no child view is missing.
      return new FragmentKokardDeliveryOptionsBinding((LinearLayout) rootView, background,
          btnEnterLater, btnGoPayment, changePackBtn, dhlBlock, dhlDeliveryPrice, dhlImage,
          dhlTrackId, dhlTrackTime, divider, etAddress, etCity, etCountry, etState, etZip,
          faqImageView, flContent, freeExpBlock, freeExpDeliveryPrice, freeExpImage, freeExpTrackId,
          freeExpTrackTime, icCard, ivBack, llBottom, llContent, packPrice, packTitle,
          regularDelivery, svContent, tilAddress, tilCity, tilCountryResidence, tilState, tilZip,
          tvDeliveryAddInfo, tvDeliveryDesc, tvDeliveryTitle, tvTitle, view);
    }
    // getResourceName gives the package:id/name form, so a missing etZip yields a message that
    // ends in id/etZip after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so only the message, not the exception type,
    // tells a missing view apart from other nulls.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
