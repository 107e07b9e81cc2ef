/*
 * Binds the fragment_sign_in_2fa_confirm layout: a CoordinatorLayout root, a FrameLayout, a back
 * image and a custom TwoFAConfirmInputView. Callers go through inflate, which inflates and
 * optionally attaches the root and then calls bind. bind finds the three children in order and
 * either builds the immutable binding or throws naming the first missing ID.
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

import com.syrotra.litesdk.R;
import com.syrotra.litesdk.screens.auth.signIn2faConfirm.presentation.twoFAConfirmCodeInput.presentation.TwoFAConfirmInputView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSignIn2faConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the custom input view class, so the layout must declare that class, or a subclass,
   * under this ID for bind's assignment to succeed.
   */
  @NonNull
  public final TwoFAConfirmInputView confirmCodeInput;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivBack;

  private FragmentSignIn2faConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TwoFAConfirmInputView confirmCodeInput, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.confirmCodeInput = confirmCodeInput;
    this.flContent = flContent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignIn2faConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignIn2faConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here and attachment happens below. attachToParent true
    // with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.fragment_sign_in_2fa_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignIn2faConfirmBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, where id names
    // the lookup that failed.
    missingId: {
      id = R.id.confirmCodeInput;
      TwoFAConfirmInputView confirmCodeInput = rootView.findViewById(id);
      if (confirmCodeInput == null) {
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

      // All three children exist at this point. The cast requires the root itself to be a
      // CoordinatorLayout.
      return new FragmentSignIn2faConfirmBinding((CoordinatorLayout) rootView, confirmCodeInput,
          flContent, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
