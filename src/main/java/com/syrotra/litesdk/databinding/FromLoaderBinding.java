/*
 * Binds the from_loader layout, a FrameLayout holding three ImageViews and a plain View, to typed
 * final fields. inflate creates the tree and always goes through bind. bind looks up the four ids
 * in order and throws a NullPointerException naming the first one not found; otherwise it returns
 * a binding whose getRoot is the FrameLayout.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FromLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView balance;

  @NonNull
  public final View circle;

  @NonNull
  public final ImageView fiatBalance;

  @NonNull
  public final ImageView icon;

  private FromLoaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView balance,
      @NonNull View circle, @NonNull ImageView fiatBalance, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.balance = balance;
    this.circle = circle;
    this.fiatBalance = fiatBalance;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below does the attaching, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.from_loader, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.balance;
      ImageView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.circle;
      View circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.fiatBalance;
      ImageView fiatBalance = rootView.findViewById(id);
      if (fiatBalance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other root type fails with ClassCastException,
      // but only after all four lookups have passed.
      return new FromLoaderBinding((FrameLayout) rootView, balance, circle, fiatBalance, icon);
    }
    // id holds the last id tried. For example, it is R.id.fiatBalance when balance and circle were
    // found but fiatBalance was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
