/*
 * Gives typed access to the bottom part of a history card: a LinearLayout root with one text view,
 * tvHowItWorks. Both inflate overloads end in bind. bind looks up that single child by id and
 * wraps it with the root. If the child is absent, it throws a NullPointerException naming the id
 * instead of returning a partial binding.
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

public final class ItemHistoryCardDetailsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHowItWorks;

  private ItemHistoryCardDetailsBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHowItWorks) {
    this.rootView = rootView;
    this.tvHowItWorks = tvHowItWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryCardDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCardDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout parameters here; the view is added to it in
    // the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_card_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryCardDetailsBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.tvHowItWorks;
      TextView tvHowItWorks = rootView.findViewById(id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though the
      // lookup above succeeded.
      return new ItemHistoryCardDetailsBottomBinding((LinearLayout) rootView, tvHowItWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
