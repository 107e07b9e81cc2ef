/*
 * Injects syrotraAuth and the token repository into an existing KokardV2DocumentsUploadInteractor,
 * passing each to CommonInteractor_MembersInjector rather than writing fields itself. The
 * KokardV2UploadRepository is not handled here, because only the constructor takes it. The
 * factory's get() performs these same two writes, so the two must change together.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KokardV2DocumentsUploadInteractor_MembersInjector implements MembersInjector<KokardV2DocumentsUploadInteractor> {
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public KokardV2DocumentsUploadInteractor_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {

        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static MembersInjector<KokardV2DocumentsUploadInteractor> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new KokardV2DocumentsUploadInteractor_MembersInjector(syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    @Override
    public void injectMembers(KokardV2DocumentsUploadInteractor instance) {
        // Each provider is called once per injection, auth before the token repository, and the
        // values go through without null checks.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
    }
}
