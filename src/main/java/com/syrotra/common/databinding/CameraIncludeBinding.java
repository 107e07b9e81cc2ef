/*
 * Binds a FrameLayout that wraps a single AdjustableLayout and gives callers a typed reference to
 * it. inflate loads the layout and passes its root to bind, which throws with the id's name if the
 * AdjustableLayout is absent.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;
import com.syrotra.common.camera.AdjustableLayout;

public final class CameraIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdjustableLayout cameraAdjust;

  private CameraIncludeBinding(@NonNull FrameLayout rootView,
      @NonNull AdjustableLayout cameraAdjust) {
    this.rootView = rootView;
    this.cameraAdjust = cameraAdjust;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root. addView attaches it only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.camera_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is camera_adjust while the field is cameraAdjust. The lookup must use the
      // id as it is written in the layout.
      id = R.id.camera_adjust;
      AdjustableLayout cameraAdjust = rootView.findViewById(id);
      if (cameraAdjust == null) {
        break missingId;
      }

      return new CameraIncludeBinding((FrameLayout) rootView, cameraAdjust);
    }
    // With a single lookup, the reported id can only be camera_adjust.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
