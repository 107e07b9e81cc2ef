/*
 * Gives typed access to the views of fragment_proof_of_residence_address: five TextInputLayout
 * views, five edit fields and a TextView. Inflating parses the layout and delegates to bind. bind
 * looks up all eleven ids in a fixed order and throws a NullPointerException naming the first one
 * that returns null; otherwise it passes every view to the private constructor. The root is a
 * FrameLayout returned by getRoot. Because the fields are final, a new binding is needed whenever
 * the view hierarchy is inflated again.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProofOfResidenceAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextInputEditText etCity;

  /**
   * Unlike the other four edit fields, this one is an EmojiAppCompatEditText rather than a
   * TextInputEditText, and bind looks it up as that type.
   */
  @NonNull
  public final EmojiAppCompatEditText etCountryOfResidence;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etStreetAddress;

  @NonNull
  public final TextInputEditText etZipCode;

  /**
   * The TextInputLayout fields are separate references from the edit fields above; each is looked
   * up by its own id, after all the edit fields.
   */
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

  private FragmentProofOfResidenceAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNext, @NonNull TextInputEditText etCity,
      @NonNull EmojiAppCompatEditText etCountryOfResidence, @NonNull TextInputEditText etState,
      @NonNull TextInputEditText etStreetAddress, @NonNull TextInputEditText etZipCode,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountryOfResidence,
      @NonNull TextInputLayout tilState, @NonNull TextInputLayout tilStreetAddress,
      @NonNull TextInputLayout tilZipCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCity = etCity;
    this.etCountryOfResidence = etCountryOfResidence;
    this.etState = etState;
    this.etStreetAddress = etStreetAddress;
    this.etZipCode = etZipCode;
    this.tilCity = tilCity;
    this.tilCountryOfResidence = tilCountryOfResidence;
    this.tilState = tilState;
    this.tilStreetAddress = tilStreetAddress;
    this.tilZipCode = tilZipCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofOfResidenceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofOfResidenceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here, because attachToRoot is false;
    // adding the root is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_proof_of_residence_address, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here, before any binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfResidenceAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order; a layout missing several ids
      // reports only the earliest, so a missing btnNext is named ahead of any missing edit field.
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountryOfResidence;
      // The implicit cast at this assignment throws ClassCastException if the etCountryOfResidence
      // id belongs to a view that is not an EmojiAppCompatEditText.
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

      return new FragmentProofOfResidenceAddressBinding((FrameLayout) rootView, btnNext, etCity,
          etCountryOfResidence, etState, etStreetAddress, etZipCode, tilCity, tilCountryOfResidence,
          tilState, tilStreetAddress, tilZipCode);
    }
    // id is the value assigned just before the failing break; for a missing tilZipCode, the last
    // lookup, every earlier check passed and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
