/*
 * Wraps the dialog_promo_code_input layout, which holds a promo code field, a submit button, a
 * close icon, an error text and a container. inflate produces the tree, and bind checks that each
 * of the five views exists by id before building the binding. Unlike the other bindings here, the
 * root is not exposed as a second field.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class DialogPromoCodeInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Must be an AppCompatEditText or a subclass in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etPromoCode;

  /**
   * Found by id like the other views, so findViewById may also match the root itself if the root
   * carries this id.
   */
  @NonNull
  public final FrameLayout flPromoInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPromoError;

  private DialogPromoCodeInputBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText etPromoCode, @NonNull FrameLayout flPromoInput,
      @NonNull ImageView ivClose, @NonNull TextView tvPromoError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPromoCode = etPromoCode;
    this.flPromoInput = flPromoInput;
    this.ivClose = ivClose;
    this.tvPromoError = tvPromoError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and returned; the explicit addView below is the only step that attaches
    // it, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_promo_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoCodeInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      AppCompatEditText etPromoCode = rootView.findViewById(id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.flPromoInput;
      FrameLayout flPromoInput = rootView.findViewById(id);
      if (flPromoInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPromoError;
      TextView tvPromoError = rootView.findViewById(id);
      if (tvPromoError == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a wrong root type fails at this
      // point rather than earlier.
      return new DialogPromoCodeInputBinding((FrameLayout) rootView, btnSubmit, etPromoCode,
          flPromoInput, ivClose, tvPromoError);
    }
    // id still holds the lookup that failed, so the message names that view rather than the last
    // one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
