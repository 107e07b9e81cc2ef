/*
 * Binds the view tree of the fragment_walletto_create_pin_code layout, exposing sixteen child
 * views as public final fields and the CoordinatorLayout root through getRoot. Compared with the
 * confirm bindings above, it adds tvHelp2, vProgressDivider2 and vProgressIndicator3, lacks
 * tvResendCode, and types etPinCode as plain EditText. inflate builds the tree and may attach it
 * to a parent before passing the root to bind. bind resolves the sixteen ids in declaration order
 * and throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syrotra.cards.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWallettoCreatePinCodeBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as the ViewBinding interface requires; bind casts to
     * CoordinatorLayout when it builds the instance.
     */
    private final CoordinatorLayout rootView;

    /**
     * Typed as EditText, so any EditText subclass in the layout, such as AppCompatEditText, passes
     * the lookup.
     */
    public final EditText etPinCode;

    public final LinearLayout flPinContent;

    public final ImageView ivBack;

    public final ImageView ivIcon;

    public final LinearLayout llContent;

    public final LinearLayout llProgress;

    public final TextView tvHelp;

    public final TextView tvHelp2;

    public final TextView tvPin1;

    public final TextView tvPin2;

    public final TextView tvPin3;

    public final TextView tvPin4;

    public final View vProgressDivider1;

    public final View vProgressDivider2;

    public final View vProgressIndicator1;

    /**
     * The progress views stored here are vProgressIndicator1 and vProgressIndicator3; bind
     * requires both ids, along with both dividers, to be present.
     */
    public final View vProgressIndicator3;

    /**
     * Private and called only from bind after all sixteen views have been found, so each field is
     * assigned once with a non-null view.
     */
    private FragmentWallettoCreatePinCodeBinding(CoordinatorLayout rootView, EditText etPinCode,
            LinearLayout flPinContent, ImageView ivBack, ImageView ivIcon, LinearLayout llContent,
            LinearLayout llProgress, TextView tvHelp, TextView tvHelp2, TextView tvPin1,
            TextView tvPin2, TextView tvPin3, TextView tvPin4, View vProgressDivider1,
            View vProgressDivider2, View vProgressIndicator1, View vProgressIndicator3) {
        this.rootView = rootView;
        this.etPinCode = etPinCode;
        this.flPinContent = flPinContent;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.llProgress = llProgress;
        this.tvHelp = tvHelp;
        this.tvHelp2 = tvHelp2;
        this.tvPin1 = tvPin1;
        this.tvPin2 = tvPin2;
        this.tvPin3 = tvPin3;
        this.tvPin4 = tvPin4;
        this.vProgressDivider1 = vProgressDivider1;
        this.vProgressDivider2 = vProgressDivider2;
        this.vProgressIndicator1 = vProgressIndicator1;
        this.vProgressIndicator3 = vProgressIndicator3;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and attachToParent false; the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentWallettoCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is optional for inflating but required when attachToParent is true, because
     * addView is called on it directly.
     */
    @NonNull
    public static FragmentWallettoCreatePinCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the inflater returns the layout root rather than the
        // parent, since bind searches from the view it is given.
        View root = inflater.inflate(R.layout.fragment_walletto_create_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all sixteen ids with compatible view types, including a
     * tree from this layout that was inflated elsewhere.
     */
    @NonNull
    public static FragmentWallettoCreatePinCodeBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each null lookup breaks out of this block with id naming the failed view; a complete
        // pass returns from inside, so the throw after the block runs only on failure.
        missingId: {
            // Lookups run in field order, so when several views are absent only the earliest one
            // is reported; a layout missing both tvHelp2 and vProgressIndicator3 is reported as
            // missing tvHelp2.
            id = R.id.etPinCode;
            EditText etPinCode = rootView.findViewById(id);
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

            id = R.id.tvHelp2;
            TextView tvHelp2 = rootView.findViewById(id);
            if (tvHelp2 == null) {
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

            id = R.id.vProgressDivider1;
            View vProgressDivider1 = rootView.findViewById(id);
            if (vProgressDivider1 == null) {
                break missingId;
            }

            id = R.id.vProgressDivider2;
            View vProgressDivider2 = rootView.findViewById(id);
            if (vProgressDivider2 == null) {
                break missingId;
            }

            id = R.id.vProgressIndicator1;
            View vProgressIndicator1 = rootView.findViewById(id);
            if (vProgressIndicator1 == null) {
                break missingId;
            }

            id = R.id.vProgressIndicator3;
            View vProgressIndicator3 = rootView.findViewById(id);
            if (vProgressIndicator3 == null) {
                break missingId;
            }

            // All sixteen lookups succeeded; the cast throws ClassCastException if the view passed
            // to bind is not a CoordinatorLayout.
            return new FragmentWallettoCreatePinCodeBinding((CoordinatorLayout) rootView, etPinCode,
                    flPinContent, ivBack, ivIcon, llContent, llProgress, tvHelp, tvHelp2, tvPin1,
                    tvPin2, tvPin3, tvPin4, vProgressDivider1, vProgressDivider2, vProgressIndicator1,
                    vProgressIndicator3);
        }
        // getResourceName maps the numeric id to its package:id/name form, so a missing
        // vProgressDivider2 produces a message ending in id/vProgressDivider2.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails immediately with that name instead of returning a binding whose fields could be
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
