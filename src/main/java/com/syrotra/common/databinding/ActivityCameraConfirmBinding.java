/*
 * Binds the camera confirmation screen, whose FrameLayout root holds a preview image, a navigation
 * bar, a button row and several text views. inflate loads that layout and hands the root to bind,
 * which can also be given a root inflated elsewhere. bind resolves ten child views by id one after
 * another, reuses the root itself for contentView, and throws naming the first id it cannot find,
 * so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class ActivityCameraConfirmBinding implements ViewBinding {
  /**
   * getRoot returns this reference, and contentView holds the same object.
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
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llNavigationBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  private ActivityCameraConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull ImageView faqImageView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPreview, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llNavigationBar, @NonNull TextView tvDescription,
      @NonNull TextView tvRetake, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.faqImageView = faqImageView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.llBtns = llBtns;
    this.llNavigationBar = llNavigationBar;
    this.tvDescription = tvDescription;
    this.tvRetake = tvRetake;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, which leaves the caller to place the root in its
   * own container.
   */
  @NonNull
  public static ActivityCameraConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the parent, if any, only shapes the root's layout params,
   * and attachToParent then decides whether addView runs. Passing true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityCameraConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraConfirmBinding bind(@NonNull View rootView) {
    // contentView is taken from the root rather than looked up, so it never sets id and can never
    // be the view named as missing.
    int id;
    missingId: {
      // The root itself serves as the content view
      FrameLayout contentView = (FrameLayout) rootView;

      // findViewById searches the root and all its descendants, so each id only has to appear
      // somewhere inside this layout, not as a direct child.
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

      id = R.id.llBtns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.llNavigationBar;
      LinearLayout llNavigationBar = rootView.findViewById(id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      TextView tvRetake = rootView.findViewById(id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = rootView.findViewById(id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The root was already cast to FrameLayout for contentView before any lookup ran, so a root
      // of another type fails with ClassCastException before this point.
      return new ActivityCameraConfirmBinding((FrameLayout) rootView, contentView, faqImageView,
          ivBack, ivPreview, llBtns, llNavigationBar, tvDescription, tvRetake, tvSubmit, tvTitle,
          tvTryAgain);
    }
    // Example: if tvRetake is missing but every earlier id is present, id holds R.id.tvRetake,
    // getResourceName turns it into its full package:id/tvRetake name, and the
    // NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
