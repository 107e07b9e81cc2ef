/*
 * Binds the dialog_payout_card_unavailable layout, which needs only a cancel icon and a submit
 * button under a FrameLayout root. inflate creates the view tree and bind resolves the two
 * children, failing on the first one that is missing.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class DialogPayoutCardUnavailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final Button submitButton;

  private DialogPayoutCardUnavailableBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayoutCardUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayoutCardUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view stays this layout's root;
    // parent must be non-null if attaching is requested.
    View root = inflater.inflate(R.layout.dialog_payout_card_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayoutCardUnavailableBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root is cast only now, so a non-FrameLayout
      // root fails with ClassCastException.
      return new DialogPayoutCardUnavailableBinding((FrameLayout) rootView, ivCancel, submitButton);
    }
    // id still holds ivCancel or submitButton, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
