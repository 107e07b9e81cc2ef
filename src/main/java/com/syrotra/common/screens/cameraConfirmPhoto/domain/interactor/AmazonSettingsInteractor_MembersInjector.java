/*
 * Fills the auth object and token repository into an AmazonSettingsInteractor that already exists,
 * handing each write to CommonInteractor_MembersInjector. It leaves the repository alone, since
 * only the constructor receives it. The factory's get() makes the same two injection calls, so the
 * two lists must stay in step.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AmazonSettingsInteractor_MembersInjector implements MembersInjector<AmazonSettingsInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public AmazonSettingsInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {

        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<AmazonSettingsInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new AmazonSettingsInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(AmazonSettingsInteractor instance) {
        // syrotraAuth is written before the token repository, and each provider is asked once per
        // injectMembers call.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }
}
