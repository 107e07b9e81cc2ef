/*
 * Wraps the item_wallet_new layout, whose root is itself a WalletView, so there are no child
 * lookups. Inflation runs detached and optionally adds the view to a parent. bind then casts the
 * root and stores it in both fields.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;
import com.syrotra.common.presentation.customViews.walletView.WalletView;

public final class ItemWalletNewBinding implements ViewBinding {
  @NonNull
  private final WalletView rootView;

  @NonNull
  public final WalletView walletView;

  private ItemWalletNewBinding(@NonNull WalletView rootView, @NonNull WalletView walletView) {
    this.rootView = rootView;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public WalletView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletNewBinding bind(@NonNull View rootView) {
    // This runtime check is needed because the annotation does not stop a null argument, and
    // casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // walletView and rootView end up as the same object. A root of any other type throws
    // ClassCastException here.
    WalletView walletView = (WalletView) rootView;

    return new ItemWalletNewBinding((WalletView) rootView, walletView);
  }
}
