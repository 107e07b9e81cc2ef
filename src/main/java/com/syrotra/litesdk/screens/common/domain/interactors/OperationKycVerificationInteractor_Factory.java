/*
 * Creates OperationKycVerificationInteractor objects from an OperationSettingsRepository passed to
 * the constructor, followed by the auth value and AuthRepository set through
 * CommonInteractor_MembersInjector. Every get() resolves all three providers again and returns a
 * new object. create only records the providers, and newOperationKycVerificationInteractor
 * performs construction without the member step, which
 * OperationKycVerificationInteractor_MembersInjector can complete.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.data.repo.OperationSettingsRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class OperationKycVerificationInteractor_Factory
        implements Provider<OperationKycVerificationInteractor> {
    /**
     * The constructor's sole argument, read first in get().
     */
    private final Provider<OperationSettingsRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public OperationKycVerificationInteractor_Factory(
            Provider<OperationSettingsRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    @Override
    public OperationKycVerificationInteractor get() {
        // Constructed first, then injected. The constructor runs before syrotraAuth and
        // apiAuthRepository are assigned and must not rely on them.
        OperationKycVerificationInteractor instance =
                new OperationKycVerificationInteractor(repositoryProvider.get());
        // The two members are set in a fixed order, auth first; if either provider throws, the
        // instance is abandoned.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
        // Only fully injected objects leave this method.
        return instance;
    }

    /**
     * Resolves nothing; providers are first called in get().
     */
    public static OperationKycVerificationInteractor_Factory create(
            Provider<OperationSettingsRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new OperationKycVerificationInteractor_Factory(
                repositoryProvider, syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    /**
     * Proxies {@link OperationKycVerificationInteractor#OperationKycVerificationInteractor(OperationSettingsRepository)}.
     */

    public static OperationKycVerificationInteractor newOperationKycVerificationInteractor(
            OperationSettingsRepository repository) {
        // Returns an object whose syrotraAuth and apiAuthRepository are still unset; the caller is
        // responsible for injecting them.
        return new OperationKycVerificationInteractor(repository);
    }
}
