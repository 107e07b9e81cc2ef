/*
 * Builds KycLimitsInteractor objects in two phases per get(): the KycLimitsRepository goes to the
 * constructor, then the auth value and AuthRepository are assigned through
 * CommonInteractor_MembersInjector. All three providers are queried on each call and a new
 * instance comes back every time. newKycLimitsInteractor gives the first phase only, and
 * KycLimitsInteractor_MembersInjector can supply the second.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.data.repo.KycLimitsRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class KycLimitsInteractor_Factory implements Provider<KycLimitsInteractor> {
    /**
     * Feeds the constructor; it is the only provider read before the instance exists.
     */
    private final Provider<KycLimitsRepository> kycLimitsRepositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public KycLimitsInteractor_Factory(
            Provider<KycLimitsRepository> kycLimitsRepositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.kycLimitsRepositoryProvider = kycLimitsRepositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    @Override
    public KycLimitsInteractor get() {
        // The constructor receives the repository. syrotraAuth and apiAuthRepository are only
        // set afterwards, so the constructor must not use them.
        KycLimitsInteractor instance = new KycLimitsInteractor(kycLimitsRepositoryProvider.get());
        // syrotraAuth is set first; if the AuthRepository provider then throws, the instance is
        // dropped and never returned.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
        return instance;
    }

    public static KycLimitsInteractor_Factory create(
            Provider<KycLimitsRepository> kycLimitsRepositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new KycLimitsInteractor_Factory(
                kycLimitsRepositoryProvider, syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    /** Proxies {@link KycLimitsInteractor#KycLimitsInteractor(KycLimitsRepository)}. */

    public static KycLimitsInteractor newKycLimitsInteractor(
            KycLimitsRepository kycLimitsRepository) {
        // Members stay unset here; the caller must inject syrotraAuth and apiAuthRepository before
        // the object is used.
        return new KycLimitsInteractor(kycLimitsRepository);
    }
}
