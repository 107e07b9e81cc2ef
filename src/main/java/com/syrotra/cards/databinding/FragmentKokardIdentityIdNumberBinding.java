/*
 * Binds the fragment_kokard_identity_id_number layout: the btnConfirm TextView, the etIDNumber
 * input and the tilIDNumber TextInputLayout under a FrameLayout root. Inflation always goes
 * through bind, which resolves the three ids in field order and builds the object only when all
 * are present; getRoot exposes the root.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardIdentityIdNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextInputEditText etIDNumber;

  @NonNull
  public final TextInputLayout tilIDNumber;

  private FragmentKokardIdentityIdNumberBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextInputEditText etIDNumber,
      @NonNull TextInputLayout tilIDNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etIDNumber = etIDNumber;
    this.tilIDNumber = tilIDNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardIdentityIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardIdentityIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so the returned root is
    // always this layout's; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_kokard_identity_id_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardIdentityIdNumberBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that on failure it still names the missing view; with
      // btnConfirm present but etIDNumber absent, the error names etIDNumber and tilIDNumber is
      // never looked up.
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etIDNumber;
      TextInputEditText etIDNumber = rootView.findViewById(id);
      if (etIDNumber == null) {
        break missingId;
      }

      id = R.id.tilIDNumber;
      TextInputLayout tilIDNumber = rootView.findViewById(id);
      if (tilIDNumber == null) {
        break missingId;
      }

      return new FragmentKokardIdentityIdNumberBinding((FrameLayout) rootView, btnConfirm,
          etIDNumber, tilIDNumber);
    }
    // getResourceName turns the stored id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
