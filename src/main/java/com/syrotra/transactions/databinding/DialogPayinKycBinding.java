/*
 * Wraps the dialog_payin_kyc layout, whose root is a CoordinatorLayout, and exposes its four
 * required children as fields. inflate builds the tree and passes it to bind. bind checks each id
 * in turn and returns a binding only when all four views are present.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class DialogPayinKycBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final TextView descr;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView title;

  private DialogPayinKycBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnTakePhoto, @NonNull TextView descr, @NonNull ImageView ivCancel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.descr = descr;
    this.ivCancel = ivCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayinKycBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayinKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root instead of a parent, which is the view bind must
    // search; attaching is done afterwards.
    View root = inflater.inflate(R.layout.dialog_payin_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayinKycBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      // Lookups run in declaration order, so if btnTakePhoto and title are both absent, only
      // btnTakePhoto is reported.
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.descr;
      TextView descr = rootView.findViewById(id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root type is checked only here, after every child lookup has succeeded; a root that is
      // not a CoordinatorLayout throws ClassCastException.
      return new DialogPayinKycBinding((CoordinatorLayout) rootView, btnTakePhoto, descr, ivCancel,
          title);
    }
    // Turns the numeric id into its resource name, so the error names the missing view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
