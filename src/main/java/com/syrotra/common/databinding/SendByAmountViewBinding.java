/*
 * Holds typed references for the send_by_amount_view layout under a ConstraintLayout root. These
 * are an amount EditText, currency, secondary-amount and error text views, two divider views and a
 * LinearLayout container. inflate creates the tree detached, optionally attaches it, and passes it
 * to bind, which resolves each child by ID. clRootContainer is not a child but the root itself, so
 * it and getRoot() return the same object.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class SendByAmountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountFromCurrency;

  /**
   * This is the same object as rootView. Changes made through either reference affect the same
   * root layout.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerBlue;

  @NonNull
  public final View dividerGray;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSecondaryAmount;

  private SendByAmountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountFromCurrency, @NonNull ConstraintLayout clRootContainer,
      @NonNull LinearLayout container, @NonNull View dividerBlue, @NonNull View dividerGray,
      @NonNull EditText etAmount, @NonNull TextView tvError, @NonNull TextView tvSecondaryAmount) {
    this.rootView = rootView;
    this.amountFromCurrency = amountFromCurrency;
    this.clRootContainer = clRootContainer;
    this.container = container;
    this.dividerBlue = dividerBlue;
    this.dividerGray = dividerGray;
    this.etAmount = etAmount;
    this.tvError = tvError;
    this.tvSecondaryAmount = tvSecondaryAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendByAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendByAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, parent must not be null,
    // because the view is then added with addView.
    View root = inflater.inflate(R.layout.send_by_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendByAmountViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order: amountFromCurrency, container, dividerBlue, dividerGray,
    // etAmount, tvError, then tvSecondaryAmount. The first one missing is the only one reported.
    missingId: {
      id = R.id.amountFromCurrency;
      TextView amountFromCurrency = rootView.findViewById(id);
      if (amountFromCurrency == null) {
        break missingId;
      }

      // This cast sits between lookups and sets no id. A root of the wrong type throws
      // ClassCastException here, after amountFromCurrency is found but before the remaining views
      // are checked.
      ConstraintLayout clRootContainer = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dividerBlue;
      View dividerBlue = rootView.findViewById(id);
      if (dividerBlue == null) {
        break missingId;
      }

      id = R.id.dividerGray;
      View dividerGray = rootView.findViewById(id);
      if (dividerGray == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSecondaryAmount;
      TextView tvSecondaryAmount = rootView.findViewById(id);
      if (tvSecondaryAmount == null) {
        break missingId;
      }

      // clRootContainer and the first argument are the same root, cast twice to the same type.
      return new SendByAmountViewBinding((ConstraintLayout) rootView, amountFromCurrency,
          clRootContainer, container, dividerBlue, dividerGray, etAmount, tvError,
          tvSecondaryAmount);
    }
    // The numeric id from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
