/*
 * Assembles the common module's object graph: the Builder collects a required SyrotraCommonModule
 * and an optional CommonApiModule, and the private constructor runs initialize, which creates
 * every provider in dependency order. Providers wrapped in DoubleCheck.provider keep the first
 * object they produce, so each component has one of it; plain factories and the private get
 * methods build a fresh object on each call. Public accessors return objects from the providers.
 * The inject methods set fields on objects the caller built, mixing shared objects with new ones.
 * Provider fields stay null until initialize has run, so no accessor or inject method may run
 * before construction finishes.
 */
package com.syrotra.common.di;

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

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Implements SyrotraCommonComponent by wiring two modules into providers once, at construction.
 * Public accessors hand out objects from those providers. The inject methods fill fields on
 * objects the caller already built. Instances come only from the Builder, because the constructor
 * is private.
 */
public final class DaggerSyrotraCommonComponent implements SyrotraCommonComponent {
  /**
   * Memoized; its only reader is the SyrotraAuth provider.
   */
  private Provider<AuthStorage> provideAuthStorageProvider;

  /**
   * Memoized, so one SyrotraAuth per component; the interactor factories, the cache presenter, the
   * navigation manager and every inject method read this same instance.
   */
  private Provider<SyrotraAuth> provideSyrotraAuthProvider;

  /**
   * Each get asks the module again for its SharedPreferences.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Plain factory, new storage per get; its only reader is the memoized analytics presenter
   * provider, which calls it once.
   */
  private Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider;

  private Provider<AnalyticsPresenter> provideAnalyticsPresenterProvider;

  /**
   * Memoized; every ContactsRepository from getContactsRepository wraps this one cache.
   */
  private Provider<ContactsCache> providesContactsCacheProvider;

  private Provider<DataCache> providesDataCacheProvider;

  /**
   * Memoized; profileRepositoryProvider, getProfileRepository and getProfileApiInterfaces all hand
   * out this one API object.
   */
  private Provider<ProfileApiInterfaces> profileApiProvider;

  /**
   * Unmemoized; its only reader is profileInteractorProvider.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<TokenApiInterfaces> provideTokenApiProvider;

  /**
   * Unmemoized; it feeds the profile, wallets and check-KYC interactor factories, each of which
   * can receive its own repository over the one memoized token API.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Unmemoized, but its only reader is the memoized cache presenter provider, so in practice it
   * runs once per component.
   */
  private Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Memoized; AllWalletsRepository and WalletsRepository, in both the provider and the get-method
   * paths, share this one wallet API.
   */
  private Provider<WalletApiInterfaces> walletApiProvider;

  private Provider<AllWalletsRepository> allWalletsRepositoryProvider;

  private Provider<WalletsRepository> walletsRepositoryProvider;

  /**
   * Read only by the cache presenter provider; SyrotraCommon receives a different wallets
   * interactor through getCommonWalletsInteractor.
   */
  private Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

  private Provider<OperationSettingsApiInterfaces> operationSettingsApiProvider;

  private Provider<OperationSettingsRepository> operationSettingsRepositoryProvider;

  /**
   * Combines operation settings with auth and token data; its only reader is the cache presenter
   * provider.
   */
  private Provider<CheckKycInteractor> checkKycInteractorProvider;

  /**
   * Memoized; the profile, wallets and check-KYC interactors behind it are built on the first
   * cachePresenter call, not at construction.
   */
  private Provider<CachePresenter> providesCachePresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<ApiExchangeInInterfaces> provideExchangeApiProvider;

  private Provider<LogoutApiInInterfaces> provideLogoutApiProvider;

  /**
   * Also read by getKycLimitsRepository, so the KYC limit interactors and getKycApiInterfaces
   * share this one API object.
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
   * The only module kept as a field, because appContext and sharedPreferences call it directly;
   * CommonApiModule survives only inside the factories that initialize creates.
   */
  private final SyrotraCommonModule syrotraCommonModule;

  private DaggerSyrotraCommonComponent(SyrotraCommonModule syrotraCommonModuleParam,
      CommonApiModule commonApiModuleParam) {
    // Assigned before initialize so the module field is set even if anything reads it during
    // provider setup.
    this.syrotraCommonModule = syrotraCommonModuleParam;
    initialize(syrotraCommonModuleParam, commonApiModuleParam);

  }

