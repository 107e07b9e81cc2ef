package com.syrotra.common.screens.camera.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets fields on a CameraActivity that already exists. The activity must not read presenter or
 * syrotraAuth before injectMembers has run.
 */
public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
    private final Provider<CameraPresenter> presenterProvider;
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    public CameraActivity_MembersInjector(Provider<CameraPresenter> presenterProvider, Provider<SyrotraAuth> syrotraAuthProvider) {

        this.presenterProvider = presenterProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
    }

    public static MembersInjector<CameraActivity> create(Provider<CameraPresenter> presenterProvider, Provider<SyrotraAuth> syrotraAuthProvider) {
        return new CameraActivity_MembersInjector(presenterProvider, syrotraAuthProvider);
    }

    @Override
    public void injectMembers(CameraActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectSyrotraAuth(instance, syrotraAuthProvider.get());
    }

    /**
     * Writes the field directly. CameraActivity's presenter and syrotraAuth must therefore stay
     * non-private and visible to this package.
     */
    public static void injectPresenter(CameraActivity instance, CameraPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSyrotraAuth(CameraActivity instance,
            SyrotraAuth syrotraAuth) {
        instance.syrotraAuth = syrotraAuth;
    }
}
