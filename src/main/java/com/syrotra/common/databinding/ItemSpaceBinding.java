/*
 * Wraps a spacer item whose root is a LinearLayoutCompat, also exposed as llRoot, with no other
 * children. Both inflate overloads end in bind. bind checks the root for null and casts it, and
 * the same object then serves as both the root and llRoot.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  private ItemSpaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent with attach false gives the root matching layout parameters; addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View rootView) {
    // The annotation is not enforced, so a null root is caught here with a NullPointerException
    // naming rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRoot is the root itself cast, not a child lookup; a root that is not a LinearLayoutCompat
    // throws ClassCastException here.
    LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

    return new ItemSpaceBinding((LinearLayoutCompat) rootView, llRoot);
  }
}
