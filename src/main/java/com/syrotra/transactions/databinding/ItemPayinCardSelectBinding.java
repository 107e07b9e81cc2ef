/*
 * Binds the card-selection list item layout to typed view references. Both inflate overloads build
 * the view tree and hand it to bind, which finds the card view and the selected-mark image by id
 * and reuses the root LinearLayout as the content container. An instance exists only when every
 * lookup succeeds.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syrotra.common.presentation.customViews.card.CardView;
import com.syrotra.transactions.R;

public final class ItemPayinCardSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvItem;

    @NonNull
    public final AppCompatImageView ivSelectedMark;

    @NonNull
    public final LinearLayout llContent;

    private ItemPayinCardSelectBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvItem,
            @NonNull AppCompatImageView ivSelectedMark,
            @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.cvItem = cvItem;
        this.ivSelectedMark = ivSelectedMark;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayinCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container until something adds
        // it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayinCardSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only supplies layout params; attaching is done below
        // by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_payin_card_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayinCardSelectBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cvItem;
            CardView cvItem = rootView.findViewById(id);
            if (cvItem == null) {
                break missingId;
            }

            id = R.id.ivSelectedMark;
            AppCompatImageView ivSelectedMark = rootView.findViewById(id);
            if (ivSelectedMark == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another type fails with
            // ClassCastException instead of the missing-view error.
            LinearLayout llContent = (LinearLayout) rootView;

            return new ItemPayinCardSelectBinding((LinearLayout) rootView, cvItem,
                    ivSelectedMark, llContent);
        }
        // If cvItem is found but ivSelectedMark is not, id still holds R.id.ivSelectedMark here,
        // so getResourceName turns that id into the name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
