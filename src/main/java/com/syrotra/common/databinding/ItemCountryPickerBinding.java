/*
 * Gives typed access to a country picker row: a FrameLayout root holding a flag text, a title
 * text, a LinearLayout container and a divider. Both inflate overloads end in bind, which finds
 * the four children by resource id in a fixed order. The binding is built only when all four are
 * found. The first child that is missing stops the search and raises a NullPointerException naming
 * that id. Each field is final, so an instance stays tied to the one view tree it was built from.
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

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCountryPickerBinding implements ViewBinding {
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

  private ItemCountryPickerBinding(@NonNull FrameLayout rootView,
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
  public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root gets layout parameters
    // suited to that parent while adding it is left to the next step; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPickerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, so only a complete
    // set of four views reaches the return; if the title and the divider are both absent, only the
    // title is reported.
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
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ItemCountryPickerBinding((FrameLayout) rootView, countryFlag, countryTitle,
          countryView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
