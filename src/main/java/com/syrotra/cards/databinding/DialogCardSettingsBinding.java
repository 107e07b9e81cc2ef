/*
 * Binds the dialog_card_settings layout, whose LinearLayout root must contain a RecyclerView with
 * ID rvCardSettings. inflate builds the tree detached and adds it to the parent only on request.
 * bind then finds the child by ID or throws a NullPointerException naming it.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCardSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCardSettings;

  private DialogCardSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCardSettings) {
    this.rootView = rootView;
    this.rvCardSettings = rvCardSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSettingsBinding bind(@NonNull View rootView) {
    int id;
    // With one required view the block holds a single lookup. A missing rvCardSettings breaks out
    // to the error path below.
    missingId: {
      id = R.id.rvCardSettings;
      RecyclerView rvCardSettings = rootView.findViewById(id);
      if (rvCardSettings == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new DialogCardSettingsBinding((LinearLayout) rootView, rvCardSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
