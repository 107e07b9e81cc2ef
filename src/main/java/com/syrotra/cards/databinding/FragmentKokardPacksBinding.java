/*
 * Holds typed references for the fragment_kokard_packs layout: a LinearLayout root with two
 * images, a title and two nested sections, each wrapped in its own binding object,
 * FullPackViewBinding or VirtualPackViewBinding. bind finds each child by id and hands the two
 * section roots to those classes' bind methods. It builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first missing id of this layout.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardPacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faqImageView;

  /**
   * Typed as the nested binding rather than a view, so the section's children are reached through
   * that object instead of through this class.
   */
  @NonNull
  public final FullPackViewBinding fullpackView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VirtualPackViewBinding virtualPackView;

  private FragmentKokardPacksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faqImageView, @NonNull FullPackViewBinding fullpackView,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle,
      @NonNull VirtualPackViewBinding virtualPackView) {
    this.rootView = rootView;
    this.faqImageView = faqImageView;
    this.fullpackView = fullpackView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.virtualPackView = virtualPackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardPacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kokard_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardPacksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faqImageView;
      ImageView faqImageView = rootView.findViewById(id);
      if (faqImageView == null) {
        break missingId;
      }

      id = R.id.fullpackView;
      // Looked up as a plain View because only its presence is checked here; typing of its
      // children is left to FullPackViewBinding.bind.
      View fullpackView = rootView.findViewById(id);
      if (fullpackView == null) {
        break missingId;
      }
      // Runs before ivBack and tvTitle are checked, so an exception from this nested bind surfaces
      // before a missing ivBack or tvTitle would be reported.
      FullPackViewBinding binding_fullpackView = FullPackViewBinding.bind(fullpackView);

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.virtualPackView;
      View virtualPackView = rootView.findViewById(id);
      if (virtualPackView == null) {
        break missingId;
      }
      VirtualPackViewBinding binding_virtualPackView = VirtualPackViewBinding.bind(virtualPackView);

      return new FragmentKokardPacksBinding((LinearLayout) rootView, faqImageView,
          binding_fullpackView, ivBack, tvTitle, binding_virtualPackView);
    }
    // Only ids looked up directly in this method reach here; an exception from either nested bind
    // call propagates straight out of bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
