/*
 * Builds ready-to-use FAQInteractor instances: each get() pulls a FAQRepository for the
 * constructor, then pulls the auth value and AuthRepository and sets them through
 * CommonInteractor_MembersInjector, the same helper FAQInteractor_MembersInjector uses. Every call
 * creates a new instance and queries all three providers again, so any sharing of objects depends
 * on the providers themselves.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.data.repo.FAQRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class FAQInteractor_Factory implements Provider<FAQInteractor> {
    /**
     * Supplies the only constructor argument and is read first in get().
     */
    private final Provider<FAQRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public FAQInteractor_Factory(
            Provider<FAQRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    @Override
    public FAQInteractor get() {
        // Members are injected only after the constructor returns, so the constructor must not
        // read syrotraAuth or apiAuthRepository.
        FAQInteractor instance = new FAQInteractor(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
        // Reached only after both members are set, so callers of get() never receive a
        // half-injected object.
        return instance;
    }

    public static FAQInteractor_Factory create(
            Provider<FAQRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new FAQInteractor_Factory(repositoryProvider, syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    /** Proxies {@link FAQInteractor#FAQInteractor(FAQRepository)}. */

    public static FAQInteractor newFAQInteractor(FAQRepository repository) {
        // Unlike get(), this leaves syrotraAuth and apiAuthRepository unset; the caller must
        // inject them, for example through FAQInteractor_MembersInjector.
        return new FAQInteractor(repository);
    }
}
