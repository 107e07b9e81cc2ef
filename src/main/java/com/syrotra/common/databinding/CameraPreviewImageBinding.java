/*
 * Binds a RelativeLayout holding a preview image and a close icon. Besides the inflate path,
 * CameraViewMainBinding also calls bind with a view it found inside its own layout, so any root
 * handed in must be a RelativeLayout that contains both ids.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class CameraPreviewImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. When this binding is nested, it is the view the outer layout found under
   * preview_container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView previewCloseIcon;

  @NonNull
  public final ImageView previewImage;

  private CameraPreviewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewCloseIcon, @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.previewCloseIcon = previewCloseIcon;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // preview_close_icon is checked before preview_image, so if both are missing the message names
    // preview_close_icon.
    missingId: {
      id = R.id.preview_close_icon;
      ImageView previewCloseIcon = rootView.findViewById(id);
      if (previewCloseIcon == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, but only after
      // both lookups have succeeded.
      return new CameraPreviewImageBinding((RelativeLayout) rootView, previewCloseIcon,
          previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
