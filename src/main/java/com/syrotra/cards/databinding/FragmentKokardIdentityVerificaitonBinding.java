/*
 * Binds the fragment_kokard_identity_verificaiton layout: a CoordinatorLayout root with the
 * flContainer FrameLayout and six TextViews. Both inflate overloads build the tree and hand it to
 * bind, which resolves the seven ids one after another and creates the binding only if every one
 * is found. Code holding an already inflated tree can call bind directly, and getRoot returns the
 * root for the host to show.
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

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardIdentityVerificaitonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * flContainer, tvDocument, tvOne, tvSelfie and tvTwo use the same R.id constants as
   * FragmentKokardIdentityPhotoBinding, so renaming one of those ids changes both bindings.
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

  private FragmentKokardIdentityVerificaitonBinding(@NonNull CoordinatorLayout rootView,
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

  @NonNull
  public static FragmentKokardIdentityVerificaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardIdentityVerificaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below attaches only when requested, so the
    // returned root is always this layout's root and parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_kokard_identity_verificaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardIdentityVerificaitonBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Views are checked in field order; if tvPhoto and tvThree are both missing, only tvPhoto is
      // reported, since the break leaves the block before tvThree is searched.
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

      // The cast requires the layout's root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new FragmentKokardIdentityVerificaitonBinding((CoordinatorLayout) rootView, flContainer,
          tvDocument, tvOne, tvPhoto, tvSelfie, tvThree, tvTwo);
    }
    // id still holds the view that failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
