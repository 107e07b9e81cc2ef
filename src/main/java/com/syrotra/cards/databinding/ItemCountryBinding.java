/*
 * Inflates the item_country layout, or wraps one already inflated, and exposes its views as final
 * fields. Both inflate overloads end in bind, which looks up the required children by ID. The root
 * FrameLayout itself serves as countryView, so tvTitle is the only view searched for.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout countryView;

  @NonNull
  public final EmojiAppCompatTextView tvTitle;

  private ItemCountryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout countryView,
      @NonNull EmojiAppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens in the next step, so attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a layout whose root is not a FrameLayout throws
    // ClassCastException before any lookup. countryView and rootView end up as the same object.
    FrameLayout countryView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTitle;
      EmojiAppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCountryBinding((FrameLayout) rootView, countryView, tvTitle);
    }
    // If tvTitle is absent, id still holds R.id.tvTitle, so the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
