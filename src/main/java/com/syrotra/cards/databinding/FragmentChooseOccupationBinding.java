/*
 * Binds the fragment_choose_occupation layout to typed fields for its CoordinatorLayout root,
 * close icon, LinearLayout container and RecyclerView. Inflation routes through bind, which
 * resolves the views by id in a fixed order and builds the object only when all three exist, so
 * later code can use the fields without null checks. An absent view ends binding with an exception
 * naming the first id not found.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseOccupationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChooseOccupationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, for trees the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attach is false. The manual addView below runs only when
    // attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_choose_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOccupationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means ivClose, llContent and recyclerView were
      // all found.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChooseOccupationBinding((CoordinatorLayout) rootView, ivClose, llContent,
          recyclerView);
    }
    // The exception message comes from the id of the lookup that broke out, for example
    // R.id.recyclerView when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
