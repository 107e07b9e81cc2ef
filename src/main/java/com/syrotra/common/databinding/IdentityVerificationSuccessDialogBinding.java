/*
 * Binds the identity_verification_success_dialog layout, a FrameLayout holding two text views and
 * a button, and gives callers typed access to them. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds the three children by ID and constructs the binding only when
 * all are present.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class IdentityVerificationSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView descr;
    @NonNull
    public final Button done;
    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private IdentityVerificationSuccessDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView descr, @NonNull Button done, @NonNull TextView title) {
        this.rootView = rootView;
        this.descr = descr;
        this.done = done;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IdentityVerificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return IdentityVerificationSuccessDialogBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static IdentityVerificationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.identity_verification_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return IdentityVerificationSuccessDialogBinding.bind(root);
    }

    @NonNull
    public static IdentityVerificationSuccessDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The block is left either by the return below or by a break. For example, if descr and
        // done are found but title is not, the third check breaks with id still equal to
        // R.id.title.
        missingId:
        {
            id = R.id.descr;
            TextView descr = rootView.findViewById(id);
            if (descr == null) {
                break missingId;
            }

            id = R.id.done;
            Button done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new IdentityVerificationSuccessDialogBinding((FrameLayout) rootView, descr, done,
                    title);
        }
        // Resolves id to its resource name for the message; the NullPointerException reaches
        // whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
