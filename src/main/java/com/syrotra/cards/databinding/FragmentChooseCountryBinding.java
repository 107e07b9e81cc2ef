/*
 * Binds the fragment_choose_country layout, whose FrameLayout root holds a search field with its
 * TextInputLayout wrapper, a cancel icon, a title and a RecyclerView. The inflate overloads create
 * the view tree and hand it to bind, which resolves all five views by id before constructing the
 * object. Every public field is therefore non-null once an instance exists. The first view that
 * cannot be found aborts binding with an exception that carries its resource name.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView title;

  private FragmentChooseCountryBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull AppCompatImageView ivCancel,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout tilSearch,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.recyclerView = recyclerView;
    this.tilSearch = tilSearch;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent is passed, so no parent-derived layout params are applied
    // and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach false keeps
    // the returned view the inflated root. addView then attaches it only on request, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_choose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id so that, on a break, the error path knows which view was
      // missing; findViewById also matches the root itself and any descendant.
      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = rootView.findViewById(id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentChooseCountryBinding((FrameLayout) rootView, etSearch, ivCancel,
          recyclerView, tilSearch, title);
    }
    // With etSearch, ivCancel and recyclerView found but tilSearch absent, id is R.id.tilSearch
    // here and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
