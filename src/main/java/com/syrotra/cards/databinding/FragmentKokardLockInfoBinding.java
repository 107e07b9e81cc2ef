/*
 * Binds the fragment_kokard_lock_info layout: a CoordinatorLayout root with a TextView, an
 * ImageButton, a Button, a FrameLayout and a LinearLayout. Both inflate overloads feed the new
 * tree into bind, which resolves the five ids in field order and creates the binding only when
 * every one is found. getRoot returns that root for display.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardLockInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView applyDiscountHint;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llStatus;

  private FragmentKokardLockInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView applyDiscountHint, @NonNull ImageButton btnClose,
      @NonNull Button btnGotIt, @NonNull FrameLayout flContent, @NonNull LinearLayout llStatus) {
    this.rootView = rootView;
    this.applyDiscountHint = applyDiscountHint;
    this.btnClose = btnClose;
    this.btnGotIt = btnGotIt;
    this.flContent = flContent;
    this.llStatus = llStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardLockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardLockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so the return value
    // is always its own root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kokard_lock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardLockInfoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.applyDiscountHint;
      TextView applyDiscountHint = rootView.findViewById(id);
      if (applyDiscountHint == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // findViewById's result is cast on assignment, so a btnGotIt view that is not a Button
      // throws ClassCastException here rather than the missing-view error.
      id = R.id.btnGotIt;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException.
      return new FragmentKokardLockInfoBinding((CoordinatorLayout) rootView, applyDiscountHint,
          btnClose, btnGotIt, flContent, llStatus);
    }
    // Only a break reaches this point; for example, without flContent the first three lookups
    // succeed, the fourth breaks, and the message names flContent while llStatus is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
