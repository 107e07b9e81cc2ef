/*
 * Binds the view tree of the fragment_walletto_change_secret_phrase_confirm_pin_code layout,
 * exposing fourteen child views as public final fields and its FrameLayout root through getRoot.
 * The field names and types match the change-PIN confirm binding above; the root type differs.
 * Callers use inflate, which creates the tree and may attach it to a parent, or call bind directly
 * on an existing tree. bind checks each required id in a fixed order and throws naming the first
 * absent one, so no binding is built over an incomplete tree.
 */
package com.syrotra.cards.databinding;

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

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWallettoChangeSecretPhraseConfirmPinCodeBinding implements ViewBinding {
    /**
     * Root view, typed as FrameLayout to match the layout's top element; bind casts to this type
     * when it builds the instance.
     */
    private final FrameLayout rootView;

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
     * Reachable only from bind, which passes views it has already located and null-checked, so
     * every public field is non-null.
     */
    private FragmentWallettoChangeSecretPhraseConfirmPinCodeBinding(FrameLayout rootView,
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
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, which leaves the returned root
     * detached from any container.
     */
    @NonNull
    public static FragmentWallettoChangeSecretPhraseConfirmPinCodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, so callers that attach must also
     * supply the parent.
     */
    @NonNull
    public static FragmentWallettoChangeSecretPhraseConfirmPinCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching through the inflater would make
        // it return the parent, not the layout root that bind must search.
        View root = inflater.inflate(R.layout.fragment_walletto_change_secret_phrase_confirm_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the given view and its descendants, so it also suits a tree from this layout that
     * was inflated by other means.
     */
    @NonNull
    public static FragmentWallettoChangeSecretPhraseConfirmPinCodeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // The labeled block gives every lookup a single exit: a null result breaks to the error
        // path, and a complete pass returns from inside.
        missingId: {
            // Assigning id before each lookup is what lets the error path report the right view.
            // For example, if only vProgressIndicator1 is missing, thirteen lookups pass and id
            // holds R.id.vProgressIndicator1 at the break.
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

            // All fourteen views were found; the cast throws ClassCastException if the root passed
            // in is not a FrameLayout.
            return new FragmentWallettoChangeSecretPhraseConfirmPinCodeBinding((FrameLayout) rootView,
                    etPinCode, flPinContent, ivBack, ivIcon, llContent, llProgress, tvHelp, tvPin1,
                    tvPin2, tvPin3, tvPin4, tvResendCode, vProgressDivider1, vProgressIndicator1);
        }
        // Resolves the numeric id to its full resource name so the message identifies the view by
        // name, for example one ending in id/tvResendCode.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws at once instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
