/*
 * Binds the layout R.layout.fragment_walletto_update_pin_code_success to typed references for two
 * text views used as buttons, an image and a title, all under a CoordinatorLayout root. The
 * inflate overloads create the view tree and hand its root to bind. bind checks the four ids in
 * order and throws a NullPointerException naming the first one that is absent.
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

public final class FragmentWallettoUpdatePinCodeSuccessBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final TextView btnContinue;

    public final TextView btnShowAtm;

    public final AppCompatImageView imageView;

    public final TextView tvTitle;

    private FragmentWallettoUpdatePinCodeSuccessBinding(CoordinatorLayout rootView,
            TextView btnContinue, TextView btnShowAtm, AppCompatImageView imageView, TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnShowAtm = btnShowAtm;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentWallettoUpdatePinCodeSuccessBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the returned root is detached and carries no layout
        // parameters derived from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentWallettoUpdatePinCodeSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the inflated root itself. Adding it to parent
        // happens on the next lines, only if the caller asked for it, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_walletto_update_pin_code_success, parent, false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWallettoUpdatePinCodeSuccessBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in the order btnContinue, btnShowAtm, imageView, tvTitle. If imageView is
        // absent, id still holds R.id.imageView when the block is left, and tvTitle is never
        // searched.
        missingId: {
            id = R.id.btnContinue;
            TextView btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnShowAtm;
            TextView btnShowAtm = rootView.findViewById(id);
            if (btnShowAtm == null) {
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

            // The cast throws ClassCastException when the layout's top view is not a
            // CoordinatorLayout, even if all four views were found.
            return new FragmentWallettoUpdatePinCodeSuccessBinding((CoordinatorLayout) rootView,
                    btnContinue, btnShowAtm, imageView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
