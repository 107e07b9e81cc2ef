/*
 * Wraps the fragment_block_card layout around a CodeInputView from the common module, plus a close
 * image, an icon, a help text and a resend text. inflate builds the tree, and bind verifies every
 * view before calling the private constructor. The FrameLayout root is exposed twice, through
 * getRoot and as flContent, while llContent is a separate container found by id.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.syrotra.common.presentation.customViews.codeInput.CodeInputView;

public final class FragmentBlockCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom view type; its lookup runs first, so a layout without it fails before anything else is
   * checked.
   */
  @NonNull
  public final CodeInputView codeInputView;

  /**
   * Holds the root view, the same instance that getRoot returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvResendCode;

  private FragmentBlockCardBinding(@NonNull FrameLayout rootView,
      @NonNull CodeInputView codeInputView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull TextView tvHelp, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvHelp = tvHelp;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; when attachToParent is true the addView below
    // attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_block_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.codeInputView;
      CodeInputView codeInputView = rootView.findViewById(id);
      if (codeInputView == null) {
        break missingId;
      }

      // Cast of the root rather than a lookup. A root that is not a FrameLayout throws
      // ClassCastException here, after codeInputView was found.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      return new FragmentBlockCardBinding((FrameLayout) rootView, codeInputView, flContent, ivClose,
          ivIcon, llContent, tvHelp, tvResendCode);
    }
    // Reached only through a break; the thrown message names the resource of the first view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
