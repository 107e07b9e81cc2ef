/*
 * Binds the kyc_limit_dialog layout, a LinearLayout root, to seventeen typed child references.
 * These are three buttons, a close image, seven text views, four LinearLayout sections and two
 * plain View lines. inflate creates the tree detached and attaches it only on request. bind then
 * resolves each child by ID in a fixed order, and either returns the holder or throws naming the
 * first missing ID.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class KycLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final Button btnIncreaseLimits;

  @NonNull
  public final Button btnResubmitDocs;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView kycDialogDescription;

  @NonNull
  public final TextView kycDialogTitle;

  /**
   * leftLine and rightLine are typed as plain View, so only View methods such as visibility or
   * background are available without a cast.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout llActionNeeded;

  @NonNull
  public final LinearLayout llAvailable;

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
  public final TextView tvRejectedReason;

  /**
   * Many parameters share a type: seven TextViews, four LinearLayouts and three Buttons. The
   * compiler cannot catch a swapped argument, so bind must pass them in exactly this order.
   */
  private KycLimitDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnGotIt,
      @NonNull Button btnIncreaseLimits, @NonNull Button btnResubmitDocs, @NonNull ImageView close,
      @NonNull TextView kycDialogDescription, @NonNull TextView kycDialogTitle,
      @NonNull View leftLine, @NonNull LinearLayout llActionNeeded,
      @NonNull LinearLayout llAvailable, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llUnderReview, @NonNull View rightLine, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableLabel, @NonNull TextView tvLimit, @NonNull TextView tvLimitLabel,
      @NonNull TextView tvRejectedReason) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnIncreaseLimits = btnIncreaseLimits;
    this.btnResubmitDocs = btnResubmitDocs;
    this.close = close;
    this.kycDialogDescription = kycDialogDescription;
    this.kycDialogTitle = kycDialogTitle;
    this.leftLine = leftLine;
    this.llActionNeeded = llActionNeeded;
    this.llAvailable = llAvailable;
    this.llLimit = llLimit;
    this.llUnderReview = llUnderReview;
    this.rightLine = rightLine;
    this.tvAvailable = tvAvailable;
    this.tvAvailableLabel = tvAvailableLabel;
    this.tvLimit = tvLimit;
    this.tvLimitLabel = tvLimitLabel;
    this.tvRejectedReason = tvRejectedReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the optional attach happens through addView. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kyc_limit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycLimitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The seventeen lookups run in the order written in this block. A break leaves id on the
    // lookup that failed, so when several views are missing only the first in this order is named.
    // findViewById searches the whole subtree below the root, so a view nested inside one of the
    // section layouts is still found.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btnIncreaseLimits;
      Button btnIncreaseLimits = rootView.findViewById(id);
      if (btnIncreaseLimits == null) {
        break missingId;
      }

      id = R.id.btnResubmitDocs;
      Button btnResubmitDocs = rootView.findViewById(id);
      if (btnResubmitDocs == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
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

      id = R.id.leftLine;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.llActionNeeded;
      LinearLayout llActionNeeded = rootView.findViewById(id);
      if (llActionNeeded == null) {
        break missingId;
      }

      id = R.id.llAvailable;
      LinearLayout llAvailable = rootView.findViewById(id);
      if (llAvailable == null) {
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

      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = rootView.findViewById(id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter order. The cast to LinearLayout
      // comes after every lookup has succeeded, and throws ClassCastException if bind was given a
      // root of another type.
      return new KycLimitDialogBinding((LinearLayout) rootView, btnGotIt, btnIncreaseLimits,
          btnResubmitDocs, close, kycDialogDescription, kycDialogTitle, leftLine, llActionNeeded,
          llAvailable, llLimit, llUnderReview, rightLine, tvAvailable, tvAvailableLabel, tvLimit,
          tvLimitLabel, tvRejectedReason);
    }
    // The resource name of the last ID tried is looked up only on the failure path, to label the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
