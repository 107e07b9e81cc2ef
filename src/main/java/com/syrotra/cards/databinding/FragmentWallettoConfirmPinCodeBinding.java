/*
 * Binds the view tree of the fragment_walletto_confirm_pin_code layout, exposing fourteen child
 * views as public final fields and its CoordinatorLayout root through getRoot. Unlike the two
 * bindings above, ivBack and ivIcon are typed as plain ImageView. The flow is the same: inflate
 * creates the tree, optionally adds it to a parent, and hands the root to bind. bind resolves
 * every id in order and throws at the first missing one.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWallettoConfirmPinCodeBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind's cast fixes its type to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;

    public final AppCompatEditText etPinCode;

    public final LinearLayout flPinContent;

    /**
     * Declared as ImageView, so any ImageView subclass in the layout, including
     * AppCompatImageView, satisfies the lookup in bind.
     */
    public final ImageView ivBack;

    public final ImageView ivIcon;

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
     * Called only by bind with views already checked for null, so the public fields are final and
     * non-null once built.
     */
    private FragmentWallettoConfirmPinCodeBinding(CoordinatorLayout rootView,
            AppCompatEditText etPinCode, LinearLayout flPinContent, ImageView ivBack,
            ImageView ivIcon, LinearLayout llContent, LinearLayout llProgress, TextView tvHelp,
            TextView tvPin1, TextView tvPin2, TextView tvPin3, TextView tvPin4,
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
     * Uses no parent and no attaching; the caller places the returned root in a container.
     */
    @NonNull
    public static FragmentWallettoConfirmPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params, and attachToParent true also adds the root to it;
     * that case therefore needs a non-null parent.
     */
    @NonNull
    public static FragmentWallettoConfirmPinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which is
        // what bind must receive, even when the root will be attached below.
        View root = inflater.inflate(R.layout.fragment_walletto_confirm_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Applies to any view whose subtree holds all fourteen ids with views of compatible types; the
     * search covers the view itself and its descendants.
     */
    @NonNull
    public static FragmentWallettoConfirmPinCodeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // path with id set to the failed lookup.
        missingId: {
            // The order of these lookups sets which id is reported: if ivBack and tvHelp are both
            // absent, ivBack is checked first and named in the exception.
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
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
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

            // Every lookup found a view; the cast requires the bound view to be a
            // CoordinatorLayout.
            return new FragmentWallettoConfirmPinCodeBinding((CoordinatorLayout) rootView, etPinCode,
                    flPinContent, ivBack, ivIcon, llContent, llProgress, tvHelp, tvPin1, tvPin2,
                    tvPin3, tvPin4, tvResendCode, vProgressDivider1, vProgressIndicator1);
        }
        // Converts the int id to its resource name, for example one ending in id/tvPin4, so the
        // message names the view that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Stops with an exception rather than returning a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
