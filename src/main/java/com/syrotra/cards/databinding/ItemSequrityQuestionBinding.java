/*
 * Inflates or binds the item_sequrity_question layout and exposes its single tvQuestion TextView,
 * with the FrameLayout root kept for getRoot. Both inflate paths hand the new view to bind. bind
 * throws a NullPointerException naming tvQuestion if that view is absent.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class ItemSequrityQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  private ItemSequrityQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSequrityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSequrityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, and that
    // step dereferences parent.
    View root = inflater.inflate(R.layout.item_sequrity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSequrityQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvQuestion;
      // The result is assigned to TextView, so a view with this ID of another class throws
      // ClassCastException rather than reaching the null check.
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-FrameLayout root fails here with
      // ClassCastException.
      return new ItemSequrityQuestionBinding((FrameLayout) rootView, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
