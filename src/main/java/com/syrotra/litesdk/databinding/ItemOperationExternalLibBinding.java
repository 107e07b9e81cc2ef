/*
 * Binds item_operation_external_lib, a ConstraintLayout root with an icon, title, subtitle and
 * right-hand texts, plus a plain vCenter view. inflate inflates the layout and passes its root to
 * bind. bind resolves the five ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id, and getRoot returns the ConstraintLayout.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class ItemOperationExternalLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOperationTitle;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View vCenter;

  private ItemOperationExternalLibBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvOperationTitle, @NonNull TextView tvRightText,
      @NonNull TextView tvSubtitle, @NonNull View vCenter) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvOperationTitle = tvOperationTitle;
    this.tvRightText = tvRightText;
    this.tvSubtitle = tvSubtitle;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationExternalLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationExternalLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is attached below if requested, so bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.item_operation_external_lib, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationExternalLibBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The lookup order decides which id is reported when several are missing: ivIcon is checked
      // first and vCenter last.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvOperationTitle;
      TextView tvOperationTitle = rootView.findViewById(id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vCenter;
      // Its result is not cast to a subclass, so any view class under this id is accepted.
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all five lookups pass.
      return new ItemOperationExternalLibBinding((ConstraintLayout) rootView, ivIcon,
          tvOperationTitle, tvRightText, tvSubtitle, vCenter);
    }
    // For example, with ivIcon, tvOperationTitle and tvRightText present but tvSubtitle absent, id
    // is R.id.tvSubtitle and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