  /**
   * Entry point for creating a component. SyrotraCommonModule must be set on the returned
   * Builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * New repository on each call, always over the shared profile API; getProfileInteractor and
   * injectPhoneView each get their own.
   */
  private ProfileRepository getProfileRepository() {
    return new ProfileRepository(profileApiProvider.get());
  }

  /**
   * New on every interactor injection. One SyrotraCommon injection calls it three times: for the
   * wallets interactor, the profile interactor and the KYC limit interactor.
   */
  private TokenRepository getTokenRepository() {
    return new TokenRepository(provideTokenApiProvider.get());
  }

  private ContactsRepository getContactsRepository() {
    // Each call gets a new repository, but all of them hold the one memoized contacts cache.
    return new ContactsRepository(providesContactsCacheProvider.get());
  }

  private ContactsInteractor getContactsInteractor() {
    // The constructor takes only the repository; SyrotraAuth and a TokenRepository are added
    // afterwards by injectContactsInteractor.
    return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
  }

  private ContactsPresenter getContactsPresenter() {
    // Builds the whole presenter, interactor and repository chain anew on each call, so
    // FromToBlockView and PhoneView never share a presenter.
    return new ContactsPresenter(getContactsInteractor());
  }

  private WalletsRepository getWalletsRepository() {
    return new WalletsRepository(walletApiProvider.get());
  }

  private AllWalletsRepository getAllWalletsRepository() {
    // Same wallet API as WalletsRepository; only the repository wrapper is new per call.
    return new AllWalletsRepository(walletApiProvider.get());
  }

  private CommonWalletsInteractor getCommonWalletsInteractor() {
    // newInstance receives only the two repositories; auth and token repository are set afterwards
    // by field injection.
    return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
  }

  private KycLimitsRepository getKycLimitsRepository() {
    // Reads provideKycApiProvider when called; this is safe only after initialize has assigned
    // that field, which the constructor guarantees.
    return new KycLimitsRepository(provideKycApiProvider.get());
  }

  private KycLimitInteractor getKycLimitInteractor() {
    // Like the other interactors here, built by constructor first and then given SyrotraAuth and a
    // TokenRepository by field injection.
    return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
  }

  /**
   * A new manager and wallets interactor for each SyrotraCommon injected.
   */
  private CRPTWalletsManager getCRPTWalletsManager() {
    return new CRPTWalletsManager(getCommonWalletsInteractor());
  }

  /**
   * Separate from profileInteractorProvider. That provider feeds the cache presenter, while this
   * path builds a new instance for each SyrotraCommon injection.
   */
  private ProfileInteractor getProfileInteractor() {
    return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
  }

