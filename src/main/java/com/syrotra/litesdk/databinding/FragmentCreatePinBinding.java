/*
 * Holds typed references to the views of the fragment_create_pin layout, including two separate
 * PinCodeView instances found under their own ids. The inflate overloads build the layout and pass
 * its root to bind. bind checks six children in order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it builds the binding through the private constructor.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.litesdk.R;
import com.syrotra.litesdk.screens.auth.createPin.presentation.pinCode.presentation.PinCodeView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreatePinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Distinct from pinCodeView: bind looks each up by its own id, so both must exist in the layout.
   */
  @NonNull
  public final PinCodeView pinCodeConfirm;

  @NonNull
  public final PinCodeView pinCodeView;

  @NonNull
  public final TextView tvConfirmPinCode;

  private FragmentCreatePinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProgress, @NonNull PinCodeView pinCodeConfirm,
      @NonNull PinCodeView pinCodeView, @NonNull TextView tvConfirmPinCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.pinCodeConfirm = pinCodeConfirm;
    this.pinCodeView = pinCodeView;
    this.tvConfirmPinCode = tvConfirmPinCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attachment, when asked for, is done
    // by addView below on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The found view is assigned to an AppCompatImageView, so a view with this id of another
      // class throws ClassCastException here.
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

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pinCodeConfirm;
      PinCodeView pinCodeConfirm = rootView.findViewById(id);
      if (pinCodeConfirm == null) {
        break missingId;
      }

      id = R.id.pinCodeView;
      PinCodeView pinCodeView = rootView.findViewById(id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = R.id.tvConfirmPinCode;
      TextView tvConfirmPinCode = rootView.findViewById(id);
      if (tvConfirmPinCode == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a CoordinatorLayout fails here after all
      // six children were found.
      return new FragmentCreatePinBinding((CoordinatorLayout) rootView, ivBack, llContent,
          llProgress, pinCodeConfirm, pinCodeView, tvConfirmPinCode);
    }
    // With ivBack and llContent present but llProgress absent, this yields the name
    // package:id/llProgress, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
