/*
 * Holds typed references for fragment_proof_of_residence, whose CoordinatorLayout root contains a
 * FrameLayout, an ImageView and six TextViews. Either inflate overload produces the root view and
 * passes it to bind. bind resolves the eight child ids in order, and the constructor runs only
 * when every one is found. A missing id ends binding with a NullPointerException carrying its
 * resource name, and getRoot returns the root for the caller to display.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentProofOfResidenceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as FrameLayout, so callers get its ViewGroup methods without casting; bind throws
   * ClassCastException if the layout uses another view type under this id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private FragmentProofOfResidenceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClose, @NonNull TextView tvAddress,
      @NonNull TextView tvDocument, @NonNull TextView tvOne, @NonNull TextView tvPhoto,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvDocument = tvDocument;
    this.tvOne = tvOne;
    this.tvPhoto = tvPhoto;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofOfResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofOfResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_proof_of_residence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfResidenceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      // tvOne is checked after tvDocument and before tvPhoto: lookups follow the field declaration
      // order, not the numbering in the names.
      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is the last check; bind given a view of another type, such
      // as a child, fails here even if all ids were found beneath it.
      return new FragmentProofOfResidenceBinding((CoordinatorLayout) rootView, flContainer, ivClose,
          tvAddress, tvDocument, tvOne, tvPhoto, tvThree, tvTwo);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
