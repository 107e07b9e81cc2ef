/*
 * Binds the identity verification start dialog layout, rooted in a FrameLayout, and holds five
 * views as final fields, one of which is the root itself. inflate forwards the inflated root to
 * bind, which finds four children by ID, reuses the root for contentView and then builds the
 * instance. A missing child ends bind with an exception naming its ID.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class DialogIdentityVerificaitonStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnStartIdentityVerification;

  /**
   * Always the same object as rootView, since bind assigns the cast root rather than searching for
   * a child.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView svContent;

  private DialogIdentityVerificaitonStartBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnStartIdentityVerification, @NonNull FrameLayout contentView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.btnStartIdentityVerification = btnStartIdentityVerification;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentityVerificaitonStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentityVerificaitonStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so inflate returns the layout root itself; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_identity_verificaiton_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentityVerificaitonStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If ivBack is absent, id still holds R.id.ivBack when the block exits, because the
    // contentView step does not touch id.
    missingId: {
      id = R.id.btnStartIdentityVerification;
      TextView btnStartIdentityVerification = rootView.findViewById(id);
      if (btnStartIdentityVerification == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is used as contentView, so this step can
      // never trigger the missing-ID break. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      return new DialogIdentityVerificaitonStartBinding((FrameLayout) rootView,
          btnStartIdentityVerification, contentView, ivBack, llContent, svContent);
    }
    // getResourceName produces package:type/entry text, so the message ends in id/llContent when
    // llContent is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
