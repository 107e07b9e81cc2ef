/*
 * Produces KokardDocumentsUploadInteractor objects. get() pulls a PhotoUploadRepository from its
 * provider, passes it to the constructor, then sets the auth object and token repository through
 * CommonInteractor_MembersInjector. The three providers stay unresolved until get(), which queries
 * each one exactly once and returns a new interactor.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor;

import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.screens.cameraConfirmPhoto.data.PhotoUploadRepository;

import javax.inject.Provider;

public final class KokardDocumentsUploadInteractor_Factory implements Provider {
    /**
     * Uses the cameraConfirmPhoto.data repository class, which is a different type from the
     * data.repo class of the same simple name taken by the Amazon settings factory.
     */
    private final Provider<PhotoUploadRepository> repositoryProvider;
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public KokardDocumentsUploadInteractor_Factory(Provider<PhotoUploadRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {

        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static KokardDocumentsUploadInteractor_Factory create(Provider<PhotoUploadRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new KokardDocumentsUploadInteractor_Factory(repositoryProvider, syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * The instance returned here has neither syrotraAuth nor the token repository until
     * injection runs. Callers bypassing get() must inject it themselves.
     */
    public static KokardDocumentsUploadInteractor newInstance(PhotoUploadRepository repository) {
        return new KokardDocumentsUploadInteractor(repository);
    }

    @Override
    public KokardDocumentsUploadInteractor get() {
        // Construction must come first, because the two injections need an existing instance to
        // write into.
        KokardDocumentsUploadInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        // Returned only once both fields are set.
        return instance;
    }
}
