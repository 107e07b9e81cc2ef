/*
 * Binds the five views of the fragment_operation_result layout, whose root is a FrameLayout, to
 * final fields. inflate creates the layout and passes its root to bind. bind looks up imageStatus,
 * llStatus, pbStatus, status and tvLoaderHelp in that order and builds the binding only when all
 * five are present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentOperationResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar pbStatus;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvLoaderHelp;

  private FragmentOperationResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageStatus, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar pbStatus, @NonNull TextView status, @NonNull TextView tvLoaderHelp) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.llStatus = llStatus;
    this.pbStatus = pbStatus;
    this.status = status;
    this.tvLoaderHelp = tvLoaderHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so bind receives the
    // layout's own FrameLayout and not parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_operation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imageStatus;
      AppCompatImageView imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pbStatus;
      ProgressBar pbStatus = rootView.findViewById(id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvLoaderHelp;
      TextView tvLoaderHelp = rootView.findViewById(id);
      if (tvLoaderHelp == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all five lookups have passed.
      return new FragmentOperationResultBinding((FrameLayout) rootView, imageStatus, llStatus,
          pbStatus, status, tvLoaderHelp);
    }
    // Example: with pbStatus absent, id holds R.id.pbStatus when the block is left, and that
    // resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
