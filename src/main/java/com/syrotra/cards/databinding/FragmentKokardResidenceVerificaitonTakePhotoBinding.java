/*
 * Holds typed references to the FrameLayout root, one ImageView and three TextViews of
 * fragment_kokard_residence_verificaiton_take_photo. inflate creates the tree and bind resolves
 * each child in turn, throwing on the first missing id. A constructed object therefore always has
 * every field set.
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
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentKokardResidenceVerificaitonTakePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a TextView, so a Button or any other TextView subclass with this id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  private FragmentKokardResidenceVerificaitonTakePhotoBinding(@NonNull FrameLayout rootView,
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
  public static FragmentKokardResidenceVerificaitonTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams during inflation. Attachment is done separately so
   * that bind always receives the layout's root instead of parent, which inflate would return if
   * attachToRoot were true.
   */
  @NonNull
  public static FragmentKokardResidenceVerificaitonTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kokard_residence_verificaiton_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardResidenceVerificaitonTakePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // names that child. Leaving the block normally never happens, because it ends in a return.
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

      // imageView is the only child typed as ImageView; a view of another type with this id fails
      // the implicit cast at assignment.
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

      // Requires the top-level view of the layout to be a FrameLayout, otherwise
      // ClassCastException.
      return new FragmentKokardResidenceVerificaitonTakePhotoBinding((FrameLayout) rootView,
          btnTakePhoto, description, imageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
