/*
 * Implements a Dagger members injector for `SyrotraLiteSDK`. It holds ten providers, and
 * `injectMembers` calls `get()` on each one at injection time, so whether instances are shared
 * depends on how each provider is scoped. The nine shared fields are written through the static
 * setters of `SyrotraCommon_MembersInjector`, and the lite navigation manager is written last by
 * this class's own setter. `create` and the constructor take their providers in the same parameter
 * order.
 */
package com.syrotra.litesdk;

import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.extLib.CRPTWalletsManager;
import com.syrotra.common.presentation.SyrotraCommon_MembersInjector;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of SyrotraLiteSDK. Nine shared fields go through
 * SyrotraCommon_MembersInjector; only the lite navigation manager is set here.
 */
public final class SyrotraLiteSDK_MembersInjector implements MembersInjector<SyrotraLiteSDK> {
    private final Provider<AnalyticsPresenter> analyticsPresenterProvider;
    private final Provider<DataCache> dataCacheLiteSDKProvider;
    private final Provider<CRPTWalletsManager> cRPTWalletsManagerProvider;
    private final Provider<SyrotraAuth> syrotraAuthProvider;
    private final Provider<NavigationManager> commonNavigationManagerProvider;
    private final Provider<LocaleRepository> localeRepositoryProvider;
    /**
     * Spelled out in full because the simple name `NavigationManager` is already imported for the
     * common navigation manager.
     */
    private final Provider<com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager>
            liteNavigationManagerProvider;
    private final Provider<ProfileInteractor> profileInteractorProvider;
    private final Provider<KycLimitInteractor> kycLimitInteractorProvider;
    private final Provider<ZendeskAdapterMock> liteSDKZendeskAdapterProvider;

    /**
     * The parameter order differs from the field declaration order; each provider has a distinct
     * type parameter, so a swapped argument fails to compile instead of injecting the wrong
     * object.
     */
    public SyrotraLiteSDK_MembersInjector(Provider<SyrotraAuth> syrotraAuthProvider, Provider<NavigationManager> commonNavigationManagerProvider, Provider<AnalyticsPresenter> analyticsPresenterProvider, Provider<CRPTWalletsManager> cRPTWalletsManagerProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<KycLimitInteractor> kycLimitInteractorProvider, Provider<ZendeskAdapterMock> liteSDKZendeskAdapterProvider, Provider<DataCache> dataCacheLiteSDKProvider, Provider<com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager> liteNavigationManagerProvider) {
        this.syrotraAuthProvider = syrotraAuthProvider;
        this.commonNavigationManagerProvider = commonNavigationManagerProvider;
        this.analyticsPresenterProvider = analyticsPresenterProvider;
        this.cRPTWalletsManagerProvider = cRPTWalletsManagerProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.kycLimitInteractorProvider = kycLimitInteractorProvider;
        this.liteSDKZendeskAdapterProvider = liteSDKZendeskAdapterProvider;
        this.dataCacheLiteSDKProvider = dataCacheLiteSDKProvider;
        this.liteNavigationManagerProvider = liteNavigationManagerProvider;
    }

    /**
     * A static factory that only forwards its arguments, in the same order, to the constructor.
     */
    public static MembersInjector<SyrotraLiteSDK> create(Provider<SyrotraAuth> syrotraAuthProvider, Provider<NavigationManager> commonNavigationManagerProvider, Provider<AnalyticsPresenter> analyticsPresenterProvider, Provider<CRPTWalletsManager> cRPTWalletsManagerProvider, Provider<LocaleRepository> localeRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<KycLimitInteractor> kycLimitInteractorProvider, Provider<ZendeskAdapterMock> liteSDKZendeskAdapterProvider, Provider<DataCache> dataCacheLiteSDKProvider, Provider<com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager> liteNavigationManagerProvider) {
        return new SyrotraLiteSDK_MembersInjector(syrotraAuthProvider, commonNavigationManagerProvider, analyticsPresenterProvider, cRPTWalletsManagerProvider, localeRepositoryProvider, profileInteractorProvider, kycLimitInteractorProvider, liteSDKZendeskAdapterProvider, dataCacheLiteSDKProvider, liteNavigationManagerProvider);
    }

    /**
     * Sets only the lite navigation manager; the common manager of the same simple name is set
     * through SyrotraCommon_MembersInjector.
     */
    public static void injectLiteNavigationManager(SyrotraLiteSDK instance, com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager liteNavigationManager) {
        // Writes the field directly, so `liteNavigationManager` cannot be private in
        // `SyrotraLiteSDK`.
        instance.liteNavigationManager = liteNavigationManager;
    }


    @Override
    public void injectMembers(SyrotraLiteSDK syrotraLiteSDK) {
        // Each call below pulls a value from its provider at this moment, so a provider that
        // throws leaves the fields that come after it unset.
        SyrotraCommon_MembersInjector.injectSyrotraAuth(syrotraLiteSDK, this.
                syrotraAuthProvider.get());
        SyrotraCommon_MembersInjector.injectCommonNavigationManager(syrotraLiteSDK, this.
                commonNavigationManagerProvider.get());
        SyrotraCommon_MembersInjector.injectAnalyticsPresenter(syrotraLiteSDK, this
                .analyticsPresenterProvider.get());
        SyrotraCommon_MembersInjector.injectCRPTWalletsManager(syrotraLiteSDK, this
                .cRPTWalletsManagerProvider.get());
        SyrotraCommon_MembersInjector.injectLocaleRepository(syrotraLiteSDK, this.localeRepositoryProvider.get());
        SyrotraCommon_MembersInjector.injectProfileInteractor(syrotraLiteSDK, this
                .profileInteractorProvider.get());
        SyrotraCommon_MembersInjector.injectKycLimitInteractor(syrotraLiteSDK, this
                .kycLimitInteractorProvider.get());
        SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(syrotraLiteSDK, this
                .liteSDKZendeskAdapterProvider.get());
        SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(syrotraLiteSDK, this
                .dataCacheLiteSDKProvider.get());
        // Runs after all common fields are set, so any code reached through this setter can see
        // the shared fields already filled in.
        injectLiteNavigationManager(syrotraLiteSDK, this.liteNavigationManagerProvider.get());
    }
}
