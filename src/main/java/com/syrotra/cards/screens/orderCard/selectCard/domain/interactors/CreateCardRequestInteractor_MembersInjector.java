/*
 * Applies the SyrotraAuth and TokenRepository field injections to a CreateCardRequestInteractor
 * created elsewhere. The repository is a constructor argument and is not handled here, so only two
 * providers are held. Both writes are delegated to CommonInteractor_MembersInjector.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateCardRequestInteractor_MembersInjector implements MembersInjector<CreateCardRequestInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    /**
     * Queried on every injectMembers call rather than once at construction.
     */
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public CreateCardRequestInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider,
                                                       Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<CreateCardRequestInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new CreateCardRequestInteractor_MembersInjector(syrotraAuthProvider,
                tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(CreateCardRequestInteractor instance) {
        // The auth value is set first, then the token repository, with one provider call each. If
        // the second call throws, the auth field stays set.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                tokenApiRepositoryProvider.get());
    }
}
