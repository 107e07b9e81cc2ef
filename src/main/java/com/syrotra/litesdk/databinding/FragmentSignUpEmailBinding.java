/*
 * Binds the eleven required child views of R.layout.fragment_sign_up_email, including an email
 * field with its TextInputLayout, three LinearLayouts, a ProgressBar and several text and image
 * views, under a CoordinatorLayout root. Either inflate overload inflates the layout and hands the
 * tree to bind. bind checks each id in field order and calls the private constructor only when all
 * are present. The first absent id stops the process and is reported in a NullPointerException.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignUpEmailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to CoordinatorLayout, so
   * a layout with a different top element fails to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNext;

  /**
   * Only copies references. Non-null values come from bind, which breaks out before construction
   * if any lookup returns null.
   */
  private FragmentSignUpEmailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatImageView imageStatus,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llStatus, @NonNull ProgressBar pbStatus,
      @NonNull TextView status, @NonNull TextInputLayout tilEmail, @NonNull TextView tvDescription,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.imageStatus = imageStatus;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.llStatus = llStatus;
    this.pbStatus = pbStatus;
    this.status = status;
    this.tilEmail = tilEmail;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root element's layout parameters are not applied
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: with true, LayoutInflater would return parent, and bind would
    // then search and cast the container rather than the inflated root. parent is still passed so
    // the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.fragment_sign_up_email, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing. For example,
    // with llProgress and tvNext both absent, the break happens at llProgress and its name is
    // reported.
    missingId: {
      id = R.id.etEmail;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      AppCompatImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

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

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pbStatus;
      ProgressBar pbStatus = rootView.findViewById(id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // All eleven views were found once control reaches this point. The cast to CoordinatorLayout
      // is the only check of the root's type.
      return new FragmentSignUpEmailBinding((CoordinatorLayout) rootView, etEmail, imageStatus,
          ivBack, llContent, llProgress, llStatus, pbStatus, status, tilEmail, tvDescription,
          tvNext);
    }
    // The id variable still holds the value assigned just before the failing lookup, so the
    // resource name matches the missing view, such as one ending in id/tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
