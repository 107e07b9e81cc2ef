/*
 * Binds the dialog_card_input layout, whose root is a FrameLayout, to typed fields: two text
 * buttons, three card input fields, a row of logo images, a content container and a title. inflate
 * builds the layout and hands it to bind. bind looks up all thirteen children by id in a fixed
 * order and throws a NullPointerException naming the first missing one, so a returned binding
 * never holds a null field. The binding keeps no state beyond these references.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrotra.common.presentation.customViews.maskedEditText.MaskedEditText;
import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCardInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * The type is the shared MaskedEditText widget, so the layout must declare that class for this
   * id. Otherwise the assignment in bind fails with ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  public final MaskedEditText etCardDate;

  @NonNull
  public final AppCompatEditText etCardHolderName;

  @NonNull
  public final MaskedEditText etCardNumber;

  @NonNull
  public final ConstraintLayout images;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivCardCompany;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatImageView mcVerify;

  @NonNull
  public final AppCompatImageView pciVerify;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView visaVerify;

  /**
   * The constructor is private, so instances only come from bind after every lookup has passed.
   */
  private DialogCardInputBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull MaskedEditText etCardDate,
      @NonNull AppCompatEditText etCardHolderName, @NonNull MaskedEditText etCardNumber,
      @NonNull ConstraintLayout images, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivCardCompany, @NonNull LinearLayout llContent,
      @NonNull AppCompatImageView mcVerify, @NonNull AppCompatImageView pciVerify,
      @NonNull TextView title, @NonNull AppCompatImageView visaVerify) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etCardDate = etCardDate;
    this.etCardHolderName = etCardHolderName;
    this.etCardNumber = etCardNumber;
    this.images = images;
    this.ivCancel = ivCancel;
    this.ivCardCompany = ivCardCompany;
    this.llContent = llContent;
    this.mcVerify = mcVerify;
    this.pciVerify = pciVerify;
    this.title = title;
    this.visaVerify = visaVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching happens below, and
    // it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // Views are resolved in this order. If both buttons were missing, only btnCancel would be
      // reported, because the block is left at the first null.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCardDate;
      // findViewById is generic, so the cast to MaskedEditText happens at this assignment. A view
      // of another class with this id throws ClassCastException here.
      MaskedEditText etCardDate = rootView.findViewById(id);
      if (etCardDate == null) {
        break missingId;
      }

      id = R.id.etCardHolderName;
      AppCompatEditText etCardHolderName = rootView.findViewById(id);
      if (etCardHolderName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      MaskedEditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.images;
      ConstraintLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCardCompany;
      AppCompatImageView ivCardCompany = rootView.findViewById(id);
      if (ivCardCompany == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mcVerify;
      AppCompatImageView mcVerify = rootView.findViewById(id);
      if (mcVerify == null) {
        break missingId;
      }

      id = R.id.pciVerify;
      AppCompatImageView pciVerify = rootView.findViewById(id);
      if (pciVerify == null) {
        break missingId;
      }

      // findViewById searches the whole tree and returns the first view it finds with this id.
      // Another view using R.id.title earlier in the hierarchy would be bound instead.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visaVerify;
      AppCompatImageView visaVerify = rootView.findViewById(id);
      if (visaVerify == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all thirteen lookups succeed. A root of another
      // type then throws ClassCastException.
      return new DialogCardInputBinding((FrameLayout) rootView, btnCancel, btnSave, etCardDate,
          etCardHolderName, etCardNumber, images, ivCancel, ivCardCompany, llContent, mcVerify,
          pciVerify, title, visaVerify);
    }
    // The id still holds the value of the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
