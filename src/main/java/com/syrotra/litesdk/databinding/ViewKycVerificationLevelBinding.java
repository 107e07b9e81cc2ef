/*
 * Gives typed access to the views of the view_kyc_verification_level layout, whose root is a
 * LinearLayout. inflate creates the tree, optionally attaches it to a parent, and calls bind. bind
 * looks up each child by id in field order and throws a NullPointerException naming the first one
 * missing. The clContact field is not looked up: it is the root itself, so clContact and getRoot()
 * return the same object. Only when every lookup succeeds is the private constructor called with
 * all fourteen views.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class ViewKycVerificationLevelBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView bottomHint;

    /**
     * Set from the root view in bind, not from a child, so changes made through it apply to the
     * whole layout.
     */
    public final LinearLayout clContact;

    public final TextView greyHint;

    public final AppCompatImageView image;

    public final TextView limitTitle;

    public final TextView limitValue;

    public final LinearLayout llResubmit;

    public final TextView resubmitButton;

    public final TextView resubmitHint;

    public final TextView space;

    public final TextView startVerificationButton;

    public final TextView subtitle;

    public final TextView title;

    public final TextView yellowHint;

    private ViewKycVerificationLevelBinding(LinearLayout rootView,
            TextView bottomHint,
            LinearLayout clContact,
            TextView greyHint,
            AppCompatImageView image,
            TextView limitTitle,
            TextView limitValue,
            LinearLayout llResubmit,
            TextView resubmitButton,
            TextView resubmitHint,
            TextView space,
            TextView startVerificationButton,
            TextView subtitle,
            TextView title,
            TextView yellowHint) {
        this.rootView = rootView;
        this.bottomHint = bottomHint;
        this.clContact = clContact;
        this.greyHint = greyHint;
        this.image = image;
        this.limitTitle = limitTitle;
        this.limitValue = limitValue;
        this.llResubmit = llResubmit;
        this.resubmitButton = resubmitButton;
        this.resubmitHint = resubmitHint;
        this.space = space;
        this.startVerificationButton = startVerificationButton;
        this.subtitle = subtitle;
        this.title = title;
        this.yellowHint = yellowHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewKycVerificationLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewKycVerificationLevelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent, if any, only supplies layout parameters; the root
        // is added to it below when attachToParent is true.
        View root = inflater.inflate(R.layout.view_kyc_verification_level, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent then throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewKycVerificationLevelBinding bind(View rootView) {
        // On a missing view, leaves the block with that view's id in "id".
        int id;
        missingId: {
            // bottomHint is checked first, so if it is missing the error names it even when other
            // views are missing too.
            id = R.id.bottomHint;
            TextView bottomHint = rootView.findViewById(id);
            if (bottomHint == null) {
                break missingId;
            }

            // There is no lookup and no null check here because the root is reused. The cast
            // throws ClassCastException if the root is not a LinearLayout, before any later lookup
            // runs.
            LinearLayout clContact = (LinearLayout) rootView;

            id = R.id.greyHint;
            TextView greyHint = rootView.findViewById(id);
            if (greyHint == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.limitTitle;
            TextView limitTitle = rootView.findViewById(id);
            if (limitTitle == null) {
                break missingId;
            }

            id = R.id.limitValue;
            TextView limitValue = rootView.findViewById(id);
            if (limitValue == null) {
                break missingId;
            }

            id = R.id.llResubmit;
            LinearLayout llResubmit = rootView.findViewById(id);
            if (llResubmit == null) {
                break missingId;
            }

            id = R.id.resubmitButton;
            TextView resubmitButton = rootView.findViewById(id);
            if (resubmitButton == null) {
                break missingId;
            }

            id = R.id.resubmitHint;
            TextView resubmitHint = rootView.findViewById(id);
            if (resubmitHint == null) {
                break missingId;
            }

            // A lookup like the others; the view found is stored as a TextView.
            id = R.id.space;
            TextView space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.startVerificationButton;
            TextView startVerificationButton = rootView.findViewById(id);
            if (startVerificationButton == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Last check: if every earlier view was found but yellowHint is not, id stays
            // R.id.yellowHint and the message names it.
            id = R.id.yellowHint;
            TextView yellowHint = rootView.findViewById(id);
            if (yellowHint == null) {
                break missingId;
            }

            // The root is cast again here, and the same object is passed both as rootView and as
            // clContact.
            return new ViewKycVerificationLevelBinding((LinearLayout) rootView, bottomHint,
                clContact, greyHint, image, limitTitle, limitValue, llResubmit, resubmitButton,
                resubmitHint, space, startVerificationButton, subtitle, title, yellowHint);
        }
        // getResourceName turns the int id into a full name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
