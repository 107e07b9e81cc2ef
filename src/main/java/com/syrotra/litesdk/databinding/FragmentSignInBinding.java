/*
 * Binds the fragment_sign_in layout, whose root is a RelativeLayout, to fourteen public fields,
 * one of which, clRoot, is the root itself. inflate inflates the layout, attaches it to a parent
 * only on request, and passes the root to bind. bind first takes the root as clRoot, then finds
 * thirteen children by ID in a fixed order, stopping at the first missing one and throwing with
 * its resource name. Only a complete set reaches the private constructor, so rootView and clRoot
 * always end up referring to the same object.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiEditText;

import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Same object as clRoot. This private reference backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view to it, so it never differs from getRoot().
   */
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * An EmojiEditText, unlike the AppCompatEditText used for etPassword. The layout element with
   * this ID must be that class or a subclass.
   */
  @NonNull
  public final EmojiEditText etPhone;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llForgetPassword;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSignIn;

  private FragmentSignInBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clRoot,
      @NonNull AppCompatEditText etPassword, @NonNull EmojiEditText etPhone,
      @NonNull FrameLayout flPassword, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShowPassword, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llForgetPassword, @NonNull ScrollView svContent,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPhone,
      @NonNull LinearLayout toolbar, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flPassword = flPassword;
    this.ivBack = ivBack;
    this.ivShowPassword = ivShowPassword;
    this.llContent = llContent;
    this.llForgetPassword = llForgetPassword;
    this.svContent = svContent;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.toolbar = toolbar;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns the layout root itself, not parent.
    // Attachment is then done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a missing child still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child is present. clRoot is the root itself, which is why
      // no findViewById call is made for it.
      RelativeLayout clRoot = (RelativeLayout) rootView;
      id = R.id.etPassword;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EmojiEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flPassword;
      FrameLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      AppCompatImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.llContent;
      // Typed ConstraintLayout here, whereas the field of the same name is a FrameLayout in
      // FragmentSetUpNewPasswordBinding. Each binding's field type follows its own layout.
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llForgetPassword;
      LinearLayout llForgetPassword = rootView.findViewById(id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // rootView is cast again here, and the same object is passed as both rootView and clRoot.
      return new FragmentSignInBinding((RelativeLayout) rootView, clRoot, etPassword, etPhone,
          flPassword, ivBack, ivShowPassword, llContent, llForgetPassword, svContent, tilPassword,
          tilPhone, toolbar, tvForgetPassword, tvSignIn);
    }
    // Example: if etPhone is absent, the block breaks right after its lookup, id equals
    // R.id.etPhone, and the message ends with its name in package:id/etPhone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
