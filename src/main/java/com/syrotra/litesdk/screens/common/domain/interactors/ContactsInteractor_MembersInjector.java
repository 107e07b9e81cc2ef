/*
 * Fills the two shared members of an already constructed ContactsInteractor from Dagger providers,
 * handing each assignment to CommonInteractor_MembersInjector. The injector keeps only the
 * providers and reads them only when injectMembers runs, so each injection receives whatever the
 * providers return at that moment.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactsInteractor_MembersInjector
        implements MembersInjector<ContactsInteractor> {
    /**
     * Source of the auth value; get() is called once per injectMembers call, never at
     * construction.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public ContactsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                              Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    /**
     * Static entry point that only wraps the constructor; neither provider is read until
     * injection.
     */
    public static MembersInjector<ContactsInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new ContactsInteractor_MembersInjector(syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    @Override
    public void injectMembers(ContactsInteractor instance) {
        // Both providers are queried on every call, in this order. If the second get() throws,
        // syrotraAuth has already been assigned.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
    }
}
