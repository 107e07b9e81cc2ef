/*
 * Binds the views of the create-PIN success layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and fails with the name of the first one it does
 * not find. bind can also be called directly on a tree inflated elsewhere. The object only holds
 * references, set once in the private constructor, and getRoot returns the CoordinatorLayout at
 * the top of the tree.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentWallettoCreatePinCodeSuccessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the CoordinatorLayout type, so callers get the root
   * without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnShowAtm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  private FragmentWallettoCreatePinCodeSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnShowAtm, @NonNull ImageView imageView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnShowAtm = btnShowAtm;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallettoCreatePinCodeSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallettoCreatePinCodeSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching here would
    // make inflate return the parent instead of the root, so attaching is done by hand with
    // addView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_walletto_create_pin_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallettoCreatePinCodeSuccessBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id at the view that was
    // missing; for example, if btnShowAtm is absent, id holds R.id.btnShowAtm and the message ends
    // in id/btnShowAtm.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnShowAtm;
      TextView btnShowAtm = rootView.findViewById(id);
      if (btnShowAtm == null) {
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

      return new FragmentWallettoCreatePinCodeSuccessBinding((CoordinatorLayout) rootView,
          btnContinue, btnShowAtm, imageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
