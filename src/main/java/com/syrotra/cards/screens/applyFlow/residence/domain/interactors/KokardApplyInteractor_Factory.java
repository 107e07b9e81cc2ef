/*
 * Creates a KokardApplyInteractor from a KokardRepository in the orderCard identity data package,
 * then fills its SyrotraAuth and TokenRepository members through CommonInteractor_MembersInjector.
 * Each get() asks all three providers once, in the order repository, auth, token, and returns the
 * finished instance.
 */
package com.syrotra.cards.screens.applyFlow.residence.domain.interactors;

import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class KokardApplyInteractor_Factory implements Provider {
    private final Provider<KokardRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public KokardApplyInteractor_Factory(Provider<KokardRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    @Override
    public KokardApplyInteractor get() {
        // Construction takes only the repository. The two shared members arrive by field injection
        // right after, so the object must not be handed out before both lines below run.
        KokardApplyInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }

    public static KokardApplyInteractor_Factory create(Provider<KokardRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new KokardApplyInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * Returns an instance whose auth and token members are not set.
     */
    public static KokardApplyInteractor newInstance(KokardRepository repository) {
        return new KokardApplyInteractor(repository);
    }
}
