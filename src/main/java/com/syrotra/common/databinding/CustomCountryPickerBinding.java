/*
 * Holds direct references to the views of the custom country picker layout, whose root is a
 * CoordinatorLayout, so callers reach its nine required children through final fields instead of
 * repeated lookups. Either inflate overload inflates the layout and passes the root to bind, and
 * bind can also be called on a view that was inflated elsewhere. bind resolves every child by ID
 * before the private constructor runs, so an instance only exists with all fields set. The first
 * absent child aborts with an exception naming its ID.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class CustomCountryPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot, which the ViewBinding interface requires; it is the very view given to
   * bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSearch;

  @NonNull
  public final FrameLayout clearButton;

  @NonNull
  public final FrameLayout clearIconBottom;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final EmojiAppCompatEditText countryCodePickerSearch;

  @NonNull
  public final EmojiAppCompatEditText countryCodePickerSearchBottom;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topSearch;

  /**
   * Private so that bind, after all its null checks, is the only way an instance is built. The
   * parameters are positional and several share a type, so swapping two FrameLayout arguments
   * would still compile.
   */
  private CustomCountryPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSearch, @NonNull FrameLayout clearButton,
      @NonNull FrameLayout clearIconBottom, @NonNull RecyclerView countriesRecyclerView,
      @NonNull EmojiAppCompatEditText countryCodePickerSearch,
      @NonNull EmojiAppCompatEditText countryCodePickerSearchBottom,
      @NonNull AppCompatImageView ivCancel, @NonNull TextView title,
      @NonNull RelativeLayout topSearch) {
    this.rootView = rootView;
    this.bottomSearch = bottomSearch;
    this.clearButton = clearButton;
    this.clearIconBottom = clearIconBottom;
    this.countriesRecyclerView = countriesRecyclerView;
    this.countryCodePickerSearch = countryCodePickerSearch;
    this.countryCodePickerSearchBottom = countryCodePickerSearchBottom;
    this.ivCancel = ivCancel;
    this.title = title;
    this.topSearch = topSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens separately
    // below, so the method always gets the layout root back rather than the parent.
    View root = inflater.inflate(R.layout.custom_country_picker, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCountryPickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. id holds the last ID
    // tried, so if bottomSearch is found but clearButton is not, id is still R.id.clearButton when
    // the block exits.
    missingId: {
      id = R.id.bottomSearch;
      FrameLayout bottomSearch = rootView.findViewById(id);
      if (bottomSearch == null) {
        break missingId;
      }

      id = R.id.clearButton;
      FrameLayout clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clearIconBottom;
      FrameLayout clearIconBottom = rootView.findViewById(id);
      if (clearIconBottom == null) {
        break missingId;
      }

      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = rootView.findViewById(id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.countryCodePickerSearch;
      EmojiAppCompatEditText countryCodePickerSearch = rootView.findViewById(id);
      if (countryCodePickerSearch == null) {
        break missingId;
      }

      id = R.id.countryCodePickerSearchBottom;
      EmojiAppCompatEditText countryCodePickerSearchBottom = rootView.findViewById(id);
      if (countryCodePickerSearchBottom == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topSearch;
      RelativeLayout topSearch = rootView.findViewById(id);
      if (topSearch == null) {
        break missingId;
      }

      // The cast requires the given view to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new CustomCountryPickerBinding((CoordinatorLayout) rootView, bottomSearch, clearButton,
          clearIconBottom, countriesRecyclerView, countryCodePickerSearch,
          countryCodePickerSearchBottom, ivCancel, title, topSearch);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends in
    // something like id/clearButton rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
