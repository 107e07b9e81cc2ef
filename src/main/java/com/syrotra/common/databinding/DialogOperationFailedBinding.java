/*
 * Binds the operation failed dialog layout, rooted in a FrameLayout, and exposes its description
 * and title TextViews and its gotIt Button. Either inflate overload forwards the inflated root to
 * bind, which checks all three IDs before building the instance and otherwise throws, naming the
 * first missing one.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class DialogOperationFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, after each view has passed its null check.
   */
  private DialogOperationFailedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull Button gotIt, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.gotIt = gotIt;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so the layout root is what
    // gets bound.
    View root = inflater.inflate(R.layout.dialog_operation_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationFailedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The resource ID is got_it while the field is gotIt, so a missing button is reported under
      // the name got_it, not gotIt.
      id = R.id.got_it;
      Button gotIt = rootView.findViewById(id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another type throws ClassCastException.
      return new DialogOperationFailedBinding((FrameLayout) rootView, description, gotIt, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
