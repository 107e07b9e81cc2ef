/*
 * Holds typed references to the views of the view_account layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up each child by id and builds a holder whose fields
 * give direct access without further lookups. getRoot returns the same view that was passed to
 * bind.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconBadge;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFiatBalance;

  private ViewAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconBadge, @NonNull AppCompatImageView ivRightIcon,
      @NonNull TextView tvBalance, @NonNull TextView tvFiatBalance) {
    this.rootView = rootView;
    this.circle = circle;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.ivIconBadge = ivIconBadge;
    this.ivRightIcon = ivRightIcon;
    this.tvBalance = tvBalance;
    this.tvFiatBalance = tvFiatBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so parent only supplies layout params and bind
    // receives the layout root; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so at any break it names the missing view; lookups run in a
    // fixed order and the first absent one ends the block.
    missingId: {
      id = R.id.circle;
      View circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      // clRoot is the root itself, not a child lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, after circle has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconBadge;
      AppCompatImageView ivIconBadge = rootView.findViewById(id);
      if (ivIconBadge == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      AppCompatImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFiatBalance;
      TextView tvFiatBalance = rootView.findViewById(id);
      if (tvFiatBalance == null) {
        break missingId;
      }

      return new ViewAccountBinding((ConstraintLayout) rootView, circle, clRoot, ivIcon, ivIconBadge,
          ivRightIcon, tvBalance, tvFiatBalance);
    }
    // Example: if ivIconBadge is absent, id still holds R.id.ivIconBadge and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
