/*
 * Keeps final references to the 24 views of the fragment_order_card_identity layout, whose root is
 * a CoordinatorLayout. inflate builds the layout unattached, adds it to a parent if asked, and
 * then delegates to bind. bind resolves every id in declaration order and only then calls the
 * private constructor. A missing id makes bind throw a NullPointerException naming the first
 * absent one, so any binding it returns has every field set.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOrderCardIdentityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and any widget
   * type under this id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView changePackBtn;

  /**
   * Each et field is found by its own id, separately from the til field with the same suffix; bind
   * does not check how the two sit in the layout.
   */
  @NonNull
  public final TextInputEditText etCitizenship;

  @NonNull
  public final TextInputEditText etDateOfBirth;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etOccupation;

  @NonNull
  public final ImageView icCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout packContainer;

  @NonNull
  public final TextView packPrice;

  @NonNull
  public final TextView packTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCitizenship;

  @NonNull
  public final TextInputLayout tilDateOfBirth;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilOccupation;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Also typed as plain View and resolved through its own id, separately from background and from
   * the root.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind. Many parameters share a type (six TextInputEditText
   * and six TextInputLayout), so the call in bind must pass them in exactly this order, or the
   * fields would compile but point at the wrong widgets.
   */
  private FragmentOrderCardIdentityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View background, @NonNull TextView changePackBtn,
      @NonNull TextInputEditText etCitizenship, @NonNull TextInputEditText etDateOfBirth,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etGender,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etOccupation,
      @NonNull ImageView icCard, @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProgress, @NonNull ConstraintLayout packContainer,
      @NonNull TextView packPrice, @NonNull TextView packTitle, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilCitizenship, @NonNull TextInputLayout tilDateOfBirth,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilOccupation,
      @NonNull TextView tvConfirm, @NonNull View view) {
    this.rootView = rootView;
    this.background = background;
    this.changePackBtn = changePackBtn;
    this.etCitizenship = etCitizenship;
    this.etDateOfBirth = etDateOfBirth;
    this.etFirstName = etFirstName;
    this.etGender = etGender;
    this.etLastName = etLastName;
    this.etOccupation = etOccupation;
    this.icCard = icCard;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.packContainer = packContainer;
    this.packPrice = packPrice;
    this.packTitle = packTitle;
    this.scrollView = scrollView;
    this.tilCitizenship = tilCitizenship;
    this.tilDateOfBirth = tilDateOfBirth;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilLastName = tilLastName;
    this.tilOccupation = tilOccupation;
    this.tvConfirm = tvConfirm;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentOrderCardIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and it gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCardIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which is what
    // bind expects; parent only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_card_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCardIdentityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups follow field order, and findViewById searches rootView and all of its descendants.
    // When several ids are missing, only the earliest in this sequence is reported.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.changePackBtn;
      TextView changePackBtn = rootView.findViewById(id);
      if (changePackBtn == null) {
        break missingId;
      }

      // findViewById is generic, so the TextInputEditText type is checked only by the cast on this
      // assignment. A view of another type under this id throws ClassCastException instead of
      // leaving the block.
      id = R.id.etCitizenship;
      TextInputEditText etCitizenship = rootView.findViewById(id);
      if (etCitizenship == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      TextInputEditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = rootView.findViewById(id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etOccupation;
      TextInputEditText etOccupation = rootView.findViewById(id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.icCard;
      ImageView icCard = rootView.findViewById(id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.packContainer;
      ConstraintLayout packContainer = rootView.findViewById(id);
      if (packContainer == null) {
        break missingId;
      }

      id = R.id.packPrice;
      TextView packPrice = rootView.findViewById(id);
      if (packPrice == null) {
        break missingId;
      }

      id = R.id.packTitle;
      TextView packTitle = rootView.findViewById(id);
      if (packTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilCitizenship;
      TextInputLayout tilCitizenship = rootView.findViewById(id);
      if (tilCitizenship == null) {
        break missingId;
      }

      id = R.id.tilDateOfBirth;
      TextInputLayout tilDateOfBirth = rootView.findViewById(id);
      if (tilDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = rootView.findViewById(id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = rootView.findViewById(id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = rootView.findViewById(id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilOccupation;
      TextInputLayout tilOccupation = rootView.findViewById(id);
      if (tilOccupation == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is the last lookup: if view alone is absent, all 23 earlier lookups succeed and the
      // exception names id/view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 24 views were found. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout, so bind cannot accept a fragment of this layout whose top is
      // some other container.
      return new FragmentOrderCardIdentityBinding((CoordinatorLayout) rootView, background,
          changePackBtn, etCitizenship, etDateOfBirth, etFirstName, etGender, etLastName,
          etOccupation, icCard, ivBack, llContent, llProgress, packContainer, packPrice, packTitle,
          scrollView, tilCitizenship, tilDateOfBirth, tilFirstName, tilGender, tilLastName,
          tilOccupation, tvConfirm, view);
    }
    // id still holds the id of the lookup that failed, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not null returned, so a layout that no longer matches
    // these fields fails when binding rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
