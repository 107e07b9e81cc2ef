/*
 * Keeps typed references to the views of the dialog_payin_card_validation_success layout, so
 * callers read them as fields instead of searching the tree. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one it cannot find. The private constructor is called only from bind, so each
 * instance holds a full set of non-null views on a FrameLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class DialogPayinCardValidationSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * The same object as rootView, because bind assigns the root here without any id lookup.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView title;

  private DialogPayinCardValidationSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClose, @NonNull FrameLayout clRoot, @NonNull TextView description,
      @NonNull AppCompatImageView image, @NonNull Button nextButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clRoot = clRoot;
    this.description = description;
    this.image = image;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayinCardValidationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayinCardValidationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent;
    // parent only supplies layout params, and it must be non-null when attachToParent is true or
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_payin_card_validation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayinCardValidationSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // This step cannot break out of the block; a root that is not a FrameLayout throws
      // ClassCastException here, but only after btnClose was found.
      FrameLayout clRoot = (FrameLayout) rootView;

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

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogPayinCardValidationSuccessBinding((FrameLayout) rootView, btnClose, clRoot,
          description, image, nextButton, title);
    }
    // Only a break reaches this line, so id holds the lookup that returned null; if description is
    // absent, the message ends with its name in the form package:id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
