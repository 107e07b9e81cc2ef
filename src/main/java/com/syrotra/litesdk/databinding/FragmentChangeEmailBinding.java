/*
 * Holds typed references to the views of the fragment_change_email layout, with a FrameLayout
 * root. The inflate overloads build the layout and pass its root to bind. bind looks up seven
 * children by id in order and throws a NullPointerException naming the first one missing. The
 * private constructor means bind is the only way to get an instance.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View devider;

  @NonNull
  public final TextInputEditText etNewEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSaveChanges;

  private FragmentChangeEmailBinding(@NonNull FrameLayout rootView, @NonNull View devider,
      @NonNull TextInputEditText etNewEmail, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView2, @NonNull TextView tvSaveChanges) {
    this.rootView = rootView;
    this.devider = devider;
    this.etNewEmail = etNewEmail;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.textInputLayout = textInputLayout;
    this.textView2 = textView2;
    this.tvSaveChanges = tvSaveChanges;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself; the parent only
    // supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each found view is assigned to a typed local, so a view with the right id but the wrong
      // class fails with ClassCastException here rather than with the missing-view exception.
      id = R.id.devider;
      View devider = rootView.findViewById(id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.etNewEmail;
      TextInputEditText etNewEmail = rootView.findViewById(id);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvSaveChanges;
      TextView tvSaveChanges = rootView.findViewById(id);
      if (tvSaveChanges == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here, after the children were found.
      return new FragmentChangeEmailBinding((FrameLayout) rootView, devider, etNewEmail, ivBack,
          llContent, textInputLayout, textView2, tvSaveChanges);
    }
    // getResourceName turns the failed id into its full name, such as package:id/etNewEmail when
    // only devider was found before the gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
