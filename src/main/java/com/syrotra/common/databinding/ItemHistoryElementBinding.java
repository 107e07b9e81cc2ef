/*
 * Gives typed access to a history list row: a LinearLayout root, also exposed as llHistoryItem,
 * holding the amount and fiat amount texts, two images, a title and a full type text. Both inflate
 * overloads end in bind. bind looks up six children by id in a fixed order and takes llHistoryItem
 * from the root itself. It returns the binding only when every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView fiatAmount;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final LinearLayout llHistoryItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeFull;

  private ItemHistoryElementBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView fiatAmount, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageStatus, @NonNull LinearLayout llHistoryItem,
      @NonNull TextView title, @NonNull TextView typeFull) {
    this.rootView = rootView;
    this.amount = amount;
    this.fiatAmount = fiatAmount;
    this.image = image;
    this.imageStatus = imageStatus;
    this.llHistoryItem = llHistoryItem;
    this.title = title;
    this.typeFull = typeFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; it is attached in the next step when
    // requested, and then it must not be null.
    View root = inflater.inflate(R.layout.item_history_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryElementBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Lookups run amount, fiatAmount, image, imageStatus, title, typeFull; with both image and
    // title absent, the error names image, as the block exits at the first miss.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.fiatAmount;
      TextView fiatAmount = rootView.findViewById(id);
      if (fiatAmount == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      AppCompatImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it leaves id unchanged and cannot be
      // reported missing; a missing title after this line still reports the title id.
      LinearLayout llHistoryItem = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeFull;
      TextView typeFull = rootView.findViewById(id);
      if (typeFull == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as llHistoryItem, so getRoot
      // and llHistoryItem refer to the same LinearLayout.
      return new ItemHistoryElementBinding((LinearLayout) rootView, amount, fiatAmount, image,
          imageStatus, llHistoryItem, title, typeFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
