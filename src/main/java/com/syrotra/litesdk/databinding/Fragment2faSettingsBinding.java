/*
 * Holds typed references to the views of the fragment_2fa_settings layout so callers need no
 * findViewById of their own. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one absent and
 * throws a NullPointerException naming it. The constructor is private, so bind is the only way to
 * get an instance, and every view field is final and set once.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class Fragment2faSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as the root: bind stores the cast root view here, so clRoot and
   * getRoot() always return one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llChangeEmail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoogleAuthentication;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final TextView tvSoon;

  private Fragment2faSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clRoot, @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llChangeEmail, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGoogleAuthentication, @NonNull SwitchCompat switchEmail,
      @NonNull TextView tvSoon) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.llChangeEmail = llChangeEmail;
    this.llContent = llContent;
    this.llGoogleAuthentication = llGoogleAuthentication;
    this.switchEmail = switchEmail;
    this.tvSoon = tvSoon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2faSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2faSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root rather than the
    // parent; the parent is still passed so its layout params apply, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_2fa_settings, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2faSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root must itself be a CoordinatorLayout; otherwise this cast throws ClassCastException
      // before any child is looked up.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llChangeEmail;
      LinearLayout llChangeEmail = rootView.findViewById(id);
      if (llChangeEmail == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGoogleAuthentication;
      LinearLayout llGoogleAuthentication = rootView.findViewById(id);
      if (llGoogleAuthentication == null) {
        break missingId;
      }

      id = R.id.switchEmail;
      SwitchCompat switchEmail = rootView.findViewById(id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.tvSoon;
      TextView tvSoon = rootView.findViewById(id);
      if (tvSoon == null) {
        break missingId;
      }

      return new Fragment2faSettingsBinding((CoordinatorLayout) rootView, clRoot, ivBack, ivInfo,
          llChangeEmail, llContent, llGoogleAuthentication, switchEmail, tvSoon);
    }
    // getResourceName gives the full name, such as package:id/ivInfo when ivBack was found but
    // ivInfo was not, so the message names only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
