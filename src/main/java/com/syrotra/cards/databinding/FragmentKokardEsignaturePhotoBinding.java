/*
 * Gives typed access to the two controls of the fragment_kokard_esignature_photo layout. Both
 * inflate overloads build the view tree from that layout and pass it to bind, which finds
 * btnTakePhoto and then ivClose by id and only then calls the private constructor. A binding
 * therefore exists only when both views were found, and getRoot returns the FrameLayout root for
 * the host to display.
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

public final class FragmentKokardEsignaturePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final ImageView ivClose;

  private FragmentKokardEsignaturePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnTakePhoto, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardEsignaturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardEsignaturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the result is always the
    // layout's own root, while parent still supplies its layout params; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_kokard_esignature_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardEsignaturePhotoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new FragmentKokardEsignaturePhotoBinding((FrameLayout) rootView, btnTakePhoto,
          ivClose);
    }
    // Reached only by a break; getResourceName renders the failing id as package:id/name, so a
    // layout without ivClose fails with a message ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
