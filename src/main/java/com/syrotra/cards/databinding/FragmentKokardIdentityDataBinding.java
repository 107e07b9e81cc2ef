/*
 * Holds typed references to the nine views of the fragment_kokard_identity_data layout: the
 * btnConfirm TextView, four text inputs and four TextInputLayout views. Both inflate overloads
 * build the tree and route it through bind, which resolves each view by id before the private
 * constructor stores them. A binding object therefore either has every field set or is never
 * created, and getRoot hands the FrameLayout root to the host.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardIdentityDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Unlike the other three inputs, the country field is an EmojiAppCompatEditText rather than a
   * TextInputEditText, so code that handles all four inputs alike must treat them as their common
   * AppCompatEditText type.
   */
  @NonNull
  public final EmojiAppCompatEditText etCountry;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputLayout tilCountryResidence;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  private FragmentKokardIdentityDataBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EmojiAppCompatEditText etCountry,
      @NonNull TextInputEditText etDateOfBirth, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputLayout tilCountryResidence,
      @NonNull TextInputLayout tilDateOfBirth, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCountry = etCountry;
    this.etDateOfBirth = etDateOfBirth;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tilCountryResidence = tilCountryResidence;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardIdentityDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root gets no parent-derived layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardIdentityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value the layout's root
    // instead of the parent, and bind runs on that root in both cases; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_kokard_identity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardIdentityDataBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first missing id ends the block, so a layout lacking
      // both etFirstName and etLastName reports only etFirstName, and the later views are never
      // searched.
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EmojiAppCompatEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      TextInputEditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tilCountryResidence;
      TextInputLayout tilCountryResidence = rootView.findViewById(id);
      if (tilCountryResidence == null) {
        break missingId;
      }

      id = R.id.tilDateOfBirth;
      TextInputLayout tilDateOfBirth = rootView.findViewById(id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      // The cast fixes the root type: if the layout's root is not a FrameLayout this throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentKokardIdentityDataBinding((FrameLayout) rootView, btnConfirm, etCountry,
          etDateOfBirth, etFirstName, etLastName, tilCountryResidence, tilDateOfBirth, tilFirstName,
          tilLastName);
    }
    // Only a break reaches this point, with id still holding the view that was not found, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
