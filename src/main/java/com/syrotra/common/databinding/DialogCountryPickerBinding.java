/*
 * Binds the dialog country picker layout, rooted in a CoordinatorLayout, and keeps its nine
 * required child views as final public fields. Control comes in through inflate, which inflates
 * the layout and forwards the root to bind, or straight through bind for a view inflated by other
 * code. bind finds each child by ID in a fixed order and calls the private constructor only when
 * every one was found; otherwise it throws, naming the first missing ID. The fields never change
 * after construction.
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

public final class DialogCountryPickerBinding implements ViewBinding {
  /**
   * Private and surfaced through getRoot, as the ViewBinding contract asks; it is the same object
   * that was passed to bind.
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
   * Only reached from bind, so every argument has already passed a null check. Because the
   * parameter list is long and positional, the argument order in bind must match this signature,
   * or same-typed views end up in the wrong fields.
   */
  private DialogCountryPickerBinding(@NonNull CoordinatorLayout rootView,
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
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach means the root's layout params are not built against any parent
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. The optional attach
    // is then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order matters only for reporting: when both ivCancel and title are absent, the break at
    // ivCancel fires first, so the message names ivCancel.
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

      // The root cast assumes a CoordinatorLayout root; a different root type fails here with
      // ClassCastException.
      return new DialogCountryPickerBinding((CoordinatorLayout) rootView, bottomSearch, clearButton,
          clearIconBottom, countriesRecyclerView, countryCodePickerSearch,
          countryCodePickerSearchBottom, ivCancel, title, topSearch);
    }
    // getResourceName yields package:type/entry text, so the message ends in something like
    // id/ivCancel instead of a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
