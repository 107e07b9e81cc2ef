/*
 * Gives typed access to ten views of the view_2fa_confirm_input layout, whose root is a
 * LinearLayout: an EditText, a LinearLayout container, six numbered code text views, a header and
 * a resend text view. inflate creates the tree, optionally attaches it, and calls bind. bind looks
 * up each view by id in the order the fields are declared. It either passes all ten to the private
 * constructor or throws a NullPointerException naming the first one missing. Callers reach the
 * views only through the public final fields, which never change after construction.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class View2faConfirmInputBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText etConfirmCode;

    public final LinearLayout llConformCodeInput;

    /**
     * tvCode1 to tvCode6 are six separate fields with no array, so code that handles them together
     * must name each one.
     */
    public final TextView tvCode1;

    public final TextView tvCode2;

    public final TextView tvCode3;

    public final TextView tvCode4;

    public final TextView tvCode5;

    public final TextView tvCode6;

    public final TextView tvHeader;

    public final TextView tvResendCode;

    private View2faConfirmInputBinding(LinearLayout rootView,
            EditText etConfirmCode,
            LinearLayout llConformCodeInput,
            TextView tvCode1,
            TextView tvCode2,
            TextView tvCode3,
            TextView tvCode4,
            TextView tvCode5,
            TextView tvCode6,
            TextView tvHeader,
            TextView tvResendCode) {
        this.rootView = rootView;
        this.etConfirmCode = etConfirmCode;
        this.llConformCodeInput = llConformCodeInput;
        this.tvCode1 = tvCode1;
        this.tvCode2 = tvCode2;
        this.tvCode3 = tvCode3;
        this.tvCode4 = tvCode4;
        this.tvCode5 = tvCode5;
        this.tvCode6 = tvCode6;
        this.tvHeader = tvHeader;
        this.tvResendCode = tvResendCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static View2faConfirmInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static View2faConfirmInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent, possibly null, only supplies layout parameters;
        // the root is added below when attachToParent is true.
        View root = inflater.inflate(R.layout.view_2fa_confirm_input, parent, false);
        if (attachToParent) {
            // A null parent here throws, since this line runs only when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static View2faConfirmInputBinding bind(View rootView) {
        // On a missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            id = R.id.etConfirmCode;
            EditText etConfirmCode = rootView.findViewById(id);
            if (etConfirmCode == null) {
                break missingId;
            }

            // Found by id like the others, so it may be any descendant of the root, or the root
            // itself, since findViewById also matches the view it is called on.
            id = R.id.llConformCodeInput;
            LinearLayout llConformCodeInput = rootView.findViewById(id);
            if (llConformCodeInput == null) {
                break missingId;
            }

            id = R.id.tvCode1;
            TextView tvCode1 = rootView.findViewById(id);
            if (tvCode1 == null) {
                break missingId;
            }

            id = R.id.tvCode2;
            TextView tvCode2 = rootView.findViewById(id);
            if (tvCode2 == null) {
                break missingId;
            }

            id = R.id.tvCode3;
            TextView tvCode3 = rootView.findViewById(id);
            if (tvCode3 == null) {
                break missingId;
            }

            id = R.id.tvCode4;
            TextView tvCode4 = rootView.findViewById(id);
            if (tvCode4 == null) {
                break missingId;
            }

            id = R.id.tvCode5;
            TextView tvCode5 = rootView.findViewById(id);
            if (tvCode5 == null) {
                break missingId;
            }

            // If tvCode1 through tvCode5 are found but tvCode6 is not, id is left as R.id.tvCode6
            // and the message names that view.
            id = R.id.tvCode6;
            TextView tvCode6 = rootView.findViewById(id);
            if (tvCode6 == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            TextView tvHeader = rootView.findViewById(id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvResendCode;
            TextView tvResendCode = rootView.findViewById(id);
            if (tvResendCode == null) {
                break missingId;
            }

            return new View2faConfirmInputBinding((LinearLayout) rootView, etConfirmCode,
                llConformCodeInput, tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, tvHeader,
                tvResendCode);
        }
        // getResourceName turns the int id into its full resource name, of the form
        // package:id/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
