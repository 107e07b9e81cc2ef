/*
 * Binds the fragment_verification_levels layout to typed final fields, so callers reach the three
 * KycLevelView rows, the back icon, the scroll content and the loader without repeated lookups.
 * Each inflate overload builds the view tree and hands its root to bind. bind resolves every
 * required child by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first missing id. The root must be a CoordinatorLayout, and that
 * same object serves as both rootView and contentView. The nested loader layout is exposed as its
 * own LoaderBinding rather than as a View.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.databinding.LoaderBinding;
import com.syrotra.litesdk.R;
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.presentation.KycLevelView;

public final class FragmentVerificationLevelsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final KycLevelView contactKycLevel;

  @NonNull
  public final CoordinatorLayout contentView;

  @NonNull
  public final KycLevelView identityKycLevel;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final KycLevelView residenceKycLevel;

  @NonNull
  public final ScrollView svContent;

  private FragmentVerificationLevelsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KycLevelView contactKycLevel, @NonNull CoordinatorLayout contentView,
      @NonNull KycLevelView identityKycLevel, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull LoaderBinding loader,
      @NonNull KycLevelView residenceKycLevel, @NonNull ScrollView svContent) {
    this.rootView = rootView;
    this.contactKycLevel = contactKycLevel;
    this.contentView = contentView;
    this.identityKycLevel = identityKycLevel;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.loader = loader;
    this.residenceKycLevel = residenceKycLevel;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, so bind receives the
    // layout root and not the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_verification_levels, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_kyc_level;
      // findViewById matches the root itself as well as any descendant, so an id nested at any
      // depth counts as present.
      KycLevelView contactKycLevel = rootView.findViewById(id);
      if (contactKycLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, and this
      // check runs only after contact_kyc_level was found.
      CoordinatorLayout contentView = (CoordinatorLayout) rootView;

      id = R.id.identity_kyc_level;
      KycLevelView identityKycLevel = rootView.findViewById(id);
      if (identityKycLevel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      // The null check above makes a missing include report R.id.loader. The found view is then
      // passed to LoaderBinding.bind, and that binding, not the View, is stored.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.residence_kyc_level;
      KycLevelView residenceKycLevel = rootView.findViewById(id);
      if (residenceKycLevel == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      return new FragmentVerificationLevelsBinding((CoordinatorLayout) rootView, contactKycLevel,
          contentView, identityKycLevel, ivBack, llContent, binding_loader, residenceKycLevel,
          svContent);
    }
    // For example, if contact_kyc_level and identity_kyc_level exist but ivBack does not, id still
    // holds R.id.ivBack here. The message then ends with its resource name in package:id/ivBack
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
