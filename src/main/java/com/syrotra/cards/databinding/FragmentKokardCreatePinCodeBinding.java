/*
 * Inflates or wraps the fragment_kokard_create_pin_code layout and keeps direct references to its
 * CoordinatorLayout root and sixteen child views, so callers reach them without repeated lookups.
 * Instances come only from bind, either called directly on an existing view or through the inflate
 * overloads, which inflate the layout and then pass its root to bind. bind checks every child
 * before it constructs anything, so a returned binding never holds a null field; an absent view
 * throws instead. The fields are final and assigned once, and the class sets no text, listeners or
 * state on the views.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentKokardCreatePinCodeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout so callers need no cast.
   */
  private final CoordinatorLayout rootView;

  public final EditText etPinCode;

  public final LinearLayout flPinContent;

  public final ImageView ivBack;

  public final ImageView ivIcon;

  public final LinearLayout llContent;

  public final LinearLayout llProgress;

  public final TextView tvHelp;

  public final TextView tvHelp2;

  public final TextView tvPin1;

  public final TextView tvPin2;

  public final TextView tvPin3;

  public final TextView tvPin4;

  public final TextView tvPin5;

  public final TextView tvPin6;

  public final View vProgressDivider2;

  public final View vProgressIndicator3;

  /**
   * Private, so bind is the only way to get an instance, and bind passes an argument here only
   * after it has been found and cast to its declared type.
   */
  private FragmentKokardCreatePinCodeBinding(CoordinatorLayout rootView, EditText etPinCode,
      LinearLayout flPinContent, ImageView ivBack, ImageView ivIcon, LinearLayout llContent,
      LinearLayout llProgress, TextView tvHelp, TextView tvHelp2, TextView tvPin1, TextView tvPin2,
      TextView tvPin3, TextView tvPin4, TextView tvPin5, TextView tvPin6, View vProgressDivider2,
      View vProgressIndicator3) {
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
    this.tvPin5 = tvPin5;
    this.tvPin6 = tvPin6;
    this.vProgressDivider2 = vProgressDivider2;
    this.vProgressIndicator3 = vProgressIndicator3;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentKokardCreatePinCodeBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to resolve against
    // and give no LayoutParams; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  public static FragmentKokardCreatePinCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attach so the inflater returns the inflated root itself; a given
    // parent is still used to build the root's LayoutParams, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_kokard_create_pin_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate never
      // gets here because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentKokardCreatePinCodeBinding bind(View rootView) {
    // Resolves each required child view; the first missing ID is reported.
    int id;
    // The lookups run in alphabetical order of ID name, and a null leaves the block with id still
    // holding the failing ID, skipping the constructor; if tvHelp and tvPin3 are both absent, the
    // exception names tvHelp because it is checked first.
    missingId: {
      id = R.id.etPinCode;
      // findViewById searches rootView and its descendants, and the result is cast to EditText on
      // assignment, so a view of an unrelated class under this ID throws ClassCastException rather
      // than taking the break.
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

      id = R.id.tvHelp2;
      TextView tvHelp2 = rootView.findViewById(id);
      if (tvHelp2 == null) {
        break missingId;
      }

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

      id = R.id.vProgressDivider2;
      View vProgressDivider2 = rootView.findViewById(id);
      if (vProgressDivider2 == null) {
        break missingId;
      }

      id = R.id.vProgressIndicator3;
      View vProgressIndicator3 = rootView.findViewById(id);
      if (vProgressIndicator3 == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even after all sixteen lookups succeed.
      return new FragmentKokardCreatePinCodeBinding((CoordinatorLayout) rootView, etPinCode,
          flPinContent, ivBack, ivIcon, llContent, llProgress, tvHelp, tvHelp2, tvPin1, tvPin2,
          tvPin3, tvPin4, tvPin5, tvPin6, vProgressDivider2, vProgressIndicator3);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
