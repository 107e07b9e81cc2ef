/*
 * Wraps the offset divider layout, whose root is a FrameLayout with no child views exposed, so
 * only the root is held. Both inflate overloads end in bind, which checks the root for null and
 * casts it.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDividerWithOffsetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDividerWithOffsetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividerWithOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividerWithOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent type;
    // adding the view happens only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_divider_with_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividerWithOffsetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root whose class is not FrameLayout throws ClassCastException here, not the
    // NullPointerException above.
    return new ItemDividerWithOffsetBinding((FrameLayout) rootView);
  }
}
