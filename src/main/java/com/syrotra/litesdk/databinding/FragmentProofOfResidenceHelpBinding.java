/*
 * Holds typed references to the views of the fragment_proof_of_residence_help layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and passes
 * its root to bind, or bind can be called on a view that is already inflated. bind checks every
 * required view before the private constructor runs, so a returned binding never holds a null
 * field. The layout root must be a FrameLayout.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class FragmentProofOfResidenceHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnStartResidenceVerification;

  @NonNull
  public final ConstraintLayout clKYCStatusContainer;

  /**
   * This is not a separate child: bind sets it to the root view itself, so this field and
   * getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvChooseDocType;

  @NonNull
  public final TextView tvChooseDocTypeSubTitle;

  @NonNull
  public final TextView tvChooseDocTypeTitle;

  @NonNull
  public final TextView tvEnterAddress;

  @NonNull
  public final TextView tvEnterAddressSubTitle;

  @NonNull
  public final TextView tvEnterAddressTitle;

  @NonNull
  public final TextView tvTakeDocPhoto;

  @NonNull
  public final TextView tvTakeDocPhotoSubTitle;

  @NonNull
  public final TextView tvTakeDocPhotoTitle;

  private FragmentProofOfResidenceHelpBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnStartResidenceVerification,
      @NonNull ConstraintLayout clKYCStatusContainer, @NonNull FrameLayout contentView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull ScrollView svContent,
      @NonNull TextView tvChooseDocType, @NonNull TextView tvChooseDocTypeSubTitle,
      @NonNull TextView tvChooseDocTypeTitle, @NonNull TextView tvEnterAddress,
      @NonNull TextView tvEnterAddressSubTitle, @NonNull TextView tvEnterAddressTitle,
      @NonNull TextView tvTakeDocPhoto, @NonNull TextView tvTakeDocPhotoSubTitle,
      @NonNull TextView tvTakeDocPhotoTitle) {
    this.rootView = rootView;
    this.btnStartResidenceVerification = btnStartResidenceVerification;
    this.clKYCStatusContainer = clKYCStatusContainer;
    this.contentView = contentView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.svContent = svContent;
    this.tvChooseDocType = tvChooseDocType;
    this.tvChooseDocTypeSubTitle = tvChooseDocTypeSubTitle;
    this.tvChooseDocTypeTitle = tvChooseDocTypeTitle;
    this.tvEnterAddress = tvEnterAddress;
    this.tvEnterAddressSubTitle = tvEnterAddressSubTitle;
    this.tvEnterAddressTitle = tvEnterAddressTitle;
    this.tvTakeDocPhoto = tvTakeDocPhoto;
    this.tvTakeDocPhotoSubTitle = tvTakeDocPhotoSubTitle;
    this.tvTakeDocPhotoTitle = tvTakeDocPhotoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProofOfResidenceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout parameters,
    // and the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProofOfResidenceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching, so the parent
    // only supplies layout parameters. Attaching happens separately below, and bind receives the
    // layout root rather than the parent. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_proof_of_residence_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProofOfResidenceHelpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if llContent is absent, the lookups for btnStartResidenceVerification,
      // clKYCStatusContainer and ivBack succeed, and the message names llContent.
      id = R.id.btnStartResidenceVerification;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but of another class therefore fails with ClassCastException
      // before the null check.
      TextView btnStartResidenceVerification = rootView.findViewById(id);
      if (btnStartResidenceVerification == null) {
        break missingId;
      }

      id = R.id.clKYCStatusContainer;
      ConstraintLayout clKYCStatusContainer = rootView.findViewById(id);
      if (clKYCStatusContainer == null) {
        break missingId;
      }

      // No lookup is done here, so there is no null check and id is left unchanged. A root that is
      // not a FrameLayout throws ClassCastException at this cast.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvChooseDocType;
      TextView tvChooseDocType = rootView.findViewById(id);
      if (tvChooseDocType == null) {
        break missingId;
      }

      id = R.id.tvChooseDocTypeSubTitle;
      TextView tvChooseDocTypeSubTitle = rootView.findViewById(id);
      if (tvChooseDocTypeSubTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseDocTypeTitle;
      TextView tvChooseDocTypeTitle = rootView.findViewById(id);
      if (tvChooseDocTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvEnterAddress;
      TextView tvEnterAddress = rootView.findViewById(id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      id = R.id.tvEnterAddressSubTitle;
      TextView tvEnterAddressSubTitle = rootView.findViewById(id);
      if (tvEnterAddressSubTitle == null) {
        break missingId;
      }

      id = R.id.tvEnterAddressTitle;
      TextView tvEnterAddressTitle = rootView.findViewById(id);
      if (tvEnterAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeDocPhoto;
      TextView tvTakeDocPhoto = rootView.findViewById(id);
      if (tvTakeDocPhoto == null) {
        break missingId;
      }

      id = R.id.tvTakeDocPhotoSubTitle;
      TextView tvTakeDocPhotoSubTitle = rootView.findViewById(id);
      if (tvTakeDocPhotoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeDocPhotoTitle;
      TextView tvTakeDocPhotoTitle = rootView.findViewById(id);
      if (tvTakeDocPhotoTitle == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. The same root is passed both as rootView
      // and as contentView.
      return new FragmentProofOfResidenceHelpBinding((FrameLayout) rootView,
          btnStartResidenceVerification, clKYCStatusContainer, contentView, ivBack, llContent,
          svContent, tvChooseDocType, tvChooseDocTypeSubTitle, tvChooseDocTypeTitle, tvEnterAddress,
          tvEnterAddressSubTitle, tvEnterAddressTitle, tvTakeDocPhoto, tvTakeDocPhotoSubTitle,
          tvTakeDocPhotoTitle);
    }
    // getResourceName turns the numeric id that was left in id into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
