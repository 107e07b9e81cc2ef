/*
 * Wraps the fragment_2fa_transaction_confirm_email_sent layout in one object of typed view
 * references. inflate builds the view tree and hands it to bind, which looks up the three required
 * child views by id. bind then returns an instance holding those views next to the
 * CoordinatorLayout root. If any child is absent, bind throws instead of yielding a partial
 * binding, so callers can use every field without null checks.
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

public final class Fragment2faTransactionConfirmEmailSentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  private Fragment2faTransactionConfirmEmailSentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView imageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2faTransactionConfirmEmailSentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2faTransactionConfirmEmailSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; attachment is
    // left to addView below, which runs before bind.
    View root = inflater.inflate(R.layout.fragment_2fa_transaction_confirm_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2faTransactionConfirmEmailSentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves the block, id names the first view
    // not found; if btnContinue and tvTitle are both absent, the message names btnContinue only.
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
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

      // The root must itself be a CoordinatorLayout; this cast runs only after all three lookups
      // have succeeded.
      return new Fragment2faTransactionConfirmEmailSentBinding((CoordinatorLayout) rootView,
          btnContinue, imageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
