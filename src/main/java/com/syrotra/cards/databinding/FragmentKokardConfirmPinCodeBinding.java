/*
 * Binds the fragment_kokard_confirm_pin_code layout to references for one EditText, six TextViews
 * numbered tvPin1 to tvPin6, the back and icon images, the help and resend texts, and two progress
 * views. inflate builds the tree, optionally adds it to a parent, and calls bind. bind looks up
 * the sixteen views in declaration order, stops at the first one absent, and reports its resource
 * name. Only a fully found set reaches the private constructor, so every public field is non-null
 * for the life of the binding.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentKokardConfirmPinCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The only editable view here. The binding does not link it to the six tvPin views, so any
   * syncing between them is up to the caller.
   */
  @NonNull
  public final EditText etPinCode;

  /**
   * Typed as LinearLayout, so the view under flPinContent must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flPinContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  @NonNull
  public final TextView tvPin5;

  @NonNull
  public final TextView tvPin6;

  @NonNull
  public final TextView tvResendCode;

  /**
   * vProgressDivider1 and vProgressIndicator1 are plain View, so their lookups accept any view
   * type. Callers must cast them to use anything beyond View methods.
   */
  @NonNull
  public final View vProgressDivider1;

  @NonNull
  public final View vProgressIndicator1;

  /**
   * Eight of the parameters are TextViews in a row. Swapping two of them in the call from bind
   * would compile yet bind the wrong view to a field.
   */
  private FragmentKokardConfirmPinCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etPinCode, @NonNull LinearLayout flPinContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull LinearLayout llProgress,
      @NonNull TextView tvHelp, @NonNull TextView tvPin1, @NonNull TextView tvPin2,
      @NonNull TextView tvPin3, @NonNull TextView tvPin4, @NonNull TextView tvPin5,
      @NonNull TextView tvPin6, @NonNull TextView tvResendCode, @NonNull View vProgressDivider1,
      @NonNull View vProgressIndicator1) {
    this.rootView = rootView;
    this.etPinCode = etPinCode;
    this.flPinContent = flPinContent;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.tvHelp = tvHelp;
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.tvPin5 = tvPin5;
    this.tvPin6 = tvPin6;
    this.tvResendCode = tvResendCode;
    this.vProgressDivider1 = vProgressDivider1;
    this.vProgressIndicator1 = vProgressIndicator1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKokardConfirmPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardConfirmPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so root stays the inflated layout. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_kokard_confirm_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardConfirmPinCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Uses the same labeled-block scheme as the other bindings. id is set before each lookup, so a
    // break leaves it naming the missing view.
    missingId: {
      id = R.id.etPinCode;
      EditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.flPinContent;
      LinearLayout flPinContent = rootView.findViewById(id);
      if (flPinContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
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

      // tvPin1 to tvPin6 are looked up in number order. If several are missing, the exception
      // names the lowest-numbered one.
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

      id = R.id.tvPin5;
      TextView tvPin5 = rootView.findViewById(id);
      if (tvPin5 == null) {
        break missingId;
      }

      id = R.id.tvPin6;
      TextView tvPin6 = rootView.findViewById(id);
      if (tvPin6 == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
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

      // The CoordinatorLayout cast is checked last, after all sixteen lookups succeed, and throws
      // ClassCastException for any other root type.
      return new FragmentKokardConfirmPinCodeBinding((CoordinatorLayout) rootView, etPinCode,
          flPinContent, ivBack, ivIcon, llContent, llProgress, tvHelp, tvPin1, tvPin2, tvPin3, tvPin4,
          tvPin5, tvPin6, tvResendCode, vProgressDivider1, vProgressIndicator1);
    }
    // getResourceName turns the failed id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
