/*
 * Wraps the camera screen's view tree and gives typed access to its ConstraintLayout root and
 * eight child views. Both inflate overloads load the camera layout and end in bind, and bind can
 * also take a root that was inflated elsewhere. bind looks up each child by id in a fixed order.
 * It either builds the binding from all of them or throws on the first one it cannot find, so
 * every public field of a returned binding comes from a successful lookup.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final ImageView ivMakePhoto;

  @NonNull
  public final LinearLayout llNavigationBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cameraContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeCamera, @NonNull ImageView ivMakePhoto,
      @NonNull LinearLayout llNavigationBar, @NonNull TextView tvCancel,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.ivBack = ivBack;
    this.ivChangeCamera = ivChangeCamera;
    this.ivMakePhoto = ivMakePhoto;
    this.llNavigationBar = llNavigationBar;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree: with no parent, the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so inflate returns the layout's own
   * root rather than the parent, and that root is what bind needs. The parent only supplies layout
   * params, and addView attaches the root afterwards when asked. attachToParent true requires a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the id being tried, so when a lookup fails, the break carries that id out to the
   * error message below.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraContainer;
      FrameLayout cameraContainer = rootView.findViewById(id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeCamera;
      ImageView ivChangeCamera = rootView.findViewById(id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.ivMakePhoto;
      ImageView ivMakePhoto = rootView.findViewById(id);
      if (ivMakePhoto == null) {
        break missingId;
      }

      id = R.id.llNavigationBar;
      LinearLayout llNavigationBar = rootView.findViewById(id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraContainer, ivBack,
          ivChangeCamera, ivMakePhoto, llNavigationBar, tvCancel, tvDescription, tvTitle);
    }
    // Only the first missing view in check order is reported. If both ivBack and tvTitle were
    // absent, id would still hold ivBack's id when the block is left, and the message would end in
    // id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
