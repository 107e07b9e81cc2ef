/*
 * Binds the dialog_information layout, a LinearLayout root holding four required views, to typed
 * fields. inflate builds the tree and hands it to bind. bind checks close, description, got_it and
 * title in that order and either constructs the binding or throws naming the first missing ID.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class DialogInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button gotIt;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances exist only after bind has found all four views non-null.
     */
    private DialogInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton close,
            @NonNull TextView description, @NonNull Button gotIt, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.description = description;
        this.gotIt = gotIt;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the LinearLayout root itself because attachToRoot is false. The parent, if any,
        // only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_information, parent, false);
        // attachToParent true needs a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInformationBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view, whose ID is then reported.
        int id;
        missingId: {
            id = R.id.close;
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            // The field is gotIt but the resource is got_it. A failure here would report a name
            // ending in id/got_it.
            id = R.id.got_it;
            // gotIt is typed Button, so whatever view carries got_it must be a Button or subclass,
            // or the assignment throws ClassCastException.
            Button gotIt = rootView.findViewById(id);
            if (gotIt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new DialogInformationBinding((LinearLayout) rootView, close, description, gotIt, title);
        }
        // id holds whichever lookup broke out of the block. Its resource name is used so the error
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
