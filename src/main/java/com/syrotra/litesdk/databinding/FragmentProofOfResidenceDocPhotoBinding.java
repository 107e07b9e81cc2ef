/*
 * Binds the FrameLayout root of fragment_proof_of_residence_doc_photo and its four children, three
 * TextViews and an ImageView. inflate produces the root and, if asked, adds it to a parent before
 * calling bind. bind finds each child by id and either builds the object or throws a
 * NullPointerException naming the first id not found.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentProofOfResidenceDocPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTakePhoto;

  /**
   * All four children are final and assigned once through bind, so keeping this binding beyond the
   * view's lifetime keeps the whole hierarchy reachable.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  private FragmentProofOfResidenceDocPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTakePhoto, @NonNull TextView description, @NonNull ImageView imageView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.description = description;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofOfResidenceDocPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofOfResidenceDocPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_proof_of_residence_doc_photo, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfResidenceDocPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null; the root is cast to FrameLayout
      // here.
      return new FragmentProofOfResidenceDocPhotoBinding((FrameLayout) rootView, btnTakePhoto,
          description, imageView, tvTitle);
    }
    // If both description and tvTitle are missing, the message names description, since it is
    // looked up first and the block exits at its null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
