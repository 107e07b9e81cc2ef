/*
 * Wraps the dialog_load_card_limit layout so callers reach sixteen typed, non-null view fields
 * instead of repeating lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds every required view, stops at the first one missing, and otherwise calls the private
 * constructor. bind can also be applied to a tree inflated elsewhere. The root must itself be a
 * CoordinatorLayout, because it is both returned by getRoot and exposed as clDialogRoot.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class DialogLoadCardLimitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final CoordinatorLayout clDialogRoot;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView done;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView limitDesc;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llUnderReview;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private DialogLoadCardLimitBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnGotIt,
      @NonNull CoordinatorLayout clDialogRoot, @NonNull ImageButton close, @NonNull TextView done,
      @NonNull View leftLine, @NonNull TextView limitDesc, @NonNull LinearLayout llAvailable,
      @NonNull LinearLayout llBottomSheet, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llUnderReview, @NonNull View rightLine, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableLabel, @NonNull TextView tvLimit,
      @NonNull TextView tvLimitLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.clDialogRoot = clDialogRoot;
    this.close = close;
    this.done = done;
    this.leftLine = leftLine;
    this.limitDesc = limitDesc;
    this.llAvailable = llAvailable;
    this.llBottomSheet = llBottomSheet;
    this.llLimit = llLimit;
    this.llUnderReview = llUnderReview;
    this.rightLine = rightLine;
    this.tvAvailable = tvAvailable;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvLimit = tvLimit;
    this.tvLimitLabel = tvLimitLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and the caller decides later where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflated root is returned rather than
    // the parent, and the parent still shapes its layout params. The add below does the attaching,
    // which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_load_card_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadCardLimitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out past the return to the throw below, leaving id at the one that
    // failed. For example, if done is absent, btnGotIt and close were found and the error names
    // the done id; later views are never checked.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      // Cast instead of looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after btnGotIt was found but before any later lookup.
      CoordinatorLayout clDialogRoot = (CoordinatorLayout) rootView;

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.limitDesc;
      TextView limitDesc = rootView.findViewById(id);
      if (limitDesc == null) {
        break missingId;
      }

      id = R.id.llAvailable;
      LinearLayout llAvailable = rootView.findViewById(id);
      if (llAvailable == null) {
        break missingId;
      }

      id = R.id.llBottomSheet;
      LinearLayout llBottomSheet = rootView.findViewById(id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.llLimit;
      LinearLayout llLimit = rootView.findViewById(id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.llUnderReview;
      LinearLayout llUnderReview = rootView.findViewById(id);
      if (llUnderReview == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableLabel;
      TextView tvAvailableLabel = rootView.findViewById(id);
      if (tvAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitLabel;
      TextView tvLimitLabel = rootView.findViewById(id);
      if (tvLimitLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both fields hold one
      // instance.
      return new DialogLoadCardLimitBinding((CoordinatorLayout) rootView, btnGotIt, clDialogRoot,
          close, done, leftLine, limitDesc, llAvailable, llBottomSheet, llLimit, llUnderReview,
          rightLine, tvAvailable, tvAvailableLabel, tvLimit, tvLimitLabel, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
