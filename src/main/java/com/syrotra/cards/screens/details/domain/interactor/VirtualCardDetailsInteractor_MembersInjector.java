/*
 * Attaches the auth object and the token repository to a VirtualCardDetailsInteractor created
 * elsewhere, leaving its constructor-supplied repository untouched. Each injectMembers call
 * fetches one value from each provider and forwards them to CommonInteractor_MembersInjector, auth
 * first, matching VirtualCardDetailsInteractor_Factory.get().
 */
package com.syrotra.cards.screens.details.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VirtualCardDetailsInteractor_MembersInjector implements MembersInjector<VirtualCardDetailsInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public VirtualCardDetailsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    /**
     * Does not set the repository; that value arrives only through the constructor.
     */
    @Override
    public void injectMembers(VirtualCardDetailsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }

    /**
     * A new injector object is created on each call.
     */
    public static MembersInjector<VirtualCardDetailsInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new VirtualCardDetailsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }
}
