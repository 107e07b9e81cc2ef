/*
 * Binds the fragment_operation_result layout: a FrameLayout root with a status image, a status
 * container, a progress bar and two text views. The inflate overloads inflate that layout and hand
 * the root to bind. bind resolves all five children before building the instance. A missing child
 * ends the process with a NullPointerException naming it, and no partial binding is returned.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOperationResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * All child fields are public and final, so callers toggle and fill these views directly; the
     * binding holds no state beyond the references.
     */
    @NonNull
    public final AppCompatImageView imageStatus;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final ProgressBar pbStatus;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView tvLoaderHelp;

    private FragmentOperationResultBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageStatus, @NonNull LinearLayout llStatus, @NonNull ProgressBar pbStatus, @NonNull TextView status, @NonNull TextView tvLoaderHelp) {
        this.rootView = rootView;
        this.imageStatus = imageStatus;
        this.llStatus = llStatus;
        this.pbStatus = pbStatus;
        this.status = status;
        this.tvLoaderHelp = tvLoaderHelp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentOperationResultBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentOperationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_operation_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentOperationResultBinding.bind(root);
    }

    @NonNull
    public static FragmentOperationResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before every lookup so that at a break it still names the view that was
        // not found. For example, if imageStatus and llStatus exist but pbStatus does not, the
        // third check breaks with id equal to R.id.pbStatus, and the lookups of status and
        // tvLoaderHelp never run.
        missingId:
        {
            id = R.id.imageStatus;
            AppCompatImageView imageStatus = rootView.findViewById(id);
            if (imageStatus == null) {
                break missingId;
            }

            id = R.id.llStatus;
            LinearLayout llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.pbStatus;
            ProgressBar pbStatus = rootView.findViewById(id);
            if (pbStatus == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tvLoaderHelp;
            TextView tvLoaderHelp = rootView.findViewById(id);
            if (tvLoaderHelp == null) {
                break missingId;
            }

            return new FragmentOperationResultBinding((FrameLayout) rootView, imageStatus, llStatus,
                    pbStatus, status, tvLoaderHelp);
        }
        // Reached only through a break, since the block otherwise returns; the resource name of
        // the failing ID is appended to a fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
