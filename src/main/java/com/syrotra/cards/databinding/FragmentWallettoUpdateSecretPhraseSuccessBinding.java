/*
 * Binds the layout R.layout.fragment_walletto_update_secret_phrase_success to a continue text
 * view, an image and a title under a CoordinatorLayout root. inflate builds the tree and passes
 * its root to bind, which checks the three ids in order and throws a NullPointerException naming
 * the first one absent.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentWallettoUpdateSecretPhraseSuccessBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final TextView btnContinue;

    public final AppCompatImageView imageView;

    public final TextView tvTitle;

    private FragmentWallettoUpdateSecretPhraseSuccessBinding(CoordinatorLayout rootView,
            TextView btnContinue, AppCompatImageView imageView, TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentWallettoUpdateSecretPhraseSuccessBinding inflate(LayoutInflater inflater) {
        // The root is returned detached, without layout parameters from any container.
        return inflate(inflater, null, false);
    }

    public static FragmentWallettoUpdateSecretPhraseSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes inflate return the layout's own root, which bind needs to cast.
        // Attachment happens below only on request.
        View root = inflater.inflate(R.layout.fragment_walletto_update_secret_phrase_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWallettoUpdateSecretPhraseSuccessBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Checked in the order btnContinue, imageView, tvTitle. A missing btnContinue ends the
        // block at once with id equal to R.id.btnContinue.
        missingId: {
            id = R.id.btnContinue;
            TextView btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all three lookups succeeded. The cast fails with ClassCastException
            // if the top view is not a CoordinatorLayout.
            return new FragmentWallettoUpdateSecretPhraseSuccessBinding(
                    (CoordinatorLayout) rootView, btnContinue, imageView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
