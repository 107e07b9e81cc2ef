/*
 * Holds typed references for the fragment_kokard_plan_info layout, whose root is a
 * CoordinatorLayout holding an ImageButton btnClose, a Button btnGotIt, a FrameLayout flContent
 * and a LinearLayout llStatus. inflate builds the tree, and bind looks up the four children in
 * order, returning an instance or throwing a NullPointerException that names the first missing id.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardPlanInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * An ImageButton here, while the success screen binds its btnClose as a Button, so the same id
   * name maps to different view types in each layout.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llStatus;

  private FragmentKokardPlanInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnGotIt, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGotIt = btnGotIt;
    this.flContent = flContent;
    this.llStatus = llStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kokard_plan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardPlanInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      // If the view under btnClose is not an ImageButton, the assignment throws ClassCastException
      // rather than reaching the null check.
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      // Only a CoordinatorLayout root passes this cast; any other root throws ClassCastException
      // after all four lookups succeed.
      return new FragmentKokardPlanInfoBinding((CoordinatorLayout) rootView, btnClose, btnGotIt,
          flContent, llStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
