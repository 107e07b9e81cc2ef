/*
 * Inflates or binds the view_card layout and exposes its cardBackground, ivIcon and four TextViews
 * as final fields, under a LinearLayout root. bind looks up the six children in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it. Otherwise it
 * hands all six to the private constructor. The one-argument inflate delegates with no parent and
 * without attaching.
 */
package com.syrotra.cards.databinding;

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

import com.syrotra.cards.R;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardHolderTitle;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCardholder;

  private ViewCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardBackground, @NonNull ImageView ivIcon,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardHolderTitle,
      @NonNull TextView tvCardType, @NonNull TextView tvCardholder) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.ivIcon = ivIcon;
    this.tvCardDesc = tvCardDesc;
    this.tvCardHolderTitle = tvCardHolderTitle;
    this.tvCardType = tvCardType;
    this.tvCardholder = tvCardholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params of the parent's type. The false
    // flag leaves attaching to the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one, so only the first
    // missing view is reported. If both ivIcon and tvCardDesc are absent, the break happens at
    // ivIcon and the message names ivIcon.
    missingId: {
      id = R.id.cardBackground;
      ConstraintLayout cardBackground = rootView.findViewById(id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCardDesc;
      // Each lookup's type comes from the assignment target. A view with this ID that is not a
      // TextView throws ClassCastException instead of breaking out.
      TextView tvCardDesc = rootView.findViewById(id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tvCardHolderTitle;
      TextView tvCardHolderTitle = rootView.findViewById(id);
      if (tvCardHolderTitle == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCardholder;
      TextView tvCardholder = rootView.findViewById(id);
      if (tvCardholder == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a LinearLayout passes every lookup
      // and then throws ClassCastException here.
      return new ViewCardBinding((LinearLayout) rootView, cardBackground, ivIcon, tvCardDesc,
          tvCardHolderTitle, tvCardType, tvCardholder);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
