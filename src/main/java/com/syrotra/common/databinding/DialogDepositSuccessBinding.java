/*
 * Binds the deposit success dialog layout, rooted in a LinearLayout, and exposes its six required
 * child views, five TextViews and one Button, as final fields. Either inflate overload inflates
 * the layout and forwards its root to bind, which finds each child by ID and builds the instance
 * only when all six are present. A missing child stops bind with an exception naming that view's
 * resource ID.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class DialogDepositSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cryptoAmount;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView fiatAmount;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with every view already checked non-null.
   */
  private DialogDepositSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView cryptoAmount,
      @NonNull Button done, @NonNull TextView fiatAmount, @NonNull TextView interest,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cryptoAmount = cryptoAmount;
    this.done = done;
    this.fiatAmount = fiatAmount;
    this.interest = interest;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the explicit
    // addView, so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.dialog_deposit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run from cryptoAmount to tvTitle. If done and tvDate were both missing, only done
    // would be reported, since it is checked first.
    missingId: {
      id = R.id.cryptoAmount;
      TextView cryptoAmount = rootView.findViewById(id);
      if (cryptoAmount == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fiatAmount;
      TextView fiatAmount = rootView.findViewById(id);
      if (fiatAmount == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = rootView.findViewById(id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound view to be one; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new DialogDepositSuccessBinding((LinearLayout) rootView, cryptoAmount, done,
          fiatAmount, interest, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
