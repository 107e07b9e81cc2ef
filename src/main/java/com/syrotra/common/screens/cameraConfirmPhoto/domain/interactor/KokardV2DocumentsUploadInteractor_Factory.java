/*
 * Creates KokardV2DocumentsUploadInteractor objects around a KokardV2UploadRepository, unlike the
 * sibling upload interactors, which take PhotoUploadRepository. get() resolves the repository,
 * constructs the interactor, then writes the auth object and token repository through
 * CommonInteractor_MembersInjector. The stored providers are untouched until then, and each is
 * queried once per get().
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.screens.cameraConfirmPhoto.data.KokardV2UploadRepository;

import javax.inject.Provider;

public final class KokardV2DocumentsUploadInteractor_Factory implements Provider {
    /**
     * get() requests a value on every call, so whether several interactors share one repository
     * depends on this provider.
     */
    private final Provider<KokardV2UploadRepository> repositoryProvider;
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public KokardV2DocumentsUploadInteractor_Factory(Provider<KokardV2UploadRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {

        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static KokardV2DocumentsUploadInteractor_Factory create(Provider<KokardV2UploadRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new KokardV2DocumentsUploadInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * The instance returned here has neither syrotraAuth nor the token repository until
     * injection runs. Callers bypassing get() must inject it themselves.
     */
    public static KokardV2DocumentsUploadInteractor newInstance(KokardV2UploadRepository repository) {
        return new KokardV2DocumentsUploadInteractor(repository);
    }

    @Override
    public KokardV2DocumentsUploadInteractor get() {
        // The repository comes first as a constructor argument; the two injections below need this
        // constructed instance.
        KokardV2DocumentsUploadInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        // Both injected fields are set by this point.
        return instance;
    }
}
