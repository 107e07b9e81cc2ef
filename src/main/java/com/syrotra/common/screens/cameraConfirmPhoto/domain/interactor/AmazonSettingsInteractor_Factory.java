/*
 * Creates an AmazonSettingsInteractor in two steps: the repository goes through the constructor,
 * then the auth object and token repository are written by CommonInteractor_MembersInjector's
 * static injectors. The three providers are only stored until get(). Each get() resolves every
 * provider once and returns a new, fully injected instance.
 */
package com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor;

import com.syrotra.common.data.repo.PhotoUploadRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;

import javax.inject.Provider;

public final class AmazonSettingsInteractor_Factory implements Provider {
    /**
     * This PhotoUploadRepository is the data.repo type, not the cameraConfirmPhoto.data class with
     * the same simple name that the other upload interactor factories take.
     */
    private final Provider<PhotoUploadRepository> repositoryProvider;
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<TokenRepository> tokenApiRepositoryProvider;

    public AmazonSettingsInteractor_Factory(Provider<PhotoUploadRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {

        this.repositoryProvider = repositoryProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.tokenApiRepositoryProvider = tokenApiRepositoryProvider;
    }

    public static AmazonSettingsInteractor_Factory create(Provider<PhotoUploadRepository> repositoryProvider, Provider<SyrotraAuth> syrotraAuthProvider, Provider<TokenRepository> tokenApiRepositoryProvider) {
        return new AmazonSettingsInteractor_Factory(repositoryProvider,
                syrotraAuthProvider, tokenApiRepositoryProvider);
    }

    /**
     * The interactor returned here lacks syrotraAuth and the token repository. get() fills them in
     * afterwards, so direct callers must inject them themselves.
     */
    public static AmazonSettingsInteractor newInstance(PhotoUploadRepository repository) {
        return new AmazonSettingsInteractor(repository);
    }

    @Override
    public AmazonSettingsInteractor get() {
        // The interactor is constructed first and the two fields are set afterwards, so its
        // constructor cannot rely on syrotraAuth or the token repository.
        AmazonSettingsInteractor instance = newInstance(repositoryProvider.get());
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, tokenApiRepositoryProvider.get());
        // The caller receives the instance only after both injections have run.
        return instance;
    }
}
