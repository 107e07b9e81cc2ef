/*
 * Gives typed access to the kyc_dialog layout: a FrameLayout root holding a close image, a button,
 * and title and description text views. inflate builds the tree detached, optionally attaches it
 * to a parent, and passes it to bind. bind resolves each child by ID and throws naming the first
 * one missing. The root field is the root view itself, not a separate child.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class KycDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button kycDialogButton;

  @NonNull
  public final TextView kycDialogDescription;

  @NonNull
  public final TextView kycDialogTitle;

  /**
   * This is the same object as rootView and getRoot(). bind fills it by casting the root rather
   * than by an ID lookup.
   */
  @NonNull
  public final FrameLayout root;

  private KycDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull Button kycDialogButton, @NonNull TextView kycDialogDescription,
      @NonNull TextView kycDialogTitle, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.close = close;
    this.kycDialogButton = kycDialogButton;
    this.kycDialogDescription = kycDialogDescription;
    this.kycDialogTitle = kycDialogTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters. If
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.kyc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order: close, kycDialogButton, kycDialogDescription, then
    // kycDialogTitle. A break leaves id on the failing ID, so the message names the first missing
    // view in that order.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.kycDialogButton;
      Button kycDialogButton = rootView.findViewById(id);
      if (kycDialogButton == null) {
        break missingId;
      }

      id = R.id.kycDialogDescription;
      TextView kycDialogDescription = rootView.findViewById(id);
      if (kycDialogDescription == null) {
        break missingId;
      }

      id = R.id.kycDialogTitle;
      TextView kycDialogTitle = rootView.findViewById(id);
      if (kycDialogTitle == null) {
        break missingId;
      }

      // This cast has no missing-view check. It can only fail with ClassCastException, when the
      // root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new KycDialogBinding((FrameLayout) rootView, close, kycDialogButton,
          kycDialogDescription, kycDialogTitle, root);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
