/*
 * Wires this feature's object graph with Dagger. The private constructor, reached only through
 * Builder.build(), fills one provider field per shared object. The public methods then either hand
 * out those objects or fill the fields of SyrotraCommon, FromToBlockView, PhoneView and
 * DepositSuccessDialog. Providers wrapped in DoubleCheck make their object on the first get() and
 * return that same object afterwards, so within one component every caller of, say, syrotraAuth()
 * sees one instance. The private get... helpers build fresh objects on every call and then give
 * each interactor the shared SyrotraAuth and a new TokenRepository.
 */
package com.syrotra.transactions.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrotra.common.data.api.LogoutApiInInterfaces;
import com.syrotra.common.data.api.SignInApiInterfaces;
import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces;
import com.syrotra.common.data.api.country.CountryApiInterfaces;
import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces;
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
import com.syrotra.common.data.api.token.TokenApiInterfaces;
import com.syrotra.common.data.api.wallets.WalletApiInterfaces;
import com.syrotra.common.data.repo.AllWalletsRepository;
import com.syrotra.common.data.repo.AllWalletsRepository_Factory;
import com.syrotra.common.data.repo.ContactsRepository;
import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.data.repo.OperationSettingsRepository;
import com.syrotra.common.data.repo.OperationSettingsRepository_Factory;
import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.data.repo.ProfileRepository_Factory;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.data.repo.TokenRepository_Factory;
import com.syrotra.common.data.repo.WalletsRepository;
import com.syrotra.common.data.repo.WalletsRepository_Factory;
import com.syrotra.common.data.repo.authStorage.AuthStorage;
import com.syrotra.common.di.CommonApiModule_AmazonApiFactory;
import com.syrotra.common.di.CommonApiModule_CountryApiFactory;
import com.syrotra.common.di.CommonApiModule_FaqApiFactory;
import com.syrotra.common.di.CommonApiModule_HistoryApiFactory;
import com.syrotra.common.di.CommonApiModule_OperationSettingsApiFactory;
import com.syrotra.common.di.CommonApiModule_ProfileApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory;
import com.syrotra.common.di.CommonApiModule_ProvideExchangeApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvideInstalledAppsApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvideKycApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvideLogoutApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvideOndatoApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvidePaiInApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvidePayoutToCardApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvidePhotoUploadApiFactory;
import com.syrotra.common.di.CommonApiModule_ProvideSendCryptoApiInterfacesFactory;
import com.syrotra.common.di.CommonApiModule_ProvideSignInApiInterfacesFactory;
import com.syrotra.common.di.CommonApiModule_ProvideTokenApiFactory;
import com.syrotra.common.di.CommonApiModule_WalletApiFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvideAnalyticsPresenterFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvideAuthStorageFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvideContextFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvideSyrotraAuthFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvideNavigationManagerFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvideSharedPreferencesFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvidesCachePresenterFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvidesContactsCacheFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvidesDataCacheFactory;
import com.syrotra.common.di.SyrotraCommonModule_ProvidesOndatoAdapterFactory;
import com.syrotra.common.domain.dto.ContactsCache;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.interactors.CheckKycInteractor;
import com.syrotra.common.domain.interactors.CheckKycInteractor_Factory;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor_Factory;
import com.syrotra.common.domain.interactors.ContactsInteractor;
import com.syrotra.common.domain.interactors.ContactsInteractor_Factory;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.KycLimitInteractor_Factory;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor_Factory;
import com.syrotra.common.extLib.CRPTWalletsManager;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.SyrotraCommon_MembersInjector;
import com.syrotra.common.presentation.analytics.AnalyticsPrefStorage;
import com.syrotra.common.presentation.analytics.AnalyticsPrefStorage_Factory;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.FromToBlockView_MembersInjector;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.PhoneView_MembersInjector;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.presentation.presentors.ContactsPresenter;
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog_MembersInjector;
import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component for transactions. It exposes shared objects and injects fields into common views,
 * dialogs and SyrotraCommon. Obtain it only through builder().
 */
public final class DaggerSyrotraTransactionsComponent implements SyrotraTransactionsComponent {
  /**
   * Kept after construction because appContext() and sharedPreferences() call the module's provide
   * methods on every request instead of reading a cached provider.
   */
  private final SyrotraTransactionsModule syrotraTransactionsModule;

