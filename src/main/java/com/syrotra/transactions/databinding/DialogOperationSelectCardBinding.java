/*
 * Exposes the views of the dialog_operation_select_card layout, whose root is a FrameLayout, as
 * typed fields: a cancel icon, a card list, a title and two text views. inflate creates the layout
 * and calls bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The binding only finds the RecyclerView; it
 * sets no adapter or layout manager on it.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

public final class DialogOperationSelectCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddBankCard;

  @NonNull
  public final TextView tvMaximumCardMessage;

  /**
   * The constructor is private, so instances only come from bind with every field resolved.
   */
  private DialogOperationSelectCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView rvCards, @NonNull TextView title,
      @NonNull TextView tvAddBankCard, @NonNull TextView tvMaximumCardMessage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvCards = rvCards;
    this.title = title;
    this.tvAddBankCard = tvAddBankCard;
    this.tvMaximumCardMessage = tvMaximumCardMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, but attaching is done separately. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_operation_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationSelectCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // The first failed lookup ends the block, so ivCancel is reported before any later missing
      // view.
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddBankCard;
      TextView tvAddBankCard = rootView.findViewById(id);
      if (tvAddBankCard == null) {
        break missingId;
      }

      id = R.id.tvMaximumCardMessage;
      TextView tvMaximumCardMessage = rootView.findViewById(id);
      if (tvMaximumCardMessage == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all five lookups. A root of another type throws
      // ClassCastException.
      return new DialogOperationSelectCardBinding((FrameLayout) rootView, ivCancel, rvCards, title,
          tvAddBankCard, tvMaximumCardMessage);
    }
    // The id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
