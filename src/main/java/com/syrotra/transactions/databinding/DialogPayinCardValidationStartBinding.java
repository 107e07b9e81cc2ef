/*
 * Wraps the dialog_payin_card_validation_start layout, whose root is a FrameLayout, in typed
 * fields for a close text, a description, an image, a title and a button. inflate creates the
 * layout and passes it to bind. bind resolves the children by id and throws a NullPointerException
 * naming the first missing one. clRoot is not a child at all but the root cast to FrameLayout, so
 * clRoot and getRoot() return the same object.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPayinCardValidationStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * This is the same object that getRoot() returns, not a separate child view. Changes made
   * through either one affect the other.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button verifyButton;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has passed.
   */
  private DialogPayinCardValidationStartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClose, @NonNull FrameLayout clRoot, @NonNull TextView description,
      @NonNull AppCompatImageView image, @NonNull TextView title, @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clRoot = clRoot;
    this.description = description;
    this.image = image;
    this.title = title;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayinCardValidationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayinCardValidationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters during inflation. When attachToParent is true, it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_payin_card_validation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayinCardValidationStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // btnClose is checked before the root is cast for clRoot. A missing btnClose is therefore
      // reported even if the root is not a FrameLayout.
      id = R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // clRoot is the root view itself
      FrameLayout clRoot = (FrameLayout) rootView;

      // At this point the root has already been cast for clRoot. A root of another type has
      // already thrown ClassCastException before any later id is checked.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as clRoot.
      return new DialogPayinCardValidationStartBinding((FrameLayout) rootView, btnClose, clRoot,
          description, image, title, verifyButton);
    }
    // The id still holds the value whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
