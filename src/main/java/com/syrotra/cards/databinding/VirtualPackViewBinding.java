/*
 * Inflates or binds the virtual_pack_view layout and holds its nine children: eight TextViews and
 * one plain View named view, under a ConstraintLayout root. bind searches for them in the order
 * the fields are declared and returns only when all nine are found. A missing child stops the
 * search and raises a NullPointerException carrying its resource name.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class VirtualPackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appSubtitle;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView countriesSubtitle;

  @NonNull
  public final TextView countriesTitle;

  @NonNull
  public final TextView priceVirtual;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup. Only View methods
   * are reachable through this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView virtualChangePack;

  private VirtualPackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appSubtitle, @NonNull TextView appTitle,
      @NonNull TextView countriesSubtitle, @NonNull TextView countriesTitle,
      @NonNull TextView priceVirtual, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull View view, @NonNull TextView virtualChangePack) {
    this.rootView = rootView;
    this.appSubtitle = appSubtitle;
    this.appTitle = appTitle;
    this.countriesSubtitle = countriesSubtitle;
    this.countriesTitle = countriesTitle;
    this.priceVirtual = priceVirtual;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
    this.virtualChangePack = virtualChangePack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualPackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualPackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the view through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.virtual_pack_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualPackViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break reports the first failure in field order.
    // With both title and view absent, id equals R.id.title at the break and only title is named.
    missingId: {
      id = R.id.appSubtitle;
      // Each TextView lookup is checked against its assignment type. A view with this ID of
      // another class throws ClassCastException rather than reaching the null check.
      TextView appSubtitle = rootView.findViewById(id);
      if (appSubtitle == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.countriesSubtitle;
      TextView countriesSubtitle = rootView.findViewById(id);
      if (countriesSubtitle == null) {
        break missingId;
      }

      id = R.id.countriesTitle;
      TextView countriesTitle = rootView.findViewById(id);
      if (countriesTitle == null) {
        break missingId;
      }

      id = R.id.priceVirtual;
      TextView priceVirtual = rootView.findViewById(id);
      if (priceVirtual == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the TextView lookups, this one accepts a view of any class, so it can fail only
      // when nothing carries the ID.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.virtualChangePack;
      TextView virtualChangePack = rootView.findViewById(id);
      if (virtualChangePack == null) {
        break missingId;
      }

      // The root cast happens after all nine lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new VirtualPackViewBinding((ConstraintLayout) rootView, appSubtitle, appTitle,
          countriesSubtitle, countriesTitle, priceVirtual, subtitle, title, view,
          virtualChangePack);
    }
    // Resolving the ID gives the full package:type/entry name, so the message identifies which of
    // the nine views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
