/*
 * Hands out a new CameraPresenter from each get(), while create() returns the same factory every
 * time, held in a lazily initialized holder class.
 */
package com.syrotra.common.screens.camera.presentation;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Provider {
    @Override
    public CameraPresenter get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final CameraPresenter_Factory INSTANCE = new CameraPresenter_Factory();
    }

    public static CameraPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CameraPresenter newInstance() {
        return new CameraPresenter();
    }
}
