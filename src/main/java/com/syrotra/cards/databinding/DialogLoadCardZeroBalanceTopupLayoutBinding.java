/*
 * Wraps the dialog_load_card_zero_balance_topup_layout layout and gives typed access to its title,
 * description, image and two buttons. inflate builds the tree and passes it to bind. bind resolves
 * each view, throws on the first one missing, and then calls the private constructor. The root has
 * to be a FrameLayout, since it also serves as clRoot.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class DialogLoadCardZeroBalanceTopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a text view, so the element with this id must be an AppCompatTextView or a subclass;
   * any other type makes bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final Button btnGoNext;

  /**
   * The root itself, not a child; bind fills it by casting rather than by id.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private DialogLoadCardZeroBalanceTopupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull Button btnGoNext,
      @NonNull FrameLayout clRoot, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoNext = btnGoNext;
    this.clRoot = clRoot;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadCardZeroBalanceTopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadCardZeroBalanceTopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_load_card_zero_balance_topup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadCardZeroBalanceTopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatTextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGoNext;
      Button btnGoNext = rootView.findViewById(id);
      if (btnGoNext == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, once btnClose and btnGoNext have
      // already been found.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.description;
      AppCompatTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogLoadCardZeroBalanceTopupLayoutBinding((FrameLayout) rootView, btnClose,
          btnGoNext, clRoot, description, image, title);
    }
    // Only reached via break, with id left at the first missing view. If image and title are both
    // missing, only the image id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
