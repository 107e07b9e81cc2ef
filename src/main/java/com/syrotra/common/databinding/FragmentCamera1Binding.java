/*
 * Binds the FrameLayout with id cameraPreview inside the fragment_camera1 layout, whose root is a
 * RelativeLayout. The inflate overloads end in bind, which throws when the preview container is
 * missing.
 */
package com.syrotra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syrotra.common.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCamera1Binding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout cameraPreview;

    private FragmentCamera1Binding(RelativeLayout rootView, FrameLayout cameraPreview) {
        this.rootView = rootView;
        this.cameraPreview = cameraPreview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentCamera1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCamera1Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_camera1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCamera1Binding bind(View rootView) {
        // The same id is bound as an AutoFitTextureView by FragmentCamera2Binding. Here the
        // assignment expects a FrameLayout, so a view of another class under this id throws
        // ClassCastException instead of the missing-view error.
        FrameLayout cameraPreview = rootView.findViewById(R.id.cameraPreview);
        if (cameraPreview == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cameraPreview);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }

        // The root must be a RelativeLayout or the cast throws ClassCastException.
        return new FragmentCamera1Binding((RelativeLayout) rootView, cameraPreview);
    }
}
