/*
 * Holds typed references to the views of the wallet scanner screen, built from
 * R.layout.fragment_wallet_scanner. inflate loads the layout and hands its root to bind. bind
 * looks up each required ID in order and throws a NullPointerException naming the first one that
 * is absent.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Fields are final and set once through the private constructor, which only bind calls.
 */
public final class FragmentWalletScannerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The barcode camera view from the zxing-android-embedded library (com.journeyapps). bind
   * requires a BarcodeView under this ID.
   */
  @NonNull
  public final BarcodeView barcodeView;

  /**
   * The four shadow fields are plain Views, so bind does no cast for them and any widget type
   * under those IDs is accepted.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatImageView centerView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View leftShadow;

  @NonNull
  public final View rightShadow;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topShadow;

  private FragmentWalletScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BarcodeView barcodeView, @NonNull View bottomShadow,
      @NonNull AppCompatImageView centerView, @NonNull TextView helpText,
      @NonNull AppCompatImageView ivBack, @NonNull View leftShadow, @NonNull View rightShadow,
      @NonNull TextView title, @NonNull View topShadow) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.bottomShadow = bottomShadow;
    this.centerView = centerView;
    this.helpText = helpText;
    this.ivBack = ivBack;
    this.leftShadow = leftShadow;
    this.rightShadow = rightShadow;
    this.title = title;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root. A non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletScannerBinding bind(@NonNull View rootView) {
    int id;
    // id outlives this labeled block. A break on any null lookup jumps to the throw below carrying
    // that ID.
    missingId: {
      id = R.id.barcodeView;
      BarcodeView barcodeView = (BarcodeView) rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.centerView;
      AppCompatImageView centerView = (AppCompatImageView) rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = (TextView) rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leftShadow;
      View leftShadow = rootView.findViewById(id);
      if (leftShadow == null) {
        break missingId;
      }

      id = R.id.rightShadow;
      View rightShadow = rootView.findViewById(id);
      if (rightShadow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all nine lookups have passed.
      return new FragmentWalletScannerBinding((CoordinatorLayout) rootView, barcodeView,
          bottomShadow, centerView, helpText, ivBack, leftShadow, rightShadow, title, topShadow);
    }
    // The message carries the full resource name, such as one ending in id/barcodeView when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
