/*
 * Creates a ConfirmCodeInteractor by constructing it with a ConfirmCodeRepository and then setting
 * its SyrotraAuth and TokenRepository members through CommonInteractor_MembersInjector. The three
 * providers are stored at construction, and each get() reads all of them once. Every returned
 * interactor has therefore been both constructed and member-injected.
 */
package com.syrotra.cards.screens.changePin.confirmCode.domain.interactor;

import com.syrotra.cards.screens.changePin.confirmCode.data.ConfirmCodeRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class ConfirmCodeInteractor_Factory implements Provider {
    private final Provider<ConfirmCodeRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public ConfirmCodeInteractor_Factory(Provider<ConfirmCodeRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    @Override
    public ConfirmCodeInteractor get() {
        // The constructor receives only the repository. The shared auth and token members come
        // from field injection on the next two lines, so returning earlier would leave them unset.
        ConfirmCodeInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }

    public static ConfirmCodeInteractor_Factory create(Provider<ConfirmCodeRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new ConfirmCodeInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * Bypasses member injection, so the result has no auth or token members set.
     */
    public static ConfirmCodeInteractor newInstance(ConfirmCodeRepository repository) {
        return new ConfirmCodeInteractor(repository);
    }
}
