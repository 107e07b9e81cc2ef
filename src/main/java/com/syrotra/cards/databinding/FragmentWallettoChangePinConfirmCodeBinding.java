/*
 * Binds the view tree of the fragment_walletto_change_pin_confirm_code layout and exposes fourteen
 * child views as public final fields, with the CoordinatorLayout root reachable through getRoot.
 * The constructor is private, so instances come only from the static factories. inflate builds the
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every required id in a fixed order and throws at the first one it cannot find. A
 * returned binding therefore has no null fields, and it holds nothing beyond these view
 * references.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWallettoChangePinConfirmCodeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, the accessor the ViewBinding interface requires; the
     * child views are public fields instead.
     */
    private final CoordinatorLayout rootView;

    public final AppCompatEditText etPinCode;

    public final LinearLayout flPinContent;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivIcon;

    public final LinearLayout llContent;

    public final LinearLayout llProgress;

    public final TextView tvHelp;

    public final TextView tvPin1;

    public final TextView tvPin2;

    public final TextView tvPin3;

    public final TextView tvPin4;

    public final TextView tvResendCode;

    public final View vProgressDivider1;

    public final View vProgressIndicator1;

    /**
     * Only stores references; bind has already found and null-checked every argument before
     * calling this, so the fields are set once and hold non-null views.
     */
    private FragmentWallettoChangePinConfirmCodeBinding(CoordinatorLayout rootView,
            AppCompatEditText etPinCode, LinearLayout flPinContent, AppCompatImageView ivBack,
            AppCompatImageView ivIcon, LinearLayout llContent, LinearLayout llProgress,
            TextView tvHelp, TextView tvPin1, TextView tvPin2, TextView tvPin3, TextView tvPin4,
            TextView tvResendCode, View vProgressDivider1, View vProgressIndicator1) {
        this.rootView = rootView;
        this.etPinCode = etPinCode;
        this.flPinContent = flPinContent;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.llProgress = llProgress;
        this.tvHelp = tvHelp;
        this.tvPin1 = tvPin1;
        this.tvPin2 = tvPin2;
        this.tvPin3 = tvPin3;
        this.tvPin4 = tvPin4;
        this.tvResendCode = tvResendCode;
        this.vProgressDivider1 = vProgressDivider1;
        this.vProgressIndicator1 = vProgressIndicator1;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root to
     * a container itself.
     */
    @NonNull
    public static FragmentWallettoChangePinConfirmCodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root from it, while
     * attaching happens in a separate step below; attachToParent true therefore requires a
     * non-null parent.
     */
    @NonNull
    public static FragmentWallettoChangePinConfirmCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because an attaching inflate
        // returns the parent instead of the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_walletto_change_pin_confirm_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that contains all fourteen ids with views of the declared types, whether
     * or not it came from the inflate methods here.
     */
    @NonNull
    public static FragmentWallettoChangePinConfirmCodeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below with id still
        // holding the id that was not found; a full pass ends in the return, so the code after the
        // block runs only on failure.
        missingId: {
            // Lookups follow field order, so if both etPinCode and tvHelp are absent, the
            // exception names etPinCode.
            id = R.id.etPinCode;
            AppCompatEditText etPinCode = rootView.findViewById(id);
            if (etPinCode == null) {
                break missingId;
            }

            id = R.id.flPinContent;
            LinearLayout flPinContent = rootView.findViewById(id);
            if (flPinContent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llProgress;
            LinearLayout llProgress = rootView.findViewById(id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tvPin1;
            TextView tvPin1 = rootView.findViewById(id);
            if (tvPin1 == null) {
                break missingId;
            }

            id = R.id.tvPin2;
            TextView tvPin2 = rootView.findViewById(id);
            if (tvPin2 == null) {
                break missingId;
            }

            id = R.id.tvPin3;
            TextView tvPin3 = rootView.findViewById(id);
            if (tvPin3 == null) {
                break missingId;
            }

            id = R.id.tvPin4;
            TextView tvPin4 = rootView.findViewById(id);
            if (tvPin4 == null) {
                break missingId;
            }

            id = R.id.tvResendCode;
            TextView tvResendCode = rootView.findViewById(id);
            if (tvResendCode == null) {
                break missingId;
            }

            id = R.id.vProgressDivider1;
            View vProgressDivider1 = rootView.findViewById(id);
            if (vProgressDivider1 == null) {
                break missingId;
            }

            id = R.id.vProgressIndicator1;
            View vProgressIndicator1 = rootView.findViewById(id);
            if (vProgressIndicator1 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the cast requires the view passed
            // to bind to be a CoordinatorLayout.
            return new FragmentWallettoChangePinConfirmCodeBinding((CoordinatorLayout) rootView,
                    etPinCode, flPinContent, ivBack, ivIcon, llContent, llProgress, tvHelp, tvPin1,
                    tvPin2, tvPin3, tvPin4, tvResendCode, vProgressDivider1, vProgressIndicator1);
        }
        // getResourceName turns the int id into its package:id/name form, so a missing tvPin3
        // gives a message ending in id/tvPin3.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with the resource name instead of returning a binding that has null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
