/*
 * Binds the photo confirmation screen: a FrameLayout root holding a preview image, back and help
 * icons, a confirm text, and title and description texts. Both inflate overloads load that layout
 * and end in bind. bind looks up the children in a fixed order, reuses the root as contentView,
 * and throws with the first missing id, so a returned binding has no null fields.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class ActivityPhotoConfirmBinding implements ViewBinding {
  /**
   * Same object as contentView. It is stored separately because getRoot must return it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView faqImageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotoConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull ImageView faqImageView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPreview, @NonNull TextView tvConfirmBtn,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.faqImageView = faqImageView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps inflate returning the layout's own root rather than the parent; the
   * explicit addView then attaches it when asked. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoConfirmBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, and the value left when a check breaks out is the one
    // reported.
    int id;
    missingId: {
      // The root itself serves as the content view
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.faqImageView;
      ImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextView tvConfirmBtn = rootView.findViewById(id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five looked-up views were found. The root cast cannot fail here, because the same cast
      // already succeeded for contentView.
      return new ActivityPhotoConfirmBinding((FrameLayout) rootView, contentView, faqImageView,
          ivBack, ivPreview, tvConfirmBtn, tvDescription, tvTitle);
    }
    // With tvConfirmBtn absent, the lookups for faqImageView, ivBack and ivPreview pass, id is set
    // to R.id.tvConfirmBtn, and the break lands here with that id's resource name going into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