  /**
   * One SyrotraAuth per component. The same instance goes to the cache presenter, the navigation
   * manager, every interactor injected below and SyrotraCommon.
   */
  private Provider<SyrotraAuth> provideSyrotraAuthProvider;

  /**
   * Assigned inside the SyrotraAuth assignment in initialize. Only the SyrotraAuth factory reads
   * it, and no accessor exposes it.
   */
  private Provider<AuthStorage> provideAuthStorageProvider;

  private Provider<AnalyticsPresenter> provideAnalyticsPresenterProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here keeps its value between get() calls. Its only
   * reader is the AnalyticsPrefStorage factory.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Read only by the analytics presenter factory, and not cached on its own.
   */
  private Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider;

  private Provider<ContactsCache> providesContactsCacheProvider;

  private Provider<DataCache> providesDataCacheProvider;

  private Provider<ProfileApiInterfaces> profileApiProvider;

  /**
   * This field, tokenRepositoryProvider and the three interactor providers only feed the cache
   * presenter factory. The private getters below construct their own instances instead of calling
   * them.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<TokenApiInterfaces> provideTokenApiProvider;

  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Shared by both wallet repository factories and by getAllWalletsRepository and
   * getWalletsRepository, so every wallet repository built here talks to one WalletApiInterfaces
   * instance.
   */
  private Provider<WalletApiInterfaces> walletApiProvider;

  private Provider<AllWalletsRepository> allWalletsRepositoryProvider;

  private Provider<WalletsRepository> walletsRepositoryProvider;

  private Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private Provider<OperationSettingsApiInterfaces> operationSettingsApiProvider;

  private Provider<OperationSettingsRepository> operationSettingsRepositoryProvider;

  private Provider<CheckKycInteractor> checkKycInteractorProvider;

  private Provider<CachePresenter> providesCachePresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<ApiExchangeInInterfaces> provideExchangeApiProvider;

  private Provider<LogoutApiInInterfaces> provideLogoutApiProvider;

  /**
   * Also read by getKycLimitsRepository, so KycLimitsRepository uses the same KYC API object that
   * getKycApiInterfaces() returns.
   */
  private Provider<KycApiInterfaces> provideKycApiProvider;

  private Provider<PhotoUploadApiInterfaces> providePhotoUploadApiProvider;

  private Provider<AmazonApiInterfaces> amazonApiProvider;

  private Provider<FaqApiInterfaces> faqApiProvider;

  private Provider<CountryApiInterfaces> countryApiProvider;

  private Provider<HistoryApiInterfaces> historyApiProvider;

  private Provider<ApiPayInInterfaces> providePaiInApiProvider;

  private Provider<SyrotraProfileApiInterfaces> provideSyrotraProfileApiInterfacesProvider;

  private Provider<SendCryptoApiInterfaces> provideSendCryptoApiInterfacesProvider;

  private Provider<SignInApiInterfaces> provideSignInApiInterfacesProvider;

  private Provider<ApiPayoutToCardInterfaces> providePayoutToCardApiProvider;

  private Provider<OndatoApiInterfaces> provideOndatoApiProvider;

  private Provider<OndatoAdapter> providesOndatoAdapterProvider;

  private Provider<InstalledAppsApiInterfaces> provideInstalledAppsApiProvider;

  /**
   * The only provider built from a TransactionsApiModule factory. The other API providers come
   * from CommonApiModule factories that are given the same module object.
   */
  private Provider<TopUpMobileApiInterfaces> provideTopUpMobileApiInterfacesProvider;

  /**
   * Private so that Builder.build() is the only caller, which guarantees a non-null transactions
   * module and a defaulted API module before initialize runs.
   */
  private DaggerSyrotraTransactionsComponent(
      SyrotraTransactionsModule syrotraTransactionsModuleParam,
      TransactionsApiModule transactionsApiModuleParam) {
    this.syrotraTransactionsModule = syrotraTransactionsModuleParam;
    // Must run here, because every public method dereferences a provider field, and those fields
    // would still be null without it.
    initialize(syrotraTransactionsModuleParam, transactionsApiModuleParam);

  }

