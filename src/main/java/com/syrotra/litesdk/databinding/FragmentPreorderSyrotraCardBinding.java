/*
 * Binds the three views of fragment_preorder_syrotra_card, a TextView, an ImageView and a
 * NestedScrollView, to typed final fields. inflate parses the layout, optionally adds the root to
 * a parent and hands it to bind. bind finds each child by id and throws a NullPointerException
 * naming the first absent one; otherwise it builds the object around the root.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

/**
 * View references for fragment_preorder_syrotra_card. Unlike the onboarding bindings, the root
 * here is a FrameLayout.
 */
public final class FragmentPreorderSyrotraCardBinding implements ViewBinding {
  /**
   * bind casts to FrameLayout, so passing a child view, or a root of another type, throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPreorder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsvContent;

  private FragmentPreorderSyrotraCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnPreorder, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nsvContent) {
    this.rootView = rootView;
    this.btnPreorder = btnPreorder;
    this.ivBack = ivBack;
    this.nsvContent = nsvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreorderSyrotraCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreorderSyrotraCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preorder_syrotra_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreorderSyrotraCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnPreorder;
      TextView btnPreorder = rootView.findViewById(id);
      if (btnPreorder == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // nsvContent is checked last, so it is reported only when btnPreorder and ivBack were both
      // found.
      id = R.id.nsvContent;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      return new FragmentPreorderSyrotraCardBinding((FrameLayout) rootView, btnPreorder, ivBack,
          nsvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
