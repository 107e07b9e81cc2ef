/*
 * Binds the fragment_kokard_residence_verificaiton layout: a CoordinatorLayout root, one
 * FrameLayout and six TextViews. inflate builds the tree and delegates to bind, which looks up the
 * seven children in a fixed order and stops at the first one missing. Only when all are present
 * does the private constructor store them in public final fields, which never change afterwards.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentKokardResidenceVerificaitonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view with id flContainer must be a FrameLayout or a subclass; otherwise the implicit cast
   * when findViewById assigns it in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSelfie;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private FragmentKokardResidenceVerificaitonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvDocument, @NonNull TextView tvOne,
      @NonNull TextView tvPhoto, @NonNull TextView tvSelfie, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvDocument = tvDocument;
    this.tvOne = tvOne;
    this.tvPhoto = tvPhoto;
    this.tvSelfie = tvSelfie;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container, and the caller is
   * responsible for placing it in a hierarchy.
   */
  @NonNull
  public static FragmentKokardResidenceVerificaitonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardResidenceVerificaitonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; with true, inflate
    // would return parent and the lookups would start from the wrong view.
    View root = inflater.inflate(R.layout.fragment_kokard_residence_verificaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardResidenceVerificaitonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so each id here must resolve to the intended view within this tree.
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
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

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvSelfie;
      TextView tvSelfie = rootView.findViewById(id);
      if (tvSelfie == null) {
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

      // Succeeds only if the layout's top-level view is a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new FragmentKokardResidenceVerificaitonBinding((CoordinatorLayout) rootView,
          flContainer, tvDocument, tvOne, tvPhoto, tvSelfie, tvThree, tvTwo);
    }
    // getResourceName turns the numeric id into package:type/entry form, so if tvSelfie is the
    // first absent child the message ends with id/tvSelfie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
