/*
 * Binds a small amount confirmation view: a ConstraintLayout root with two amount texts, their two
 * currency texts, a LinearLayout container and a swap icon. inflate loads the layout and passes
 * its root to bind. bind resolves each child by id and either returns a fully populated binding or
 * throws on the first id it cannot find.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class AmountConfirmViewBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which declares its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountFrom;

  @NonNull
  public final TextView amountFromCurrency;

  @NonNull
  public final TextView amountTo;

  @NonNull
  public final TextView amountToCurrency;

  @NonNull
  public final LinearLayout payGetContainer;

  @NonNull
  public final ImageView swap;

  private AmountConfirmViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountFrom, @NonNull TextView amountFromCurrency,
      @NonNull TextView amountTo, @NonNull TextView amountToCurrency,
      @NonNull LinearLayout payGetContainer, @NonNull ImageView swap) {
    this.rootView = rootView;
    this.amountFrom = amountFrom;
    this.amountFromCurrency = amountFromCurrency;
    this.amountTo = amountTo;
    this.amountToCurrency = amountToCurrency;
    this.payGetContainer = payGetContainer;
    this.swap = swap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountConfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view on its own, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Passing the enclosing layout as parent gives the root matching layout params. attachToParent
   * true also adds the root there and needs parent to be non-null.
   */
  @NonNull
  public static AmountConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amount_confirm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountConfirmViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, amountFrom first and swap last. Changing the order changes
    // which id is reported when several are missing.
    missingId: {
      id = R.id.amountFrom;
      TextView amountFrom = rootView.findViewById(id);
      if (amountFrom == null) {
        break missingId;
      }

      id = R.id.amountFromCurrency;
      TextView amountFromCurrency = rootView.findViewById(id);
      if (amountFromCurrency == null) {
        break missingId;
      }

      id = R.id.amountTo;
      TextView amountTo = rootView.findViewById(id);
      if (amountTo == null) {
        break missingId;
      }

      id = R.id.amountToCurrency;
      TextView amountToCurrency = rootView.findViewById(id);
      if (amountToCurrency == null) {
        break missingId;
      }

      id = R.id.payGetContainer;
      LinearLayout payGetContainer = rootView.findViewById(id);
      if (payGetContainer == null) {
        break missingId;
      }

      id = R.id.swap;
      ImageView swap = rootView.findViewById(id);
      if (swap == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new AmountConfirmViewBinding((ConstraintLayout) rootView, amountFrom,
          amountFromCurrency, amountTo, amountToCurrency, payGetContainer, swap);
    }
    // getResourceName turns the numeric id into a readable name, so the message names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
