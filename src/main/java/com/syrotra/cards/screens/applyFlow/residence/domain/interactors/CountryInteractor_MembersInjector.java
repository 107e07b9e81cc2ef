/*
 * Sets the inherited SyrotraAuth and TokenRepository members on a CountryInteractor that already
 * exists, for objects built elsewhere that only need their fields filled. The actual assignment
 * goes through CommonInteractor_MembersInjector, the same helper CountryInteractor_Factory uses,
 * so both paths leave the instance in the same state.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CountryInteractor_MembersInjector implements MembersInjector<CountryInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CountryInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    @Override
    public void injectMembers(CountryInteractor instance) {
        // Each call pulls one value from each provider. Injecting twice replaces both fields with
        // whatever the providers return at that time.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }

    public static MembersInjector<CountryInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CountryInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }
}
