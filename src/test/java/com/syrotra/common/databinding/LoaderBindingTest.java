package com.syrotra.common.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fails when R or the resource apk made by aapt is not loaded: the layout is inflated through its binding. */
@RunWith(RobolectricTestRunner.class)
public class LoaderBindingTest {
    @Test
    public void inflatesLoaderLayoutThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        LoaderBinding binding = LoaderBinding.inflate(inflater);
        assertTrue(binding.getRoot() instanceof FrameLayout);
        assertNotNull(binding.loading);
    }
}
