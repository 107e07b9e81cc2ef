/*
 * Holds typed references to the text views of the fragment_increase_limits_info layout, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which looks up
 * each text view by ID and only then creates the binding; an absent view raises a
 * NullPointerException carrying its resource name.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

/**
 * Created only by bind through the private constructor, so each field refers to a text view that
 * was found under the root.
 */
public final class FragmentIncreaseLimitsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwesome;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentIncreaseLimitsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAwesome, @NonNull TextView tvClose, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAwesome = tvAwesome;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncreaseLimitsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncreaseLimitsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and the view is attached by hand, so bind always
    // receives the layout root; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_increase_limits_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncreaseLimitsInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends in an exception naming its ID.
    int id;
    // The checks run in the order tvAwesome, tvClose, tvDescription, tvTitle; a break exits with
    // id naming the first absent view, so only that one is reported even if several are missing.
    missingId: {
      id = R.id.tvAwesome;
      TextView tvAwesome = (TextView) rootView.findViewById(id);
      if (tvAwesome == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout.
      return new FragmentIncreaseLimitsInfoBinding((ConstraintLayout) rootView, tvAwesome, tvClose,
          tvDescription, tvTitle);
    }
    // The full resource name of the first absent ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
