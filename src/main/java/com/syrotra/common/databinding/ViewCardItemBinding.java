/*
 * Binds the view_card_item layout: a ConstraintLayout root with an icon, a badge, a right icon,
 * two balance texts and two text-based buttons. Inflating goes through inflate, which hands the
 * root to bind. bind resolves each child by id and builds the holder, so the fields are ready
 * without further lookups. It uses the same child ids as the account binding plus
 * unavailableButton and verifyButton, and its text fields are AppCompatTextView.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCardItemBinding implements ViewBinding {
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
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvFiatBalance;

  @NonNull
  public final AppCompatTextView unavailableButton;

  @NonNull
  public final AppCompatTextView verifyButton;

  private ViewCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIconBadge, @NonNull AppCompatImageView ivRightIcon,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvFiatBalance,
      @NonNull AppCompatTextView unavailableButton, @NonNull AppCompatTextView verifyButton) {
    this.rootView = rootView;
    this.circle = circle;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.ivIconBadge = ivIconBadge;
    this.ivRightIcon = ivRightIcon;
    this.tvBalance = tvBalance;
    this.tvFiatBalance = tvFiatBalance;
    this.unavailableButton = unavailableButton;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred, so bind gets the layout root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null the break leaves id naming that
    // view; the first missing view in the listed order is the one reported.
    missingId: {
      id = R.id.circle;
      View circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      // The root cast runs after circle is found; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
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
      AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvFiatBalance;
      AppCompatTextView tvFiatBalance = rootView.findViewById(id);
      if (tvFiatBalance == null) {
        break missingId;
      }

      id = R.id.unavailableButton;
      AppCompatTextView unavailableButton = rootView.findViewById(id);
      if (unavailableButton == null) {
        break missingId;
      }

      // verifyButton is the last lookup, so it is reported only when all earlier children are
      // present.
      id = R.id.verifyButton;
      AppCompatTextView verifyButton = rootView.findViewById(id);
      if (verifyButton == null) {
        break missingId;
      }

      return new ViewCardItemBinding((ConstraintLayout) rootView, circle, clRoot, ivIcon, ivIconBadge,
          ivRightIcon, tvBalance, tvFiatBalance, unavailableButton, verifyButton);
    }
    // Example: with unavailableButton absent, id equals R.id.unavailableButton and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
