/*
 * Builds a CachePresenter from four dependencies, each pulled from its own provider only when
 * get() runs. create() and the constructor just store the providers, so nothing is resolved at
 * construction time. newInstance makes the plain constructor call and can be used directly by a
 * caller that already holds the four objects. Each get() returns a new presenter.
 */
package com.syrotra.common.presentation.presentors;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CheckKycInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;

import javax.inject.Provider;

public final class CachePresenter_Factory implements Provider {
    /**
     * Kept unresolved, because get() asks for a value on every call; whether presenters share an
     * interactor depends on this provider's scope.
     */
    private final Provider<ProfileInteractor> profileInteractorProvider;
    private final Provider<CommonWalletsInteractor> walletsInteractorProvider;
    private final Provider<CheckKycInteractor> checkKycInteractorProvider;
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    public CachePresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider, Provider<CommonWalletsInteractor> walletsInteractorProvider, Provider<CheckKycInteractor> checkKycInteractorProvider, Provider<SyrotraAuth> syrotraAuthProvider) {

        this.profileInteractorProvider = profileInteractorProvider;
        this.walletsInteractorProvider = walletsInteractorProvider;
        this.checkKycInteractorProvider = checkKycInteractorProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
    }

    public static CachePresenter_Factory create(Provider<ProfileInteractor> profileInteractorProvider, Provider<CommonWalletsInteractor> walletsInteractorProvider, Provider<CheckKycInteractor> checkKycInteractorProvider, Provider<SyrotraAuth> syrotraAuthProvider) {
        return new CachePresenter_Factory(profileInteractorProvider, walletsInteractorProvider, checkKycInteractorProvider,
                syrotraAuthProvider);
    }

    public static CachePresenter newInstance(ProfileInteractor profileInteractor, CommonWalletsInteractor walletsInteractor, CheckKycInteractor checkKycInteractor, SyrotraAuth syrotraAuth) {
        return new CachePresenter(profileInteractor, walletsInteractor, checkKycInteractor, syrotraAuth);
    }

    @Override
    public CachePresenter get() {
        // Providers are queried left to right, profile first and auth last, one call each. Nothing
        // is checked for null before the constructor runs.
        return newInstance(profileInteractorProvider.get(), walletsInteractorProvider.get(), checkKycInteractorProvider.get(), syrotraAuthProvider.get());
    }
}
