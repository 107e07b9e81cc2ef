/*
 * Binds the dialog_payin_input_descriptor layout to typed fields: a close icon, a CodeInputView, a
 * submit button, a NestedScrollView and two text views. An inflate call creates the tree and hands
 * its root to bind. bind resolves every child by id and throws a NullPointerException naming the
 * first id that is absent. Callers then reach the views through the public final fields, which are
 * set once in the private constructor.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.presentation.customViews.codeInput.CodeInputView;
import com.syrotra.transactions.R;

public final class DialogPayinInputDescriptorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CodeInputView codeInputView;

  /**
   * Not a child: bind stores the root FrameLayout here, so content and getRoot() return the same
   * view.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHint;

  private DialogPayinInputDescriptorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull CodeInputView codeInputView,
      @NonNull FrameLayout content, @NonNull Button submitButton,
      @NonNull NestedScrollView svContent, @NonNull TextView tvDescription,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.close = close;
    this.codeInputView = codeInputView;
    this.content = content;
    this.submitButton = submitButton;
    this.svContent = svContent;
    this.tvDescription = tvDescription;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayinInputDescriptorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayinInputDescriptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is this layout's root and
    // bind can search inside it; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_payin_input_descriptor, parent, false);
    if (attachToParent) {
      // parent is only dereferenced on this path, so a null parent is allowed while attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayinInputDescriptorBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // findViewById infers its type from this variable, so a view with this id that is not a
      // CodeInputView fails with ClassCastException rather than a missing-view error.
      id = R.id.codeInputView;
      CodeInputView codeInputView = rootView.findViewById(id);
      if (codeInputView == null) {
        break missingId;
      }

      // close and codeInputView are checked before this cast, so either of them missing is
      // reported before a wrong root type would surface.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast again for rootView, which leaves rootView and content pointing to one
      // FrameLayout.
      return new DialogPayinInputDescriptorBinding((FrameLayout) rootView, close, codeInputView,
          content, submitButton, svContent, tvDescription, tvHint);
    }
    // id is left at the failed lookup; for example, a layout without tvHint produces a message
    // ending in its resource name for tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
