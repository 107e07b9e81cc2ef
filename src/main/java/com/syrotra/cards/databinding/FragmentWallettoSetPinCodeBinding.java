/*
 * Binds the set-PIN layout, with a CoordinatorLayout root, a PIN edit text, four single-digit text
 * views, icons, help texts and a progress strip, to typed public fields. The inflate overloads
 * create the tree and call bind, which resolves fourteen children by id one after another. It
 * stops at the first missing one and throws with that id's resource name, so every field of a
 * returned binding is non-null. The fields never change after the private constructor runs, and
 * getRoot returns the root for the caller to show.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentWallettoSetPinCodeBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText etPinCode;

  /**
   * Declared and looked up as a LinearLayout; bind assigns the found view to this type, so the
   * layout must use a LinearLayout class here.
   */
  @NonNull
  public final LinearLayout flPinContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelp2;

  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  @NonNull
  public final View vProgressDivider1;

  @NonNull
  public final View vProgressIndicator1;

  /**
   * Private: bind is the only caller, and it passes each view only after checking it is non-null.
   */
  private FragmentWallettoSetPinCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText etPinCode, @NonNull LinearLayout flPinContent,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llProgress, @NonNull TextView tvHelp,
      @NonNull TextView tvHelp2, @NonNull TextView tvPin1, @NonNull TextView tvPin2,
      @NonNull TextView tvPin3, @NonNull TextView tvPin4, @NonNull View vProgressDivider1,
      @NonNull View vProgressIndicator1) {
    this.rootView = rootView;
    this.etPinCode = etPinCode;
    this.flPinContent = flPinContent;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.tvHelp = tvHelp;
    this.tvHelp2 = tvHelp2;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.vProgressDivider1 = vProgressDivider1;
    this.vProgressIndicator1 = vProgressIndicator1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallettoSetPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the root comes back
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallettoSetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets inflate return the layout root itself for bind; when attachToParent is
    // true, the root is added afterwards, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_walletto_set_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallettoSetPinCodeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this block the
    // code after it knows which view was missing; with a missing tvPin3, for example, the first
    // ten lookups pass and the message ends in id/tvPin3.
    missingId: {
      id = R.id.etPinCode;
      // findViewById is generic, so a view with this id that is not an AppCompatEditText fails
      // with ClassCastException here rather than reaching the null check.
      AppCompatEditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.flPinContent;
      LinearLayout flPinContent = rootView.findViewById(id);
      if (flPinContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHelp2;
      TextView tvHelp2 = rootView.findViewById(id);
      if (tvHelp2 == null) {
        break missingId;
      }

      // The four PIN text views are checked one at a time in number order, so only the
      // lowest-numbered missing one is reported.
      id = R.id.tvPin1;
      TextView tvPin1 = rootView.findViewById(id);
      if (tvPin1 == null) {
        break missingId;
      }

      id = R.id.tvPin2;
      TextView tvPin2 = rootView.findViewById(id);
      if (tvPin2 == null) {
        break missingId;
      }

      id = R.id.tvPin3;
      TextView tvPin3 = rootView.findViewById(id);
      if (tvPin3 == null) {
        break missingId;
      }

      id = R.id.tvPin4;
      TextView tvPin4 = rootView.findViewById(id);
      if (tvPin4 == null) {
        break missingId;
      }

      id = R.id.vProgressDivider1;
      View vProgressDivider1 = rootView.findViewById(id);
      if (vProgressDivider1 == null) {
        break missingId;
      }

      id = R.id.vProgressIndicator1;
      View vProgressIndicator1 = rootView.findViewById(id);
      if (vProgressIndicator1 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a CoordinatorLayout.
      return new FragmentWallettoSetPinCodeBinding((CoordinatorLayout) rootView, etPinCode,
          flPinContent, ivBack, ivIcon, llContent, llProgress, tvHelp, tvHelp2, tvPin1, tvPin2,
          tvPin3, tvPin4, vProgressDivider1, vProgressIndicator1);
    }
    // getResourceName expands the last stored id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
