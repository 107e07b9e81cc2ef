/*
 * Holds typed references to the address form in the fragment_proof_of_residence_set_address
 * layout: five text inputs, five TextInputLayouts, a back image, a confirm TextView, a
 * NestedScrollView and an included loader. inflate creates the layout and hands its root to bind.
 * bind resolves each view in a fixed order and stops at the first absent one with a
 * NullPointerException naming its id. Only then does it call the private constructor, so each
 * field of a returned binding is non-null.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProofOfResidenceSetAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etCity;

  /**
   * Unlike the other four inputs, this is an EmojiAppCompatEditText rather than a
   * TextInputEditText. Code that treats all five inputs alike can only use them through a common
   * supertype.
   */
  @NonNull
  public final EmojiAppCompatEditText etCountryOfResidence;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etStreetAddress;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This is a nested binding created by LoaderBinding.bind from the view with id R.id.loader, not
   * that View itself.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountryOfResidence;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilStreetAddress;

  @NonNull
  public final TextInputLayout tilZipCode;

  @NonNull
  public final TextView tvConfirm;

  private FragmentProofOfResidenceSetAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etCity, @NonNull EmojiAppCompatEditText etCountryOfResidence,
      @NonNull TextInputEditText etState, @NonNull TextInputEditText etStreetAddress,
      @NonNull TextInputEditText etZipCode, @NonNull AppCompatImageView ivBack,
      @NonNull LoaderBinding loader, @NonNull NestedScrollView svContent,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountryOfResidence,
      @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilStreetAddress,
      @NonNull TextInputLayout tilZipCode, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.etCountryOfResidence = etCountryOfResidence;
    this.etState = etState;
    this.etStreetAddress = etStreetAddress;
    this.etZipCode = etZipCode;
    this.ivBack = ivBack;
    this.loader = loader;
    this.svContent = svContent;
    this.tilCity = tilCity;
    this.tilCountryOfResidence = tilCountryOfResidence;
    this.tilState = tilState;
    this.tilStreetAddress = tilStreetAddress;
    this.tilZipCode = tilZipCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofOfResidenceSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofOfResidenceSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters and bind
    // gets the layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_proof_of_residence_set_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfResidenceSetAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups follow the field order shown. If etCity through etStreetAddress are present but
      // etZipCode is missing, id holds R.id.etZipCode at the break, and the remaining views are
      // never searched.
      id = R.id.etCity;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountryOfResidence;
      EmojiAppCompatEditText etCountryOfResidence = rootView.findViewById(id);
      if (etCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.etState;
      TextInputEditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etStreetAddress;
      TextInputEditText etStreetAddress = rootView.findViewById(id);
      if (etStreetAddress == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      TextInputEditText etZipCode = rootView.findViewById(id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loader;
      // The included layout is fetched as a plain View and checked for null before
      // LoaderBinding.bind is called, so an absent include is reported here under R.id.loader.
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // This binding is made before svContent and the later views are looked up, so
      // LoaderBinding.bind runs even when a later lookup in this method fails.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.svContent;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = rootView.findViewById(id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCountryOfResidence;
      TextInputLayout tilCountryOfResidence = rootView.findViewById(id);
      if (tilCountryOfResidence == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = rootView.findViewById(id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tilStreetAddress;
      TextInputLayout tilStreetAddress = rootView.findViewById(id);
      if (tilStreetAddress == null) {
        break missingId;
      }

      id = R.id.tilZipCode;
      TextInputLayout tilZipCode = rootView.findViewById(id);
      if (tilZipCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The loader field receives binding_loader, not the raw loader view. The root cast requires
      // a FrameLayout root.
      return new FragmentProofOfResidenceSetAddressBinding((FrameLayout) rootView, etCity,
          etCountryOfResidence, etState, etStreetAddress, etZipCode, ivBack, binding_loader,
          svContent, tilCity, tilCountryOfResidence, tilState, tilStreetAddress, tilZipCode,
          tvConfirm);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
