/*
 * Wraps the fragment_identity_verificaiton_take_photo layout: a FrameLayout root, a take-photo
 * view typed as TextView, an ImageView and a title. The inflate overloads create the tree and pass
 * it to bind, which resolves the three views by id in turn and constructs the object only when all
 * are present. Otherwise it throws an exception naming the first missing view.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentIdentityVerificaitonTakePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references bind has already found; the constructor is private, so no instance can
   * exist without those lookups.
   */
  private FragmentIdentityVerificaitonTakePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTakePhoto, @NonNull ImageView imageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificaitonTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificaitonTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attach is false. The addView below attaches it only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_identity_verificaiton_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificaitonTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null from any lookup breaks out of the labeled block with id still naming that view.
      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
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

      // Unchecked cast of the root to FrameLayout; any other root type throws ClassCastException.
      return new FragmentIdentityVerificaitonTakePhotoBinding((FrameLayout) rootView, btnTakePhoto,
          imageView, tvTitle);
    }
    // With btnTakePhoto found and imageView missing, id is R.id.imageView and getResourceName
    // turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
