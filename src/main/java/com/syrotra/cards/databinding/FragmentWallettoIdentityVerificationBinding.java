/*
 * Binds the identity-verification layout: a ConstraintLayout root holding a FrameLayout container,
 * a back image and a close text. Either inflate overload produces the tree and then calls bind.
 * bind looks up each child by id in a fixed order and stops at the first one missing, throwing
 * with its resource name. One instance keeps the references it was built with for its whole life;
 * getRoot hands back the root for the caller to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentWallettoIdentityVerificationBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose ConstraintLayout return type spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClose;

  private FragmentWallettoIdentityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallettoIdentityVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallettoIdentityVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root proper layout params while making
    // inflate return the root itself; attaching is then done with addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_walletto_identity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallettoIdentityVerificationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Every null check breaks to the code after this block, where id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentWallettoIdentityVerificationBinding((ConstraintLayout) rootView, flContainer,
          ivBack, tvClose);
    }
    // getResourceName gives the full package:type/entry name, so the message reads, for example,
    // as ending in id/tvClose when tvClose is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
