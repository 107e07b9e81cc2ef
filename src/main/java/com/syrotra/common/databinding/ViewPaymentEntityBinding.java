/*
 * Binds the view_payment_entity layout: it finds the AccountView and WalletView children by ID and
 * keeps them together with the LinearLayout root. The root is stored twice, as the private root
 * and as clRoot. Inflation ends in bind, which fails with a NullPointerException naming the first
 * missing ID.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;
import com.syrotra.common.presentation.customViews.accountView.AccountView;
import com.syrotra.common.presentation.customViews.walletView.WalletView;

public final class ViewPaymentEntityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountView accountView;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final WalletView walletView;

  private ViewPaymentEntityBinding(@NonNull LinearLayout rootView,
      @NonNull AccountView accountView, @NonNull LinearLayout clRoot,
      @NonNull WalletView walletView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.clRoot = clRoot;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching, when asked for, is done separately
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentEntityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.accountView;
      AccountView accountView = rootView.findViewById(id);
      if (accountView == null) {
        break missingId;
      }

      // No lookup is needed because clRoot is the root itself. id keeps the accountView value, but
      // no break can happen before id is reassigned.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.walletView;
      WalletView walletView = rootView.findViewById(id);
      if (walletView == null) {
        break missingId;
      }

      return new ViewPaymentEntityBinding((LinearLayout) rootView, accountView, clRoot, walletView);
    }
    // Reached only through a break. At that point id holds the ID of the view that was not found,
    // and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
