/*
 * Binds the fragment_create_kokard_pin_success layout, exposing a continue view typed as TextView,
 * an image and a title over a CoordinatorLayout root. The inflate overloads produce the tree and
 * pass it to bind, which finds the three views by id and only then constructs the object, so its
 * fields are never null. If any view is missing, binding stops with an exception naming it.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateKokardPinSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after every lookup succeeded.
   */
  private FragmentCreateKokardPinSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView imageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateKokardPinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateKokardPinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_create_kokard_pin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateKokardPinSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id naming that view.
      id = R.id.btnContinue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked to CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new FragmentCreateKokardPinSuccessBinding((CoordinatorLayout) rootView, btnContinue,
          imageView, tvTitle);
    }
    // For instance, with btnContinue present and imageView missing, id is R.id.imageView and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
