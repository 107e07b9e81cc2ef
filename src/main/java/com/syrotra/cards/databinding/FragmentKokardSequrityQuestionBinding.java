/*
 * Holds typed references to the eleven required children of fragment_kokard_sequrity_question
 * under its CoordinatorLayout root, including an EditText, a Material TextInputLayout and two
 * plain Views. Callers either use inflate, which creates the tree and calls bind, or call bind
 * directly on a root that is already inflated. In both cases bind looks the children up in
 * declaration order and throws a NullPointerException on the first absent one, so no partially
 * filled binding can exist.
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentKokardSequrityQuestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * etAnswer and tilAnswer are found by their own ids; nothing here checks that the EditText sits
   * inside the TextInputLayout.
   */
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextInputLayout tilAnswer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind and no narrower cast
   * is made; the same holds for vProgressIndicator3.
   */
  @NonNull
  public final View vProgressDivider2;

  @NonNull
  public final View vProgressIndicator3;

  /**
   * Private, so instances come only from bind, and every argument is a view that bind has already
   * found under rootView.
   */
  private FragmentKokardSequrityQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etAnswer, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llProgress,
      @NonNull TextInputLayout tilAnswer, @NonNull TextView tvContinue, @NonNull TextView tvHelp,
      @NonNull TextView tvQuestion, @NonNull View vProgressDivider2,
      @NonNull View vProgressIndicator3) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llProgress = llProgress;
    this.tilAnswer = tilAnswer;
    this.tvContinue = tvContinue;
    this.tvHelp = tvHelp;
    this.tvQuestion = tvQuestion;
    this.vProgressDivider2 = vProgressDivider2;
    this.vProgressIndicator3 = vProgressIndicator3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no LayoutParams from a container; the returned root must
   * be attached by the caller.
   */
  @NonNull
  public static FragmentKokardSequrityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKokardSequrityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; attaching is then
    // done explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kokard_sequrity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKokardSequrityQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id is exactly the resource id
      // that came back null. If llProgress is absent, for example, id equals R.id.llProgress, and
      // the lookups from tilAnswer onward are never made.
      id = R.id.etAnswer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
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

      id = R.id.tilAnswer;
      TextInputLayout tilAnswer = rootView.findViewById(id);
      if (tilAnswer == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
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

      // Throws ClassCastException unless the top-level view of the layout is a CoordinatorLayout.
      return new FragmentKokardSequrityQuestionBinding((CoordinatorLayout) rootView, etAnswer,
          ivBack, ivIcon, llContent, llProgress, tilAnswer, tvContinue, tvHelp, tvQuestion,
          vProgressDivider2, vProgressIndicator3);
    }
    // Converts the failing numeric id into its package:type/entry name, so the message shows, for
    // example, id/tvHelp rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
