/*
 * Gives typed access to the close button and the three text views of the payin_block_dialog
 * layout, whose root is a LinearLayout. inflate creates the tree, optionally adds it to a parent,
 * and calls bind. bind looks up the four children in a fixed order and either builds the binding
 * or throws.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class PayinBlockDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageButton close;

    public final TextView kycDialogDescription;

    public final TextView kycDialogTitle;

    public final TextView support;

    private PayinBlockDialogBinding(LinearLayout rootView,
            ImageButton close,
            TextView kycDialogDescription,
            TextView kycDialogTitle,
            TextView support) {
        this.rootView = rootView;
        this.close = close;
        this.kycDialogDescription = kycDialogDescription;
        this.kycDialogTitle = kycDialogTitle;
        this.support = support;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PayinBlockDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PayinBlockDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, which may be null, is passed only for layout parameters; attachToRoot is
        // false, so adding to the parent happens once, below.
        View root = inflater.inflate(R.layout.payin_block_dialog, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then the parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayinBlockDialogBinding bind(View rootView) {
        // On a missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            // Each lookup overwrites id before its test, so at a break id names the view not
            // found. For example, if close and kycDialogDescription are found but kycDialogTitle
            // is not, id is R.id.kycDialogTitle.
            id = R.id.close;
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.kycDialogDescription;
            TextView kycDialogDescription = rootView.findViewById(id);
            if (kycDialogDescription == null) {
                break missingId;
            }

            id = R.id.kycDialogTitle;
            TextView kycDialogTitle = rootView.findViewById(id);
            if (kycDialogTitle == null) {
                break missingId;
            }

            id = R.id.support;
            TextView support = rootView.findViewById(id);
            if (support == null) {
                break missingId;
            }

            return new PayinBlockDialogBinding((LinearLayout) rootView, close, kycDialogDescription, kycDialogTitle, support);
        }
        // The int id is turned back into a name of the form package:id/support for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
