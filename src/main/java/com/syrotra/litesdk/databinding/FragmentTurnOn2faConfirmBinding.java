/*
 * Binds three required child views of R.layout.fragment_turn_on_2fa_confirm, a plain ImageView and
 * two TextViews, under a CoordinatorLayout root. Both inflate overloads inflate the layout and
 * pass it to bind. bind resolves ivClose, tvEmail and tvTurnOn2fa in that order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentTurnOn2faConfirmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as android.widget.ImageView rather than the AppCompat variant, so any ImageView
   * subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTurnOn2fa;

  private FragmentTurnOn2faConfirmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvEmail, @NonNull TextView tvTurnOn2fa) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEmail = tvEmail;
    this.tvTurnOn2fa = tvTurnOn2fa;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTurnOn2faConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTurnOn2faConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives the layout's root and
    // not parent. Attaching is done afterwards only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_turn_on_2fa_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTurnOn2faConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out with id naming that view. If ivClose is missing, for
    // instance, neither TextView is looked up, and ivClose is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvTurnOn2fa;
      TextView tvTurnOn2fa = rootView.findViewById(id);
      if (tvTurnOn2fa == null) {
        break missingId;
      }

      // Reached only when all three views exist. rootView must be a CoordinatorLayout or this cast
      // throws ClassCastException.
      return new FragmentTurnOn2faConfirmBinding((CoordinatorLayout) rootView, ivClose, tvEmail,
          tvTurnOn2fa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
