/*
 * Binds the payout-to-card skeleton layout, a FrameLayout root with two sets of placeholder views,
 * to typed references. The inflate overloads build the tree and pass it to bind, which looks up
 * eight views by id in a fixed order and constructs the binding only when all are present. The
 * first id that cannot be found ends the lookups and is reported through a NullPointerException
 * carrying its resource name.
 */
package com.syrotra.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrotra.transactions.R;

public final class SkeletonPayoutToCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView balance;

    @NonNull
    public final ImageView balance1;

    @NonNull
    public final View circle;

    /**
     * circle and circle1 are kept as plain View, so callers get only base View methods on them
     * without a cast.
     */
    @NonNull
    public final View circle1;

    @NonNull
    public final ImageView fiatBalance;

    @NonNull
    public final ImageView fiatBalance1;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView icon1;

    private SkeletonPayoutToCardBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView balance,
            @NonNull ImageView balance1,
            @NonNull View circle,
            @NonNull View circle1,
            @NonNull ImageView fiatBalance,
            @NonNull ImageView fiatBalance1,
            @NonNull ImageView icon,
            @NonNull ImageView icon1) {
        this.rootView = rootView;
        this.balance = balance;
        this.balance1 = balance1;
        this.circle = circle;
        this.circle1 = circle1;
        this.fiatBalance = fiatBalance;
        this.fiatBalance1 = fiatBalance1;
        this.icon = icon;
        this.icon1 = icon1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonPayoutToCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonPayoutToCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only shapes layout params; attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.skeleton_payout_to_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonPayoutToCardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so the order decides which id is reported when several
            // views are missing.
            id = R.id.balance;
            ImageView balance = rootView.findViewById(id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.balance1;
            ImageView balance1 = rootView.findViewById(id);
            if (balance1 == null) {
                break missingId;
            }

            id = R.id.circle;
            View circle = rootView.findViewById(id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.circle1;
            View circle1 = rootView.findViewById(id);
            if (circle1 == null) {
                break missingId;
            }

            id = R.id.fiatBalance;
            ImageView fiatBalance = rootView.findViewById(id);
            if (fiatBalance == null) {
                break missingId;
            }

            id = R.id.fiatBalance1;
            ImageView fiatBalance1 = rootView.findViewById(id);
            if (fiatBalance1 == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = rootView.findViewById(id);
            if (icon1 == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all eight lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new SkeletonPayoutToCardBinding((FrameLayout) rootView, balance, balance1, circle,
                    circle1, fiatBalance, fiatBalance1, icon, icon1);
        }
        // For example, if balance and balance1 are found but circle is missing, id equals
        // R.id.circle and getResourceName turns it into the name used in the message; the five
        // later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
