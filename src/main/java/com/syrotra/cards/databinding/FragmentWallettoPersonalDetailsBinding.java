/*
 * Holds typed references to the personal-details form: its input fields and their wrapping
 * layouts, a clear icon, a continue text and a progress strip, all under a FrameLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind resolves all thirteen children
 * by id in declaration order and throws, naming the first id it cannot find, so a binding only
 * exists when every field is non-null. The references are final and set once, so the object is a
 * fixed view of one inflated tree, and getRoot gives the caller the root to display.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWallettoPersonalDetailsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etDocNumber;

  @NonNull
  public final TextInputEditText etExpDate;

  @NonNull
  public final EmojiAppCompatEditText etTaxCountry;

  @NonNull
  public final ImageView ivExpClear;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilDocNumber;

  @NonNull
  public final TextInputLayout tilExpDate;

  @NonNull
  public final TextInputLayout tilTaxCountry;

  @NonNull
  public final View vProgressDivider1;

  @NonNull
  public final View vProgressIndicator1;

  /**
   * Private so that instances come only from bind, which passes a constructor argument only after
   * its lookup has returned non-null.
   */
  private FragmentWallettoPersonalDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etDocNumber, @NonNull TextInputEditText etExpDate,
      @NonNull EmojiAppCompatEditText etTaxCountry, @NonNull ImageView ivExpClear,
      @NonNull LinearLayout llProgress, @NonNull TextInputLayout tilDateOfBirth,
      @NonNull TextInputLayout tilDocNumber, @NonNull TextInputLayout tilExpDate,
      @NonNull TextInputLayout tilTaxCountry, @NonNull View vProgressDivider1,
      @NonNull View vProgressIndicator1) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etDateOfBirth = etDateOfBirth;
    this.etDocNumber = etDocNumber;
    this.etExpDate = etExpDate;
    this.etTaxCountry = etTaxCountry;
    this.ivExpClear = ivExpClear;
    this.llProgress = llProgress;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilDocNumber = tilDocNumber;
    this.tilExpDate = tilExpDate;
    this.tilTaxCountry = tilTaxCountry;
    this.vProgressDivider1 = vProgressDivider1;
    this.vProgressIndicator1 = vProgressIndicator1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallettoPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallettoPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root rather than parent. When
    // attachToParent is true the root is added afterwards with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_walletto_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallettoPersonalDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in the order written, and the first null breaks out of this block with id
    // left on that view; for example, if etDocNumber is absent, the two earlier lookups succeed,
    // id becomes R.id.etDocNumber and the message ends in id/etDocNumber.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      TextInputEditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etDocNumber;
      TextInputEditText etDocNumber = rootView.findViewById(id);
      if (etDocNumber == null) {
        break missingId;
      }

      id = R.id.etExpDate;
      TextInputEditText etExpDate = rootView.findViewById(id);
      if (etExpDate == null) {
        break missingId;
      }

      id = R.id.etTaxCountry;
      // findViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment instead of the missing-view error; the declared type
      // must match the layout.
      EmojiAppCompatEditText etTaxCountry = rootView.findViewById(id);
      if (etTaxCountry == null) {
        break missingId;
      }

      id = R.id.ivExpClear;
      ImageView ivExpClear = rootView.findViewById(id);
      if (ivExpClear == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tilDateOfBirth;
      // Each input layout is checked separately from its edit text, so a layout that keeps one but
      // drops the other still fails here.
      TextInputLayout tilDateOfBirth = rootView.findViewById(id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tilDocNumber;
      TextInputLayout tilDocNumber = rootView.findViewById(id);
      if (tilDocNumber == null) {
        break missingId;
      }

      id = R.id.tilExpDate;
      TextInputLayout tilExpDate = rootView.findViewById(id);
      if (tilExpDate == null) {
        break missingId;
      }

      id = R.id.tilTaxCountry;
      TextInputLayout tilTaxCountry = rootView.findViewById(id);
      if (tilTaxCountry == null) {
        break missingId;
      }

      id = R.id.vProgressDivider1;
      // Only presence is checked for the plain View fields, so any view class with these ids is
      // accepted.
      View vProgressDivider1 = rootView.findViewById(id);
      if (vProgressDivider1 == null) {
        break missingId;
      }

      id = R.id.vProgressIndicator1;
      View vProgressIndicator1 = rootView.findViewById(id);
      if (vProgressIndicator1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast throws ClassCastException if
      // the top view of the layout is not a FrameLayout.
      return new FragmentWallettoPersonalDetailsBinding((FrameLayout) rootView, btnContinue,
          etDateOfBirth, etDocNumber, etExpDate, etTaxCountry, ivExpClear, llProgress,
          tilDateOfBirth, tilDocNumber, tilExpDate, tilTaxCountry, vProgressDivider1,
          vProgressIndicator1);
    }
    // getResourceName turns the stored id into its package:type/entry name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
