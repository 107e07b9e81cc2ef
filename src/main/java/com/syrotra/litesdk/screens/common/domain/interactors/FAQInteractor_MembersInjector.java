/*
 * Assigns the auth value and AuthRepository onto an existing FAQInteractor, using the same
 * CommonInteractor_MembersInjector setters that FAQInteractor_Factory calls after construction. It
 * completes objects built by newFAQInteractor, which constructs without these members.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FAQInteractor_MembersInjector
        implements MembersInjector<FAQInteractor> {
    /**
     * Held but not read until injectMembers; separate injections may receive different values if
     * the provider does not cache.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public FAQInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                         Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    /**
     * Only wraps the constructor; nothing is resolved here.
     */
    public static MembersInjector<FAQInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new FAQInteractor_MembersInjector(syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(FAQInteractor instance) {
        // Providers are asked on each call. A throw from the second get() leaves syrotraAuth
        // already replaced.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
    }
}
