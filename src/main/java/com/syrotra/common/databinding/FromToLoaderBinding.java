/*
 * Binds the from_to_loader layout: a FrameLayout root with two plain View circles and six
 * ImageViews. The root appears in two fields: the private rootView_, returned by getRoot, and the
 * public rootView; bind sets both to the same inflated view. Both inflate overloads inflate this
 * layout and hand the root to bind. bind finds each child by ID and throws a NullPointerException
 * naming the first missing ID instead of building a partial binding.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class FromToLoaderBinding implements ViewBinding {
    /**
     * Named with a trailing underscore so it does not clash with the public rootView field;
     * getRoot reads this one.
     */
    @NonNull
    private final FrameLayout rootView_;
    @NonNull
    public final ImageView balance;
    @NonNull
    public final View circle;
    @NonNull
    public final View circle1;
    @NonNull
    public final ImageView fiatBalance;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivIcon1;
    /**
     * Public alias of the root container, holding the same object as rootView_.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Like tvFiatBalance1, this field is typed ImageView, so the layout must place an ImageView
     * under this ID or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvBalance1;
    @NonNull
    public final ImageView tvFiatBalance1;

    private FromToLoaderBinding(@NonNull FrameLayout rootView_, @NonNull ImageView balance, @NonNull View circle, @NonNull View circle1, @NonNull ImageView fiatBalance, @NonNull ImageView icon, @NonNull ImageView ivIcon1, @NonNull FrameLayout rootView, @NonNull ImageView tvBalance1, @NonNull ImageView tvFiatBalance1) {
        this.rootView_ = rootView_;
        this.balance = balance;
        this.circle = circle;
        this.circle1 = circle1;
        this.fiatBalance = fiatBalance;
        this.icon = icon;
        this.ivIcon1 = ivIcon1;
        this.rootView = rootView;
        this.tvBalance1 = tvBalance1;
        this.tvFiatBalance1 = tvFiatBalance1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static FromToLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return FromToLoaderBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FromToLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.from_to_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FromToLoaderBinding.bind(root);
    }

    @NonNull
    public static FromToLoaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.balance;
            ImageView balance = rootView.findViewById(id);
            if (balance == null) {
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

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivIcon1;
            ImageView ivIcon1 = rootView.findViewById(id);
            if (ivIcon1 == null) {
                break missingId;
            }

            // Here rootView is the method parameter, not the field. It is cast and kept under the
            // local name rootViewLayout, then passed in as the public rootView field, while the
            // same object is cast again for rootView_.
            FrameLayout rootViewLayout = (FrameLayout) rootView;

            id = R.id.tvBalance1;
            ImageView tvBalance1 = rootView.findViewById(id);
            if (tvBalance1 == null) {
                break missingId;
            }

            id = R.id.tvFiatBalance1;
            ImageView tvFiatBalance1 = rootView.findViewById(id);
            if (tvFiatBalance1 == null) {
                break missingId;
            }

            // The first argument fills rootView_ and rootViewLayout fills rootView, so both fields
            // hold the root; the constructor's parameter order must match these positions.
            return new FromToLoaderBinding((FrameLayout) rootView, balance, circle, circle1,
                    fiatBalance, icon, ivIcon1, rootViewLayout, tvBalance1, tvFiatBalance1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
