/*
 * Inflates or binds the view_smallest_card_view layout and holds its imageView and tvCardNumber,
 * with the FrameLayout root returned by getRoot. Both inflate overloads funnel into bind. bind
 * finds the two children by ID in that order and throws a NullPointerException for the first one
 * absent.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class ViewSmallestCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCardNumber;

  private ViewSmallestCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmallestCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallestCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives correct layout params while leaving
    // the attach decision to the flag below.
    View root = inflater.inflate(R.layout.view_smallest_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallestCardViewBinding bind(@NonNull View rootView) {
    int id;
    // When imageView is missing, the break leaves id equal to R.id.imageView, so tvCardNumber is
    // never searched for and the message names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      // Assigning to TextView means a view with this ID of another class throws ClassCastException
      // instead of being treated as missing.
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes both lookups and then throws ClassCastException on
      // this cast.
      return new ViewSmallestCardViewBinding((FrameLayout) rootView, imageView, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
