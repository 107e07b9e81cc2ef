/*
 * Gives typed access to the dialog_input_cvv layout, whose root is a LinearLayout. The layout
 * contains a close icon, a text field, three separate text views and a title inside a toolbar
 * container. The inflate overloads create the layout and delegate to bind. bind resolves each
 * child by id and stops with a NullPointerException naming the first id not found. A binding that
 * is returned therefore has all eight fields set.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrotra.transactions.R;

import androidx.viewbinding.ViewBinding;

public final class DialogInputCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final LinearLayout llSmsInput;

  @NonNull
  public final FrameLayout toolbarItems;

  @NonNull
  public final TextView tvCvv1;

  @NonNull
  public final TextView tvCvv2;

  @NonNull
  public final TextView tvCvv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only path in and the non-null fields are
   * guaranteed.
   */
  private DialogInputCvvBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView close,
      @NonNull EditText etCvv, @NonNull LinearLayout llSmsInput,
      @NonNull FrameLayout toolbarItems, @NonNull TextView tvCvv1, @NonNull TextView tvCvv2,
      @NonNull TextView tvCvv3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.etCvv = etCvv;
    this.llSmsInput = llSmsInput;
    this.toolbarItems = toolbarItems;
    this.tvCvv1 = tvCvv1;
    this.tvCvv2 = tvCvv2;
    this.tvCvv3 = tvCvv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw. With a real parent, it also
    // supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.dialog_input_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCvvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // Order matters for error reporting: close is checked first, so its absence hides any later
      // missing view.
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditText etCvv = rootView.findViewById(id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.llSmsInput;
      LinearLayout llSmsInput = rootView.findViewById(id);
      if (llSmsInput == null) {
        break missingId;
      }

      id = R.id.toolbarItems;
      FrameLayout toolbarItems = rootView.findViewById(id);
      if (toolbarItems == null) {
        break missingId;
      }

      // The three tvCvv views each have their own id, and all three must be present or binding
      // fails.
      id = R.id.tvCvv1;
      TextView tvCvv1 = rootView.findViewById(id);
      if (tvCvv1 == null) {
        break missingId;
      }

      id = R.id.tvCvv2;
      TextView tvCvv2 = rootView.findViewById(id);
      if (tvCvv2 == null) {
        break missingId;
      }

      id = R.id.tvCvv3;
      TextView tvCvv3 = rootView.findViewById(id);
      if (tvCvv3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the FrameLayout roots of the other dialogs.
      // A different root type throws ClassCastException.
      return new DialogInputCvvBinding((LinearLayout) rootView, close, etCvv, llSmsInput,
          toolbarItems, tvCvv1, tvCvv2, tvCvv3, tvTitle);
    }
    // This converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
