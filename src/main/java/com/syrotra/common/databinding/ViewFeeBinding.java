/*
 * Binds the view_fee layout: a ConstraintLayout root with a FlexboxLayout container, a
 * LinearLayout, a ProgressBar, two TextViews and a CrossingStrikeTextView. inflate hands the
 * inflated root to bind, which checks each child by id and builds the holder. clContent is the
 * root itself, so the holder exposes the root under two names.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrotra.common.R;
import com.syrotra.common.presentation.customViews.CrossingStrikeTextView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FlexboxLayout feesContainer;

  @NonNull
  public final LinearLayout llInitState;

  @NonNull
  public final ProgressBar progressBarFee;

  @NonNull
  public final TextView tvInitPercentFee;

  @NonNull
  public final TextView tvNewFee;

  @NonNull
  public final CrossingStrikeTextView tvOldFee;

  private ViewFeeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull FlexboxLayout feesContainer, @NonNull LinearLayout llInitState,
      @NonNull ProgressBar progressBarFee, @NonNull TextView tvInitPercentFee,
      @NonNull TextView tvNewFee, @NonNull CrossingStrikeTextView tvOldFee) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.feesContainer = feesContainer;
    this.llInitState = llInitState;
    this.progressBarFee = progressBarFee;
    this.tvInitPercentFee = tvInitPercentFee;
    this.tvNewFee = tvNewFee;
    this.tvOldFee = tvOldFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; the view is attached afterwards so bind sees the layout
    // root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child can be reported. id is not set yet, which is fine because no
      // break can occur before its next assignment.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a null result breaks with the missing view's id in hand; the
      // first missing view in the order feesContainer to tvOldFee is the one reported.
      id = R.id.feesContainer;
      FlexboxLayout feesContainer = rootView.findViewById(id);
      if (feesContainer == null) {
        break missingId;
      }

      id = R.id.llInitState;
      LinearLayout llInitState = rootView.findViewById(id);
      if (llInitState == null) {
        break missingId;
      }

      id = R.id.progressBarFee;
      ProgressBar progressBarFee = rootView.findViewById(id);
      if (progressBarFee == null) {
        break missingId;
      }

      id = R.id.tvInitPercentFee;
      TextView tvInitPercentFee = rootView.findViewById(id);
      if (tvInitPercentFee == null) {
        break missingId;
      }

      id = R.id.tvNewFee;
      TextView tvNewFee = rootView.findViewById(id);
      if (tvNewFee == null) {
        break missingId;
      }

      id = R.id.tvOldFee;
      // The result is typed as CrossingStrikeTextView, so a view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      CrossingStrikeTextView tvOldFee = rootView.findViewById(id);
      if (tvOldFee == null) {
        break missingId;
      }

      return new ViewFeeBinding((ConstraintLayout) rootView, clContent, feesContainer, llInitState,
          progressBarFee, tvInitPercentFee, tvNewFee, tvOldFee);
    }
    // Example: with progressBarFee absent, id is R.id.progressBarFee and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
