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

import unnamed.h63;
import unnamed.hz2;

/**
 * Fills the injectable fields of SyrotraLiteSDK. Nine shared fields go through
 * SyrotraCommon_MembersInjector; only the lite navigation manager is set here.
 */
public final class SyrotraLiteSDK_MembersInjector implements hz2<SyrotraLiteSDK> {
    private final h63<AnalyticsPresenter> analyticsPresenterProvider;
    private final h63<DataCache> dataCacheLiteSDKProvider;
    private final h63<CRPTWalletsManager> cRPTWalletsManagerProvider;
    private final h63<SyrotraAuth> syrotraAuthProvider;
    private final h63<NavigationManager> commonNavigationManagerProvider;
    private final h63<LocaleRepository> localeRepositoryProvider;
    /**
     * Two types share the simple name NavigationManager: the imported one is the common manager,
     * and this fully qualified one is the lite-SDK manager, so the two must not be swapped.
     */
    private final h63<com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager>
            liteNavigationManagerProvider;
    private final h63<ProfileInteractor> profileInteractorProvider;
    private final h63<KycLimitInteractor> kycLimitInteractorProvider;
    private final h63<ZendeskAdapterMock> liteSDKZendeskAdapterProvider;

    /**
     * The parameter order differs from the field declaration order. Callers must follow this
     * order, with dataCache and the lite navigation manager last, because several parameters share
     * generic shapes and a swap of same-typed arguments would still compile.
     */
    public SyrotraLiteSDK_MembersInjector(h63<SyrotraAuth> syrotraAuthProvider, h63<NavigationManager> commonNavigationManagerProvider, h63<AnalyticsPresenter> analyticsPresenterProvider, h63<CRPTWalletsManager> cRPTWalletsManagerProvider, h63<LocaleRepository> localeRepositoryProvider, h63<ProfileInteractor> profileInteractorProvider, h63<KycLimitInteractor> kycLimitInteractorProvider, h63<ZendeskAdapterMock> liteSDKZendeskAdapterProvider, h63<DataCache> dataCacheLiteSDKProvider, h63<com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager> liteNavigationManagerProvider) {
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

    public static hz2<SyrotraLiteSDK> create(h63<SyrotraAuth> syrotraAuthProvider, h63<NavigationManager> commonNavigationManagerProvider, h63<AnalyticsPresenter> analyticsPresenterProvider, h63<CRPTWalletsManager> cRPTWalletsManagerProvider, h63<LocaleRepository> localeRepositoryProvider, h63<ProfileInteractor> profileInteractorProvider, h63<KycLimitInteractor> kycLimitInteractorProvider, h63<ZendeskAdapterMock> liteSDKZendeskAdapterProvider, h63<DataCache> dataCacheLiteSDKProvider, h63<com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager> liteNavigationManagerProvider) {
        // Arguments are forwarded in exactly the constructor's order.
        return new SyrotraLiteSDK_MembersInjector(syrotraAuthProvider, commonNavigationManagerProvider, analyticsPresenterProvider, cRPTWalletsManagerProvider, localeRepositoryProvider, profileInteractorProvider, kycLimitInteractorProvider, liteSDKZendeskAdapterProvider, dataCacheLiteSDKProvider, liteNavigationManagerProvider);
    }

    /**
     * Sets only the lite navigation manager; the common manager of the same simple name is set
     * through SyrotraCommon_MembersInjector.
     */
    public static void injectLiteNavigationManager(SyrotraLiteSDK instance, com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager liteNavigationManager) {
        instance.liteNavigationManager = liteNavigationManager;
    }


    @Override
    public void injectMembers(SyrotraLiteSDK syrotraLiteSDK) {
        // Each provider's get() is called once per injection. The shared fields are set first and
        // the lite navigation manager last.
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
        injectLiteNavigationManager(syrotraLiteSDK, this.liteNavigationManagerProvider.get());
    }
}
