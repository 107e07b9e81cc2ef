/*
 * Wraps the view_sms_input layout: a LinearLayout root holding an SMS EditText, a nested
 * LinearLayout, a header, a resend-code text and four TextViews tvSms1 to tvSms4. Callers either
 * inflate a new tree or bind an existing one, and both paths end in bind. bind looks up all eight
 * children by id and builds the holder only when every one is present. A missing child stops the
 * lookup at once and surfaces as a NullPointerException carrying that child's resource name.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSmsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final LinearLayout llSmsInput;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvSms1;

  @NonNull
  public final TextView tvSms2;

  @NonNull
  public final TextView tvSms3;

  @NonNull
  public final TextView tvSms4;

  /**
   * Each field is assigned once here and is final, so a binding always points at the views it was
   * built from.
   */
  private ViewSmsInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etSms,
      @NonNull LinearLayout llSmsInput, @NonNull TextView tvHeader, @NonNull TextView tvResendCode,
      @NonNull TextView tvSms1, @NonNull TextView tvSms2, @NonNull TextView tvSms3,
      @NonNull TextView tvSms4) {
    this.rootView = rootView;
    this.etSms = etSms;
    this.llSmsInput = llSmsInput;
    this.tvHeader = tvHeader;
    this.tvResendCode = tvResendCode;
    this.tvSms1 = tvSms1;
    this.tvSms2 = tvSms2;
    this.tvSms3 = tvSms3;
    this.tvSms4 = tvSms4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_sms_input, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmsInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etSms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      // llSmsInput is resolved by id rather than taken to be the root, unlike flPinContent in the
      // pin-code binding.
      id = R.id.llSmsInput;
      LinearLayout llSmsInput = rootView.findViewById(id);
      if (llSmsInput == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The four sms TextViews are checked in order 1 to 4; the first absent one ends the search
      // and later ones are not looked up.
      id = R.id.tvSms1;
      TextView tvSms1 = rootView.findViewById(id);
      if (tvSms1 == null) {
        break missingId;
      }

      id = R.id.tvSms2;
      TextView tvSms2 = rootView.findViewById(id);
      if (tvSms2 == null) {
        break missingId;
      }

      id = R.id.tvSms3;
      TextView tvSms3 = rootView.findViewById(id);
      if (tvSms3 == null) {
        break missingId;
      }

      id = R.id.tvSms4;
      TextView tvSms4 = rootView.findViewById(id);
      if (tvSms4 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view NullPointerException, when
      // the layout root is not a LinearLayout.
      return new ViewSmsInputBinding((LinearLayout) rootView, etSms, llSmsInput, tvHeader,
          tvResendCode, tvSms1, tvSms2, tvSms3, tvSms4);
    }
    // getResourceName turns the recorded id into a name of the form package:id/entry, so a missing
    // header reads as com.syrotra.litesdk:id/tvHeader in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
