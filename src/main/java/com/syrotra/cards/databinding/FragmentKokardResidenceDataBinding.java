/*
 * Holds typed references for the fragment_kokard_residence_data form: a FrameLayout root with a
 * confirm TextView, and edit fields and TextInputLayout containers for address, city, state and
 * zip. Country has an emoji-capable edit field, and the country TextInputLayout id is
 * tilCountryResidence. inflate builds the tree, and bind finds all eleven children by id. It
 * builds the instance only when each is present, and otherwise throws a NullPointerException with
 * the first missing id's name.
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

public final class FragmentKokardResidenceDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView; bind accepts any view with this id that is a TextView or a subclass of one.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCity;

  /**
   * EmojiAppCompatEditText rather than TextInputEditText, unlike the other four edit fields. There
   * is no tilCountry; the TextInputLayout ids are tilAddress, tilCity, tilCountryResidence,
   * tilState and tilZip.
   */
  @NonNull
  public final EmojiAppCompatEditText etCountry;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etZip;

  /**
   * Each TextInputLayout is bound separately from the edit fields, so a container and the field
   * inside it are two independent references here.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountryResidence;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilZip;

  /**
   * Parameters are in alphabetical order of id. Four TextInputEditText and then five
   * TextInputLayout arguments sit side by side, so a swap in the call from bind would compile and
   * bind the wrong views.
   */
  private FragmentKokardResidenceDataBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCity, @NonNull EmojiAppCompatEditText etCountry,
      @NonNull TextInputEditText etState, @NonNull TextInputEditText etZip,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCountryResidence, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilZip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etState = etState;
    this.etZip = etZip;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilCountryResidence = tilCountryResidence;
    this.tilState = tilState;
    this.tilZip = tilZip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardResidenceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardResidenceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kokard_residence_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardResidenceDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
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
      // A plain EditText under etCountry fails this assignment with ClassCastException instead of
      // reaching the null check.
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

      // Reached only when all eleven lookups found a view; the FrameLayout cast still throws if
      // the root is of another type.
      return new FragmentKokardResidenceDataBinding((FrameLayout) rootView, btnConfirm, etAddress,
          etCity, etCountry, etState, etZip, tilAddress, tilCity, tilCountryResidence, tilState,
          tilZip);
    }
    // Example: if every et field exists but tilAddress does not, id holds R.id.tilAddress and the
    // message ends in ":id/tilAddress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