  /**
   * syrotraTransactionsModule(...) must be called before build(). transactionsApiModule(...) is
   * optional.
   */
  public static Builder builder() {
    // Each build() yields a separate component with its own DoubleCheck caches. Objects such as
    // SyrotraAuth are therefore single only within one component.
    return new Builder();
  }

  /**
   * Order matters. Each factory receives the provider fields as they stand at that moment, so a
   * provider must be assigned before any later factory takes it. Moving tokenRepositoryProvider
   * below profileInteractorProvider, for example, would pass null into ProfileInteractor_Factory.
   * Only providers are made here; the objects themselves are built on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SyrotraTransactionsModule syrotraTransactionsModuleParam,
      final TransactionsApiModule transactionsApiModuleParam) {
    // The inner assignment is evaluated first, so provideAuthStorageProvider is set and cached
    // before it is handed to the SyrotraAuth factory. One AuthStorage and one SyrotraAuth exist
    // per component.
    this.provideSyrotraAuthProvider =
        DoubleCheck.provider(
            SyrotraCommonModule_ProvideSyrotraAuthFactory.create(
                syrotraTransactionsModuleParam,
                provideAuthStorageProvider =
                    DoubleCheck.provider(
                        SyrotraCommonModule_ProvideAuthStorageFactory.create(
                            syrotraTransactionsModuleParam))));
    // Evaluated inside out: the SharedPreferences factory, then the AnalyticsPrefStorage factory
    // over it, then the presenter. Only the outermost is wrapped in DoubleCheck, so the presenter
    // is made once while the two inner providers cache nothing.
    this.provideAnalyticsPresenterProvider =
        DoubleCheck.provider(
            SyrotraCommonModule_ProvideAnalyticsPresenterFactory.create(
                syrotraTransactionsModuleParam,
                analyticsPrefStorageProvider =
                    AnalyticsPrefStorage_Factory.create(
                        provideSharedPreferencesProvider =
                            SyrotraCommonModule_ProvideSharedPreferencesFactory.create(
                                syrotraTransactionsModuleParam))));
    this.providesContactsCacheProvider =
        DoubleCheck.provider(
            SyrotraCommonModule_ProvidesContactsCacheFactory.create(
                syrotraTransactionsModuleParam));
    this.providesDataCacheProvider =
        DoubleCheck.provider(
            SyrotraCommonModule_ProvidesDataCacheFactory.create(
                syrotraTransactionsModuleParam));
    // API providers are cached, while the repository factories over them are not. Each repository
    // such a factory makes still receives the single API instance.
    this.profileApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProfileApiFactory.create(transactionsApiModuleParam));
    this.profileRepositoryProvider = ProfileRepository_Factory.create(profileApiProvider);
    this.provideTokenApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideTokenApiFactory.create(transactionsApiModuleParam));
    this.tokenRepositoryProvider = TokenRepository_Factory.create(provideTokenApiProvider);
    // Needs the repository providers and SyrotraAuth already assigned. This three-argument form is
    // what the cache presenter receives, unlike getProfileInteractor, which builds through
    // newInstance plus member injection.
    this.profileInteractorProvider =
        ProfileInteractor_Factory.create(
            profileRepositoryProvider, provideSyrotraAuthProvider, tokenRepositoryProvider);
    this.walletApiProvider =
        DoubleCheck.provider(CommonApiModule_WalletApiFactory.create(transactionsApiModuleParam));
    this.allWalletsRepositoryProvider = AllWalletsRepository_Factory.create(walletApiProvider);
    this.walletsRepositoryProvider = WalletsRepository_Factory.create(walletApiProvider);
    // Both wallet repository factories wrap the same cached wallet API provider assigned just
    // above.
    this.commonWalletsInteractorProvider =
        CommonWalletsInteractor_Factory.create(
            allWalletsRepositoryProvider,
            walletsRepositoryProvider,
            provideSyrotraAuthProvider,
            tokenRepositoryProvider);
    this.operationSettingsApiProvider =
        DoubleCheck.provider(
            CommonApiModule_OperationSettingsApiFactory.create(transactionsApiModuleParam));
    this.operationSettingsRepositoryProvider =
        OperationSettingsRepository_Factory.create(operationSettingsApiProvider);
    // CheckKycInteractor has no accessor or private getter; it reaches code only through the cache
    // presenter.
    this.checkKycInteractorProvider =
        CheckKycInteractor_Factory.create(
            operationSettingsRepositoryProvider,
            provideSyrotraAuthProvider,
            tokenRepositoryProvider);
    // Receives the interactor providers rather than instances, so the presenter factory decides
    // when interactors are made. The presenter itself is cached once created.
    this.providesCachePresenterProvider =
        DoubleCheck.provider(
            SyrotraCommonModule_ProvidesCachePresenterFactory.create(
                syrotraTransactionsModuleParam,
                profileInteractorProvider,
                commonWalletsInteractorProvider,
                checkKycInteractorProvider,
                provideSyrotraAuthProvider));
    // Depends on SyrotraAuth, so it has to stay after that assignment.
    this.provideNavigationManagerProvider =
        DoubleCheck.provider(
            SyrotraCommonModule_ProvideNavigationManagerFactory.create(
                syrotraTransactionsModuleParam, provideSyrotraAuthProvider));
    // From here on, each API provider is read only by its accessor. The one exception is the KYC
    // provider, which getKycLimitsRepository also uses.
    this.provideExchangeApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideExchangeApiFactory.create(transactionsApiModuleParam));
    this.provideLogoutApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideLogoutApiFactory.create(transactionsApiModuleParam));
    this.provideKycApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideKycApiFactory.create(transactionsApiModuleParam));
    this.providePhotoUploadApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvidePhotoUploadApiFactory.create(transactionsApiModuleParam));
    this.amazonApiProvider =
        DoubleCheck.provider(
            CommonApiModule_AmazonApiFactory.create(transactionsApiModuleParam));
    this.faqApiProvider =
        DoubleCheck.provider(
            CommonApiModule_FaqApiFactory.create(transactionsApiModuleParam));
    this.countryApiProvider =
        DoubleCheck.provider(
            CommonApiModule_CountryApiFactory.create(transactionsApiModuleParam));
    this.historyApiProvider =
        DoubleCheck.provider(
            CommonApiModule_HistoryApiFactory.create(transactionsApiModuleParam));
    this.providePaiInApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvidePaiInApiFactory.create(transactionsApiModuleParam));
    this.provideSyrotraProfileApiInterfacesProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory.create(
                transactionsApiModuleParam));
    this.provideSendCryptoApiInterfacesProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideSendCryptoApiInterfacesFactory.create(
                transactionsApiModuleParam));
    this.provideSignInApiInterfacesProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideSignInApiInterfacesFactory.create(transactionsApiModuleParam));
    this.providePayoutToCardApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvidePayoutToCardApiFactory.create(transactionsApiModuleParam));
    this.provideOndatoApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideOndatoApiFactory.create(transactionsApiModuleParam));
    // Built from the transactions module rather than the API module, unlike its neighbours.
    this.providesOndatoAdapterProvider =
        DoubleCheck.provider(
            SyrotraCommonModule_ProvidesOndatoAdapterFactory.create(
                syrotraTransactionsModuleParam));
    this.provideInstalledAppsApiProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideInstalledAppsApiFactory.create(transactionsApiModuleParam));
    this.provideTopUpMobileApiInterfacesProvider =
        DoubleCheck.provider(
            TransactionsApiModule_ProvideTopUpMobileApiInterfacesFactory.create(
                transactionsApiModuleParam));
  }

  @Override
  public void inject(SyrotraCommon syrotraCommon) {
    // Fills SyrotraCommon's fields on the passed object. Calling it again replaces every field,
    // and the non-cached ones, such as the wallets manager and the interactors, become new
    // objects.
    injectSyrotraCommon(syrotraCommon);
  }

  @Override
  public void inject(FromToBlockView view) {
    injectFromToBlockView(view);
  }

  @Override
  public void inject(PhoneView view) {
    // Each call gives the view its own ContactsPresenter and ProfileRepository, so two PhoneViews
    // never share them.
    injectPhoneView(view);
  }

  @Override
  public void inject(DepositSuccessDialog view) {
    injectDepositSuccessDialog(view);
  }

  @Override
  public AnalyticsPresenter analyticsPresenter() {
    // Cached, so the same presenter is returned for the component's lifetime.
    return provideAnalyticsPresenterProvider.get();
  }

  @Override
  public Context appContext() {
    // Not cached here: each call goes back to the module's provideContext.
    return SyrotraCommonModule_ProvideContextFactory.provideContext(syrotraTransactionsModule);
  }

  @Override
  public CachePresenter cachePresenter() {
    // The presenter is built on the first call, which is when its factory first receives the
    // interactor providers.
    return providesCachePresenterProvider.get();
  }

  @Override
  public ContactsCache contactsCache() {
    return providesContactsCacheProvider.get();
  }

  @Override
  public SyrotraAuth syrotraAuth() {
    return provideSyrotraAuthProvider.get();
  }

  @Override
  public DataCache dataCache() {
    return providesDataCacheProvider.get();
  }

  /**
   * All get...ApiInterfaces accessors below return DoubleCheck-cached objects, so repeated calls
   * give back one instance per API per component.
   */
  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    return amazonApiProvider.get();
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    return countryApiProvider.get();
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    return provideSyrotraProfileApiInterfacesProvider.get();
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    return provideExchangeApiProvider.get();
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    return faqApiProvider.get();
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    return historyApiProvider.get();
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    return provideInstalledAppsApiProvider.get();
  }

  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    return provideKycApiProvider.get();
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    return provideLogoutApiProvider.get();
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    // Comes from the transactions module, but it is cached like the API objects around it.
    return providesOndatoAdapterProvider.get();
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    return provideOndatoApiProvider.get();
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    return operationSettingsApiProvider.get();
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    return providePaiInApiProvider.get();
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    return providePayoutToCardApiProvider.get();
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    return providePhotoUploadApiProvider.get();
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    return profileApiProvider.get();
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    return provideSendCryptoApiInterfacesProvider.get();
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    return provideSignInApiInterfacesProvider.get();
  }

  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    return provideTokenApiProvider.get();
  }

  @Override
  public TopUpMobileApiInterfaces getTopUpMobileApiInterfaces() {
    return provideTopUpMobileApiInterfacesProvider.get();
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    return walletApiProvider.get();
  }

  @Override
  public NavigationManager navigationManager() {
    return provideNavigationManagerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Calls the module each time. The analytics chain reads SharedPreferences through its own
    // uncached provider, not through this method.
    return SyrotraCommonModule_ProvideSharedPreferencesFactory.provideSharedPreferences(syrotraTransactionsModule);
  }

  /**
   * The private getters from here down build new objects on every call. Only the API, contacts
   * cache and auth values they read come from cached providers.
   */
  private AllWalletsRepository getAllWalletsRepository() {
    return new AllWalletsRepository(walletApiProvider.get());
  }

  /**
   * One call makes a CommonWalletsInteractor, which in turn makes an AllWalletsRepository, a
   * WalletsRepository (both on the one wallet API) and a TokenRepository. The manager then wraps
   * that interactor.
   */
  private CRPTWalletsManager getCRPTWalletsManager() {
    return new CRPTWalletsManager(getCommonWalletsInteractor());
  }

  private CommonWalletsInteractor getCommonWalletsInteractor() {
    // newInstance takes only the two repositories. SyrotraAuth and the token repository arrive
    // afterwards through injectCommonWalletsInteractor, so the object is incomplete until that
    // call returns.
    return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
  }

  private ContactsInteractor getContactsInteractor() {
    // Same pattern: build from the repository, then inject auth and a new TokenRepository before
    // handing it out.
    return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
  }

  private ContactsPresenter getContactsPresenter() {
    return new ContactsPresenter(getContactsInteractor());
  }

  private ContactsRepository getContactsRepository() {
    // Each ContactsRepository is new, but all of them read the one cached ContactsCache, so
    // PhoneView and FromToBlockView work over the same cache object.
    return new ContactsRepository(providesContactsCacheProvider.get());
  }

  private KycLimitInteractor getKycLimitInteractor() {
    // Built from a fresh KycLimitsRepository, then given auth and a token repository through
    // injectKycLimitInteractor.
    return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
  }

  private KycLimitsRepository getKycLimitsRepository() {
    return new KycLimitsRepository(provideKycApiProvider.get());
  }

  private ProfileInteractor getProfileInteractor() {
    // The ProfileInteractor used by SyrotraCommon comes from here, not from
    // profileInteractorProvider, so it is distinct from the one the cache presenter receives.
    return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
  }

  private ProfileRepository getProfileRepository() {
    return new ProfileRepository(profileApiProvider.get());
  }

  private TokenRepository getTokenRepository() {
    // New per call, so each interactor injected below holds its own TokenRepository over the
    // shared token API.
    return new TokenRepository(provideTokenApiProvider.get());
  }

  private WalletsRepository getWalletsRepository() {
    return new WalletsRepository(walletApiProvider.get());
  }

  /**
   * Sets the fields that all interactors share. Every interactor gets the one SyrotraAuth, but
   * each gets its own TokenRepository.
   */
  private CommonWalletsInteractor injectCommonWalletsInteractor(
      CommonWalletsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Mirrors injectCommonWalletsInteractor. A new field common to all interactors would have to be
   * added to all four interactor injectors in this class.
   */
  private ContactsInteractor injectContactsInteractor(
      ContactsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Fills nine fields. LocaleRepository and ZendeskAdapterMock are constructed right here, so
   * every injection gives SyrotraCommon fresh ones, while auth, navigation, analytics and the data
   * cache are the component's cached instances.
   */
  private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
    SyrotraCommon_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance, provideNavigationManagerProvider.get());
    SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance, provideAnalyticsPresenterProvider.get());
    // This single call builds a wallets manager, one interactor and three repositories:
    // all-wallets, wallets and token.
    SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
    SyrotraCommon_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    // Together with the wallets manager and the KYC limit interactor, one injection of
    // SyrotraCommon creates three separate TokenRepository objects.
    SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
    SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance, new ZendeskAdapterMock());
    SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance, providesDataCacheProvider.get());
    return instance;
  }

  private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
    // A new LocaleRepository per dialog, separate from the one given to SyrotraCommon.
    DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    return instance;
  }

  private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
    // Chain per call: a ContactsRepository over the cached ContactsCache, then a
    // ContactsInteractor with auth and a new TokenRepository, then a ContactsPresenter around it.
    FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
    return instance;
  }

  private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Two fresh objects: a contacts presenter built as for FromToBlockView, and a ProfileRepository
   * on the shared profile API.
   */
  private PhoneView injectPhoneView(PhoneView instance) {
    PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
    PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
    return instance;
  }

  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Collects the two modules. The setters may be called in any order and more than once; the last
   * value set is the one build() uses.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while this is null.
     */
    private SyrotraTransactionsModule syrotraTransactionsModule;

    /**
     * Optional: when it is unset, build() stores a new TransactionsApiModule back into this field,
     * so a second build() from the same builder reuses that module object.
     */
    private TransactionsApiModule transactionsApiModule;

    private Builder() {
    }

    public SyrotraTransactionsComponent build() {
      if (syrotraTransactionsModule == null) {
        throw new IllegalStateException(SyrotraTransactionsModule.class.getCanonicalName() + " must be set");
      }
      if (transactionsApiModule == null) {
        // Even when both modules are the same objects, each build() still creates a separate
        // component with its own caches.
        this.transactionsApiModule = new TransactionsApiModule();
      }
      return new DaggerSyrotraTransactionsComponent(syrotraTransactionsModule, transactionsApiModule);
    }

    public Builder syrotraTransactionsModule(
        SyrotraTransactionsModule syrotraTransactionsModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here instead of
      // at build().
      this.syrotraTransactionsModule = Preconditions.checkNotNull(syrotraTransactionsModule);
      return this;
    }

    public Builder transactionsApiModule(TransactionsApiModule transactionsApiModule) {
      // Null is rejected here too. To get the default module, leave this method uncalled rather
      // than passing null.
      this.transactionsApiModule = Preconditions.checkNotNull(transactionsApiModule);
      return this;
    }
  }
}
