/*
 * Holds typed references to the views of the buy_crypto_by_card_loader layout, whose root is a
 * FrameLayout, so callers can read them as fields instead of looking them up. Both inflate
 * overloads create the layout and pass it to bind. bind finds all eight child views by id and
 * throws a NullPointerException naming the first id it cannot find. bind can also wrap a view
 * inflated elsewhere, as long as its root is a FrameLayout.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

public final class BuyCryptoByCardLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle11;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon11;

  @NonNull
  public final ImageView tvBalance1;

  @NonNull
  public final ImageView tvBalance11;

  @NonNull
  public final ImageView tvFiatBalance1;

  @NonNull
  public final ImageView tvFiatBalance11;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of the fields is null.
   */
  private BuyCryptoByCardLoaderBinding(@NonNull FrameLayout rootView, @NonNull View circle1,
      @NonNull View circle11, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon11,
      @NonNull ImageView tvBalance1, @NonNull ImageView tvBalance11, @NonNull ImageView tvFiatBalance1,
      @NonNull ImageView tvFiatBalance11) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle11 = circle11;
    this.ivIcon1 = ivIcon1;
    this.ivIcon11 = ivIcon11;
    this.tvBalance1 = tvBalance1;
    this.tvBalance11 = tvBalance11;
    this.tvFiatBalance1 = tvFiatBalance1;
    this.tvFiatBalance11 = tvFiatBalance11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCryptoByCardLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout attributes on the layout's root element are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCryptoByCardLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can build layout parameters for the root,
    // while attaching is left to the next step. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.buy_crypto_by_card_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCryptoByCardLoaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // Lookups stop at the first failure, so if several views are absent the exception names the
      // earliest one in this order, for example circle1 rather than ivIcon1.
      id = R.id.circle1;
      View circle1 = rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle11;
      View circle11 = rootView.findViewById(id);
      if (circle11 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon11;
      ImageView ivIcon11 = rootView.findViewById(id);
      if (ivIcon11 == null) {
        break missingId;
      }

      id = R.id.tvBalance1;
      ImageView tvBalance1 = rootView.findViewById(id);
      if (tvBalance1 == null) {
        break missingId;
      }

      id = R.id.tvBalance11;
      ImageView tvBalance11 = rootView.findViewById(id);
      if (tvBalance11 == null) {
        break missingId;
      }

      id = R.id.tvFiatBalance1;
      ImageView tvFiatBalance1 = rootView.findViewById(id);
      if (tvFiatBalance1 == null) {
        break missingId;
      }

      id = R.id.tvFiatBalance11;
      ImageView tvFiatBalance11 = rootView.findViewById(id);
      if (tvFiatBalance11 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout. That can only happen
      // after all eight lookups have succeeded.
      return new BuyCryptoByCardLoaderBinding((FrameLayout) rootView, circle1, circle11, ivIcon1,
          ivIcon11, tvBalance1, tvBalance11, tvFiatBalance1, tvFiatBalance11);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
