/*
 * Binds the views of the dialog_2fa_pin_code layout to typed fields, so callers reach the PIN edit
 * text, the six PIN text views, the close icon and the resend text without repeated lookups. Both
 * inflate forms end in bind, which looks up each child by id and either returns a complete binding
 * or throws, so every public field of a returned binding is non-null. The root is held twice: as
 * the private rootView returned by getRoot and as the public clDialogRoot.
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

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class Dialog2faPinCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind fills it by casting the root view itself, not by an id lookup.
     */
    @NonNull
    public final FrameLayout clDialogRoot;

    @NonNull
    public final AppCompatEditText etPinCode;

    @NonNull
    public final LinearLayout flPinContent;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llBottomSheet;

    @NonNull
    public final TextView tvEmailWitnDescription;

    @NonNull
    public final TextView tvPin1;

    @NonNull
    public final TextView tvPin2;

    @NonNull
    public final TextView tvPin3;

    @NonNull
    public final TextView tvPin4;

    @NonNull
    public final TextView tvPin5;

    @NonNull
    public final TextView tvPin6;

    @NonNull
    public final TextView tvResendCode;

    private Dialog2faPinCodeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout clDialogRoot,
            @NonNull AppCompatEditText etPinCode,
            @NonNull LinearLayout flPinContent,
            @NonNull AppCompatImageView ivClose,
            @NonNull LinearLayout llBottomSheet,
            @NonNull TextView tvEmailWitnDescription,
            @NonNull TextView tvPin1,
            @NonNull TextView tvPin2,
            @NonNull TextView tvPin3,
            @NonNull TextView tvPin4,
            @NonNull TextView tvPin5,
            @NonNull TextView tvPin6,
            @NonNull TextView tvResendCode) {
        this.rootView = rootView;
        this.clDialogRoot = clDialogRoot;
        this.etPinCode = etPinCode;
        this.flPinContent = flPinContent;
        this.ivClose = ivClose;
        this.llBottomSheet = llBottomSheet;
        this.tvEmailWitnDescription = tvEmailWitnDescription;
        this.tvPin1 = tvPin1;
        this.tvPin2 = tvPin2;
        this.tvPin3 = tvPin3;
        this.tvPin4 = tvPin4;
        this.tvPin5 = tvPin5;
        this.tvPin6 = tvPin6;
        this.tvResendCode = tvResendCode;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Dialog2faPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's layout_ attributes from the XML have
        // no container to be turned into layout params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog2faPinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent, which bind needs; attaching is done by hand below, and parent, when given,
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_2fa_pin_code, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Dialog2faPinCodeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        // id is reassigned before each lookup, so after a break it holds the first id that was not
        // found; lookups run in field order and stop at the first miss. Example: if tvPin4 is
        // absent, tvPin1 to tvPin3 are found, the break leaves id as R.id.tvPin4, and the message
        // ends with that entry's full resource name.
        missingId: {
            // The root itself must be a FrameLayout, or this cast throws ClassCastException before
            // any child lookup.
            FrameLayout clDialogRoot = (FrameLayout) rootView;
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

            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBottomSheet;
            LinearLayout llBottomSheet = rootView.findViewById(id);
            if (llBottomSheet == null) {
                break missingId;
            }

            id = R.id.tvEmailWitnDescription;
            TextView tvEmailWitnDescription = rootView.findViewById(id);
            if (tvEmailWitnDescription == null) {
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

            id = R.id.tvPin5;
            TextView tvPin5 = rootView.findViewById(id);
            if (tvPin5 == null) {
                break missingId;
            }

            id = R.id.tvPin6;
            TextView tvPin6 = rootView.findViewById(id);
            if (tvPin6 == null) {
                break missingId;
            }

            id = R.id.tvResendCode;
            TextView tvResendCode = rootView.findViewById(id);
            if (tvResendCode == null) {
                break missingId;
            }

            return new Dialog2faPinCodeBinding((FrameLayout) rootView, clDialogRoot, etPinCode, flPinContent, ivClose, llBottomSheet, tvEmailWitnDescription, tvPin1, tvPin2, tvPin3, tvPin4, tvPin5, tvPin6, tvResendCode);
        }
        // getResourceName yields the package:type/entry form of the id, so the message names the
        // absent child directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
