/*
 * Binds the fragment_kokard_identity_photo layout, whose CoordinatorLayout root holds the
 * flContainer FrameLayout, the ivClose ImageView and four TextViews. The inflate overloads create
 * the tree and pass it to bind, which finds all six views by id in declaration order and only then
 * calls the private constructor. Callers that already have an inflated tree call bind directly,
 * and getRoot returns the CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardIdentityPhotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSelfie;

  @NonNull
  public final TextView tvTwo;

  private FragmentKokardIdentityPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivClose, @NonNull TextView tvDocument,
      @NonNull TextView tvOne, @NonNull TextView tvSelfie, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.tvDocument = tvDocument;
    this.tvOne = tvOne;
    this.tvSelfie = tvSelfie;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardIdentityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardIdentityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root, then adds it to parent only when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_kokard_identity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardIdentityPhotoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id must be unique within
      // this layout for the lookup to return the intended view.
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

      id = R.id.tvDocument;
      TextView tvDocument = rootView.findViewById(id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSelfie;
      TextView tvSelfie = rootView.findViewById(id);
      if (tvSelfie == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, which
      // would surface instead of the missing-view error.
      return new FragmentKokardIdentityPhotoBinding((CoordinatorLayout) rootView, flContainer,
          ivClose, tvDocument, tvOne, tvSelfie, tvTwo);
    }
    // Reached only by a break; for example, with tvOne absent the message names tvOne and tvSelfie
    // and tvTwo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
