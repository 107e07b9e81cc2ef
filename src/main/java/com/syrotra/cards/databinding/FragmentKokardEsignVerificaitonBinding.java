/*
 * Binds the fragment_kokard_esign_verificaiton layout, whose root is a CoordinatorLayout: bind
 * looks up a FrameLayout container and six TextViews by ID and keeps them in public final fields.
 * inflate is the usual entry point; it inflates the layout, adds the root to a parent if asked,
 * and then calls bind, which throws on the first absent ID in alphabetical order.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardEsignVerificaitonBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Typed FrameLayout, so a LinearLayout or another non-FrameLayout group under this ID fails the
   * cast in bind.
   */
  public final FrameLayout flContainer;

  public final TextView tvDocument;

  public final TextView tvOne;

  public final TextView tvPhoto;

  public final TextView tvSelfie;

  public final TextView tvThree;

  public final TextView tvTwo;

  /**
   * The text parameters are in alphabetical order (tvDocument, tvOne, tvPhoto, tvSelfie, tvThree,
   * tvTwo), not numeric, so tvThree comes before tvTwo; match by name, not by position.
   */
  private FragmentKokardEsignVerificaitonBinding(CoordinatorLayout rootView,
      FrameLayout flContainer, TextView tvDocument, TextView tvOne, TextView tvPhoto,
      TextView tvSelfie, TextView tvThree, TextView tvTwo) {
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentKokardEsignVerificaitonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentKokardEsignVerificaitonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back; a non-null parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_kokard_esign_verificaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentKokardEsignVerificaitonBinding bind(View rootView) {
    // Resolves each required child view; the first missing ID is reported.
    int id;
    // The lookups stop at the first null: with tvThree and tvTwo both absent tvThree is reported,
    // and if tvOne is absent too it wins, being checked earlier.
    missingId: {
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

      // Needs a CoordinatorLayout root; another root class throws ClassCastException after all
      // seven lookups succeed.
      return new FragmentKokardEsignVerificaitonBinding((CoordinatorLayout) rootView, flContainer,
          tvDocument, tvOne, tvPhoto, tvSelfie, tvThree, tvTwo);
    }
    // Turns the failing numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
