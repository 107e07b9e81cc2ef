/*
 * Sets the auth value and AuthRepository on a KycLimitInteractor constructed elsewhere, for
 * example by newKycLimitInteractor, through the CommonInteractor_MembersInjector setters that
 * KycLimitInteractor_Factory also uses. Calling injectMembers again on the same object replaces
 * both members with fresh provider results.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KycLimitInteractor_MembersInjector
        implements MembersInjector<KycLimitInteractor> {
    /**
     * Not read until injectMembers; building this injector resolves nothing.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    /**
     * Read second, so its value is assigned only after syrotraAuth.
     */
    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public KycLimitInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                              Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static MembersInjector<KycLimitInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new KycLimitInteractor_MembersInjector(syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(KycLimitInteractor instance) {
        // Each call pulls from the providers again. A throw from the second get() leaves
        // syrotraAuth already assigned.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
    }
}
