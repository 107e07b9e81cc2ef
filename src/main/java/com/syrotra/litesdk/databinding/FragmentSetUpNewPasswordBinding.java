/*
 * Binds the views of the fragment_set_up_new_password layout to typed, final fields so callers can
 * reach each child without repeated lookups. Callers get an instance from inflate, which inflates
 * the layout and hands the root to bind, or they call bind directly on a root that is already
 * inflated. bind resolves all nineteen child IDs against the root and casts the root to
 * CoordinatorLayout. Only when every child is found does it reach the private constructor, so no
 * instance exists with a missing view. getRoot then returns that root as the ViewBinding root.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.litesdk.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSetUpNewPasswordBinding implements ViewBinding {

    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
     * typed as CoordinatorLayout rather than plain View.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatEditText etPasswordConfirm;

    @NonNull
    public final FrameLayout flPassword;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivMatchCondition;

    @NonNull
    public final AppCompatImageView ivMinLengthCondition;

    @NonNull
    public final AppCompatImageView ivNumberCondition;

    @NonNull
    public final AppCompatImageView ivShowPassword1;

    @NonNull
    public final AppCompatImageView ivShowPassword2;

    /**
     * Typed FrameLayout, so the layout element with this ID must be a FrameLayout or a subclass.
     * Otherwise the generic findViewById assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llContent;

    @NonNull
    public final LinearLayout llMatchCondition;

    @NonNull
    public final LinearLayout llMinLengthCondition;

    @NonNull
    public final LinearLayout llNumberCondition;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextInputLayout tilPasswordConfirm;

    @NonNull
    public final TextView tvMatchCondition;

    @NonNull
    public final TextView tvMinLengthCondition;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNumberCondition;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. It only stores each reference.
     */
    private FragmentSetUpNewPasswordBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull AppCompatEditText etPassword,
                                           @NonNull AppCompatEditText etPasswordConfirm,
                                           @NonNull FrameLayout flPassword,
                                           @NonNull AppCompatImageView ivBack,
                                           @NonNull AppCompatImageView ivMatchCondition,
                                           @NonNull AppCompatImageView ivMinLengthCondition,
                                           @NonNull AppCompatImageView ivNumberCondition,
                                           @NonNull AppCompatImageView ivShowPassword1,
                                           @NonNull AppCompatImageView ivShowPassword2,
                                           @NonNull FrameLayout llContent,
                                           @NonNull LinearLayout llMatchCondition,
                                           @NonNull LinearLayout llMinLengthCondition,
                                           @NonNull LinearLayout llNumberCondition,
                                           @NonNull TextInputLayout tilPassword,
                                           @NonNull TextInputLayout tilPasswordConfirm,
                                           @NonNull TextView tvMatchCondition,
                                           @NonNull TextView tvMinLengthCondition,
                                           @NonNull TextView tvNext,
                                           @NonNull TextView tvNumberCondition) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.etPasswordConfirm = etPasswordConfirm;
        this.flPassword = flPassword;
        this.ivBack = ivBack;
        this.ivMatchCondition = ivMatchCondition;
        this.ivMinLengthCondition = ivMinLengthCondition;
        this.ivNumberCondition = ivNumberCondition;
        this.ivShowPassword1 = ivShowPassword1;
        this.ivShowPassword2 = ivShowPassword2;
        this.llContent = llContent;
        this.llMatchCondition = llMatchCondition;
        this.llMinLengthCondition = llMinLengthCondition;
        this.llNumberCondition = llNumberCondition;
        this.tilPassword = tilPassword;
        this.tilPasswordConfirm = tilPasswordConfirm;
        this.tvMatchCondition = tvMatchCondition;
        this.tvMinLengthCondition = tvMinLengthCondition;
        this.tvNext = tvNext;
        this.tvNumberCondition = tvNumberCondition;
    }

    /**
     * Implements ViewBinding with a covariant CoordinatorLayout return type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent there is nothing to generate LayoutParams from, so the root's own layout_
     * attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static FragmentSetUpNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so it can build matching LayoutParams. Attach is
     * always false there, so the inflater returns the layout root itself rather than parent.
     */
    @NonNull
    public static FragmentSetUpNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_set_up_new_password, parent, false);
        // Attachment is done here by hand, so attachToParent true requires a non-null parent for
        // addView to be called on.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected IDs, not only one produced by inflate.
     * The root itself must be a CoordinatorLayout for the final cast.
     */
    @NonNull
    public static FragmentSetUpNewPasswordBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by resource name.
        int id;
        // Labelled block: each failed lookup breaks out to the throw below while id still holds
        // the ID just searched. A full pass returns from inside the block and never reaches the
        // throw.
        missingId: {
            // The lookups run in this fixed order, and the order decides what gets reported. For
            // example, if both ivBack and tvNext were absent, the block stops at ivBack and only
            // that name appears in the message.
            id = R.id.etPassword;
            // findViewById searches the root and its whole subtree, so a matching ID nested at any
            // depth is accepted. With duplicate IDs the first match found is used.
            AppCompatEditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etPasswordConfirm;
            AppCompatEditText etPasswordConfirm = rootView.findViewById(id);
            if (etPasswordConfirm == null) {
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

            id = R.id.ivMatchCondition;
            AppCompatImageView ivMatchCondition = rootView.findViewById(id);
            if (ivMatchCondition == null) {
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

            id = R.id.ivShowPassword1;
            AppCompatImageView ivShowPassword1 = rootView.findViewById(id);
            if (ivShowPassword1 == null) {
                break missingId;
            }

            id = R.id.ivShowPassword2;
            AppCompatImageView ivShowPassword2 = rootView.findViewById(id);
            if (ivShowPassword2 == null) {
                break missingId;
            }

            id = R.id.llContent;
            FrameLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llMatchCondition;
            LinearLayout llMatchCondition = rootView.findViewById(id);
            if (llMatchCondition == null) {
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

            id = R.id.tilPassword;
            TextInputLayout tilPassword = rootView.findViewById(id);
            if (tilPassword == null) {
                break missingId;
            }

            id = R.id.tilPasswordConfirm;
            TextInputLayout tilPasswordConfirm = rootView.findViewById(id);
            if (tilPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.tvMatchCondition;
            TextView tvMatchCondition = rootView.findViewById(id);
            if (tvMatchCondition == null) {
                break missingId;
            }

            id = R.id.tvMinLengthCondition;
            TextView tvMinLengthCondition = rootView.findViewById(id);
            if (tvMinLengthCondition == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvNumberCondition;
            TextView tvNumberCondition = rootView.findViewById(id);
            if (tvNumberCondition == null) {
                break missingId;
            }

            // The root cast happens only after all nineteen children were found. A root of the
            // wrong type therefore surfaces as ClassCastException rather than as the missing-view
            // error.
            return new FragmentSetUpNewPasswordBinding((CoordinatorLayout) rootView, etPassword,
                    etPasswordConfirm, flPassword, ivBack, ivMatchCondition, ivMinLengthCondition,
                    ivNumberCondition, ivShowPassword1, ivShowPassword2, llContent,
                    llMatchCondition, llMinLengthCondition, llNumberCondition, tilPassword,
                    tilPasswordConfirm, tvMatchCondition, tvMinLengthCondition, tvNext,
                    tvNumberCondition);
        }
        // Turns the numeric ID that failed into its full resource name, in package:id/entry form,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing a required child shows up as NullPointerException, naming only the
        // first missing ID, not every one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
