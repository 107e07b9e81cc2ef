/*
 * Inflates or binds the view_small_card_view layout and exposes its imageView and tvCardNumber
 * under a FrameLayout root. bind checks imageView before tvCardNumber. If either is missing, it
 * throws a NullPointerException naming the first one not found, and no binding is created.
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

public final class ViewSmallCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCardNumber;

  private ViewSmallCardViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvCardNumber) {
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
  public static ViewSmallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the new view. Attaching is done only by addView below, which
    // fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_small_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmallCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById also matches the root itself, so a root carrying this ID would satisfy the
      // lookup if it were an ImageView.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = rootView.findViewById(id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ViewSmallCardViewBinding((FrameLayout) rootView, imageView, tvCardNumber);
    }
    // The ID is resolved to its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
