/*
 * Holds final references to the 24 required child views of R.layout.fragment_sign_up, plus its
 * CoordinatorLayout root, so callers read fields instead of calling findViewById themselves. The
 * private constructor means instances come only from the static factories. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every id under the root and constructs
 * the binding only once all of them are found. If any id is absent, bind stops at that id and
 * throws rather than returning a binding with a null field.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets code typed against that interface reach the root, and the getRoot
 * override below narrows the return type to CoordinatorLayout.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to CoordinatorLayout, so the
   * layout's top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox cbTermsOfUse;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * Typed as EmojiEditText, unlike the other two edit fields. findViewById is generic, so the cast
   * happens at the assignment in bind, and the element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final EmojiEditText etPhone;

  @NonNull
  public final AppCompatEditText etReferralCode;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flReferralCode;

  @NonNull
  public final FrameLayout flTermsOfUse;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMinLengthCondition;

  @NonNull
  public final AppCompatImageView ivNumberCondition;

  @NonNull
  public final AppCompatImageView ivShowPassword;

  @NonNull
  public final LinearLayout llMinLengthCondition;

  @NonNull
  public final LinearLayout llNumberCondition;

  @NonNull
  public final ScrollView nsvContent;

  @NonNull
  public final Space space;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilReferralCode;

  @NonNull
  public final TextView tvMinLengthCondition;

  @NonNull
  public final TextView tvNumberCondition;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvSignUp;

  /**
   * The constructor checks nothing and only copies references. Non-null values are guaranteed
   * because bind, the only caller, rejects every missing view first.
   */
  private FragmentSignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox cbTermsOfUse, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatEditText etPassword, @NonNull EmojiEditText etPhone,
      @NonNull AppCompatEditText etReferralCode, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flPassword, @NonNull FrameLayout flReferralCode,
      @NonNull FrameLayout flTermsOfUse, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMinLengthCondition,
      @NonNull AppCompatImageView ivNumberCondition,
      @NonNull AppCompatImageView ivShowPassword, @NonNull LinearLayout llMinLengthCondition,
      @NonNull LinearLayout llNumberCondition, @NonNull ScrollView nsvContent,
      @NonNull Space space, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhone, @NonNull TextInputLayout tilReferralCode,
      @NonNull TextView tvMinLengthCondition, @NonNull TextView tvNumberCondition,
      @NonNull TextView tvReferralCode, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.cbTermsOfUse = cbTermsOfUse;
    this.clContent = clContent;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etReferralCode = etReferralCode;
    this.flContent = flContent;
    this.flPassword = flPassword;
    this.flReferralCode = flReferralCode;
    this.flTermsOfUse = flTermsOfUse;
    this.ivBack = ivBack;
    this.ivMinLengthCondition = ivMinLengthCondition;
    this.ivNumberCondition = ivNumberCondition;
    this.ivShowPassword = ivShowPassword;
    this.llMinLengthCondition = llMinLengthCondition;
    this.llNumberCondition = llNumberCondition;
    this.nsvContent = nsvContent;
    this.space = space;
    this.tilPassword = tilPassword;
    this.tilPhone = tilPhone;
    this.tilReferralCode = tilReferralCode;
    this.tvMinLengthCondition = tvMinLengthCondition;
    this.tvNumberCondition = tvNumberCondition;
    this.tvReferralCode = tvReferralCode;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout parameters and leaves the
   * root detached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes LayoutInflater return the layout's own root; with true it would
    // return parent, and bind would then search and cast the wrong view. Supplying parent still
    // lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. Ids are searched from rootView downward, so each one must
   * exist somewhere in its subtree.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the code after this labeled block with id still holding the
    // view that was not found. The block otherwise ends in a return, so the throw below runs only
    // after a break.
    missingId: {
      id = R.id.cbTermsOfUse;
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if both cbTermsOfUse and tvSignUp are missing, the message names
      // cbTermsOfUse.
      CheckBox cbTermsOfUse = rootView.findViewById(id);
      if (cbTermsOfUse == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.etReferralCode;
      AppCompatEditText etReferralCode = rootView.findViewById(id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flPassword;
      FrameLayout flPassword = rootView.findViewById(id);
      if (flPassword == null) {
        break missingId;
      }

      id = R.id.flReferralCode;
      FrameLayout flReferralCode = rootView.findViewById(id);
      if (flReferralCode == null) {
        break missingId;
      }

      id = R.id.flTermsOfUse;
      FrameLayout flTermsOfUse = rootView.findViewById(id);
      if (flTermsOfUse == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMinLengthCondition;
      AppCompatImageView ivMinLengthCondition = rootView.findViewById(id);
      if (ivMinLengthCondition == null) {
        break missingId;
      }

      id = R.id.ivNumberCondition;
      AppCompatImageView ivNumberCondition = rootView.findViewById(id);
      if (ivNumberCondition == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      AppCompatImageView ivShowPassword = rootView.findViewById(id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.llMinLengthCondition;
      LinearLayout llMinLengthCondition = rootView.findViewById(id);
      if (llMinLengthCondition == null) {
        break missingId;
      }

      id = R.id.llNumberCondition;
      LinearLayout llNumberCondition = rootView.findViewById(id);
      if (llNumberCondition == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      ScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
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

      id = R.id.tilReferralCode;
      TextInputLayout tilReferralCode = rootView.findViewById(id);
      if (tilReferralCode == null) {
        break missingId;
      }

      id = R.id.tvMinLengthCondition;
      TextView tvMinLengthCondition = rootView.findViewById(id);
      if (tvMinLengthCondition == null) {
        break missingId;
      }

      id = R.id.tvNumberCondition;
      TextView tvNumberCondition = rootView.findViewById(id);
      if (tvNumberCondition == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = rootView.findViewById(id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The root's type is first checked by this
      // cast, so a wrong root type fails here, after the lookups.
      return new FragmentSignUpBinding((CoordinatorLayout) rootView, cbTermsOfUse, clContent,
          etPassword, etPhone, etReferralCode, flContent, flPassword, flReferralCode, flTermsOfUse,
          ivBack, ivMinLengthCondition, ivNumberCondition, ivShowPassword, llMinLengthCondition,
          llNumberCondition, nsvContent, space, tilPassword, tilPhone, tilReferralCode,
          tvMinLengthCondition, tvNumberCondition, tvReferralCode, tvSignUp);
    }
    // Converts the saved numeric id into its full resource name, so a missing etPhone produces a
    // name ending in id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
