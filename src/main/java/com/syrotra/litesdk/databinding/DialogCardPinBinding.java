/*
 * Gives typed access to the dialog_card_pin layout: a close button, the pinCode and save text
 * views, and the description and title texts under a LinearLayout root. inflate builds the view
 * tree and hands it to bind, which looks each child up by id in field order and throws on the
 * first absent one, so a returned binding never holds a null field.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCardPinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final TextView pinCode;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private DialogCardPinBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton close,
            @NonNull TextView pinCode,
            @NonNull TextView save,
            @NonNull TextView tvDescription,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.close = close;
        this.pinCode = pinCode;
        this.save = save;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCardPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCardPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the layout root, not parent, comes back; attaching is
        // done explicitly next, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_card_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCardPinBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        // Each step stores the id before the lookup so the shared error path below can name
        // whichever view was absent. Example: if save is missing, close and pin_code are found, id
        // is R.id.save at the break, and the message ends with the resource name for save.
        missingId: {
            id = R.id.close;
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.pin_code;
            TextView pinCode = rootView.findViewById(id);
            if (pinCode == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = rootView.findViewById(id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast only here, after all five children are found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new DialogCardPinBinding((LinearLayout) rootView, close, pinCode, save,
                    tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
