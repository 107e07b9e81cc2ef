/*
 * Binds the fragment_2fa_description layout to typed references for nineteen child views under a
 * CoordinatorLayout root. The inflate overloads build the view tree and pass it to bind, which can
 * also wrap an existing tree. bind resolves each ID in constructor-argument order and stops at the
 * first absent one. It throws naming that ID, so only fully resolved bindings are ever returned.
 * The fields are final and public, and the root is exposed only through getRoot.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.syrotra.litesdk.R;

public final class Fragment2faDescriptionBinding implements ViewBinding {
    /**
     * Private and set once from the cast view in bind; getRoot is the only way out.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * ivClose is checked first, so its ID is reported whenever it is missing, regardless of what
     * else is absent.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivProtectPoint1;

    @NonNull
    public final AppCompatImageView ivProtectPoint2;

    @NonNull
    public final AppCompatImageView ivSafetyPoint1;

    @NonNull
    public final AppCompatImageView ivSafetyPoint2;

    @NonNull
    public final AppCompatImageView ivTop;

    /**
     * Typed AppCompatTextView, unlike tvHIW, which is plain TextView. findViewById's result is
     * checked against the declared type on assignment, so the layout must use a matching class for
     * each.
     */
    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final TextView tvHIW;

    /**
     * The four tvHIWPoint fields are AppCompatTextView like tvContinue. Swapping any of them to a
     * plain TextView in the layout would make bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvHIWPoint1;

    @NonNull
    public final AppCompatTextView tvHIWPoint2;

    @NonNull
    public final AppCompatTextView tvHIWPoint3;

    @NonNull
    public final AppCompatTextView tvHIWPoint4;

    @NonNull
    public final TextView tvProtectDescription;

    @NonNull
    public final TextView tvProtectPoint1;

    @NonNull
    public final TextView tvProtectPoint2;

    @NonNull
    public final TextView tvSafetyDescription;

    @NonNull
    public final TextView tvSafetyPoint1;

    @NonNull
    public final TextView tvSafetyPoint2;

    @NonNull
    public final TextView tvSafetyTitle;

    /**
     * Private, so only bind creates instances, and only after all nineteen lookups returned
     * non-null.
     */
    private Fragment2faDescriptionBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivProtectPoint1, @NonNull AppCompatImageView ivProtectPoint2,
            @NonNull AppCompatImageView ivSafetyPoint1, @NonNull AppCompatImageView ivSafetyPoint2,
            @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView tvContinue, @NonNull TextView tvHIW,
            @NonNull AppCompatTextView tvHIWPoint1, @NonNull AppCompatTextView tvHIWPoint2,
            @NonNull AppCompatTextView tvHIWPoint3, @NonNull AppCompatTextView tvHIWPoint4,
            @NonNull TextView tvProtectDescription, @NonNull TextView tvProtectPoint1,
            @NonNull TextView tvProtectPoint2, @NonNull TextView tvSafetyDescription,
            @NonNull TextView tvSafetyPoint1, @NonNull TextView tvSafetyPoint2, @NonNull TextView tvSafetyTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivProtectPoint1 = ivProtectPoint1;
        this.ivProtectPoint2 = ivProtectPoint2;
        this.ivSafetyPoint1 = ivSafetyPoint1;
        this.ivSafetyPoint2 = ivSafetyPoint2;
        this.ivTop = ivTop;
        this.tvContinue = tvContinue;
        this.tvHIW = tvHIW;
        this.tvHIWPoint1 = tvHIWPoint1;
        this.tvHIWPoint2 = tvHIWPoint2;
        this.tvHIWPoint3 = tvHIWPoint3;
        this.tvHIWPoint4 = tvHIWPoint4;
        this.tvProtectDescription = tvProtectDescription;
        this.tvProtectPoint1 = tvProtectPoint1;
        this.tvProtectPoint2 = tvProtectPoint2;
        this.tvSafetyDescription = tvSafetyDescription;
        this.tvSafetyPoint1 = tvSafetyPoint1;
        this.tvSafetyPoint2 = tvSafetyPoint2;
        this.tvSafetyTitle = tvSafetyTitle;
    }

    /**
     * Returns the root as CoordinatorLayout rather than plain View, sparing callers a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment2faDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams are derived for the root and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment2faDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself. The parent, when
        // supplied, only provides LayoutParams.
        View root = inflater.inflate(R.layout.fragment_2fa_description, parent, false);
        // The manual addView requires a non-null parent whenever attachToParent is true; otherwise
        // it throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs lookups only; the root passed in must be a CoordinatorLayout, and it or its
     * descendants must carry every required ID.
     */
    @NonNull
    public static Fragment2faDescriptionBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block at the first missing view, whose ID is then reported.
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivProtectPoint1;
            AppCompatImageView ivProtectPoint1 = rootView.findViewById(id);
            if (ivProtectPoint1 == null) {
                break missingId;
            }

            id = R.id.ivProtectPoint2;
            AppCompatImageView ivProtectPoint2 = rootView.findViewById(id);
            if (ivProtectPoint2 == null) {
                break missingId;
            }

            id = R.id.ivSafetyPoint1;
            AppCompatImageView ivSafetyPoint1 = rootView.findViewById(id);
            if (ivSafetyPoint1 == null) {
                break missingId;
            }

            id = R.id.ivSafetyPoint2;
            AppCompatImageView ivSafetyPoint2 = rootView.findViewById(id);
            if (ivSafetyPoint2 == null) {
                break missingId;
            }

            id = R.id.ivTop;
            AppCompatImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            // From tvContinue on, the declared types switch between AppCompatTextView and
            // TextView, so each assignment enforces the exact class family the layout uses.
            id = R.id.tvContinue;
            AppCompatTextView tvContinue = rootView.findViewById(id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvHIW;
            TextView tvHIW = rootView.findViewById(id);
            if (tvHIW == null) {
                break missingId;
            }

            id = R.id.tvHIWPoint1;
            AppCompatTextView tvHIWPoint1 = rootView.findViewById(id);
            if (tvHIWPoint1 == null) {
                break missingId;
            }

            id = R.id.tvHIWPoint2;
            AppCompatTextView tvHIWPoint2 = rootView.findViewById(id);
            if (tvHIWPoint2 == null) {
                break missingId;
            }

            id = R.id.tvHIWPoint3;
            AppCompatTextView tvHIWPoint3 = rootView.findViewById(id);
            if (tvHIWPoint3 == null) {
                break missingId;
            }

            id = R.id.tvHIWPoint4;
            AppCompatTextView tvHIWPoint4 = rootView.findViewById(id);
            if (tvHIWPoint4 == null) {
                break missingId;
            }

            // The protect and safety views are all plain TextView, so any TextView subclass in the
            // layout passes.
            id = R.id.tvProtectDescription;
            TextView tvProtectDescription = rootView.findViewById(id);
            if (tvProtectDescription == null) {
                break missingId;
            }

            id = R.id.tvProtectPoint1;
            TextView tvProtectPoint1 = rootView.findViewById(id);
            if (tvProtectPoint1 == null) {
                break missingId;
            }

            id = R.id.tvProtectPoint2;
            TextView tvProtectPoint2 = rootView.findViewById(id);
            if (tvProtectPoint2 == null) {
                break missingId;
            }

            id = R.id.tvSafetyDescription;
            TextView tvSafetyDescription = rootView.findViewById(id);
            if (tvSafetyDescription == null) {
                break missingId;
            }

            id = R.id.tvSafetyPoint1;
            TextView tvSafetyPoint1 = rootView.findViewById(id);
            if (tvSafetyPoint1 == null) {
                break missingId;
            }

            id = R.id.tvSafetyPoint2;
            TextView tvSafetyPoint2 = rootView.findViewById(id);
            if (tvSafetyPoint2 == null) {
                break missingId;
            }

            id = R.id.tvSafetyTitle;
            TextView tvSafetyTitle = rootView.findViewById(id);
            if (tvSafetyTitle == null) {
                break missingId;
            }

            // Reached only when nothing broke out. The CoordinatorLayout cast is the last check
            // and throws ClassCastException for another root type.
            return new Fragment2faDescriptionBinding((CoordinatorLayout) rootView, ivClose, ivProtectPoint1,
                    ivProtectPoint2, ivSafetyPoint1, ivSafetyPoint2, ivTop, tvContinue, tvHIW, tvHIWPoint1,
                    tvHIWPoint2, tvHIWPoint3, tvHIWPoint4, tvProtectDescription, tvProtectPoint1, tvProtectPoint2,
                    tvSafetyDescription, tvSafetyPoint1, tvSafetyPoint2, tvSafetyTitle);
        }
        // id is still the ID whose lookup failed. For instance, a missing tvSafetyTitle makes the
        // message end in id/tvSafetyTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Views later in the order than the failing one were never looked up, so fixing one
        // missing ID can reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
