/*
 * Binds the dialog_xrp_transfer_info layout, a LinearLayout root with fourteen required children:
 * icons, a button container, title, description, wallet address and tag text views, and two spacer
 * views. inflate creates the tree, and bind resolves each child by id in a fixed sequence. The
 * first absent id stops the sequence and is reported in a NullPointerException. Otherwise a
 * binding is returned with every field non-null. Callers then fill in and react to the views
 * through these fields.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class DialogXrpTransferInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a LinearLayout; the cast that produces it happens in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Declared as ImageView, so the lookup accepts any ImageView subclass carrying this id,
   * AppCompatImageView included.
   */
  @NonNull
  public final ImageView ivIconXRP;

  /**
   * A container found by id; the binding itself does not hold references to any of its children.
   */
  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDescription;

  /**
   * The tvGotIt and tvDoNotShowAgain text views are exposed as plain TextViews; the binding adds
   * no click handling to them.
   */
  @NonNull
  public final TextView tvDoNotShowAgain;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final TextView tvWalletAddressTitle;

  @NonNull
  public final TextView tvXRPTag;

  @NonNull
  public final TextView tvXRPTagTitle;

  /**
   * vSpace1 and vSpace2 are typed as View, so their lookups cannot fail on type and only fail if
   * the id is absent.
   */
  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace2;

  private DialogXrpTransferInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull ImageView ivIconXRP,
      @NonNull LinearLayout llBtnContainer, @NonNull TextView tvCenter,
      @NonNull TextView tvDescription, @NonNull TextView tvDoNotShowAgain,
      @NonNull TextView tvGotIt, @NonNull TextView tvTitle, @NonNull TextView tvWalletAddress,
      @NonNull TextView tvWalletAddressTitle, @NonNull TextView tvXRPTag,
      @NonNull TextView tvXRPTagTitle, @NonNull View vSpace1, @NonNull View vSpace2) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivIconXRP = ivIconXRP;
    this.llBtnContainer = llBtnContainer;
    this.tvCenter = tvCenter;
    this.tvDescription = tvDescription;
    this.tvDoNotShowAgain = tvDoNotShowAgain;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
    this.tvWalletAddress = tvWalletAddress;
    this.tvWalletAddressTitle = tvWalletAddressTitle;
    this.tvXRPTag = tvXRPTag;
    this.tvXRPTagTitle = tvXRPTagTitle;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXrpTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXrpTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the inflater from attaching makes it return the LinearLayout root that bind
    // searches; attaching is done separately, just below.
    View root = inflater.inflate(R.layout.dialog_xrp_transfer_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; when attachToParent is false, parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXrpTransferInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    missingId: {
      // Each lookup first stores its id, which is what the error path reports after a break.
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivIconXRP;
      ImageView ivIconXRP = rootView.findViewById(id);
      if (ivIconXRP == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      // Checks run top to bottom: with tvCenter and tvTitle both missing, the error names
      // tvCenter.
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDoNotShowAgain;
      TextView tvDoNotShowAgain = rootView.findViewById(id);
      if (tvDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = rootView.findViewById(id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvWalletAddressTitle;
      TextView tvWalletAddressTitle = rootView.findViewById(id);
      if (tvWalletAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvXRPTag;
      // A view with this id that is not a TextView throws ClassCastException from the inferred
      // cast, not the missing-view error.
      TextView tvXRPTag = rootView.findViewById(id);
      if (tvXRPTag == null) {
        break missingId;
      }

      id = R.id.tvXRPTagTitle;
      TextView tvXRPTagTitle = rootView.findViewById(id);
      if (tvXRPTagTitle == null) {
        break missingId;
      }

      id = R.id.vSpace1;
      View vSpace1 = rootView.findViewById(id);
      if (vSpace1 == null) {
        break missingId;
      }

      // Final lookup; reaching past it means all fourteen children were found.
      id = R.id.vSpace2;
      View vSpace2 = rootView.findViewById(id);
      if (vSpace2 == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once all children exist.
      return new DialogXrpTransferInfoBinding((LinearLayout) rootView, ivCancel, ivIconXRP,
          llBtnContainer, tvCenter, tvDescription, tvDoNotShowAgain, tvGotIt, tvTitle,
          tvWalletAddress, tvWalletAddressTitle, tvXRPTag, tvXRPTagTitle, vSpace1, vSpace2);
    }
    // id keeps the value of the failed lookup; if vSpace2 is absent, the message ends with its
    // resource name in the form package:id/vSpace2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
