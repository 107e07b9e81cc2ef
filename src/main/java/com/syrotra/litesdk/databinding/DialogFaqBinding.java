/*
 * Binds the dialog_faq layout, rooted in a CoordinatorLayout, to its close button, a LinearLayout
 * holding the bottom buttons, the dashboard and feature buttons, and a RecyclerView of topics.
 * inflate creates the tree and always finishes in bind; bind finds the five children by id in a
 * fixed order and returns a binding only when all are present, otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.syrotra.litesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotra.litesdk.R;

import androidx.viewbinding.ViewBinding;

public final class DialogFaqBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Typed as ImageButton; a view under closeButton of another type makes the assignment in bind
     * fail with ClassCastException.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final LinearLayout faqBottomButtonsLayout;

    @NonNull
    public final Button goToDashboardButton;

    @NonNull
    public final Button goToFeatureButton;

    @NonNull
    public final RecyclerView topicsRecyclerView;

    private DialogFaqBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton closeButton,
            @NonNull LinearLayout faqBottomButtonsLayout,
            @NonNull Button goToDashboardButton,
            @NonNull Button goToFeatureButton,
            @NonNull RecyclerView topicsRecyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.faqBottomButtonsLayout = faqBottomButtonsLayout;
        this.goToDashboardButton = goToDashboardButton;
        this.goToFeatureButton = goToFeatureButton;
        this.topicsRecyclerView = topicsRecyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the dialog root rather than parent, which
        // bind needs because it casts that root to CoordinatorLayout; the attachToParent flag is
        // honored by the addView below.
        View root = inflater.inflate(R.layout.dialog_faq, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFaqBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its resource name can be reported.
        int id;
        // id is updated before every lookup so the error path knows which one failed. Example: if
        // goToFeatureButton is absent, closeButton, faqBottomButtonsLayout and goToDashboardButton
        // resolve, id stays R.id.goToFeatureButton, and topicsRecyclerView is never looked up.
        missingId: {
            id = R.id.closeButton;
            ImageButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.faqBottomButtonsLayout;
            LinearLayout faqBottomButtonsLayout = rootView.findViewById(id);
            if (faqBottomButtonsLayout == null) {
                break missingId;
            }

            id = R.id.goToDashboardButton;
            Button goToDashboardButton = rootView.findViewById(id);
            if (goToDashboardButton == null) {
                break missingId;
            }

            id = R.id.goToFeatureButton;
            Button goToFeatureButton = rootView.findViewById(id);
            if (goToFeatureButton == null) {
                break missingId;
            }

            id = R.id.topicsRecyclerView;
            RecyclerView topicsRecyclerView = rootView.findViewById(id);
            if (topicsRecyclerView == null) {
                break missingId;
            }

            return new DialogFaqBinding((CoordinatorLayout) rootView, closeButton,
                    faqBottomButtonsLayout, goToDashboardButton, goToFeatureButton,
                    topicsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
