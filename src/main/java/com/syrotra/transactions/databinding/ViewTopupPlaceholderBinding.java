/*
 * Binds the top-up placeholder layout, a LinearLayout with from and to amount rows, currency
 * placeholders, dividers and a swap image, to typed references. The inflate overloads build the
 * tree and pass it to bind, which looks up nine child views by id in order and reuses the root for
 * both the private root field and the public rootView field. Construction happens only when every
 * lookup succeeds; the first missing id is reported through a NullPointerException with its
 * resource name.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class ViewTopupPlaceholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView amountFrom;

    @NonNull
    public final TextView amountFromCurrencyPlaceholder;

    @NonNull
    public final TextView amountTo;

    @NonNull
    public final TextView amountToCurrencyPlaceholder;

    @NonNull
    public final View dividerFrom;

    @NonNull
    public final View dividerTo;

    @NonNull
    public final LinearLayout fromContainer;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView swap;

    @NonNull
    public final LinearLayout toContainer;

    private ViewTopupPlaceholderBinding(@NonNull LinearLayout root,
            @NonNull TextView amountFrom,
            @NonNull TextView amountFromCurrencyPlaceholder,
            @NonNull TextView amountTo,
            @NonNull TextView amountToCurrencyPlaceholder,
            @NonNull View dividerFrom,
            @NonNull View dividerTo,
            @NonNull LinearLayout fromContainer,
            @NonNull LinearLayout rootView,
            @NonNull ImageView swap,
            @NonNull LinearLayout toContainer) {
        this.root = root;
        this.amountFrom = amountFrom;
        this.amountFromCurrencyPlaceholder = amountFromCurrencyPlaceholder;
        this.amountTo = amountTo;
        this.amountToCurrencyPlaceholder = amountToCurrencyPlaceholder;
        this.dividerFrom = dividerFrom;
        this.dividerTo = dividerTo;
        this.fromContainer = fromContainer;
        this.rootView = rootView;
        this.swap = swap;
        this.toContainer = toContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewTopupPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without container-derived layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopupPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only shapes layout params; addView below attaches the
        // root, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_topup_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopupPlaceholderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the earliest one in the
            // sequence is the one named.
            id = R.id.amountFrom;
            TextView amountFrom = rootView.findViewById(id);
            if (amountFrom == null) {
                break missingId;
            }

            id = R.id.amountFromCurrencyPlaceholder;
            TextView amountFromCurrencyPlaceholder = rootView.findViewById(id);
            if (amountFromCurrencyPlaceholder == null) {
                break missingId;
            }

            id = R.id.amountTo;
            TextView amountTo = rootView.findViewById(id);
            if (amountTo == null) {
                break missingId;
            }

            id = R.id.amountToCurrencyPlaceholder;
            TextView amountToCurrencyPlaceholder = rootView.findViewById(id);
            if (amountToCurrencyPlaceholder == null) {
                break missingId;
            }

            id = R.id.dividerFrom;
            View dividerFrom = rootView.findViewById(id);
            if (dividerFrom == null) {
                break missingId;
            }

            id = R.id.dividerTo;
            View dividerTo = rootView.findViewById(id);
            if (dividerTo == null) {
                break missingId;
            }

            id = R.id.fromContainer;
            LinearLayout fromContainer = rootView.findViewById(id);
            if (fromContainer == null) {
                break missingId;
            }

            // This cast sits between the fromContainer and swap lookups, so a root that is not a
            // LinearLayout throws ClassCastException only once the first seven lookups have
            // succeeded, and a missing swap or toContainer is then never reported.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.swap;
            ImageView swap = rootView.findViewById(id);
            if (swap == null) {
                break missingId;
            }

            id = R.id.toContainer;
            LinearLayout toContainer = rootView.findViewById(id);
            if (toContainer == null) {
                break missingId;
            }

            // The first argument and rootView1 are the same object, which fills both root fields.
            return new ViewTopupPlaceholderBinding((LinearLayout) rootView, amountFrom,
                    amountFromCurrencyPlaceholder, amountTo, amountToCurrencyPlaceholder,
                    dividerFrom, dividerTo, fromContainer, rootView1, swap, toContainer);
        }
        // For example, with all views present except dividerTo, id equals R.id.dividerTo and its
        // resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
