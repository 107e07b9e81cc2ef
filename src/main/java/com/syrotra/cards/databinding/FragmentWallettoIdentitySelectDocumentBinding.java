/*
 * Gives typed access to the views of the document-choice layout: a LinearLayout root holding a
 * progress strip and two text choices. The inflate overloads build the tree and pass its root to
 * bind. bind finds every child by id in a fixed order and throws, naming the first one not found.
 * Each field is set once in the private constructor and never reassigned, so an instance stays
 * tied to the single tree it was bound to.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentWallettoIdentitySelectDocumentBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which already returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvPassport;

  @NonNull
  public final View vProgressDivider1;

  @NonNull
  public final View vProgressIndicator1;

  private FragmentWallettoIdentitySelectDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull TextView tvIdCard, @NonNull TextView tvPassport,
      @NonNull View vProgressDivider1, @NonNull View vProgressIndicator1) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.tvIdCard = tvIdCard;
    this.tvPassport = tvPassport;
    this.vProgressDivider1 = vProgressDivider1;
    this.vProgressIndicator1 = vProgressIndicator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallettoIdentitySelectDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallettoIdentitySelectDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; when attachToParent is true, the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_walletto_identity_select_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallettoIdentitySelectDocumentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and falls through to the exception with id still
    // naming the lookup that failed; only the first missing view is reported.
    missingId: {
      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassport;
      TextView tvPassport = rootView.findViewById(id);
      if (tvPassport == null) {
        break missingId;
      }

      id = R.id.vProgressDivider1;
      // Typed as plain View, so any view class with this id passes; only its presence is checked.
      View vProgressDivider1 = rootView.findViewById(id);
      if (vProgressDivider1 == null) {
        break missingId;
      }

      id = R.id.vProgressIndicator1;
      View vProgressIndicator1 = rootView.findViewById(id);
      if (vProgressIndicator1 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentWallettoIdentitySelectDocumentBinding((LinearLayout) rootView, llProgress,
          tvIdCard, tvPassport, vProgressDivider1, vProgressIndicator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
