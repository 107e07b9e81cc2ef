/*
 * Binds the fragment_webview layout, whose FrameLayout root holds a title, a cancel icon, a
 * divider, two LinearLayouts and a LollipopFixedWebView. The root is exposed twice, through
 * getRoot and through the public crRootContainer field, so callers may use either to reach the
 * same container. bind resolves the six children by ID in order and throws a NullPointerException
 * naming the first missing one. Both inflate overloads inflate the layout and route the root
 * through bind.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrotra.common.R;
import com.syrotra.common.presentation.customViews.LollipopFixedWebView;

import androidx.viewbinding.ViewBinding;

public final class FragmentWebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Same object as the root returned by getRoot; no separate lookup sets it.
     */
    @NonNull
    public final FrameLayout crRootContainer;
    /**
     * Typed as plain View, so any view class may carry this ID in the layout.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout from;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LollipopFixedWebView webView;

    private FragmentWebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout crRootContainer, @NonNull View divider, @NonNull LinearLayout from, @NonNull ImageView ivCancel, @NonNull LinearLayout llContainer, @NonNull TextView tvTitle, @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.crRootContainer = crRootContainer;
        this.divider = divider;
        this.from = from;
        this.ivCancel = ivCancel;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentWebviewBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentWebviewBinding.bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The root itself fills crRootContainer, so no findViewById or null check is needed
            // here. id is not yet assigned, which is fine because no break can occur before the
            // next lookup sets it.
            FrameLayout crRootContainer = (FrameLayout) rootView;

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.from;
            LinearLayout from = rootView.findViewById(id);
            if (from == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = rootView.findViewById(id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            // webView is checked last, so its absence is reported only when all earlier children
            // exist. The assignment also throws ClassCastException if the view under this ID is
            // not a LollipopFixedWebView.
            LollipopFixedWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentWebviewBinding((FrameLayout) rootView, crRootContainer, divider,
                    from, ivCancel, llContainer, tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
