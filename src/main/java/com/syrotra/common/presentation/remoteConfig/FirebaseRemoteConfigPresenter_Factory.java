/*
 * Supplies FirebaseRemoteConfigPresenter objects that need no dependencies. One factory object is
 * kept for all callers, and each get() builds a new presenter.
 */
package com.syrotra.common.presentation.remoteConfig;

import javax.inject.Provider;

public final class FirebaseRemoteConfigPresenter_Factory implements Provider {
    @Override
    public FirebaseRemoteConfigPresenter get() {
        return newInstance();
    }

    /**
     * The holder class is initialized on the first create() call, so INSTANCE is built lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final FirebaseRemoteConfigPresenter_Factory INSTANCE = new FirebaseRemoteConfigPresenter_Factory();
    }

    public static FirebaseRemoteConfigPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseRemoteConfigPresenter newInstance() {
        return new FirebaseRemoteConfigPresenter();
    }
}
