/*
 * Holds the FrameLayout root and take-photo view of the fragment_identity_photo_take_selfie
 * layout. Both inflate overloads end in bind, which finds the one required view by id and builds
 * the object only if it exists; otherwise it throws with that id's resource name.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentIdentityPhotoTakeSelfieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTakePhoto;

  private FragmentIdentityPhotoTakeSelfieBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityPhotoTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityPhotoTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is the layout root, not parent.
    // addView attaches it on request and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_identity_photo_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityPhotoTakeSelfieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      // findViewById searches the root and its descendants; a null result skips the constructor.
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      return new FragmentIdentityPhotoTakeSelfieBinding((FrameLayout) rootView, btnTakePhoto);
    }
    // Only R.id.btnTakePhoto can reach here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
