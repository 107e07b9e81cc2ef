/*
 * Wraps the dialog_card_num layout and exposes its root and twenty-four child views as final
 * fields, so callers reach each widget without repeated lookups. Either inflate overload builds
 * the view tree, then bind finds every required child by ID and passes them, with the root, to the
 * private constructor. A binding exists only when all children are found. Otherwise bind throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class DialogCardNumBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is a view that bind found by ID under rootView, so none is null once
   * a binding exists.
   */
  @NonNull
  public final TextView animatedPan;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final TextView cardNum1;

  @NonNull
  public final TextView cardNum2;

  @NonNull
  public final TextView cardNum3;

  @NonNull
  public final TextView cardNum4;

  @NonNull
  public final TextView cardNum5;

  @NonNull
  public final TextView cardNum6;

  @NonNull
  public final TextView cardNum7;

  @NonNull
  public final TextView cardNum8;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final TextView pan;

  @NonNull
  public final ImageView pan1;

  @NonNull
  public final ImageView pan2;

  @NonNull
  public final ImageView pan3;

  @NonNull
  public final ImageView pan4;

  @NonNull
  public final ImageView pan5;

  @NonNull
  public final ImageView pan6;

  @NonNull
  public final ImageView pan7;

  @NonNull
  public final ImageView pan8;

  @NonNull
  public final TextView pann;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references.
   */
  private DialogCardNumBinding(@NonNull LinearLayout rootView, @NonNull TextView animatedPan,
      @NonNull ImageView cardImg, @NonNull TextView cardNum1, @NonNull TextView cardNum2,
      @NonNull TextView cardNum3, @NonNull TextView cardNum4, @NonNull TextView cardNum5,
      @NonNull TextView cardNum6, @NonNull TextView cardNum7, @NonNull TextView cardNum8,
      @NonNull ImageButton close, @NonNull EditText etCardNum, @NonNull TextView pan,
      @NonNull ImageView pan1, @NonNull ImageView pan2, @NonNull ImageView pan3,
      @NonNull ImageView pan4, @NonNull ImageView pan5, @NonNull ImageView pan6,
      @NonNull ImageView pan7, @NonNull ImageView pan8, @NonNull TextView pann,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animatedPan = animatedPan;
    this.cardImg = cardImg;
    this.cardNum1 = cardNum1;
    this.cardNum2 = cardNum2;
    this.cardNum3 = cardNum3;
    this.cardNum4 = cardNum4;
    this.cardNum5 = cardNum5;
    this.cardNum6 = cardNum6;
    this.cardNum7 = cardNum7;
    this.cardNum8 = cardNum8;
    this.close = close;
    this.etCardNum = etCardNum;
    this.pan = pan;
    this.pan1 = pan1;
    this.pan2 = pan2;
    this.pan3 = pan3;
    this.pan4 = pan4;
    this.pan5 = pan5;
    this.pan6 = pan6;
    this.pan7 = pan7;
    this.pan8 = pan8;
    this.pann = pann;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The XML layout attributes on the root are then not resolved against
   * any container.
   */
  @NonNull
  public static DialogCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it. A parent passed with false only supplies layout parameters for the root.
   */
  @NonNull
  public static DialogCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself rather than the parent,
    // which is the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_card_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one produced by inflate.
   */
  @NonNull
  public static DialogCardNumBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so the error path after the block still knows which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and only a full run
    // reaches the return inside it. For example, if cardNum3 is absent, the lookups for
    // animatedPan through cardNum2 succeed, id is left as R.id.cardNum3, and the exception names
    // that resource.
    missingId: {
      id = R.id.animatedPan;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      TextView animatedPan = rootView.findViewById(id);
      if (animatedPan == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardNum1;
      TextView cardNum1 = rootView.findViewById(id);
      if (cardNum1 == null) {
        break missingId;
      }

      id = R.id.cardNum2;
      TextView cardNum2 = rootView.findViewById(id);
      if (cardNum2 == null) {
        break missingId;
      }

      id = R.id.cardNum3;
      TextView cardNum3 = rootView.findViewById(id);
      if (cardNum3 == null) {
        break missingId;
      }

      id = R.id.cardNum4;
      TextView cardNum4 = rootView.findViewById(id);
      if (cardNum4 == null) {
        break missingId;
      }

      id = R.id.cardNum5;
      TextView cardNum5 = rootView.findViewById(id);
      if (cardNum5 == null) {
        break missingId;
      }

      id = R.id.cardNum6;
      TextView cardNum6 = rootView.findViewById(id);
      if (cardNum6 == null) {
        break missingId;
      }

      id = R.id.cardNum7;
      TextView cardNum7 = rootView.findViewById(id);
      if (cardNum7 == null) {
        break missingId;
      }

      id = R.id.cardNum8;
      TextView cardNum8 = rootView.findViewById(id);
      if (cardNum8 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      EditText etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.pan;
      TextView pan = rootView.findViewById(id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.pan1;
      ImageView pan1 = rootView.findViewById(id);
      if (pan1 == null) {
        break missingId;
      }

      id = R.id.pan2;
      ImageView pan2 = rootView.findViewById(id);
      if (pan2 == null) {
        break missingId;
      }

      id = R.id.pan3;
      ImageView pan3 = rootView.findViewById(id);
      if (pan3 == null) {
        break missingId;
      }

      id = R.id.pan4;
      ImageView pan4 = rootView.findViewById(id);
      if (pan4 == null) {
        break missingId;
      }

      id = R.id.pan5;
      ImageView pan5 = rootView.findViewById(id);
      if (pan5 == null) {
        break missingId;
      }

      id = R.id.pan6;
      ImageView pan6 = rootView.findViewById(id);
      if (pan6 == null) {
        break missingId;
      }

      id = R.id.pan7;
      ImageView pan7 = rootView.findViewById(id);
      if (pan7 == null) {
        break missingId;
      }

      id = R.id.pan8;
      ImageView pan8 = rootView.findViewById(id);
      if (pan8 == null) {
        break missingId;
      }

      id = R.id.pann;
      TextView pann = rootView.findViewById(id);
      if (pann == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new DialogCardNumBinding((LinearLayout) rootView, animatedPan, cardImg, cardNum1,
          cardNum2, cardNum3, cardNum4, cardNum5, cardNum6, cardNum7, cardNum8, close, etCardNum,
          pan, pan1, pan2, pan3, pan4, pan5, pan6, pan7, pan8, pann, tvSubtitle, tvTitle);
    }
    // Turns the numeric ID into its full package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks a required view fail at
    // bind time and not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
