/*
 * Assembles a CachePresenter from four dependencies: get() resolves the profile, wallets, KYC and
 * SyrotraAuth providers, then passes them with the module to the static providesCachePresenter,
 * which calls the module and rejects a null return. No value persists between calls, so each get()
 * fetches the whole set again unless a provider keeps its own value. Callers already holding the
 * four objects can use the static method directly.
 */
package com.syrotra.common.di;

import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.interactors.CheckKycInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.presentation.presentors.CachePresenter;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SyrotraCommonModule_ProvidesCachePresenterFactory implements Factory {
    private final SyrotraCommonModule module;
    private final Provider<ProfileInteractor> profileInteractorProvider;
    private final Provider<CommonWalletsInteractor> walletsInteractorProvider;
    private final Provider<CheckKycInteractor> checkKycInteractorProvider;
    /**
     * None of the four providers is checked for null here; a missing one shows up as a
     * NullPointerException when get() reaches it.
     */
    private final Provider<SyrotraAuth> syrotraAuthProvider;

    public SyrotraCommonModule_ProvidesCachePresenterFactory(SyrotraCommonModule syrotraCommonModule, Provider<ProfileInteractor> profileInteractorProvider, Provider<CommonWalletsInteractor> walletsInteractorProvider, Provider<CheckKycInteractor> checkKycInteractorProvider, Provider<SyrotraAuth> syrotraAuthProvider) {
        this.module = syrotraCommonModule;
        this.profileInteractorProvider = profileInteractorProvider;
        this.walletsInteractorProvider = walletsInteractorProvider;
        this.checkKycInteractorProvider = checkKycInteractorProvider;
        this.syrotraAuthProvider = syrotraAuthProvider;
    }

    /**
     * Each provider has a distinct type parameter, so passing them in the wrong order fails to
     * compile rather than miswiring the presenter.
     */
    public static SyrotraCommonModule_ProvidesCachePresenterFactory create(SyrotraCommonModule syrotraCommonModule, Provider<ProfileInteractor> profileInteractorProvider, Provider<CommonWalletsInteractor> walletsInteractorProvider, Provider<CheckKycInteractor> checkKycInteractorProvider, Provider<SyrotraAuth> syrotraAuthProvider) {
        return new SyrotraCommonModule_ProvidesCachePresenterFactory(syrotraCommonModule, profileInteractorProvider, walletsInteractorProvider, checkKycInteractorProvider, syrotraAuthProvider);
    }

    public static CachePresenter providesCachePresenter(SyrotraCommonModule syrotraCommonModule, ProfileInteractor profileInteractor, CommonWalletsInteractor commonWalletsInteractor, CheckKycInteractor checkKycInteractor, SyrotraAuth syrotraAuth) {
        return Preconditions.checkNotNull(syrotraCommonModule.providesCachePresenter(profileInteractor, commonWalletsInteractor, checkKycInteractor, syrotraAuth), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CachePresenter get() {
        // Java evaluates arguments left to right, so the profile provider runs first and
        // SyrotraAuth last; if an earlier provider throws, later ones are never called and the
        // module is not reached.
        return providesCachePresenter(this.module, this.profileInteractorProvider.get(), this.walletsInteractorProvider.get(), this.checkKycInteractorProvider.get(), this.syrotraAuthProvider.get());
    }
}
