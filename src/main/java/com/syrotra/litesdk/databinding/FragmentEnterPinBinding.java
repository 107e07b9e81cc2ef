/*
 * Holds typed references to the views of the fragment_enter_pin layout: a PIN entry view, ten
 * digit buttons each held in its own field, clear and finger image buttons, and the surrounding
 * containers. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first one absent. The root is kept
 * twice: in the private rootView_ that getRoot returns, and in the public rootView field.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.litesdk.R;
import com.syrotra.litesdk.screens.auth.createPin.presentation.pinCode.presentation.PinCodeView;

import androidx.viewbinding.ViewBinding;

public final class FragmentEnterPinBinding implements ViewBinding {
  /**
   * Backs getRoot(); set from the first constructor argument, which bind fills with the cast root
   * view.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppCompatImageButton clear;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Digit buttons are separate fields, not an array, so code that wires a keypad must handle each
   * of zero through nine by name.
   */
  @NonNull
  public final Button eight;

  @NonNull
  public final AppCompatImageButton finger;

  @NonNull
  public final Button five;

  @NonNull
  public final Button four;

  @NonNull
  public final AppCompatImageView ivLogoSplash;

  @NonNull
  public final LinearLayout keyboard;

  @NonNull
  public final Button nine;

  @NonNull
  public final Button one;

  @NonNull
  public final PinCodeView pinCodeView;

  /**
   * Same object as rootView_: bind sets it from the cast of the root view itself, not from a
   * findViewById lookup, so it is the root even though it sits among the child fields.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button seven;

  @NonNull
  public final Button six;

  @NonNull
  public final Button three;

  @NonNull
  public final TextView tvForgotPin;

  @NonNull
  public final Button two;

  @NonNull
  public final Button zero;

  private FragmentEnterPinBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppCompatImageButton clear, @NonNull ConstraintLayout container,
      @NonNull Button eight, @NonNull AppCompatImageButton finger, @NonNull Button five,
      @NonNull Button four, @NonNull AppCompatImageView ivLogoSplash,
      @NonNull LinearLayout keyboard, @NonNull Button nine, @NonNull Button one,
      @NonNull PinCodeView pinCodeView, @NonNull CoordinatorLayout rootView,
      @NonNull Button seven, @NonNull Button six, @NonNull Button three,
      @NonNull TextView tvForgotPin, @NonNull Button two, @NonNull Button zero) {
    this.rootView_ = rootView_;
    this.clear = clear;
    this.container = container;
    this.eight = eight;
    this.finger = finger;
    this.five = five;
    this.four = four;
    this.ivLogoSplash = ivLogoSplash;
    this.keyboard = keyboard;
    this.nine = nine;
    this.one = one;
    this.pinCodeView = pinCodeView;
    this.rootView = rootView;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.tvForgotPin = tvForgotPin;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPinBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and the first null ends the
      // search, so with both clear and zero absent only clear is reported.
      id = R.id.clear;
      AppCompatImageButton clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eight;
      Button eight = rootView.findViewById(id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.finger;
      AppCompatImageButton finger = rootView.findViewById(id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.five;
      Button five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      Button four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.ivLogoSplash;
      AppCompatImageView ivLogoSplash = rootView.findViewById(id);
      if (ivLogoSplash == null) {
        break missingId;
      }

      id = R.id.keyboard;
      LinearLayout keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.nine;
      Button nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.one;
      Button one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pinCodeView;
      PinCodeView pinCodeView = rootView.findViewById(id);
      if (pinCodeView == null) {
        break missingId;
      }

      // The cast sits where a rootView lookup would fall in that order; a root that is not a
      // CoordinatorLayout throws ClassCastException here, after the first eleven lookups
      // succeeded, rather than the missing-view exception.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.seven;
      Button seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      Button six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      Button three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tvForgotPin;
      TextView tvForgotPin = rootView.findViewById(id);
      if (tvForgotPin == null) {
        break missingId;
      }

      id = R.id.two;
      Button two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      Button zero = rootView.findViewById(id);
      if (zero == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the local rootView_ fills the public rootView, so
      // both fields end up as the same object.
      return new FragmentEnterPinBinding((CoordinatorLayout) rootView, clear, container, eight,
          finger, five, four, ivLogoSplash, keyboard, nine, one, pinCodeView, rootView_, seven, six,
          three, tvForgotPin, two, zero);
    }
    // The message carries the full resource name, such as package:id/seven when all views before
    // seven were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
