/*
 * Binds the fragment_kokard_esign_take_selfie layout, whose FrameLayout root has one required
 * child, btnTakePhoto, typed TextView; inflate builds the tree and bind checks for that child
 * before it constructs the binding.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardEsignTakeSelfieBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView btnTakePhoto;

  private FragmentKokardEsignTakeSelfieBinding(FrameLayout rootView, TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentKokardEsignTakeSelfieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentKokardEsignTakeSelfieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the next step adds the root by hand; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_kokard_esign_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentKokardEsignTakeSelfieBinding bind(View rootView) {
    // Resolves each required child view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root class throws ClassCastException.
      return new FragmentKokardEsignTakeSelfieBinding((FrameLayout) rootView, btnTakePhoto);
    }
    // Only one lookup can break out, so this message always names btnTakePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
