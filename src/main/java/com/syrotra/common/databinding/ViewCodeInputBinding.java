/*
 * Binds the view_code_input layout: a FrameLayout root holding a LinearLayout, an
 * AppCompatEditText and four separate TextViews with ids tvCode1 to tvCode4. Both inflate
 * overloads end in bind, which looks up these six children by id. It returns a holder that exposes
 * them as fields and fails if any one of them is absent.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCodeInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCodeInput;

  @NonNull
  public final AppCompatEditText tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  private ViewCodeInputBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llCodeInput,
      @NonNull AppCompatEditText tvCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4) {
    this.rootView = rootView;
    this.llCodeInput = llCodeInput;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens afterwards with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCodeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from llCodeInput to tvCode4, and id is updated before each one, so a null result
    // leaves the missing view's id for the message below.
    missingId: {
      id = R.id.llCodeInput;
      LinearLayout llCodeInput = rootView.findViewById(id);
      if (llCodeInput == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatEditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCode1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, only after all six
      // children were found.
      return new ViewCodeInputBinding((FrameLayout) rootView, llCodeInput, tvCode, tvCode1, tvCode2,
          tvCode3, tvCode4);
    }
    // Example: if tvCode3 is absent, id is R.id.tvCode3 and the message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
