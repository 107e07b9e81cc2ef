/*
 * Gives typed access to a fee percent row: a LinearLayout root that is also exposed as llContent,
 * plus a title text and a value text. Both inflate overloads end in bind. bind takes llContent
 * straight from the root and looks up the two text views by id, title first. The first missing
 * text view raises a NullPointerException carrying its resource name. llContent and getRoot always
 * return the same object.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFeePercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvFeePercentTitle;

  @NonNull
  public final TextView tvFeePercentValue;

  private ItemFeePercentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvFeePercentTitle, @NonNull TextView tvFeePercentValue) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvFeePercentTitle = tvFeePercentTitle;
    this.tvFeePercentValue = tvFeePercentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeePercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false gives the root layout parameters for that parent without
    // adding it; addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_fee_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeePercentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // llContent is the root cast, not a lookup, so it can never be missing and never changes id;
      // a root that is not a LinearLayout throws ClassCastException here before any lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvFeePercentTitle;
      TextView tvFeePercentTitle = rootView.findViewById(id);
      if (tvFeePercentTitle == null) {
        break missingId;
      }

      id = R.id.tvFeePercentValue;
      TextView tvFeePercentValue = rootView.findViewById(id);
      if (tvFeePercentValue == null) {
        break missingId;
      }

      return new ItemFeePercentBinding((LinearLayout) rootView, llContent, tvFeePercentTitle,
          tvFeePercentValue);
    }
    // getResourceName turns the numeric id into a readable package, type and entry name, so a
    // missing value view produces a message ending in its tvFeePercentValue entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
