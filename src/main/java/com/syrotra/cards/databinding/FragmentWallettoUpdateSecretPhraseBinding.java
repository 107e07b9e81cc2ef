/*
 * Wraps the layout R.layout.fragment_walletto_update_secret_phrase in typed references to its
 * secret-phrase input and wrapper, back and icon images, content and progress containers, continue
 * and help texts, and two progress views. The inflate overloads build the tree and delegate to
 * bind. bind resolves each required id under the root in a fixed order and throws on the first one
 * missing, so no partly filled binding is ever returned. The root must be a CoordinatorLayout.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private and called only from bind, so every public field of an instance
 * refers to a view that was found under rootView.
 */
public final class FragmentWallettoUpdateSecretPhraseBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final TextInputEditText etSecretPhrase;

    public final AppCompatImageView ivBack;

    /**
     * Declared as a plain ImageView, so the lookup accepts any ImageView subclass that the layout
     * uses for this id.
     */
    public final ImageView ivIcon;

    public final LinearLayout llContent;

    public final LinearLayout llProgress;

    public final TextInputLayout tilSecretPhrase;

    public final TextView tvContinue;

    public final TextView tvHelp;

    public final View vProgressDivider1;

    public final View vProgressIndicator1;

    private FragmentWallettoUpdateSecretPhraseBinding(CoordinatorLayout rootView,
            TextInputEditText etSecretPhrase, AppCompatImageView ivBack, ImageView ivIcon,
            LinearLayout llContent, LinearLayout llProgress, TextInputLayout tilSecretPhrase,
            TextView tvContinue, TextView tvHelp, View vProgressDivider1, View vProgressIndicator1) {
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
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentWallettoUpdateSecretPhraseBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root.
        return inflate(inflater, null, false);
    }

    public static FragmentWallettoUpdateSecretPhraseBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so it returns the layout root instead
        // of parent; parent is used only to work out the root's layout parameters.
        View root = inflater.inflate(R.layout.fragment_walletto_update_secret_phrase, parent, false);
        // attachToParent true with a null parent would reach addView on null, so callers pass a
        // parent whenever they set the flag.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWallettoUpdateSecretPhraseBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // id is updated before every findViewById, so a break reports the view that failed. For
        // example, a missing tilSecretPhrase ends the block after five successful lookups, with id
        // equal to R.id.tilSecretPhrase.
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

            // Reached only after all ten views were found. A ClassCastException follows if the
            // layout's top view is not a CoordinatorLayout.
            return new FragmentWallettoUpdateSecretPhraseBinding((CoordinatorLayout) rootView,
                    etSecretPhrase, ivBack, ivIcon, llContent, llProgress, tilSecretPhrase,
                    tvContinue, tvHelp, vProgressDivider1, vProgressIndicator1);
        }
        // The resource name gives the message a readable package:type/entry form of the id left by
        // the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
