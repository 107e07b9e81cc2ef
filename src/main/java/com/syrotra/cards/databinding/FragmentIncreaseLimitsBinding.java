/*
 * Wraps the views of the fragment_increase_limits layout in one object, so callers reach them
 * through typed fields instead of repeated lookups. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a root they already hold. bind looks
 * up each expected child by ID and casts it to its field type. It calls the private constructor
 * only when every lookup succeeds; if one is absent, it throws a NullPointerException naming that
 * ID and never returns a partly filled binding. The instance then holds those view references for
 * as long as the caller keeps it.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * refers to a view that was found under the root.
 */
public final class FragmentIncreaseLimitsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set once in the constructor and final, like every public field here, so pointing a field at a
   * different view means building a new binding through bind.
   */
  @NonNull
  public final ImageView ivAddressStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivESignatureStatus;

  @NonNull
  public final ImageView ivIdentityDataStatus;

  @NonNull
  public final ImageView ivIdentityPhotoStatus;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llActionNeeded;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressStatus;

  @NonNull
  public final TextView tvESignature;

  @NonNull
  public final TextView tvESignatureDesc;

  @NonNull
  public final TextView tvESignatureStatus;

  @NonNull
  public final TextView tvIdentityData;

  @NonNull
  public final TextView tvIdentityDataDesc;

  @NonNull
  public final TextView tvIdentityDataStatus;

  @NonNull
  public final TextView tvIdentityPhoto;

  @NonNull
  public final TextView tvIdentityPhotoDesc;

  @NonNull
  public final TextView tvIdentityPhotoStatus;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvSendDocuments;

  @NonNull
  public final View vAddress;

  @NonNull
  public final View vDataSetCenter;

  @NonNull
  public final View vESignaturePhoto;

  @NonNull
  public final View vIdentityData;

  @NonNull
  public final View vIdentityPhoto;

  @NonNull
  public final View vPhotoSetCenter;

  /**
   * Only stores references; the argument order must match the call in bind exactly, because many
   * parameters share a type, and a swap would still compile but wire the wrong view to a field.
   */
  private FragmentIncreaseLimitsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivAddressStatus, @NonNull ImageView ivBack,
      @NonNull ImageView ivESignatureStatus, @NonNull ImageView ivIdentityDataStatus,
      @NonNull ImageView ivIdentityPhotoStatus, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llActionNeeded, @NonNull LinearLayout llContent,
      @NonNull ProgressBar progress, @NonNull TextView tvAddress, @NonNull TextView tvAddressDesc,
      @NonNull TextView tvAddressStatus, @NonNull TextView tvESignature,
      @NonNull TextView tvESignatureDesc, @NonNull TextView tvESignatureStatus,
      @NonNull TextView tvIdentityData, @NonNull TextView tvIdentityDataDesc,
      @NonNull TextView tvIdentityDataStatus, @NonNull TextView tvIdentityPhoto,
      @NonNull TextView tvIdentityPhotoDesc, @NonNull TextView tvIdentityPhotoStatus,
      @NonNull TextView tvProgressValue, @NonNull TextView tvSendDocuments, @NonNull View vAddress,
      @NonNull View vDataSetCenter, @NonNull View vESignaturePhoto, @NonNull View vIdentityData,
      @NonNull View vIdentityPhoto, @NonNull View vPhotoSetCenter) {
    this.rootView = rootView;
    this.ivAddressStatus = ivAddressStatus;
    this.ivBack = ivBack;
    this.ivESignatureStatus = ivESignatureStatus;
    this.ivIdentityDataStatus = ivIdentityDataStatus;
    this.ivIdentityPhotoStatus = ivIdentityPhotoStatus;
    this.ivInfo = ivInfo;
    this.llActionNeeded = llActionNeeded;
    this.llContent = llContent;
    this.progress = progress;
    this.tvAddress = tvAddress;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressStatus = tvAddressStatus;
    this.tvESignature = tvESignature;
    this.tvESignatureDesc = tvESignatureDesc;
    this.tvESignatureStatus = tvESignatureStatus;
    this.tvIdentityData = tvIdentityData;
    this.tvIdentityDataDesc = tvIdentityDataDesc;
    this.tvIdentityDataStatus = tvIdentityDataStatus;
    this.tvIdentityPhoto = tvIdentityPhoto;
    this.tvIdentityPhotoDesc = tvIdentityPhotoDesc;
    this.tvIdentityPhotoStatus = tvIdentityPhotoStatus;
    this.tvProgressValue = tvProgressValue;
    this.tvSendDocuments = tvSendDocuments;
    this.vAddress = vAddress;
    this.vDataSetCenter = vDataSetCenter;
    this.vESignaturePhoto = vESignaturePhoto;
    this.vIdentityData = vIdentityData;
    this.vIdentityPhoto = vIdentityPhoto;
    this.vPhotoSetCenter = vPhotoSetCenter;
  }

  /**
   * Returns the same root object that bind received on every call, so repeated calls never inflate
   * anything again.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, the layout's own
   * root layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentIncreaseLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentIncreaseLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the inflater can build
    // matching LayoutParams. Attaching is done by hand below, so the value handed to bind is
    // always the layout's own root and never the parent, which inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.fragment_increase_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, whether it was inflated here or
   * elsewhere; findViewById searches the root itself as well as its descendants, so an ID set on
   * the root would also match.
   */
  @NonNull
  public static FragmentIncreaseLimitsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends in an exception naming its ID.
    int id;
    // id records the last ID tried; breaking out of this labeled block skips the return below and
    // leaves id set to the first view that was not found, which is then reported.
    missingId: {
      id = R.id.ivAddressStatus;
      // The cast assumes this ID sits on an ImageView; a view of another type with the same ID
      // throws ClassCastException instead of the missing-view error.
      ImageView ivAddressStatus = (ImageView) rootView.findViewById(id);
      if (ivAddressStatus == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivESignatureStatus;
      ImageView ivESignatureStatus = (ImageView) rootView.findViewById(id);
      if (ivESignatureStatus == null) {
        break missingId;
      }

      id = R.id.ivIdentityDataStatus;
      ImageView ivIdentityDataStatus = (ImageView) rootView.findViewById(id);
      if (ivIdentityDataStatus == null) {
        break missingId;
      }

      id = R.id.ivIdentityPhotoStatus;
      ImageView ivIdentityPhotoStatus = (ImageView) rootView.findViewById(id);
      if (ivIdentityPhotoStatus == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = (ImageView) rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llActionNeeded;
      LinearLayout llActionNeeded = (LinearLayout) rootView.findViewById(id);
      if (llActionNeeded == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = (TextView) rootView.findViewById(id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvAddressStatus;
      TextView tvAddressStatus = (TextView) rootView.findViewById(id);
      if (tvAddressStatus == null) {
        break missingId;
      }

      id = R.id.tvESignature;
      TextView tvESignature = (TextView) rootView.findViewById(id);
      if (tvESignature == null) {
        break missingId;
      }

      id = R.id.tvESignatureDesc;
      TextView tvESignatureDesc = (TextView) rootView.findViewById(id);
      if (tvESignatureDesc == null) {
        break missingId;
      }

      id = R.id.tvESignatureStatus;
      TextView tvESignatureStatus = (TextView) rootView.findViewById(id);
      if (tvESignatureStatus == null) {
        break missingId;
      }

      id = R.id.tvIdentityData;
      TextView tvIdentityData = (TextView) rootView.findViewById(id);
      if (tvIdentityData == null) {
        break missingId;
      }

      id = R.id.tvIdentityDataDesc;
      TextView tvIdentityDataDesc = (TextView) rootView.findViewById(id);
      if (tvIdentityDataDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentityDataStatus;
      TextView tvIdentityDataStatus = (TextView) rootView.findViewById(id);
      if (tvIdentityDataStatus == null) {
        break missingId;
      }

      id = R.id.tvIdentityPhoto;
      TextView tvIdentityPhoto = (TextView) rootView.findViewById(id);
      if (tvIdentityPhoto == null) {
        break missingId;
      }

      id = R.id.tvIdentityPhotoDesc;
      TextView tvIdentityPhotoDesc = (TextView) rootView.findViewById(id);
      if (tvIdentityPhotoDesc == null) {
        break missingId;
      }

      id = R.id.tvIdentityPhotoStatus;
      TextView tvIdentityPhotoStatus = (TextView) rootView.findViewById(id);
      if (tvIdentityPhotoStatus == null) {
        break missingId;
      }

      id = R.id.tvProgressValue;
      TextView tvProgressValue = (TextView) rootView.findViewById(id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tvSendDocuments;
      TextView tvSendDocuments = (TextView) rootView.findViewById(id);
      if (tvSendDocuments == null) {
        break missingId;
      }

      // The plain View fields need no cast, so a view of any type carrying these IDs is accepted.
      id = R.id.vAddress;
      View vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vDataSetCenter;
      View vDataSetCenter = rootView.findViewById(id);
      if (vDataSetCenter == null) {
        break missingId;
      }

      id = R.id.vESignaturePhoto;
      View vESignaturePhoto = rootView.findViewById(id);
      if (vESignaturePhoto == null) {
        break missingId;
      }

      id = R.id.vIdentityData;
      View vIdentityData = rootView.findViewById(id);
      if (vIdentityData == null) {
        break missingId;
      }

      id = R.id.vIdentityPhoto;
      View vIdentityPhoto = rootView.findViewById(id);
      if (vIdentityPhoto == null) {
        break missingId;
      }

      id = R.id.vPhotoSetCenter;
      View vPhotoSetCenter = rootView.findViewById(id);
      if (vPhotoSetCenter == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast only here, after all
      // child lookups have succeeded.
      return new FragmentIncreaseLimitsBinding((CoordinatorLayout) rootView, ivAddressStatus, ivBack,
          ivESignatureStatus, ivIdentityDataStatus, ivIdentityPhotoStatus, ivInfo, llActionNeeded,
          llContent, progress, tvAddress, tvAddressDesc, tvAddressStatus, tvESignature,
          tvESignatureDesc, tvESignatureStatus, tvIdentityData, tvIdentityDataDesc,
          tvIdentityDataStatus, tvIdentityPhoto, tvIdentityPhotoDesc, tvIdentityPhotoStatus,
          tvProgressValue, tvSendDocuments, vAddress, vDataSetCenter, vESignaturePhoto,
          vIdentityData, vIdentityPhoto, vPhotoSetCenter);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if only
    // vAddress were absent, id would stay R.id.vAddress and the message would end with its
    // id/vAddress name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding that holds an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
