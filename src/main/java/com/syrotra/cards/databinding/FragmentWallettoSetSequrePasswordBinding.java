/*
 * Holds typed references to the views of the layout
 * R.layout.fragment_walletto_set_sequre_password: a secret-phrase input and its wrapper, two
 * images, content and progress containers, continue and help texts, and two progress views.
 * Callers either use an inflate overload, which builds the view tree and passes its root to bind,
 * or call bind on a root they already have. bind searches the root for each required id in a fixed
 * order. It either returns a binding with every field set or throws before any binding exists. The
 * root has to be a CoordinatorLayout, because bind casts it to that type.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind through the private constructor, so a binding exists only after
 * all ten lookups have succeeded.
 */
public final class FragmentWallettoSetSequrePasswordBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextInputEditText etSecretPhrase;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final TextInputLayout tilSecretPhrase;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final View vProgressDivider1;

    @NonNull
    public final View vProgressIndicator1;

    private FragmentWallettoSetSequrePasswordBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputEditText etSecretPhrase, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llProgress, @NonNull TextInputLayout tilSecretPhrase,
            @NonNull TextView tvContinue, @NonNull TextView tvHelp, @NonNull View vProgressDivider1,
            @NonNull View vProgressIndicator1) {
        this.rootView = rootView;
        this.etSecretPhrase = etSecretPhrase;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.llProgress = llProgress;
        this.tilSecretPhrase = tilSecretPhrase;
        this.tvContinue = tvContinue;
        this.tvHelp = tvHelp;
        this.vProgressDivider1 = vProgressDivider1;
        this.vProgressIndicator1 = vProgressIndicator1;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWallettoSetSequrePasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout parameters from a
        // container and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWallettoSetSequrePasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while still passing parent lets the inflater build the root's layout
        // parameters from parent, and makes the call return the inflated root itself rather than
        // parent.
        View root = inflater.inflate(R.layout.fragment_walletto_set_sequre_password, parent,
                false);
        // When attachToParent is true, parent must be non-null; the root is then added after
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWallettoSetSequrePasswordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each step sets id before calling findViewById, so a break leaves id naming the first
        // missing view and skips every later lookup. For example, if tvContinue is absent, the
        // first six lookups succeed, id is R.id.tvContinue, and the message ends with that id's
        // resource name.
        missingId: {
            id = R.id.etSecretPhrase;
            TextInputEditText etSecretPhrase = rootView.findViewById(id);
            if (etSecretPhrase == null) {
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

            id = R.id.tilSecretPhrase;
            TextInputLayout tilSecretPhrase = rootView.findViewById(id);
            if (tilSecretPhrase == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) {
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

            // Reached only when all ten lookups returned non-null. The cast throws
            // ClassCastException if the layout's top view is not a CoordinatorLayout.
            return new FragmentWallettoSetSequrePasswordBinding((CoordinatorLayout) rootView,
                    etSecretPhrase, ivBack, ivIcon, llContent, llProgress, tilSecretPhrase,
                    tvContinue, tvHelp, vProgressDivider1, vProgressIndicator1);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the error
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
