/*
 * Sets the auth value and AuthRepository on an OperationKycVerificationInteractor that already
 * exists, such as one from newOperationKycVerificationInteractor, by handing each provider result
 * to the shared CommonInteractor_MembersInjector setter. The injector keeps only the providers, so
 * repeated calls on the same object replace both members with whatever the providers return then.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OperationKycVerificationInteractor_MembersInjector
        implements MembersInjector<OperationKycVerificationInteractor> {
    /**
     * Held until injectMembers; not read at construction.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public OperationKycVerificationInteractor_MembersInjector(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    /**
     * Equivalent to the constructor, offered as a static entry point.
     */
    public static MembersInjector<OperationKycVerificationInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new OperationKycVerificationInteractor_MembersInjector(
                syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(OperationKycVerificationInteractor instance) {
        // Both providers are queried per call, syrotraAuth first. If the second get() throws,
        // the first field is already set.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
    }
}
