/*
 * Binds the view_zero_fee_integration layout, whose root is a CardView, to four children: an
 * AppCompatImageView, a LinearLayout and two TextViews. The inflate overloads build the tree and
 * hand it to bind. bind can also be used on a tree inflated elsewhere, as long as its root is a
 * CardView and every child ID is present. Each binding is tied to one tree, and its fields never
 * change.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.R;

public final class ViewZeroFeeIntegrationBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView. It is the view passed to bind, not one of its children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivPredictionIntegrateImage;

  @NonNull
  public final LinearLayout llInitState;

  @NonNull
  public final TextView tvPredictionIntegrateText;

  @NonNull
  public final TextView tvPredictionIntegrateTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ViewZeroFeeIntegrationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivPredictionIntegrateImage, @NonNull LinearLayout llInitState,
      @NonNull TextView tvPredictionIntegrateText, @NonNull TextView tvPredictionIntegrateTitle) {
    this.rootView = rootView;
    this.ivPredictionIntegrateImage = ivPredictionIntegrateImage;
    this.llInitState = llInitState;
    this.tvPredictionIntegrateText = tvPredictionIntegrateText;
    this.tvPredictionIntegrateTitle = tvPredictionIntegrateTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZeroFeeIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZeroFeeIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params based on the parent
    // without attaching it. When attachToParent is true, addView is then called, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_zero_fee_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZeroFeeIntegrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup sets id before any break, so the error path always has a defined ID to
    // name.
    missingId: {
      id = R.id.ivPredictionIntegrateImage;
      AppCompatImageView ivPredictionIntegrateImage = rootView.findViewById(id);
      if (ivPredictionIntegrateImage == null) {
        break missingId;
      }

      id = R.id.llInitState;
      LinearLayout llInitState = rootView.findViewById(id);
      if (llInitState == null) {
        break missingId;
      }

      id = R.id.tvPredictionIntegrateText;
      TextView tvPredictionIntegrateText = rootView.findViewById(id);
      if (tvPredictionIntegrateText == null) {
        break missingId;
      }

      id = R.id.tvPredictionIntegrateTitle;
      TextView tvPredictionIntegrateTitle = rootView.findViewById(id);
      if (tvPredictionIntegrateTitle == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the tree has a different root
      // type.
      return new ViewZeroFeeIntegrationBinding((CardView) rootView, ivPredictionIntegrateImage,
          llInitState, tvPredictionIntegrateText, tvPredictionIntegrateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
