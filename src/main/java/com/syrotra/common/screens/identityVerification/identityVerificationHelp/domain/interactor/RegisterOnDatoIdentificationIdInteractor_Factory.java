/*
 * Builds RegisterOnDatoIdentificationIdInteractor objects in two steps. The constructor receives
 * only the Ondato repository. get() then sets the syrotraAuth and token repository fields through
 * the static setters of CommonInteractor_MembersInjector. Only get() performs both steps;
 * newInstance performs just the first.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.data.OndatoRepository;

import javax.inject.Provider;

public final class RegisterOnDatoIdentificationIdInteractor_Factory implements Provider<RegisterOnDatoIdentificationIdInteractor> {
    private final Provider<OndatoRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    /**
     * Feeds the value that the CommonInteractor setter stores as the token API repository.
     */
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public RegisterOnDatoIdentificationIdInteractor_Factory(
            Provider<OndatoRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static RegisterOnDatoIdentificationIdInteractor_Factory create(
            Provider<OndatoRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        // create simply calls the constructor with the three providers in the same order.
        return new RegisterOnDatoIdentificationIdInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * The instance returned here has no syrotraAuth or token repository set. Callers of
     * newInstance must inject both before using it.
     */
    public static RegisterOnDatoIdentificationIdInteractor newInstance(OndatoRepository repository) {
        return new RegisterOnDatoIdentificationIdInteractor(repository);
    }

    @Override
    public RegisterOnDatoIdentificationIdInteractor get() {
        // The constructor finishes before either setter runs, so the interactor's constructor
        // cannot see syrotraAuth or the token repository. A caller of get() receives an instance
        // with both already set.
        RegisterOnDatoIdentificationIdInteractor instance = newInstance(repositoryProvider.get());
        // syrotraAuth is set before the token repository; if its provider throws, the half-built
        // instance is dropped and never returned.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        return instance;
    }
}
