/*
 * Produces PayinDocumentsUploadInteractor objects backed by a PhotoUploadRepository from the
 * cameraConfirmPhoto package, then sets the auth value and AuthRepository through
 * CommonInteractor_MembersInjector, as the other interactor factories in this package do. Each
 * get() resolves all three providers anew and returns a new instance. The static
 * newPayinDocumentsUploadInteractor skips the member step.
 */
package com.syrotra.litesdk.screens.common.domain.interactors;

import com.syrotra.litesdk.screens.cameraConfirmPhoto.data.PhotoUploadRepository;
import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;

import javax.inject.Provider;

public final class PayinDocumentsUploadInteractor_Factory
        implements Provider<PayinDocumentsUploadInteractor> {
    /**
     * Only constructor dependency; it comes from a different package than the other repositories
     * used by these factories.
     */
    private final Provider<PhotoUploadRepository> repositoryProvider;

    private final Provider<SyrotraAuth> syrotraAuthProvider;

    private final Provider<AuthRepository> apiAuthRepositoryProvider;

    public PayinDocumentsUploadInteractor_Factory(
            Provider<PhotoUploadRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.apiAuthRepositoryProvider = apiAuthRepositoryProvider;
    }

    @Override
    public PayinDocumentsUploadInteractor get() {
        // Construction happens before either member is injected, so the constructor must not read
        // syrotraAuth or apiAuthRepository.
        PayinDocumentsUploadInteractor instance =
                new PayinDocumentsUploadInteractor(repositoryProvider.get());
        // Auth is set first; if the AuthRepository provider throws, the partly injected instance
        // is discarded.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, apiAuthRepositoryProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling them.
     */
    public static PayinDocumentsUploadInteractor_Factory create(
            Provider<PhotoUploadRepository> repositoryProvider,
            Provider<SyrotraAuth> syrotraAuthProvider,
            Provider<AuthRepository> apiAuthRepositoryProvider) {
        return new PayinDocumentsUploadInteractor_Factory(
                repositoryProvider, syrotraAuthProvider, apiAuthRepositoryProvider);
    }

    /**
     * Proxies {@link PayinDocumentsUploadInteractor#PayinDocumentsUploadInteractor(PhotoUploadRepository)}.
     */

    public static PayinDocumentsUploadInteractor newPayinDocumentsUploadInteractor(
            PhotoUploadRepository repository) {
        // Constructor only. syrotraAuth and apiAuthRepository are not injected by this method
        // and must be set by the caller before use.
        return new PayinDocumentsUploadInteractor(repository);
    }
}
