/*
 * Inflates snackbar_layout_include_common into a caller-supplied parent and exposes its text1
 * view. The binding's root is the parent itself.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class SnackbarLayoutIncludeCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView text1;

  private SnackbarLayoutIncludeCommonBinding(@NonNull View rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarLayoutIncludeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check names a null parent explicitly before inflate or bind can use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. bind then searches parent's subtree
    // for text1, so getRoot returns the caller's view.
    inflater.inflate(R.layout.snackbar_layout_include_common, parent);
    return bind(parent);
  }

  @NonNull
  public static SnackbarLayoutIncludeCommonBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new SnackbarLayoutIncludeCommonBinding(rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
