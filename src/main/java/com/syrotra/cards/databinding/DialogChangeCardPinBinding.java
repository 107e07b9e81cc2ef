/*
 * Binds the dialog_change_card_pin layout: a FrameLayout root holding two CardPinCodeView
 * children, newPinSet and confirmPinSet, plus labels, dividers and images. Callers either inflate
 * the layout or pass an existing tree to bind. bind finds all ten children by ID and builds the
 * binding only when each one is present. Otherwise it throws a NullPointerException naming the
 * first one missing. Every field is final and set once by the private constructor.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.cards.screens.main.presentation.changePin.pinView.CardPinCodeView;

public final class DialogChangeCardPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView confirmPinLabel;

  /**
   * findViewById has a generic return type, so a view of another class under this ID fails with a
   * ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final CardPinCodeView confirmPinSet;

  /**
   * Typed as plain View, like divider2, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView enterPinLabel;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardPinCodeView newPinSet;

  @NonNull
  public final TextView pinHint;

  private DialogChangeCardPinBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardImg,
      @NonNull TextView confirmPinLabel, @NonNull CardPinCodeView confirmPinSet,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView enterPinLabel,
      @NonNull ImageView ivCancel, @NonNull TextView label, @NonNull CardPinCodeView newPinSet,
      @NonNull TextView pinHint) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.confirmPinLabel = confirmPinLabel;
    this.confirmPinSet = confirmPinSet;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.enterPinLabel = enterPinLabel;
    this.ivCancel = ivCancel;
    this.label = label;
    this.newPinSet = newPinSet;
    this.pinHint = pinHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCardPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCardPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The parent, when given, supplies
    // layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_card_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCardPinBinding bind(@NonNull View rootView) {
    int id;
    // Breaks from this labeled block skip the constructor call. Lookup order fixes which ID is
    // reported when several are missing: if both label and pinHint are absent, the exception names
    // label, because its lookup runs first.
    missingId: {
      id = R.id.cardImg;
      ImageView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.confirmPinLabel;
      TextView confirmPinLabel = rootView.findViewById(id);
      if (confirmPinLabel == null) {
        break missingId;
      }

      id = R.id.confirmPinSet;
      CardPinCodeView confirmPinSet = rootView.findViewById(id);
      if (confirmPinSet == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.enterPinLabel;
      TextView enterPinLabel = rootView.findViewById(id);
      if (enterPinLabel == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.newPinSet;
      CardPinCodeView newPinSet = rootView.findViewById(id);
      if (newPinSet == null) {
        break missingId;
      }

      id = R.id.pinHint;
      TextView pinHint = rootView.findViewById(id);
      if (pinHint == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a non-FrameLayout root surfaces as a
      // ClassCastException only once every child has been found.
      return new DialogChangeCardPinBinding((FrameLayout) rootView, cardImg, confirmPinLabel,
          confirmPinSet, divider1, divider2, enterPinLabel, ivCancel, label, newPinSet, pinHint);
    }
    // Converts the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
