/*
 * Wraps the fragment_kyc_0 layout, whose CoordinatorLayout root holds a close icon, a confirm
 * control, a content frame, and three TextInputLayouts with their matching edit fields. Inflation
 * and binding follow one path: either inflate overload ends in bind, which looks up all nine
 * children and passes them with the root to the private constructor. The public fields are final
 * and set once, so the references stay fixed for the binding's life, and callers read and write
 * the views' content through them.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.syrotra.common.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentKyc0Binding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * findViewById's generic return is cast to TextView at the assignment in bind, so a view of an
     * unrelated type under this ID would throw ClassCastException there.
     */
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EmojiAppCompatEditText etCountry;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextInputLayout tilCountryResidence;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;

    private FragmentKyc0Binding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnConfirm, @NonNull EmojiAppCompatEditText etCountry, @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName, @NonNull FrameLayout flContent, @NonNull ImageView ivClose, @NonNull TextInputLayout tilCountryResidence, @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etCountry = etCountry;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.tilCountryResidence = tilCountryResidence;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentKyc0Binding inflate(@NonNull LayoutInflater inflater) {
        return FragmentKyc0Binding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentKyc0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_kyc_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentKyc0Binding.bind(root);
    }

    @NonNull
    public static FragmentKyc0Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block acts as a single exit for failure. Each check that finds null breaks
        // out with id still holding the ID that was just looked up, and the code after the block
        // turns that ID into its resource name. Lookups run in field order, so if both etFirstName
        // and tilLastName are missing, the message names etFirstName.
        missingId:
        {
            id = R.id.btnConfirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.etCountry;
            EmojiAppCompatEditText etCountry = rootView.findViewById(id);
            if (etCountry == null) {
                break missingId;
            }

            id = R.id.etFirstName;
            TextInputEditText etFirstName = rootView.findViewById(id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.etLastName;
            TextInputEditText etLastName = rootView.findViewById(id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.flContent;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tilCountryResidence;
            TextInputLayout tilCountryResidence = rootView.findViewById(id);
            if (tilCountryResidence == null) {
                break missingId;
            }

            id = R.id.tilFirstName;
            TextInputLayout tilFirstName = rootView.findViewById(id);
            if (tilFirstName == null) {
                break missingId;
            }

            id = R.id.tilLastName;
            TextInputLayout tilLastName = rootView.findViewById(id);
            if (tilLastName == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after every child was found, so a missing
            // child is reported before a wrong root type would throw ClassCastException.
            return new FragmentKyc0Binding((CoordinatorLayout) rootView, btnConfirm, etCountry,
                    etFirstName, etLastName, flContent, ivClose, tilCountryResidence, tilFirstName,
                    tilLastName);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message names the
        // missing view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
