/*
 * Binds the AutoFitTextureView with id cameraPreview inside the fragment_camera2 layout, whose
 * root is a FrameLayout. The inflate overloads end in bind, which throws with the resource name
 * when the preview view is missing.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syrotra.common.R;
import com.syrotra.common.screens.camera.presentation.camera2.AutoFitTextureView;

import androidx.viewbinding.ViewBinding;

public final class FragmentCamera2Binding implements ViewBinding {
    private final FrameLayout rootView;

    public final AutoFitTextureView cameraPreview;

    private FragmentCamera2Binding(FrameLayout rootView, AutoFitTextureView cameraPreview) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCamera2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCamera2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCamera2Binding bind(View rootView) {
        // The generic findViewById result is cast on assignment, so if this id names a plain
        // FrameLayout, as FragmentCamera1Binding expects, a ClassCastException is thrown here.
        AutoFitTextureView cameraPreview = rootView.findViewById(R.id.cameraPreview);
        if (cameraPreview == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cameraPreview);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }

        // The root must itself be a FrameLayout. Only the cameraPreview child is checked by type
        // before this point.
        return new FragmentCamera2Binding((FrameLayout) rootView, cameraPreview);
    }
}
