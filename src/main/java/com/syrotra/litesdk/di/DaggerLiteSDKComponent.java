/*
 * Builds the root dependency graph of the lite SDK by wrapping a common component and adding one
 * lite navigation manager on top of it. Nearly every accessor and inject method forwards unchanged
 * to the wrapped common component. The two navigation manager accessors return the lite manager
 * instead. The inject methods for SyrotraLiteSDK and SyrotraCommon let the common graph fill the
 * object first and then overwrite its navigation manager field with the lite one. Construction
 * goes through Builder, which needs a SyrotraLiteSDKModule and builds the common component from
 * that module's getCommonModule(), so both graphs take their configuration from one module.
 */
package com.syrotra.litesdk.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.syrotra.common.data.api.LogoutApiInInterfaces;
import com.syrotra.common.data.api.SignInApiInterfaces;
import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces;
import com.syrotra.common.data.api.country.CountryApiInterfaces;
import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces;
import com.syrotra.common.data.api.faq.FaqApiInterfaces;
import com.syrotra.common.data.api.history.HistoryApiInterfaces;
import com.syrotra.common.data.api.installedApp.InstalledAppsApiInterfaces;
import com.syrotra.common.data.api.kyc.KycApiInterfaces;
import com.syrotra.common.data.api.kyc.ondato.OndatoApiInterfaces;
import com.syrotra.common.data.api.operationSettings.OperationSettingsApiInterfaces;
import com.syrotra.common.data.api.payIn.ApiPayInInterfaces;
import com.syrotra.common.data.api.payoutToCard.ApiPayoutToCardInterfaces;
import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces;
import com.syrotra.common.data.api.profile.ProfileApiInterfaces;
import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces;
import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces;
import com.syrotra.common.data.api.token.TokenApiInterfaces;
import com.syrotra.common.data.api.wallets.WalletApiInterfaces;
import com.syrotra.common.di.DaggerSyrotraCommonComponent;
import com.syrotra.common.di.SyrotraCommonComponent;
import com.syrotra.common.domain.dto.ContactsCache;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.SyrotraCommon_MembersInjector;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.litesdk.SyrotraLiteSDK;
import com.syrotra.litesdk.SyrotraLiteSDK_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger class of {@link SyrotraLiteSDKComponent}, written by hand in the form of the generated
 * components (it has a name of its own because di/DaggerSyrotraLiteSDKComponent.java, an older
 * generation's component, stays in the tree as a copy). The common bindings come from a
 * DaggerSyrotraCommonComponent built on the same module; the lite navigation manager is held
 * once per component and is also what navigationManager() returns, so every class that asks the
 * graph for the common manager gets the one the SDK navigates with.
 */
public final class DaggerLiteSDKComponent implements SyrotraLiteSDKComponent {
  /**
   * Target of all the forwarding methods; it also supplies SyrotraAuth to the lite navigation
   * manager factory.
   */
  private final SyrotraCommonComponent syrotraCommonComponent;

  /**
   * Written fully qualified because the lite NavigationManager shares its simple name with the
   * imported common one. DoubleCheck makes the first get() run the factory and every later get()
   * return that same instance, so the manager is created lazily and at most once per component.
   */
  private Provider<com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager> provideLiteNavigationManagerProvider;

  private DaggerLiteSDKComponent(SyrotraLiteSDKModule syrotraLiteSDKModuleParam,
      SyrotraCommonComponent syrotraCommonComponentParam) {
    // Must be assigned before initialize runs: the bound method reference
    // syrotraCommonComponent::syrotraAuth evaluates its receiver when it is created, and a null
    // field at that point would throw NullPointerException.
    this.syrotraCommonComponent = syrotraCommonComponentParam;
    initialize(syrotraLiteSDKModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SyrotraLiteSDKModule syrotraLiteSDKModuleParam) {
    // SyrotraAuth is handed over as a provider, so the common component is asked for it only when
    // the factory calls get(), not while this component is being built.
    this.provideLiteNavigationManagerProvider =
        DoubleCheck.provider(
            SyrotraLiteSDKModule_ProvideLiteNavigationManagerFactory.create(
                syrotraLiteSDKModuleParam, syrotraCommonComponent::syrotraAuth));
  }

  @Override
  public com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager liteNavigationManager() {
    return provideLiteNavigationManagerProvider.get();
  }

  @Override
  public NavigationManager navigationManager() {
    // Returns the same cached instance as liteNavigationManager(), typed as the common manager, so
    // code that asks this graph for the common NavigationManager gets the lite one.
    return provideLiteNavigationManagerProvider.get();
  }

  /**
   * The common fields are filled by the common graph, then both navigation manager fields get the
   * lite manager.
   */
  @Override
  public void inject(SyrotraLiteSDK syrotraLiteSDK) {
    // Order matters: the common injector runs first and sets every common field, including its own
    // navigation manager, and the next two lines then replace that manager with the lite one.
    // Swapping the order would leave the common field holding the common graph's manager.
    syrotraCommonComponent.inject(syrotraLiteSDK);
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(syrotraLiteSDK, provideLiteNavigationManagerProvider.get());
    // Both fields receive the same object, because the provider caches its first result.
    SyrotraLiteSDK_MembersInjector.injectLiteNavigationManager(syrotraLiteSDK, provideLiteNavigationManagerProvider.get());
  }

  @Override
  public CachePresenter cachePresenter() {
    // From here through getOndatoAdapter each accessor forwards directly, so scoping and
    // nullability are whatever the common graph gives.
    return syrotraCommonComponent.cachePresenter();
  }

  @Override
  public AnalyticsPresenter analyticsPresenter() {
    return syrotraCommonComponent.analyticsPresenter();
  }

  @Override
  public DataCache dataCache() {
    return syrotraCommonComponent.dataCache();
  }

  @Override
  public ContactsCache contactsCache() {
    return syrotraCommonComponent.contactsCache();
  }

  @Override
  public Context appContext() {
    return syrotraCommonComponent.appContext();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return syrotraCommonComponent.sharedPreferences();
  }

  @Override
  public SyrotraAuth syrotraAuth() {
    return syrotraCommonComponent.syrotraAuth();
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    return syrotraCommonComponent.getSignInApiInterfaces();
  }

  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    return syrotraCommonComponent.getKycApiInterfaces();
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    return syrotraCommonComponent.getProfileApiInterfaces();
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    return syrotraCommonComponent.getSyrotraProfileApiInterfaces();
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    return syrotraCommonComponent.getWalletApiInterfaces();
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    return syrotraCommonComponent.getExchangeApiInInterfaces();
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    return syrotraCommonComponent.getOperationSettingsApiInterfaces();
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    return syrotraCommonComponent.getFaqApiInterfaces();
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    return syrotraCommonComponent.getPayInApiInterfaces();
  }

  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    return syrotraCommonComponent.getTokenApiInterfaces();
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    return syrotraCommonComponent.getCountryApiInterfaces();
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    return syrotraCommonComponent.getLogoutApiInInterfaces();
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    return syrotraCommonComponent.getHistoryApiInterfaces();
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    return syrotraCommonComponent.getPhotoUploadApiInterfaces();
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    return syrotraCommonComponent.getAmazonApiInterfaces();
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    return syrotraCommonComponent.getSendCryptoApiInterfaces();
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    return syrotraCommonComponent.getPayoutToCardApiInterface();
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    return syrotraCommonComponent.getInstalledAppApiInterface();
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    return syrotraCommonComponent.getOndatoApiInterface();
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    return syrotraCommonComponent.getOndatoAdapter();
  }

  @Override
  public void inject(SyrotraCommon syrotra) {
    syrotraCommonComponent.inject(syrotra);
    // The same overwrite as for SyrotraLiteSDK, so a SyrotraCommon injected through this component
    // ends up holding the lite manager.
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(syrotra, provideLiteNavigationManagerProvider.get());
  }

  @Override
  public void inject(PhoneView phoneView) {
    // This class sets no lite field on these three targets, so the common graph alone injects
    // them.
    syrotraCommonComponent.inject(phoneView);
  }

  @Override
  public void inject(FromToBlockView fromToBlockView) {
    syrotraCommonComponent.inject(fromToBlockView);
  }

  @Override
  public void inject(DepositSuccessDialog dialog) {
    syrotraCommonComponent.inject(dialog);
  }

  /**
   * Holds the one module the component needs; nothing is created until build().
   */
  public static final class Builder {
    private SyrotraLiteSDKModule syrotraLiteSDKModule;

    private Builder() {
    }

    public SyrotraLiteSDKComponent build() {
      // Throws IllegalStateException when syrotraLiteSDKModule(...) was never called.
      Preconditions.checkBuilderRequirement(syrotraLiteSDKModule, SyrotraLiteSDKModule.class);
      // Each build() also makes a new common component, so two lite components built this way
      // share no scoped instances.
      return new DaggerLiteSDKComponent(syrotraLiteSDKModule,
          DaggerSyrotraCommonComponent.builder().syrotraCommonModule(syrotraLiteSDKModule.getCommonModule()).build());
    }

    public Builder syrotraLiteSDKModule(SyrotraLiteSDKModule syrotraLiteSDKModule) {
      // Rejects null at once with NullPointerException; calling it again replaces the earlier
      // module.
      this.syrotraLiteSDKModule = Preconditions.checkNotNull(syrotraLiteSDKModule);
      return this;
    }
  }
}
