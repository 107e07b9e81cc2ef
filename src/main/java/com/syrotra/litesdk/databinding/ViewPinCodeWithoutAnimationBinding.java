/*
 * Inflates the view_pin_code_without_animation layout, or attaches to one already inflated, and
 * keeps non-null references to its pin-code input, four pin images and back image. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find. The fields are final,
 * so callers read them directly instead of calling findViewById again.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewPinCodeWithoutAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etPinCode;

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
  public final ImageView ivPinBack;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private ViewPinCodeWithoutAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etPinCode, @NonNull FrameLayout flPinContent, @NonNull ImageView ivPin1,
      @NonNull ImageView ivPin2, @NonNull ImageView ivPin3, @NonNull ImageView ivPin4,
      @NonNull ImageView ivPinBack) {
    this.rootView = rootView;
    this.etPinCode = etPinCode;
    this.flPinContent = flPinContent;
    this.ivPin1 = ivPin1;
    this.ivPin2 = ivPin2;
    this.ivPin3 = ivPin3;
    this.ivPin4 = ivPin4;
    this.ivPinBack = ivPinBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinCodeWithoutAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a container, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinCodeWithoutAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root stays the inflated layout
    // rather than the parent, which bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_pin_code_without_animation, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinCodeWithoutAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etPinCode;
      EditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      // flPinContent is not looked up by id: it is the root itself, so it and getRoot return the
      // same FrameLayout.
      FrameLayout flPinContent = (FrameLayout) rootView;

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

      id = R.id.ivPinBack;
      ImageView ivPinBack = rootView.findViewById(id);
      if (ivPinBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the layout root is
      // not a FrameLayout.
      return new ViewPinCodeWithoutAnimationBinding((FrameLayout) rootView, etPinCode,
          flPinContent, ivPin1, ivPin2, ivPin3, ivPin4, ivPinBack);
    }
    // Reached only through a break, so id holds the first missing view; if ivPin3 is absent, the
    // ivPin4 and ivPinBack lookups never run and the message names ivPin3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
