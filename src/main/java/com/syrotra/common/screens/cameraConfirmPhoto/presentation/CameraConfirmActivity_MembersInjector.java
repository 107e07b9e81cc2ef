/*
 * Fills the two injected fields of an existing CameraConfirmActivity. The constructor or create
 * stores the two providers, and injectMembers pulls one value from each provider and passes it to
 * the matching static setter.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.presentation;

import com.syrotra.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the activity's presenter and syrotraAuth fields after the activity already exists, so
 * neither field is set while its constructor runs.
 */
public final class CameraConfirmActivity_MembersInjector implements MembersInjector<CameraConfirmActivity> {
    /**
     * Providers are kept rather than their values, so nothing is fetched until injectMembers runs.
     */
    private final Provider<CameraConfirmPresenter> presenterProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    public CameraConfirmActivity_MembersInjector(
            Provider<CameraConfirmPresenter> presenterProvider,
            Provider<SyrotraAuth> syrotraAuthProvider) {
        this.presenterProvider = presenterProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
    }

    public static MembersInjector<CameraConfirmActivity> create(
            Provider<CameraConfirmPresenter> presenterProvider,
            Provider<SyrotraAuth> syrotraAuthProvider) {
        return new CameraConfirmActivity_MembersInjector(presenterProvider, syrotraAuthProvider);
    }

    @Override
    public void injectMembers(CameraConfirmActivity instance) {
        // The presenter is set before syrotraAuth, and both providers are asked again on each
        // call, so injecting the same activity twice replaces both fields.
        injectPresenter(instance, presenterProvider.get());
        injectSyrotraAuth(instance, syrotraAuthProvider.get());
    }

    /**
     * Both setters are public and static, so other code can set one field without a full
     * injectMembers pass. The plain assignment only compiles while the activity's field is
     * reachable from this package.
     */
    public static void injectPresenter(CameraConfirmActivity instance, CameraConfirmPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSyrotraAuth(CameraConfirmActivity instance, SyrotraAuth syrotraAuth) {
        instance.syrotraAuth = syrotraAuth;
    }
}
