/*
 * Binds the view_amount layout: a LinearLayout root holding two editable amount fields with their
 * currency labels, two dividers, two containers and a swap image. Both inflate overloads end in
 * bind, which resolves all nine children by id. It returns a holder whose fields and getRoot give
 * them back without further lookups. A binding is created only when every child is present.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText amountFrom;

  @NonNull
  public final TextView amountFromCurrency;

  @NonNull
  public final AppCompatEditText amountTo;

  @NonNull
  public final TextView amountToCurrency;

  @NonNull
  public final View dividerFrom;

  @NonNull
  public final View dividerTo;

  @NonNull
  public final LinearLayout fromContainer;

  @NonNull
  public final AppCompatImageView swap;

  @NonNull
  public final LinearLayout toContainer;

  private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText amountFrom,
      @NonNull TextView amountFromCurrency, @NonNull AppCompatEditText amountTo,
      @NonNull TextView amountToCurrency, @NonNull View dividerFrom, @NonNull View dividerTo,
      @NonNull LinearLayout fromContainer, @NonNull AppCompatImageView swap,
      @NonNull LinearLayout toContainer) {
    this.rootView = rootView;
    this.amountFrom = amountFrom;
    this.amountFromCurrency = amountFromCurrency;
    this.amountTo = amountTo;
    this.amountToCurrency = amountToCurrency;
    this.dividerFrom = dividerFrom;
    this.dividerTo = dividerTo;
    this.fromContainer = fromContainer;
    this.swap = swap;
    this.toContainer = toContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching turned off, so bind always gets the
    // layout's own root rather than the parent; the view is added afterwards. With attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early on the first missing child, and id keeps that child's id because it is
    // set before each lookup. Lookups run from amountFrom to toContainer, so with both amountTo
    // and swap missing only amountTo is reported.
    missingId: {
      id = R.id.amountFrom;
      AppCompatEditText amountFrom = rootView.findViewById(id);
      if (amountFrom == null) {
        break missingId;
      }

      id = R.id.amountFromCurrency;
      TextView amountFromCurrency = rootView.findViewById(id);
      if (amountFromCurrency == null) {
        break missingId;
      }

      id = R.id.amountTo;
      AppCompatEditText amountTo = rootView.findViewById(id);
      if (amountTo == null) {
        break missingId;
      }

      id = R.id.amountToCurrency;
      TextView amountToCurrency = rootView.findViewById(id);
      if (amountToCurrency == null) {
        break missingId;
      }

      id = R.id.dividerFrom;
      View dividerFrom = rootView.findViewById(id);
      if (dividerFrom == null) {
        break missingId;
      }

      id = R.id.dividerTo;
      View dividerTo = rootView.findViewById(id);
      if (dividerTo == null) {
        break missingId;
      }

      id = R.id.fromContainer;
      LinearLayout fromContainer = rootView.findViewById(id);
      if (fromContainer == null) {
        break missingId;
      }

      id = R.id.swap;
      AppCompatImageView swap = rootView.findViewById(id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.toContainer;
      LinearLayout toContainer = rootView.findViewById(id);
      if (toContainer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException only
      // here, after all nine lookups succeed.
      return new ViewAmountBinding((LinearLayout) rootView, amountFrom, amountFromCurrency, amountTo,
          amountToCurrency, dividerFrom, dividerTo, fromContainer, swap, toContainer);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
