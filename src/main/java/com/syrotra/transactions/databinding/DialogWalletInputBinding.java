/*
 * Gives typed access to the views of the dialog_wallet_input layout under a CoordinatorLayout
 * root: three text input fields with their layouts, scan icons, attention and wrong-address
 * panels, a RecyclerView, a UserView and spacer views. An inflate call builds the tree and passes
 * its root to bind. bind resolves twenty-one children one after another and fails with a
 * NullPointerException naming the first id it cannot find. Only bind calls the private
 * constructor, so the public final fields are either all set to found views or no binding is
 * returned at all. Callers read and update the widgets through these fields.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.presentation.customViews.userView.UserView;
import com.syrotra.transactions.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogWalletInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView addressScan;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup without a cast failure;
   * divider2 and margin behave the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The edit text and its TextInputLayout, tilMemo, are found separately by their own ids; bind
   * does not check that one lies inside the other.
   */
  @NonNull
  public final TextInputEditText etMemo;

  @NonNull
  public final TextInputEditText etTag;

  @NonNull
  public final TextInputEditText etWallet;

  @NonNull
  public final AppCompatImageView ivAttentionLogo;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llAttentionAddress;

  @NonNull
  public final LinearLayout llWrongAddress;

  @NonNull
  public final View margin;

  /**
   * The list view is only located here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scanContainer;

  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final TextInputLayout tilMemo;

  @NonNull
  public final TextInputLayout tilTag;

  @NonNull
  public final TextInputLayout tilWallet;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvAttentionTitle;

  /**
   * A UserView from the common module, found by id like the platform widgets.
   */
  @NonNull
  public final UserView userView;

  @NonNull
  public final AppCompatImageView xrpTagScan;

  /**
   * Takes the views in the same order bind passes them; swapping two parameters of the same type,
   * such as etMemo and etTag, would compile and silently mix up the fields.
   */
  private DialogWalletInputBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView addressScan, @NonNull View divider, @NonNull View divider2,
      @NonNull TextInputEditText etMemo, @NonNull TextInputEditText etTag,
      @NonNull TextInputEditText etWallet, @NonNull AppCompatImageView ivAttentionLogo,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayout llAttentionAddress,
      @NonNull LinearLayout llWrongAddress, @NonNull View margin, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout scanContainer, @NonNull NestedScrollView scrollViewMain,
      @NonNull TextInputLayout tilMemo, @NonNull TextInputLayout tilTag,
      @NonNull TextInputLayout tilWallet, @NonNull TextView tvAttentionDesc,
      @NonNull TextView tvAttentionTitle, @NonNull UserView userView,
      @NonNull AppCompatImageView xrpTagScan) {
    this.rootView = rootView;
    this.addressScan = addressScan;
    this.divider = divider;
    this.divider2 = divider2;
    this.etMemo = etMemo;
    this.etTag = etTag;
    this.etWallet = etWallet;
    this.ivAttentionLogo = ivAttentionLogo;
    this.ivCancel = ivCancel;
    this.llAttentionAddress = llAttentionAddress;
    this.llWrongAddress = llWrongAddress;
    this.margin = margin;
    this.recyclerView = recyclerView;
    this.scanContainer = scanContainer;
    this.scrollViewMain = scrollViewMain;
    this.tilMemo = tilMemo;
    this.tilTag = tilTag;
    this.tilWallet = tilWallet;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvAttentionTitle = tvAttentionTitle;
    this.userView = userView;
    this.xrpTagScan = xrpTagScan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the CoordinatorLayout root that bind
    // expects; parent only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_wallet_input, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletInputBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id to report it.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.addressScan;
      AppCompatImageView addressScan = rootView.findViewById(id);
      if (addressScan == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.etMemo;
      // The generic findViewById casts to TextInputEditText, so a view with this id of another
      // type throws ClassCastException here instead of breaking out.
      TextInputEditText etMemo = rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.etTag;
      TextInputEditText etTag = rootView.findViewById(id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.etWallet;
      TextInputEditText etWallet = rootView.findViewById(id);
      if (etWallet == null) {
        break missingId;
      }

      id = R.id.ivAttentionLogo;
      AppCompatImageView ivAttentionLogo = rootView.findViewById(id);
      if (ivAttentionLogo == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llAttentionAddress;
      LinearLayout llAttentionAddress = rootView.findViewById(id);
      if (llAttentionAddress == null) {
        break missingId;
      }

      id = R.id.llWrongAddress;
      LinearLayout llWrongAddress = rootView.findViewById(id);
      if (llWrongAddress == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: with margin and userView both absent, margin is
      // named because it is checked first.
      id = R.id.margin;
      View margin = rootView.findViewById(id);
      if (margin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scanContainer;
      RelativeLayout scanContainer = rootView.findViewById(id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scrollViewMain;
      NestedScrollView scrollViewMain = rootView.findViewById(id);
      if (scrollViewMain == null) {
        break missingId;
      }

      id = R.id.tilMemo;
      TextInputLayout tilMemo = rootView.findViewById(id);
      if (tilMemo == null) {
        break missingId;
      }

      id = R.id.tilTag;
      TextInputLayout tilTag = rootView.findViewById(id);
      if (tilTag == null) {
        break missingId;
      }

      id = R.id.tilWallet;
      TextInputLayout tilWallet = rootView.findViewById(id);
      if (tilWallet == null) {
        break missingId;
      }

      id = R.id.tvAttentionDesc;
      TextView tvAttentionDesc = rootView.findViewById(id);
      if (tvAttentionDesc == null) {
        break missingId;
      }

      id = R.id.tvAttentionTitle;
      TextView tvAttentionTitle = rootView.findViewById(id);
      if (tvAttentionTitle == null) {
        break missingId;
      }

      id = R.id.userView;
      UserView userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-one children exist.
      id = R.id.xrpTagScan;
      AppCompatImageView xrpTagScan = rootView.findViewById(id);
      if (xrpTagScan == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a CoordinatorLayout is
      // reported only once all children have been found.
      return new DialogWalletInputBinding((CoordinatorLayout) rootView, addressScan, divider,
          divider2, etMemo, etTag, etWallet, ivAttentionLogo, ivCancel, llAttentionAddress,
          llWrongAddress, margin, recyclerView, scanContainer, scrollViewMain, tilMemo, tilTag,
          tilWallet, tvAttentionDesc, tvAttentionTitle, userView, xrpTagScan);
    }
    // Converts the failing id to its resource name in the form package:id/entry, giving a readable
    // message for any of the twenty-one lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
