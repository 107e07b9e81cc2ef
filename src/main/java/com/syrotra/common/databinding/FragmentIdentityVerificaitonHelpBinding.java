/*
 * Holds typed references to the views of the fragment_identity_verificaiton_help layout so callers
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind finds each required child by ID and fails fast with a NullPointerException naming the
 * first missing one. Only after every child is found does it run the private constructor, so an
 * instance never holds a missing view. The FrameLayout root is stored twice: once as the value of
 * getRoot and once as the public contentView field.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentIdentityVerificaitonHelpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button btnStartIdentityVerification;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final NestedScrollView svContent;

    private FragmentIdentityVerificaitonHelpBinding(@NonNull FrameLayout rootView, @NonNull Button btnStartIdentityVerification, @NonNull FrameLayout contentView, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llContent, @NonNull NestedScrollView svContent) {
        this.rootView = rootView;
        this.btnStartIdentityVerification = btnStartIdentityVerification;
        this.contentView = contentView;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.svContent = svContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentIdentityVerificaitonHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere; the caller adds it itself.
        return FragmentIdentityVerificaitonHelpBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentIdentityVerificaitonHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the parent, when given, only supplies layout
        // parameters. Attaching is done separately below so that bind always receives the inflated
        // root itself rather than the parent. With attachToParent true the parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_identity_verificaiton_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentIdentityVerificaitonHelpBinding.bind(root);
    }

    @NonNull
    public static FragmentIdentityVerificaitonHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.btnStartIdentityVerification;
            Button btnStartIdentityVerification = rootView.findViewById(id);
            if (btnStartIdentityVerification == null) {
                break missingId;
            }

            FrameLayout contentView = (FrameLayout) rootView;

            id = R.id.ivBack;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.svContent;
            NestedScrollView svContent = rootView.findViewById(id);
            if (svContent == null) {
                break missingId;
            }

            return new FragmentIdentityVerificaitonHelpBinding((FrameLayout) rootView,
                    btnStartIdentityVerification, contentView, ivBack, llContent, svContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
