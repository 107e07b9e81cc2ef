/*
 * Binds four required child views of R.layout.fragment_sign_up_success, an image and three
 * AppCompatTextViews, under a root that, unlike the other bindings here, is a ConstraintLayout.
 * Both inflate overloads inflate the layout and pass it to bind. bind looks up each id in order,
 * returns a new binding when all four exist, and otherwise throws naming the first missing id.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentSignUpSuccessBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts to it. A layout whose
   * top element is a CoordinatorLayout would fail here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSignUpSuccess;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvSignUpSuccessDesc;

  @NonNull
  public final AppCompatTextView tvSignUpSuccessTitle;

  private FragmentSignUpSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSignUpSuccess, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvSignUpSuccessDesc,
      @NonNull AppCompatTextView tvSignUpSuccessTitle) {
    this.rootView = rootView;
    this.ivSignUpSuccess = ivSignUpSuccess;
    this.tvContinue = tvContinue;
    this.tvSignUpSuccessDesc = tvSignUpSuccessDesc;
    this.tvSignUpSuccessTitle = tvSignUpSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind. Manual attachment
    // follows only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the block with id set to that view, so the throw runs only on
    // a break. For example, if tvContinue is missing, the lookups for the two description and
    // title views never run.
    missingId: {
      id = R.id.ivSignUpSuccess;
      AppCompatImageView ivSignUpSuccess = rootView.findViewById(id);
      if (ivSignUpSuccess == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvSignUpSuccessDesc;
      AppCompatTextView tvSignUpSuccessDesc = rootView.findViewById(id);
      if (tvSignUpSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tvSignUpSuccessTitle;
      AppCompatTextView tvSignUpSuccessTitle = rootView.findViewById(id);
      if (tvSignUpSuccessTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the ConstraintLayout cast is the first
      // check of the root's type.
      return new FragmentSignUpSuccessBinding((ConstraintLayout) rootView, ivSignUpSuccess,
          tvContinue, tvSignUpSuccessDesc, tvSignUpSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
