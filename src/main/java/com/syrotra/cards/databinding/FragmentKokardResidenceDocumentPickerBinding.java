/*
 * Wraps the inflated fragment_kokard_residence_document_picker layout in an object holding direct
 * references to its FrameLayout root and three TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every child by id once and hands them to the private
 * constructor, so a caller either gets a fully populated object or an exception.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentKokardResidenceDocumentPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvGetCryptoCard;

  /**
   * Private, so every instance comes from bind, and bind passes only views it has checked are
   * non-null.
   */
  private FragmentKokardResidenceDocumentPickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvBank, @NonNull TextView tvBill, @NonNull TextView tvGetCryptoCard) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvBill = tvBill;
    this.tvGetCryptoCard = tvGetCryptoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardResidenceDocumentPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the inflater uses parent only to build the root's
   * LayoutParams and returns the root itself rather than parent. When attachToParent is true the
   * root is added by hand, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentKokardResidenceDocumentPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kokard_residence_document_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardResidenceDocumentPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvGetCryptoCard;
      TextView tvGetCryptoCard = rootView.findViewById(id);
      if (tvGetCryptoCard == null) {
        break missingId;
      }

      // The layout's top-level view must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentKokardResidenceDocumentPickerBinding((FrameLayout) rootView, tvBank,
          tvBill, tvGetCryptoCard);
    }
    // If both tvBill and tvGetCryptoCard are absent, id still equals R.id.tvBill here, because the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
