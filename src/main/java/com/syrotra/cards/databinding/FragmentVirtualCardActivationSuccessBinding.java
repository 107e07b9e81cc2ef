/*
 * Holds typed references to a Button and two TextViews in the
 * fragment_virtual_card_activation_success layout, which has a LinearLayout root. inflate creates
 * the tree and hands it to bind. bind finds the three views by ID and constructs the binding only
 * when none of them is missing.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class FragmentVirtualCardActivationSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView textView;

    private FragmentVirtualCardActivationSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnContinue, @NonNull TextView subtitle, @NonNull TextView textView) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.subtitle = subtitle;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent but does not attach, so the returned view is the layout root
     * itself. Attaching is then done through addView, which needs a non-null parent.
     */
    @NonNull
    public static FragmentVirtualCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_virtual_card_activation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirtualCardActivationSuccessBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // btnContinue is checked first, then subtitle, then textView. If only textView is
            // absent, two lookups pass and id is left at R.id.textView when the break exits the
            // block.
            id = R.id.btnContinue;
            Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the child lookups, so a wrong root type surfaces
            // as ClassCastException only once every child has been found.
            return new FragmentVirtualCardActivationSuccessBinding((LinearLayout) rootView, btnContinue, subtitle,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
