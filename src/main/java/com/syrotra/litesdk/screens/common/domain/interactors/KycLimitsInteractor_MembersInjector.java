/*
 * Gives an existing KycLimitsInteractor its auth value and AuthRepository by calling the
 * CommonInteractor_MembersInjector setters, matching the injection step of
 * KycLimitsInteractor_Factory.get().
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KycLimitsInteractor_MembersInjector
        implements MembersInjector<KycLimitsInteractor> {
    /**
     * Read once per injectMembers call, not at construction.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public KycLimitsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                               Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    /**
     * Wraps the constructor only; no provider is called.
     */
    public static MembersInjector<KycLimitsInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new KycLimitsInteractor_MembersInjector(syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(KycLimitsInteractor instance) {
        // Order is auth then repository; a throw from the second provider leaves syrotraAuth
        // already replaced on the instance.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
    }
}
