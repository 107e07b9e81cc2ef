/*
 * Binds the fragment_identity_verificaiton_select_document layout, giving a FrameLayout root and
 * three TextView fields for driving licence, ID card and passport options. Inflating routes
 * through bind, which looks the three views up in that order and constructs the object only when
 * each is found, so its fields are non-null. A missing view aborts with an exception carrying its
 * resource name.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentIdentityVerificaitonSelectDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDriveLicense;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvPassport;

  /**
   * Reached only from bind, after all three lookups succeeded.
   */
  private FragmentIdentityVerificaitonSelectDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDriveLicense, @NonNull TextView tvIdCard, @NonNull TextView tvPassport) {
    this.rootView = rootView;
    this.tvDriveLicense = tvDriveLicense;
    this.tvIdCard = tvIdCard;
    this.tvPassport = tvPassport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityVerificaitonSelectDocumentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityVerificaitonSelectDocumentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the layout's root. Parent supplies layout params and
    // receives the view below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identity_verificaiton_select_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityVerificaitonSelectDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block name whichever view broke out.
      id = R.id.tvDriveLicense;
      TextView tvDriveLicense = rootView.findViewById(id);
      if (tvDriveLicense == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassport;
      TextView tvPassport = rootView.findViewById(id);
      if (tvPassport == null) {
        break missingId;
      }

      // The root is cast without checking; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentIdentityVerificaitonSelectDocumentBinding((FrameLayout) rootView,
          tvDriveLicense, tvIdCard, tvPassport);
    }
    // If tvDriveLicense and tvIdCard resolve but tvPassport does not, id is R.id.tvPassport and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
