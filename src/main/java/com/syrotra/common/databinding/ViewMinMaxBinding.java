/*
 * Holds typed references to the views of the view_min_max layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind, which finds nine child
 * views by ID and stops at the first one that is absent. The root must be a LinearLayout. The
 * fields are final and set once in the private constructor, so a binding stays tied to the view
 * tree it was bound to, and a newly inflated tree needs a new binding.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class ViewMinMaxBinding implements ViewBinding {
  /**
   * This is the same object as the view given to bind, cast to LinearLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllContainer;

  @NonNull
  public final LinearLayout llMaxContainer;

  @NonNull
  public final LinearLayout llMinContainer;

  @NonNull
  public final TextView maxTitle;

  @NonNull
  public final View middleStroke;

  @NonNull
  public final TextView minTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewMinMaxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllContainer,
      @NonNull LinearLayout llMaxContainer, @NonNull LinearLayout llMinContainer,
      @NonNull TextView maxTitle, @NonNull View middleStroke, @NonNull TextView minTitle,
      @NonNull TextView tvAll, @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.llAllContainer = llAllContainer;
    this.llMaxContainer = llMaxContainer;
    this.llMinContainer = llMinContainer;
    this.maxTitle = maxTitle;
    this.middleStroke = middleStroke;
    this.minTitle = minTitle;
    this.tvAll = tvAll;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and the add is done below, so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_min_max, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinMaxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so after a break id names the view that
    // was missing. When several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.llAllContainer;
      LinearLayout llAllContainer = rootView.findViewById(id);
      if (llAllContainer == null) {
        break missingId;
      }

      id = R.id.llMaxContainer;
      LinearLayout llMaxContainer = rootView.findViewById(id);
      if (llMaxContainer == null) {
        break missingId;
      }

      id = R.id.llMinContainer;
      LinearLayout llMinContainer = rootView.findViewById(id);
      if (llMinContainer == null) {
        break missingId;
      }

      id = R.id.maxTitle;
      TextView maxTitle = rootView.findViewById(id);
      if (maxTitle == null) {
        break missingId;
      }

      id = R.id.middle_stroke;
      View middleStroke = rootView.findViewById(id);
      if (middleStroke == null) {
        break missingId;
      }

      id = R.id.minTitle;
      TextView minTitle = rootView.findViewById(id);
      if (minTitle == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout,
      // even when every child was found.
      return new ViewMinMaxBinding((LinearLayout) rootView, llAllContainer, llMaxContainer,
          llMinContainer, maxTitle, middleStroke, minTitle, tvAll, tvMax, tvMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
