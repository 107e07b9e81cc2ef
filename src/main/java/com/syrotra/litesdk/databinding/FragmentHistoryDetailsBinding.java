/*
 * Holds typed references to the views of the fragment_history_details layout: close and share
 * image buttons, date, status and type texts, an image, a FromToBlockView from the shared common
 * package, a RecyclerView and two LinearLayouts. The inflate overloads build the layout and pass
 * its root to bind. bind checks ten children in order and throws a NullPointerException naming the
 * first one absent. The private constructor leaves bind as the only way to create an instance.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView date;

  /**
   * Typed as the custom FromToBlockView, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final FromToBlockView fromToBlockView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * This class only finds the RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout toolbarItems;

  @NonNull
  public final TextView type;

  private FragmentHistoryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton close, @NonNull TextView date, @NonNull FromToBlockView fromToBlockView,
      @NonNull ImageView image, @NonNull LinearLayout llHeader, @NonNull RecyclerView rvDetails,
      @NonNull ImageButton share, @NonNull TextView status, @NonNull LinearLayout toolbarItems,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.close = close;
    this.date = date;
    this.fromToBlockView = fromToBlockView;
    this.image = image;
    this.llHeader = llHeader;
    this.rvDetails = rvDetails;
    this.share = share;
    this.status = status;
    this.toolbarItems = toolbarItems;
    this.type = type;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root; the parent, if given, only supplies layout params
    // until addView below, which requires it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends them, so a missing close hides any
      // later gaps such as a missing type.
      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fromToBlockView;
      FromToBlockView fromToBlockView = rootView.findViewById(id);
      if (fromToBlockView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbarItems;
      LinearLayout toolbarItems = rootView.findViewById(id);
      if (toolbarItems == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentHistoryDetailsBinding((CoordinatorLayout) rootView, close, date,
          fromToBlockView, image, llHeader, rvDetails, share, status, toolbarItems, type);
    }
    // The message names the id in full resource form, such as package:id/share when the views
    // before share were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
