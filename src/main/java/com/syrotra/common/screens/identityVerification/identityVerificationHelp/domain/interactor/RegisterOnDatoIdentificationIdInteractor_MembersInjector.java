/*
 * Sets the syrotraAuth and token repository fields on an existing
 * RegisterOnDatoIdentificationIdInteractor. It pulls one value from each stored provider and
 * passes it to the static setters of CommonInteractor_MembersInjector. This repeats the second
 * step of the factory's get() for an instance made another way, such as through newInstance.
 */
package com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegisterOnDatoIdentificationIdInteractor_MembersInjector implements MembersInjector<RegisterOnDatoIdentificationIdInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    /**
     * Only the two shared fields have providers here; the Ondato repository has none because it is
     * a constructor argument.
     */
    public RegisterOnDatoIdentificationIdInteractor_MembersInjector(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<RegisterOnDatoIdentificationIdInteractor> create(
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new RegisterOnDatoIdentificationIdInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(RegisterOnDatoIdentificationIdInteractor instance) {
        // Both providers are asked again on every call, so injecting the same instance twice
        // overwrites both fields with whatever the providers return at that time.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }
}
