/*
 * Binds the back image, the content LinearLayout and the SmsInputView of the
 * fragment_reset_confirm layout, which has a CoordinatorLayout root. Instances come only from
 * inflate or bind. bind finds all three views before the private constructor runs; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;
import com.syrotra.litesdk.screens.auth.signUpConfirm.presentation.smsInput.presentation.SmsInputView;

public final class FragmentResetConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  /**
   * SmsInputView is a view class from another package of this SDK. The lookup result is cast to
   * it, so the layout must declare this class for R.id.smsInput.
   */
  @NonNull
  public final SmsInputView smsInput;

  private FragmentResetConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull SmsInputView smsInput) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.smsInput = smsInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and addView does the attaching, so bind always
    // receives the inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_reset_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // This is the last lookup. If ivBack and llContent exist but smsInput does not, id is
      // R.id.smsInput when the block exits, and that name is reported.
      id = R.id.smsInput;
      SmsInputView smsInput = rootView.findViewById(id);
      if (smsInput == null) {
        break missingId;
      }

      return new FragmentResetConfirmBinding((CoordinatorLayout) rootView, ivBack, llContent,
          smsInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
