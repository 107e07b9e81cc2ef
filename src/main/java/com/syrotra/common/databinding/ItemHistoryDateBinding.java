/*
 * Gives typed access to a history date header: a FrameLayout root with a date text view and a
 * divider view. Both inflate overloads end in bind. bind looks up the date first, then the
 * divider, and returns only when both are present. Otherwise it throws a NullPointerException that
 * names the first id it failed to find.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textHistoryDate;

  @NonNull
  public final View vDivider;

  private ItemHistoryDateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textHistoryDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.textHistoryDate = textHistoryDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses the parent to pick layout parameters; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDateBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The lookup order decides the error: if both children are absent, only textHistoryDate is
      // reported, because the block exits at the first miss.
      id = R.id.textHistoryDate;
      TextView textHistoryDate = rootView.findViewById(id);
      if (textHistoryDate == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups pass, so a wrong root class shows
      // up as ClassCastException and not as a missing view.
      return new ItemHistoryDateBinding((FrameLayout) rootView, textHistoryDate, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
