/*
 * Binds the dialog_card_status layout to typed fields for its FrameLayout root and eight other
 * views found by ID. inflate builds the tree detached and attaches it on request. bind then
 * resolves each view in a fixed order and passes them all to the private constructor. flRoot is
 * not looked up: it is the root view itself, so rootView and flRoot always refer to the same
 * object.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class DialogCardStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed publicly. getRoot returns it too.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flbtnLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelPayment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vpShadow;

  private DialogCardStatusBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout flbtnLayout, @NonNull ImageView ivClose, @NonNull TextView tvBtnText,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCancelPayment,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View vpShadow) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.flbtnLayout = flbtnLayout;
    this.ivClose = ivClose;
    this.tvBtnText = tvBtnText;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelPayment = tvCancelPayment;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vpShadow = vpShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException even when every child is present.
      FrameLayout flRoot = (FrameLayout) rootView;

      // From here on, id records the lookup under way. The first null result leaves it set, and
      // the exception message is built from it.
      id = R.id.flbtnLayout;
      FrameLayout flbtnLayout = rootView.findViewById(id);
      if (flbtnLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      TextView tvBtnText = rootView.findViewById(id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCancelPayment;
      TextView tvCancelPayment = rootView.findViewById(id);
      if (tvCancelPayment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpShadow;
      // Any view class is accepted here, since the variable is typed as View.
      View vpShadow = rootView.findViewById(id);
      if (vpShadow == null) {
        break missingId;
      }

      // rootView is cast again here for the private root field. It is the same object already held
      // as flRoot.
      return new DialogCardStatusBinding((FrameLayout) rootView, flRoot, flbtnLayout, ivClose,
          tvBtnText, tvCancelOrder, tvCancelPayment, tvDescription, tvTitle, vpShadow);
    }
    // Resolves the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
