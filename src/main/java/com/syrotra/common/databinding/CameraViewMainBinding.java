/*
 * Binds the main camera view: a RelativeLayout root with shutter and switch-camera icons, plus an
 * embedded preview section that gets its own CameraPreviewImageBinding. bind first finds the
 * preview container and delegates to the nested binding's bind, then looks up the two icons. A
 * failed outer lookup throws with the outer id, while a failure inside the nested bind throws from
 * that class with its own id.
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

public final class CameraViewMainBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field is the same object, since both come from the root
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CameraPreviewImageBinding previewContainer;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView shutter;

  @NonNull
  public final ImageView switchCam;

  private CameraViewMainBinding(@NonNull RelativeLayout rootView_,
      @NonNull CameraPreviewImageBinding previewContainer, @NonNull RelativeLayout rootView,
      @NonNull ImageView shutter, @NonNull ImageView switchCam) {
    this.rootView_ = rootView_;
    this.previewContainer = previewContainer;
    this.rootView = rootView;
    this.shutter = shutter;
    this.switchCam = switchCam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CameraViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraViewMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_container;
      // Found as a plain View because the nested bind checks its real type by casting it to
      // RelativeLayout.
      View previewContainer = rootView.findViewById(id);
      if (previewContainer == null) {
        break missingId;
      }
      // The nested bind runs before shutter and switch_cam are checked. A preview section missing
      // its close icon or image therefore throws from CameraPreviewImageBinding even if the outer
      // ids are also absent.
      CameraPreviewImageBinding binding_previewContainer = CameraPreviewImageBinding.bind(previewContainer);

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shutter;
      ImageView shutter = rootView.findViewById(id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.switch_cam;
      ImageView switchCam = rootView.findViewById(id);
      if (switchCam == null) {
        break missingId;
      }

      return new CameraViewMainBinding((RelativeLayout) rootView, binding_previewContainer,
          rootLayout, shutter, switchCam);
    }
    // Only preview_container, shutter or switch_cam can be named here. Ids missing inside the
    // preview section never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
