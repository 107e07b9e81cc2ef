/*
 * Wraps the view tree of the fragment_cards_info layout and holds typed references to the small
 * card view, the balance texts and the currency text. Both inflate overloads pass the tree to
 * bind, which looks up each view by id once and stores it in a final field. Callers then read
 * views from fields instead of searching the tree again. A missing view stops construction with an
 * exception that names its id.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrotra.cards.R;
import com.syrotra.cards.common.presentation.view.SmallCardView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCardsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallCardView cardView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Private, so instances come only from bind, which has already checked that each reference is
   * non-null.
   */
  private FragmentCardsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallCardView cardView, @NonNull ConstraintLayout clContent,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clContent = clContent;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching is done by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cards_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      SmallCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // clContent is the root view itself cast to ConstraintLayout, so clContent and getRoot()
      // return the same object and no lookup can fail here.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new FragmentCardsInfoBinding((ConstraintLayout) rootView, cardView, clContent,
          tvBalance, tvBalanceTitle, tvCurrency);
    }
    // Reached only through a break, and id still holds the last id tried. For example, if cardView
    // is found but tvBalance is not, the message names the tvBalance resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
