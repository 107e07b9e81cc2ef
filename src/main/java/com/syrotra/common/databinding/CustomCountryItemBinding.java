/*
 * Binds a country list entry: a FrameLayout root holding an emoji-capable flag text, an
 * emoji-capable title text, a LinearLayout and a divider view. inflate loads the layout and passes
 * its root to bind, which resolves the four children by id and either returns them together or
 * throws with the first missing id.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class CustomCountryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiAppCompatTextView countryFlag;

  @NonNull
  public final EmojiAppCompatTextView countryTitle;

  @NonNull
  public final LinearLayout countryView;

  @NonNull
  public final View divider;

  private CustomCountryItemBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiAppCompatTextView countryFlag, @NonNull EmojiAppCompatTextView countryTitle,
      @NonNull LinearLayout countryView, @NonNull View divider) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryTitle = countryTitle;
    this.countryView = countryView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout params without
   * adding it, which leaves placement to the caller.
   */
  @NonNull
  public static CustomCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCountryItemBinding bind(@NonNull View rootView) {
    int id;
    // Resource ids use underscores (country_flag, country_title, country_view) while fields use
    // camel case. divider has the same name in both.
    missingId: {
      id = R.id.country_flag;
      EmojiAppCompatTextView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_title;
      EmojiAppCompatTextView countryTitle = rootView.findViewById(id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.country_view;
      LinearLayout countryView = rootView.findViewById(id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so any view type with that id passes the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CustomCountryItemBinding((FrameLayout) rootView, countryFlag, countryTitle,
          countryView, divider);
    }
    // If country_title and divider are both missing, id still holds R.id.country_title when the
    // block is left, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
