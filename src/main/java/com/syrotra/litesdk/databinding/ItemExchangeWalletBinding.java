/*
 * Binds the item_exchange_wallet layout, whose LinearLayout root holds an image and three texts.
 * bind looks up image, rate, titleFull and titleShort by id. The root also serves as llContent, so
 * that field and getRoot return the same object. A missing id ends bind with a
 * NullPointerException naming it, and inflate feeds its inflated root into bind.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class ItemExchangeWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView titleFull;

  @NonNull
  public final TextView titleShort;

  private ItemExchangeWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llContent, @NonNull TextView rate, @NonNull TextView titleFull,
      @NonNull TextView titleShort) {
    this.rootView = rootView;
    this.image = image;
    this.llContent = llContent;
    this.rate = rate;
    this.titleFull = titleFull;
    this.titleShort = titleShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind works on this layout's root and not on the parent.
    View root = inflater.inflate(R.layout.item_exchange_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // This cast runs after image was found, so a non-LinearLayout root with image present throws
      // ClassCastException here rather than at the constructor call.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.titleFull;
      TextView titleFull = rootView.findViewById(id);
      if (titleFull == null) {
        break missingId;
      }

      id = R.id.titleShort;
      TextView titleShort = rootView.findViewById(id);
      if (titleShort == null) {
        break missingId;
      }

      return new ItemExchangeWalletBinding((LinearLayout) rootView, image, llContent, rate,
          titleFull, titleShort);
    }
    // For example, if image and rate exist but titleFull does not, id is R.id.titleFull. llContent
    // never sets id because it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
