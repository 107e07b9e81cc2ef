/*
 * Binds the phone-entry views of the fragment_reset layout: an EmojiEditText with its
 * TextInputLayout, a content FrameLayout, a back image and a next TextView, under a
 * CoordinatorLayout root. Both inflate overloads end in bind, which builds the binding only after
 * all five views are found.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentResetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmojiEditText etPhone;

  /**
   * This is a child found by id, separate from the CoordinatorLayout root that getRoot returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvNext;

  private FragmentResetBinding(@NonNull CoordinatorLayout rootView, @NonNull EmojiEditText etPhone,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivBack,
      @NonNull TextInputLayout tilPhone, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tilPhone = tilPhone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters to the inflated root. Attaching
    // is done by addView, so bind receives the root itself. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups run in the order etPhone, flContent, ivBack, tilPhone, tvNext. If tilPhone and
      // tvNext are both absent, only tilPhone is named in the exception.
      id = R.id.etPhone;
      EmojiEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      return new FragmentResetBinding((CoordinatorLayout) rootView, etPhone, flContent, ivBack,
          tilPhone, tvNext);
    }
    // getResourceName gives the readable name of the id left by the failed lookup, for use in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
