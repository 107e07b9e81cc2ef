/*
 * Holds typed references to the views of the fragment_history layout: a RecyclerView, a
 * SwipeRefreshLayout, a NestedScrollView held as empty, an image and several TextViews. The
 * inflate overloads build the layout and pass its root to bind. bind checks nine children in order
 * and throws a NullPointerException naming the first one absent. Showing or hiding any of these
 * views is not done here; the binding only holds the references.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a TextView; the view with this id must be a TextView or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnGoToTopup;

  /**
   * A separate view from historyList; both are required, so the layout must contain this block as
   * well as the list.
   */
  @NonNull
  public final NestedScrollView empty;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout historySwipe;

  @NonNull
  public final AppCompatImageView ivEmptyHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescEmptyHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmptyHistory;

  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnGoToTopup, @NonNull NestedScrollView empty,
      @NonNull RecyclerView historyList, @NonNull SwipeRefreshLayout historySwipe,
      @NonNull AppCompatImageView ivEmptyHistory, @NonNull TextView tvDate,
      @NonNull TextView tvDescEmptyHistory, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleEmptyHistory) {
    this.rootView = rootView;
    this.btnGoToTopup = btnGoToTopup;
    this.empty = empty;
    this.historyList = historyList;
    this.historySwipe = historySwipe;
    this.ivEmptyHistory = ivEmptyHistory;
    this.tvDate = tvDate;
    this.tvDescEmptyHistory = tvDescEmptyHistory;
    this.tvTitle = tvTitle;
    this.tvTitleEmptyHistory = tvTitleEmptyHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens only via addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Checks run in a fixed order and the first null breaks out, so later ids are not looked up
      // at all.
      id = R.id.btnGoToTopup;
      TextView btnGoToTopup = rootView.findViewById(id);
      if (btnGoToTopup == null) {
        break missingId;
      }

      id = R.id.empty;
      NestedScrollView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.historySwipe;
      SwipeRefreshLayout historySwipe = rootView.findViewById(id);
      if (historySwipe == null) {
        break missingId;
      }

      id = R.id.ivEmptyHistory;
      AppCompatImageView ivEmptyHistory = rootView.findViewById(id);
      if (ivEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescEmptyHistory;
      TextView tvDescEmptyHistory = rootView.findViewById(id);
      if (tvDescEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEmptyHistory;
      TextView tvTitleEmptyHistory = rootView.findViewById(id);
      if (tvTitleEmptyHistory == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all nine lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, btnGoToTopup, empty,
          historyList, historySwipe, ivEmptyHistory, tvDate, tvDescEmptyHistory, tvTitle,
          tvTitleEmptyHistory);
    }
    // For a layout lacking historySwipe but with the views before it, the message ends with
    // package:id/historySwipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
