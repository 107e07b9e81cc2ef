/*
 * Holds typed references to the three children of the view_snack_bar_quote_to_wallet layout, a
 * wallet icon and two amount texts, under a LinearLayoutCompat root. inflate builds the view tree
 * and hands it to bind. bind can also take a tree inflated elsewhere, checks each child in
 * declaration order, and either returns the binding or throws with the name of the first missing
 * id.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSnackBarQuoteToWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imWalletsIcon;

  @NonNull
  public final TextView tvAmountInCrypto;

  @NonNull
  public final TextView tvAmountInFiat;

  private ViewSnackBarQuoteToWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imWalletsIcon, @NonNull TextView tvAmountInCrypto,
      @NonNull TextView tvAmountInFiat) {
    this.rootView = rootView;
    this.imWalletsIcon = imWalletsIcon;
    this.tvAmountInCrypto = tvAmountInCrypto;
    this.tvAmountInFiat = tvAmountInFiat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackBarQuoteToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the caller places getRoot into a container itself, for example a snackbar's
    // layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackBarQuoteToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_snack_bar_quote_to_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackBarQuoteToWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the icon need not be a direct
      // child.
      id = R.id.imWalletsIcon;
      ImageView imWalletsIcon = rootView.findViewById(id);
      if (imWalletsIcon == null) {
        break missingId;
      }

      id = R.id.tvAmountInCrypto;
      TextView tvAmountInCrypto = rootView.findViewById(id);
      if (tvAmountInCrypto == null) {
        break missingId;
      }

      id = R.id.tvAmountInFiat;
      TextView tvAmountInFiat = rootView.findViewById(id);
      if (tvAmountInFiat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ViewSnackBarQuoteToWalletBinding((LinearLayoutCompat) rootView, imWalletsIcon,
          tvAmountInCrypto, tvAmountInFiat);
    }
    // If tvAmountInCrypto is missing, id still holds its value here, because the break skips the
    // tvAmountInFiat assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
