/*
 * Sets syrotraAuth and the token repository on a KokardDocumentsUploadInteractor built elsewhere,
 * using CommonInteractor_MembersInjector's static methods. The repository is left alone because it
 * is a constructor argument. The factory's get() makes the same two calls, so adding an injected
 * field means changing both places.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardDocumentsUploadInteractor_MembersInjector implements MembersInjector<KokardDocumentsUploadInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public KokardDocumentsUploadInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {

        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<KokardDocumentsUploadInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new KokardDocumentsUploadInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(KokardDocumentsUploadInteractor instance) {
        // Each call asks both providers for a value, auth first. A null from either is written as
        // it is, with no check here.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }
}
