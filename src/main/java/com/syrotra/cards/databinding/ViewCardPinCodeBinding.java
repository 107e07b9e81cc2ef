/*
 * Inflates or binds the view_card_pin_code layout, exposing etPinCode, six indexed pin ImageViews
 * and ivPinBack. bind checks etPinCode first, then takes the root FrameLayout as flPinContent. It
 * then checks ivPin1 through ivPin6 and ivPinBack in that order. The first view it cannot find
 * ends the search, and its resource name goes into a NullPointerException.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class ViewCardPinCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPinCode;

  /**
   * Refers to the same FrameLayout object as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout flPinContent;

  @NonNull
  public final ImageView ivPin1;

  @NonNull
  public final ImageView ivPin2;

  @NonNull
  public final ImageView ivPin3;

  @NonNull
  public final ImageView ivPin4;

  @NonNull
  public final ImageView ivPin5;

  @NonNull
  public final ImageView ivPin6;

  @NonNull
  public final ImageView ivPinBack;

  private ViewCardPinCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etPinCode,
      @NonNull FrameLayout flPinContent, @NonNull ImageView ivPin1, @NonNull ImageView ivPin2,
      @NonNull ImageView ivPin3, @NonNull ImageView ivPin4, @NonNull ImageView ivPin5,
      @NonNull ImageView ivPin6, @NonNull ImageView ivPinBack) {
    this.rootView = rootView;
    this.etPinCode = etPinCode;
    this.flPinContent = flPinContent;
    this.ivPin1 = ivPin1;
    this.ivPin2 = ivPin2;
    this.ivPin3 = ivPin3;
    this.ivPin4 = ivPin4;
    this.ivPin5 = ivPin5;
    this.ivPin6 = ivPin6;
    this.ivPinBack = ivPinBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params but never attached by the
    // inflater. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_card_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPinCode;
      EditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step can never break out of the block. A
      // root of another type throws ClassCastException here, after etPinCode has already been
      // found.
      FrameLayout flPinContent = (FrameLayout) rootView;

      // The pins are checked one at a time in index order. For example, a layout without ivPin6
      // passes five checks, breaks with id equal to R.id.ivPin6, and the message names ivPin6.
      id = R.id.ivPin1;
      ImageView ivPin1 = rootView.findViewById(id);
      if (ivPin1 == null) {
        break missingId;
      }

      id = R.id.ivPin2;
      ImageView ivPin2 = rootView.findViewById(id);
      if (ivPin2 == null) {
        break missingId;
      }

      id = R.id.ivPin3;
      ImageView ivPin3 = rootView.findViewById(id);
      if (ivPin3 == null) {
        break missingId;
      }

      id = R.id.ivPin4;
      ImageView ivPin4 = rootView.findViewById(id);
      if (ivPin4 == null) {
        break missingId;
      }

      id = R.id.ivPin5;
      ImageView ivPin5 = rootView.findViewById(id);
      if (ivPin5 == null) {
        break missingId;
      }

      id = R.id.ivPin6;
      ImageView ivPin6 = rootView.findViewById(id);
      if (ivPin6 == null) {
        break missingId;
      }

      id = R.id.ivPinBack;
      ImageView ivPinBack = rootView.findViewById(id);
      if (ivPinBack == null) {
        break missingId;
      }

      return new ViewCardPinCodeBinding((FrameLayout) rootView, etPinCode, flPinContent, ivPin1,
          ivPin2, ivPin3, ivPin4, ivPin5, ivPin6, ivPinBack);
    }
    // id keeps the ID of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
