/*
 * Binds the dialog_kokard_under_review_dialog layout. Its root must be a CoordinatorLayout holding
 * an ivClose ImageView, an llBottomSheet LinearLayout and a tvDone TextView. bind casts the root
 * first, then finds the three children by ID. If one is missing, it throws a NullPointerException
 * with the resource name of the first one.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class DialogKokardUnderReviewDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root itself, not a separate child. bind assigns it from rootView, so it is the same object
   * as the rootView field.
   */
  @NonNull
  public final CoordinatorLayout clDialogRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final TextView tvDone;

  private DialogKokardUnderReviewDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clDialogRoot, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottomSheet, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.clDialogRoot = clDialogRoot;
    this.ivClose = ivClose;
    this.llBottomSheet = llBottomSheet;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKokardUnderReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKokardUnderReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the CoordinatorLayout root. The parent only supplies
    // layout parameters unless attachToParent adds the root to it, and it must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_kokard_under_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKokardUnderReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of any other class fails here with a
      // ClassCastException.
      CoordinatorLayout clDialogRoot = (CoordinatorLayout) rootView;

      // id tracks each lookup in turn, so the error path can name whichever view was not found.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottomSheet;
      LinearLayout llBottomSheet = rootView.findViewById(id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      return new DialogKokardUnderReviewDialogBinding((CoordinatorLayout) rootView, clDialogRoot,
          ivClose, llBottomSheet, tvDone);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
