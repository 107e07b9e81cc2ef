/*
 * Binds the three required child views of R.layout.fragment_sign_up_confirm to final fields under
 * a CoordinatorLayout root. Both inflate overloads inflate that layout and hand the tree to bind.
 * bind finds flContent, ivBack and smsInput in that order and constructs the binding only if all
 * three exist. Otherwise it throws, naming the first id that was not found.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;
import com.syrotra.litesdk.screens.auth.signUpConfirm.presentation.smsInput.presentation.SmsInputView;

public final class FragmentSignUpConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as SmsInputView, so the element with id smsInput must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmsInputView smsInput;

  private FragmentSignUpConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivBack,
      @NonNull SmsInputView smsInput) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.smsInput = smsInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent. Attaching happens
    // below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sign_up_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.smsInput;
      SmsInputView smsInput = rootView.findViewById(id);
      if (smsInput == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView must be a CoordinatorLayout
      // for this cast to succeed.
      return new FragmentSignUpConfirmBinding((CoordinatorLayout) rootView, flContent, ivBack,
          smsInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
