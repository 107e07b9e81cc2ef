/*
 * Gives typed access to the layout R.layout.item_card_tariff, a LinearLayout holding a title text
 * view and a value text view. The inflate overloads build the tree and call bind. bind finds both
 * ids in order and throws a NullPointerException naming the first one missing, so a returned
 * binding has both fields set.
 */
package com.syrotra.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrotra.cards.R;

public final class ItemCardTariffBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTitle;

    public final TextView tvValue;

    private ItemCardTariffBinding(LinearLayout rootView, TextView tvTitle, TextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCardTariffBinding inflate(LayoutInflater inflater) {
        // Creates a detached root with no parent, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    public static ItemCardTariffBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the LinearLayout root rather than parent, and lets parent
        // supply layout parameters. Adding happens below only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_card_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardTariffBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // tvTitle is checked before tvValue. If both are missing, the message names R.id.tvTitle,
        // because the block is left at the first failure.
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // Runs only after both lookups succeed. The cast throws ClassCastException if the
            // layout's top view is not a LinearLayout.
            return new ItemCardTariffBinding((LinearLayout) rootView, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
