/*
 * Holds typed references to the three required children of the fragment_kokard_order_success
 * layout, a Button btnClose and two TextViews, under a FrameLayout root. inflate builds the tree
 * and passes it to bind, which finds each child by id and builds the instance, or throws a
 * NullPointerException naming the first missing id; getRoot returns the root.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView;

  private FragmentKokardOrderSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull TextView subtitle, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.subtitle = subtitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kokard_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root type throws
      // ClassCastException after all three lookups pass.
      return new FragmentKokardOrderSuccessBinding((FrameLayout) rootView, btnClose, subtitle,
          textView);
    }
    // Example: with btnClose present but subtitle absent, id is R.id.subtitle here and the message
    // ends in ":id/subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
