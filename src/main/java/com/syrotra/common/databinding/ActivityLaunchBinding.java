/*
 * Binds the launch screen, a ConstraintLayout root that must contain a bottom navigation view.
 * inflate loads the layout and passes its root to bind, which checks for the navigation view and
 * fails with that id if it is absent.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityLaunchBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field refers to the same object, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivityLaunchBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomNavigation = bottomNavigation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // No lookup is needed here because the layout is the root itself, so this step can fail only
      // on the cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityLaunchBinding((ConstraintLayout) rootView, bottomNavigation, rootLayout);
    }
    // bottomNavigation is the only lookup that can break out of the block, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
