/*
 * Assigns nine dependency fields on a SyrotraCommon that has already been constructed. The
 * constructor or create() stores one provider per field, and nothing is resolved until
 * injectMembers runs. Each injectMembers call asks every provider for a value once, in a fixed
 * order, and hands it to the matching static setter, which writes the field. The static setters
 * can also be called one at a time to set a single field without going through the providers.
 */
package com.syrotra.common.presentation;

import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.extLib.CRPTWalletsManager;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SyrotraCommon's dependency fields after the object already exists, not through its
 * constructor. The static setters below write those fields directly, so they must stay visible to
 * this package.
 */
public final class SyrotraCommon_MembersInjector implements MembersInjector<SyrotraCommon> {
  /**
   * Providers are kept unresolved. Each one's get() runs once for every injectMembers call, so a
   * provider that builds new objects gives each injected instance its own value.
   */
  private final Provider<SyrotraAuth> syrotraAuthProvider;

  private final Provider<NavigationManager> commonNavigationManagerProvider;

  private final Provider<AnalyticsPresenter> analyticsPresenterProvider;

  private final Provider<CRPTWalletsManager> cRPTWalletsManagerProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<KycLimitInteractor> kycLimitInteractorProvider;

  private final Provider<ZendeskAdapterMock> liteSDKZendeskAdapterProvider;

  private final Provider<DataCache> dataCacheLiteSDKProvider;

  /**
   * Providers are stored as given, with no null check. A null provider is only noticed later, as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public SyrotraCommon_MembersInjector(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<NavigationManager> commonNavigationManagerProvider,
      Provider<AnalyticsPresenter> analyticsPresenterProvider,
      Provider<CRPTWalletsManager> cRPTWalletsManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<ZendeskAdapterMock> liteSDKZendeskAdapterProvider,
      Provider<DataCache> dataCacheLiteSDKProvider) {
    this.syrotraAuthProvider = syrotraAuthProvider;
    this.commonNavigationManagerProvider = commonNavigationManagerProvider;
    this.analyticsPresenterProvider = analyticsPresenterProvider;
    this.cRPTWalletsManagerProvider = cRPTWalletsManagerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.kycLimitInteractorProvider = kycLimitInteractorProvider;
    this.liteSDKZendeskAdapterProvider = liteSDKZendeskAdapterProvider;
    this.dataCacheLiteSDKProvider = dataCacheLiteSDKProvider;
  }

  /**
   * Static entry point that gives the same result as the constructor. Callers see only the
   * MembersInjector interface, so they depend on injectMembers alone.
   */
  public static MembersInjector<SyrotraCommon> create(
      Provider<SyrotraAuth> syrotraAuthProvider,
      Provider<NavigationManager> commonNavigationManagerProvider,
      Provider<AnalyticsPresenter> analyticsPresenterProvider,
      Provider<CRPTWalletsManager> cRPTWalletsManagerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<KycLimitInteractor> kycLimitInteractorProvider,
      Provider<ZendeskAdapterMock> liteSDKZendeskAdapterProvider,
      Provider<DataCache> dataCacheLiteSDKProvider) {
    return new SyrotraCommon_MembersInjector(
        syrotraAuthProvider,
        commonNavigationManagerProvider,
        analyticsPresenterProvider,
        cRPTWalletsManagerProvider,
        localeRepositoryProvider,
        profileInteractorProvider,
        kycLimitInteractorProvider,
        liteSDKZendeskAdapterProvider,
        dataCacheLiteSDKProvider);
  }

  @Override
  public void injectMembers(SyrotraCommon instance) {
    // Fields are fetched and assigned one after another in this order. If, say, the fifth provider
    // (locale repository) throws, the first four fields are already set and the last five keep
    // their earlier values, so the instance can be left partly injected.
    injectSyrotraAuth(instance, syrotraAuthProvider.get());
    injectCommonNavigationManager(instance, commonNavigationManagerProvider.get());
    injectAnalyticsPresenter(instance, analyticsPresenterProvider.get());
    injectCRPTWalletsManager(instance, cRPTWalletsManagerProvider.get());
    injectLocaleRepository(instance, localeRepositoryProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectKycLimitInteractor(instance, kycLimitInteractorProvider.get());
    injectLiteSDKZendeskAdapter(instance, liteSDKZendeskAdapterProvider.get());
    injectDataCacheLiteSDK(instance, dataCacheLiteSDKProvider.get());
  }

  /**
   * Overwrites the field unconditionally. A null argument is stored as is, and calling it again
   * replaces the previous value.
   */
  public static void injectSyrotraAuth(SyrotraCommon instance,
      SyrotraAuth syrotraAuth) {
    instance.syrotraAuth = syrotraAuth;
  }

  public static void injectCommonNavigationManager(SyrotraCommon instance,
      NavigationManager commonNavigationManager) {
    instance.commonNavigationManager = commonNavigationManager;
  }

  public static void injectAnalyticsPresenter(SyrotraCommon instance,
      AnalyticsPresenter analyticsPresenter) {
    instance.analyticsPresenter = analyticsPresenter;
  }

  /**
   * The parameter and the field both use the capitalised name CRPTWalletsManager, the same
   * spelling as the type. Inside this method that name refers to the parameter, so the assignment
   * copies the argument.
   */
  public static void injectCRPTWalletsManager(SyrotraCommon instance,
      CRPTWalletsManager CRPTWalletsManager) {
    instance.CRPTWalletsManager = CRPTWalletsManager;
  }

  public static void injectLocaleRepository(SyrotraCommon instance,
      LocaleRepository localeRepository) {
    instance.localeRepository = localeRepository;
  }

  public static void injectProfileInteractor(SyrotraCommon instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectKycLimitInteractor(SyrotraCommon instance,
      KycLimitInteractor kycLimitInteractor) {
    instance.kycLimitInteractor = kycLimitInteractor;
  }

  /**
   * The field's declared type is ZendeskAdapterMock, so only that type or a subtype of it can be
   * injected here.
   */
  public static void injectLiteSDKZendeskAdapter(SyrotraCommon instance,
      ZendeskAdapterMock liteSDKZendeskAdapter) {
    instance.liteSDKZendeskAdapter = liteSDKZendeskAdapter;
  }

  public static void injectDataCacheLiteSDK(SyrotraCommon instance,
      DataCache dataCacheLiteSDK) {
    instance.dataCacheLiteSDK = dataCacheLiteSDK;
  }
}
