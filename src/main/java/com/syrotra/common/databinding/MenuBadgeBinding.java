/*
 * Inflates the menu_badge layout into a parent that the caller supplies, and exposes its single
 * badge image. The binding's root is that parent, not a newly created view.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class MenuBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badge;

  private MenuBadgeBinding(@NonNull View rootView, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content directly to parent. bind then
    // searches parent, so getRoot returns the caller's view and badge is found among its
    // descendants.
    inflater.inflate(R.layout.menu_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuBadgeBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any view type is accepted as the root.
      return new MenuBadgeBinding(rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
