/*
 * Wraps the fragment_card_history_details layout: text views for category, description, amount,
 * date and status, two images, and a RecyclerView. inflate creates the tree, bind resolves all
 * eight views by id and fails on the first one missing, and the private constructor stores them.
 * The root is only returned as a FrameLayout by getRoot and has no field of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentCardHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only looked up here; this binding sets no adapter or layout manager on it, so the caller must
   * attach them before it can show rows.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryDescription;

  @NonNull
  public final TextView tvCryptoAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  private FragmentCardHistoryDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull RecyclerView rvDetails,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryDescription,
      @NonNull TextView tvCryptoAmount, @NonNull TextView tvDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rvDetails = rvDetails;
    this.tvCategory = tvCategory;
    this.tvCategoryDescription = tvCategoryDescription;
    this.tvCryptoAmount = tvCryptoAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root starts detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root, not the parent, is what bind receives;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight lookups in a fixed order. If both ivIcon and tvDate are missing, only ivIcon is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryDescription;
      TextView tvCategoryDescription = rootView.findViewById(id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tvCryptoAmount;
      TextView tvCryptoAmount = rootView.findViewById(id);
      if (tvCryptoAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type surfaces as ClassCastException only
      // after all lookups succeed.
      return new FragmentCardHistoryDetailsBinding((FrameLayout) rootView, ivClose, ivIcon,
          rvDetails, tvCategory, tvCategoryDescription, tvCryptoAmount, tvDate, tvStatus);
    }
    // Converts the failing id into its resource name and throws, so no partly filled binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
