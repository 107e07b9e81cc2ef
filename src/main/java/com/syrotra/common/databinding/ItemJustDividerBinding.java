/*
 * Wraps a divider layout whose root may be any View, with no children exposed, so the binding only
 * keeps that root. Unlike the other wrappers, bind does no cast, so it accepts a view of any
 * class.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemJustDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemJustDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJustDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJustDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with attach false gives the root proper layout parameters; addView below is the
    // only place it is attached.
    View root = inflater.inflate(R.layout.item_just_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJustDividerBinding bind(@NonNull View rootView) {
    // The non-null annotation is not checked at run time, so this guard turns a null root into a
    // NullPointerException naming rootView before the binding is created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemJustDividerBinding(rootView);
  }
}