  /**
   * Assignment order inside initialize matters: each factory receives provider fields already
   * assigned above it, so moving a line above the provider it reads would hand that factory a
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SyrotraCommonModule syrotraCommonModuleParam,
      final CommonApiModule commonApiModuleParam) {
    this.provideAuthStorageProvider = DoubleCheck.provider(SyrotraCommonModule_ProvideAuthStorageFactory.create(syrotraCommonModuleParam));
    // Depends on provideAuthStorageProvider, which is why the auth storage line comes first.
    this.provideSyrotraAuthProvider = DoubleCheck.provider(SyrotraCommonModule_ProvideSyrotraAuthFactory.create(syrotraCommonModuleParam, provideAuthStorageProvider));
    // Not wrapped in DoubleCheck.provider, unlike its neighbours. Only the analytics chain below
    // consumes this field.
    this.provideSharedPreferencesProvider = SyrotraCommonModule_ProvideSharedPreferencesFactory.create(syrotraCommonModuleParam);
    // Reads the unmemoized SharedPreferences provider, so each new storage asks the module again.
    this.analyticsPrefStorageProvider = AnalyticsPrefStorage_Factory.create(provideSharedPreferencesProvider);
    this.provideAnalyticsPresenterProvider = DoubleCheck.provider(SyrotraCommonModule_ProvideAnalyticsPresenterFactory.create(syrotraCommonModuleParam, analyticsPrefStorageProvider));
    this.providesContactsCacheProvider = DoubleCheck.provider(SyrotraCommonModule_ProvidesContactsCacheFactory.create(syrotraCommonModuleParam));
    this.providesDataCacheProvider = DoubleCheck.provider(SyrotraCommonModule_ProvidesDataCacheFactory.create(syrotraCommonModuleParam));
    this.profileApiProvider = DoubleCheck.provider(CommonApiModule_ProfileApiFactory.create(commonApiModuleParam));
    // Wraps the memoized profile API; each get of this provider makes a new repository around the
    // same API.
    this.profileRepositoryProvider = ProfileRepository_Factory.create(profileApiProvider);
    this.provideTokenApiProvider = DoubleCheck.provider(CommonApiModule_ProvideTokenApiFactory.create(commonApiModuleParam));
    this.tokenRepositoryProvider = TokenRepository_Factory.create(provideTokenApiProvider);
    // Needs the profile repository, SyrotraAuth and token repository providers, all assigned
    // above.
    this.profileInteractorProvider = ProfileInteractor_Factory.create(profileRepositoryProvider, provideSyrotraAuthProvider, tokenRepositoryProvider);
    this.walletApiProvider = DoubleCheck.provider(CommonApiModule_WalletApiFactory.create(commonApiModuleParam));
    this.allWalletsRepositoryProvider = AllWalletsRepository_Factory.create(walletApiProvider);
    this.walletsRepositoryProvider = WalletsRepository_Factory.create(walletApiProvider);
    // Takes four providers, both wallet repositories plus auth and token, so it must follow all
    // four assignments.
    this.commonWalletsInteractorProvider = CommonWalletsInteractor_Factory.create(allWalletsRepositoryProvider, walletsRepositoryProvider, provideSyrotraAuthProvider, tokenRepositoryProvider);
    this.operationSettingsApiProvider = DoubleCheck.provider(CommonApiModule_OperationSettingsApiFactory.create(commonApiModuleParam));
    this.operationSettingsRepositoryProvider = OperationSettingsRepository_Factory.create(operationSettingsApiProvider);
    // Requires operationSettingsRepositoryProvider from the line above, plus auth and token
    // providers.
    this.checkKycInteractorProvider = CheckKycInteractor_Factory.create(operationSettingsRepositoryProvider, provideSyrotraAuthProvider, tokenRepositoryProvider);
    // Must come after all three interactor providers and SyrotraAuth; memoization makes the first
    // cachePresenter call build one presenter that later calls reuse.
    this.providesCachePresenterProvider = DoubleCheck.provider(SyrotraCommonModule_ProvidesCachePresenterFactory.create(syrotraCommonModuleParam, profileInteractorProvider, commonWalletsInteractorProvider, checkKycInteractorProvider, provideSyrotraAuthProvider));
    // The navigation manager depends only on SyrotraAuth.
    this.provideNavigationManagerProvider = DoubleCheck.provider(SyrotraCommonModule_ProvideNavigationManagerFactory.create(syrotraCommonModuleParam, provideSyrotraAuthProvider));
    // This line and the API lines after it read no other provider field, so their order among
    // themselves has no effect.
    this.provideExchangeApiProvider = DoubleCheck.provider(CommonApiModule_ProvideExchangeApiFactory.create(commonApiModuleParam));
    this.provideLogoutApiProvider = DoubleCheck.provider(CommonApiModule_ProvideLogoutApiFactory.create(commonApiModuleParam));
    this.provideKycApiProvider = DoubleCheck.provider(CommonApiModule_ProvideKycApiFactory.create(commonApiModuleParam));
    this.providePhotoUploadApiProvider = DoubleCheck.provider(CommonApiModule_ProvidePhotoUploadApiFactory.create(commonApiModuleParam));
    this.amazonApiProvider = DoubleCheck.provider(CommonApiModule_AmazonApiFactory.create(commonApiModuleParam));
    this.faqApiProvider = DoubleCheck.provider(CommonApiModule_FaqApiFactory.create(commonApiModuleParam));
    this.countryApiProvider = DoubleCheck.provider(CommonApiModule_CountryApiFactory.create(commonApiModuleParam));
    this.historyApiProvider = DoubleCheck.provider(CommonApiModule_HistoryApiFactory.create(commonApiModuleParam));
    this.providePaiInApiProvider = DoubleCheck.provider(CommonApiModule_ProvidePaiInApiFactory.create(commonApiModuleParam));
    this.provideSyrotraProfileApiInterfacesProvider = DoubleCheck.provider(CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory.create(commonApiModuleParam));
    this.provideSendCryptoApiInterfacesProvider = DoubleCheck.provider(CommonApiModule_ProvideSendCryptoApiInterfacesFactory.create(commonApiModuleParam));
    this.provideSignInApiInterfacesProvider = DoubleCheck.provider(CommonApiModule_ProvideSignInApiInterfacesFactory.create(commonApiModuleParam));
    this.providePayoutToCardApiProvider = DoubleCheck.provider(CommonApiModule_ProvidePayoutToCardApiFactory.create(commonApiModuleParam));
    this.provideOndatoApiProvider = DoubleCheck.provider(CommonApiModule_ProvideOndatoApiFactory.create(commonApiModuleParam));
    // Built from SyrotraCommonModule, not CommonApiModule, unlike the API interfaces around it.
    this.providesOndatoAdapterProvider = DoubleCheck.provider(SyrotraCommonModule_ProvidesOndatoAdapterFactory.create(syrotraCommonModuleParam));
    this.provideInstalledAppsApiProvider = DoubleCheck.provider(CommonApiModule_ProvideInstalledAppsApiFactory.create(commonApiModuleParam));
  }

  /**
   * The four interactor inject methods do the same two steps: the shared SyrotraAuth and a fresh
   * TokenRepository, set through CommonInteractor_MembersInjector.
   */
  private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
    // Shared auth, but a new TokenRepository per contacts interactor.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    // Same two members as the other interactors; reached only from getProfileInteractor.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
    // Reached only from getKycLimitInteractor, during SyrotraCommon injection.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Shared members (auth, navigation, analytics, data cache) come from memoized providers; the
   * wallets manager, interactors, locale repository and Zendesk adapter are new. Injecting the
   * same object twice keeps the shared ones and replaces the rest.
   */
  private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
    SyrotraCommon_MembersInjector.injectSyrotraAuth(instance, provideSyrotraAuthProvider.get());
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance, provideNavigationManagerProvider.get());
    SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance, provideAnalyticsPresenterProvider.get());
    // Builds a wallets manager over a new wallets interactor and two new wallet repositories.
    SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
    // A plain new instance with no dependencies. No LocaleRepository is shared between
    // SyrotraCommon and DepositSuccessDialog.
    SyrotraCommon_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    // Not the interactor inside the cache presenter; this one has its own repository and token
    // repository.
    SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
    // Always the ZendeskAdapterMock class, for every SyrotraCommon this component injects.
    SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance, new ZendeskAdapterMock());
    // Same DataCache that dataCache() returns, so SyrotraCommon and other callers see one cache.
    SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance, providesDataCacheProvider.get());
    return instance;
  }

  private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
    // One fresh presenter chain per view, including its own contacts interactor.
    FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
    return instance;
  }

  private PhoneView injectPhoneView(PhoneView instance) {
    // Presenter and profile repository are both new for each PhoneView.
    PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
    // Not shared with any ProfileInteractor, though it uses the same profile API object.
    PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
    return instance;
  }

  private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
    // New LocaleRepository per dialog; nothing else is injected into it.
    DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    return instance;
  }

  @Override
  public Context appContext() {
    // Calls the module on every call rather than through a memoized provider, so the result
    // depends wholly on the module.
    return SyrotraCommonModule_ProvideContextFactory.provideContext(syrotraCommonModule);
  }

  @Override
  public CachePresenter cachePresenter() {
    // The first call here triggers building the profile, wallets and check-KYC interactor chain.
    return providesCachePresenterProvider.get();
  }

  @Override
  public NavigationManager navigationManager() {
    return provideNavigationManagerProvider.get();
  }

  @Override
  public SyrotraAuth syrotraAuth() {
    return provideSyrotraAuthProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Goes to the module directly and bypasses provideSharedPreferencesProvider; both paths ask
    // the module on each call.
    return SyrotraCommonModule_ProvideSharedPreferencesFactory.provideSharedPreferences(syrotraCommonModule);
  }

  @Override
  public DataCache dataCache() {
    // Same object that injectSyrotraCommon sets on SyrotraCommon.
    return providesDataCacheProvider.get();
  }

  @Override
  public ContactsCache contactsCache() {
    // Same cache that every ContactsRepository built here wraps.
    return providesContactsCacheProvider.get();
  }

  @Override
  public AnalyticsPresenter analyticsPresenter() {
    // Memoized, so each call returns the presenter created on the first get.
    return provideAnalyticsPresenterProvider.get();
  }

  /**
   * This accessor and the API accessors after it return memoized objects, so repeated calls and
   * the repositories built inside this component get the same instance.
   */
  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    return provideTokenApiProvider.get();
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    return profileApiProvider.get();
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    return operationSettingsApiProvider.get();
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    // Same object behind AllWalletsRepository and WalletsRepository.
    return walletApiProvider.get();
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    return provideExchangeApiProvider.get();
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    return provideLogoutApiProvider.get();
  }

  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    // Same object that getKycLimitsRepository wraps for the KYC limit interactor.
    return provideKycApiProvider.get();
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    return providePhotoUploadApiProvider.get();
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    return amazonApiProvider.get();
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    return faqApiProvider.get();
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    return countryApiProvider.get();
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    return historyApiProvider.get();
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    return providePaiInApiProvider.get();
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    return provideSyrotraProfileApiInterfacesProvider.get();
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
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    return providePayoutToCardApiProvider.get();
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    return provideOndatoApiProvider.get();
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    // Comes from SyrotraCommonModule, not CommonApiModule, but is memoized the same way.
    return providesOndatoAdapterProvider.get();
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    return provideInstalledAppsApiProvider.get();
  }

  @Override
  public void inject(SyrotraCommon syrotraCommon) {
    // Fields are set on the passed object in place; the helper's return value is not needed.
    injectSyrotraCommon(syrotraCommon);
  }

  @Override
  public void inject(FromToBlockView fromToBlockView) {
    // Gives the view a new ContactsPresenter on each call.
    injectFromToBlockView(fromToBlockView);
  }

  @Override
  public void inject(PhoneView phoneView) {
    // Sets two new members on each call, as injectPhoneView shows.
    injectPhoneView(phoneView);
  }

  @Override
  public void inject(DepositSuccessDialog depositSuccessDialog) {
    // Sets only a new LocaleRepository.
    injectDepositSuccessDialog(depositSuccessDialog);
  }

  /**
   * Holds the two modules until build; setting one twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Required; build fails if it is still null.
     */
    private SyrotraCommonModule syrotraCommonModule;

    /**
     * Optional; build supplies a default when it is unset.
     */
    private CommonApiModule commonApiModule;

    private Builder() {
    }

    /**
     * Fails through checkBuilderRequirement when syrotraCommonModule was never set.
     * CommonApiModule is optional.
     */
    public SyrotraCommonComponent build() {
      // Throws before any component exists when syrotraCommonModule was never set, so no component
      // ever holds a null SyrotraCommonModule.
      Preconditions.checkBuilderRequirement(syrotraCommonModule, SyrotraCommonModule.class);
      if (commonApiModule == null) {
        // Stored back into the builder, so a later build on this builder reuses this same
        // CommonApiModule object.
        this.commonApiModule = new CommonApiModule();
      }
      // Each build makes a new component with its own providers, so memoized objects are one per
      // component, not one per builder.
      return new DaggerSyrotraCommonComponent(syrotraCommonModule, commonApiModule);
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      // Null throws here, so passing null cannot reset the builder to the default module.
      Preconditions.checkNotNull(commonApiModule);
      this.commonApiModule = commonApiModule;
      return this;
    }

    public Builder syrotraCommonModule(SyrotraCommonModule syrotraCommonModule) {
      // Null throws here; the build check then only catches a module that was never set.
      Preconditions.checkNotNull(syrotraCommonModule);
      this.syrotraCommonModule = syrotraCommonModule;
      return this;
    }
  }
}
