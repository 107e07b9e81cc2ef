/*
 * Supplies KycLimitInteractor instances built from a KycLimitsRepository and then given the auth
 * value and AuthRepository through CommonInteractor_MembersInjector. Each get() asks all three
 * providers again and returns a new object, so any reuse is up to the providers.
 * newKycLimitInteractor covers only construction.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.data.repo.KycLimitsRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class KycLimitInteractor_Factory implements Provider<KycLimitInteractor> {
    /**
     * The only provider read before the instance exists; its result goes to the constructor.
     */
    private final Provider<KycLimitsRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public KycLimitInteractor_Factory(
            Provider<KycLimitsRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    @Override
    public KycLimitInteractor get() {
        // Constructor first; at this point syrotraAuth and apiAuthRepository are not yet set, so
        // the constructor cannot depend on them.
        KycLimitInteractor instance = new KycLimitInteractor(repositoryProvider.get());
        // The auth value is set before the repository; a throw from the later provider discards
        // the half-built instance.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static KycLimitInteractor_Factory create(
            Provider<KycLimitsRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new KycLimitInteractor_Factory(repositoryProvider, syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    /** Proxies {@link KycLimitInteractor#KycLimitInteractor(KycLimitsRepository)}. */

    public static KycLimitInteractor newKycLimitInteractor(KycLimitsRepository repository) {
        // Constructor only. The syrotraAuth and apiAuthRepository members are left for the
        // caller to inject.
        return new KycLimitInteractor(repository);
    }
}
