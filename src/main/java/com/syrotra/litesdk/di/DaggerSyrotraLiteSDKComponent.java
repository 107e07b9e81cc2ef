/*
 * Builds and holds the SDK's object graph for one component instance. Builder collects the two
 * modules, and the private constructor keeps the SDK module and runs initialize, which assigns
 * every provider field once, in dependency order. Public accessors return either a cached
 * provider's instance or call the module directly. The inject methods fill fields of SyrotraLite,
 * custom views and dialogs through member injectors, using interactors, repositories and
 * presenters that the private get methods build fresh on each call. SyrotraAuth, the caches and
 * every API interface come from cached providers, so everything built from one component shares
 * them.
 */
package com.syrotra.litesdk.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrotra.litesdk.SyrotraLite;
import com.syrotra.litesdk.SyrotraLite_MembersInjector;
import com.syrotra.litesdk.common.wallets.extLib.CRPTWalletsManager;
import com.syrotra.litesdk.data.api.logout.LogoutApiInInterfaces;
import com.syrotra.litesdk.screens.cards.kokardCardActivation.CardActivationPresenter;
import com.syrotra.litesdk.screens.cards.main.presentation.cardsPager.cardInfo.presentation.CardInfoPresenter;
import com.syrotra.litesdk.screens.cards.main.presentation.cardsPager.cardInfo.presentation.CardInfoView;
import com.syrotra.litesdk.screens.cards.main.presentation.cardsPager.cardInfo.presentation.CardInfoView_MembersInjector;
import com.syrotra.litesdk.screens.cards.main.presentation.statusDialog.presentation.CardStatusDialog;
import com.syrotra.litesdk.screens.cards.main.presentation.statusDialog.presentation.CardStatusDialog_MembersInjector;
import com.syrotra.litesdk.screens.cards.main.presentation.statusDialog.presentation.CardStatusPresenter;
import com.syrotra.litesdk.screens.common.data.api.AuthApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.CardsApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.SyrotraProfileApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.HistoryApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.ProfileApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.ReceiveApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.SendCryptoApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.SignInApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.WalletApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.amazonSettings.AmazonApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.country.CountryApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.exchange.ApiExchangeInInterfaces;
import com.syrotra.litesdk.screens.common.data.api.faq.FaqApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.kyc.KycApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.operationSettings.OperationSettingsApiInterfaces;
import com.syrotra.litesdk.screens.common.data.api.payIn.ApiPayInInterfaces;
import com.syrotra.litesdk.screens.common.data.api.payoutToCard.ApiPayoutToCardInterfaces;
import com.syrotra.litesdk.screens.common.data.api.photoUpload.PhotoUploadApiInterfaces;
import com.syrotra.litesdk.screens.common.data.repo.AllWalletsRepository;
import com.syrotra.litesdk.screens.common.data.repo.AllWalletsRepository_Factory;
import com.syrotra.litesdk.screens.common.data.repo.AuthRepository;
import com.syrotra.litesdk.screens.common.data.repo.AuthRepository_Factory;
import com.syrotra.litesdk.screens.common.data.repo.ContactsRepository;
import com.syrotra.litesdk.screens.common.data.repo.LocaleRepository;
import com.syrotra.litesdk.screens.common.data.repo.OperationSettingsRepository;
import com.syrotra.litesdk.screens.common.data.repo.OperationSettingsRepository_Factory;
import com.syrotra.litesdk.screens.common.data.repo.ProfileRepository;
import com.syrotra.litesdk.screens.common.data.repo.ProfileRepository_Factory;
import com.syrotra.litesdk.screens.common.data.repo.authStorage.AuthStorage;
import com.syrotra.litesdk.screens.common.domain.dto.ContactsCache;
import com.syrotra.litesdk.screens.common.domain.dto.SyrotraAuth;
import com.syrotra.litesdk.screens.common.domain.dto.DataCache;
import com.syrotra.litesdk.screens.common.domain.interactors.CheckKycInteractor;
import com.syrotra.litesdk.screens.common.domain.interactors.CheckKycInteractor_Factory;
import com.syrotra.litesdk.screens.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.litesdk.screens.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.litesdk.screens.common.domain.interactors.CommonWalletsInteractor_Factory;
import com.syrotra.litesdk.screens.common.domain.interactors.ContactsInteractor;
import com.syrotra.litesdk.screens.common.domain.interactors.ContactsInteractor_Factory;
import com.syrotra.litesdk.screens.common.domain.interactors.ProfileInteractor;
import com.syrotra.litesdk.screens.common.domain.interactors.ProfileInteractor_Factory;
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticsPrefStorage;
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticsPrefStorage_Factory;
import com.syrotra.litesdk.screens.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.litesdk.screens.common.presentation.customViews.FromToBlockView;
import com.syrotra.litesdk.screens.common.presentation.customViews.FromToBlockView_MembersInjector;
import com.syrotra.litesdk.screens.common.presentation.customViews.PhoneView;
import com.syrotra.litesdk.screens.common.presentation.customViews.PhoneView_MembersInjector;
import com.syrotra.litesdk.screens.common.presentation.navigation.NavigationManager;
import com.syrotra.litesdk.screens.common.presentation.presentors.CachePresenter;
import com.syrotra.litesdk.screens.common.presentation.presentors.ContactsPresenter;
import com.syrotra.litesdk.screens.common.presentation.zendesk.ZendeskAdapter;
import com.syrotra.litesdk.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.litesdk.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog_MembersInjector;
import com.syrotra.litesdk.screens.operationResult.presentation.failed.OperationFailedDialog;

import javax.inject.Provider;
import unnamed.DoubleCheck;
import unnamed.Preconditions;

/**
 * Component wiring the SDK's object graph. It is built only through Builder, which needs a
 * SyrotraLiteSDKModule and falls back to a default LiteSDKApiModule. Providers wrapped in
 * DoubleCheck hand out one shared instance per component. The rest build a new object on every
 * get() or inject call.
 */
public final class DaggerSyrotraLiteSDKComponent implements SyrotraLiteSDKComponent {
    /**
     * Unscoped, so each get() builds a new repository. Inside this class it is read only once, as
     * an input to the commonWalletsInteractorProvider factory.
     */
    private Provider<AllWalletsRepository> allWalletsRepositoryProvider;

    private Provider<AmazonApiInterfaces> amazonApiProvider;

    /**
     * Unscoped, and built on top of the uncached SharedPreferences provider. Its only consumer
     * here is the cached analytics presenter factory.
     */
    private Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider;

    /**
     * Unscoped. It is passed to the three interactor factories in initialize, while the direct
     * injection path builds its AuthRepository with getAuthRepository() instead.
     */
    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<CheckKycInteractor> checkKycInteractorProvider;

    private Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

    private Provider<CountryApiInterfaces> countryApiProvider;

    private Provider<FaqApiInterfaces> faqApiProvider;

    private Provider<HistoryApiInterfaces> historyApiProvider;

    private Provider<OperationSettingsApiInterfaces> operationSettingsApiProvider;

    private Provider<OperationSettingsRepository> operationSettingsRepositoryProvider;

    private Provider<ProfileApiInterfaces> profileApiProvider;

    /**
     * Feeds only the CachePresenter factory. SyrotraLite gets its ProfileInteractor from
     * getProfileInteractor(), not from this provider.
     */
    private Provider<ProfileInteractor> profileInteractorProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<AnalyticsPresenter> provideAnalyticsPresenterProvider;

    private Provider<AuthApiInterfaces> provideAuthApiInterfacesProvider;

    private Provider<AuthStorage> provideAuthStorageProvider;

    private Provider<CardActivationPresenter> provideCardActivationPresenterProvider;

    private Provider<CardsApiInterfaces> provideCardsApiProvider;

    private Provider<SyrotraAuth> provideSyrotraAuthProvider;

    private Provider<SyrotraProfileApiInterfaces> provideSyrotraProfileApiInterfacesProvider;

    private Provider<ApiExchangeInInterfaces> provideExchangeApiProvider;

    private Provider<KycApiInterfaces> provideKycApiProvider;

    private Provider<LogoutApiInInterfaces> provideLogoutApiProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<ApiPayInInterfaces> providePaiInApiProvider;

    private Provider<ApiPayoutToCardInterfaces> providePayoutToCardApiProvider;

    private Provider<PhotoUploadApiInterfaces> providePhotoUploadApiProvider;

    private Provider<ReceiveApiInterfaces> provideReceiveApiInterfacesProvider;

    private Provider<SendCryptoApiInterfaces> provideSendCryptoApiInterfacesProvider;

    /**
     * Not wrapped in DoubleCheck, and sharedPreferences() does not read it: that accessor calls
     * the module directly. Its one use is as the input to analyticsPrefStorageProvider.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SignInApiInterfaces> provideSignInApiInterfacesProvider;

    private Provider<CachePresenter> providesCachePresenterProvider;

    private Provider<ContactsCache> providesContactsCacheProvider;

    private Provider<DataCache> providesDataCacheProvider;

    private Provider<WalletApiInterfaces> walletApiProvider;

    /**
     * Kept as a field because appContext() and sharedPreferences() call module methods directly
     * after construction. LiteSDKApiModule is not stored, since only initialize reads it.
     */
    private final SyrotraLiteSDKModule syrotraLiteSDKModule;

    /**
     * Private, so a component exists only through Builder.build(). Every provider field is
     * assigned before the constructor returns, so no accessor or inject method can see a null
     * provider once build() has returned.
     */
    private DaggerSyrotraLiteSDKComponent(SyrotraLiteSDKModule syrotraLiteSDKModuleParam, LiteSDKApiModule liteSDKApiModuleParam) {
        this.syrotraLiteSDKModule = syrotraLiteSDKModuleParam;
        initialize(syrotraLiteSDKModuleParam, liteSDKApiModuleParam);
    }

    /**
     * Each call returns a new, empty Builder. Components built from separate builders each get
     * their own scoped instances and share none of them.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created only once per component.
    private void initialize(final SyrotraLiteSDKModule syrotraLiteSDKModuleParam, final LiteSDKApiModule liteSDKApiModuleParam) {
        // Order matters here: a factory is handed the provider field as it stands at that moment.
        // Each provider must therefore be assigned before any later line passes it on. Moving the
        // auth storage line below the SyrotraAuth line would hand that factory a null provider.
        this.provideAuthStorageProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvideAuthStorageFactory.create(syrotraLiteSDKModuleParam));
        // Both this provider and the auth storage provider are cached, so the single SyrotraAuth
        // of this component is built from the single AuthStorage.
        this.provideSyrotraAuthProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvideSyrotraAuthFactory.create(syrotraLiteSDKModuleParam, this.provideAuthStorageProvider));
        // Uncached: each get() asks the module again. Whatever the module returns each time is
        // passed along unchanged.
        this.provideSharedPreferencesProvider = SyrotraLiteSDKModule_ProvideSharedPreferencesFactory.create(syrotraLiteSDKModuleParam);
        this.analyticsPrefStorageProvider = AnalyticsPrefStorage_Factory.create(this.provideSharedPreferencesProvider);
        this.provideAnalyticsPresenterProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvideAnalyticsPresenterFactory.create(syrotraLiteSDKModuleParam, this.analyticsPrefStorageProvider));
        this.providesContactsCacheProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvidesContactsCacheFactory.create(syrotraLiteSDKModuleParam));
        this.providesDataCacheProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvidesDataCacheFactory.create(syrotraLiteSDKModuleParam));
        this.profileApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProfileApiFactory.create(liteSDKApiModuleParam));
        // Each repository made here is new, but all of them wrap the one cached profile API from
        // the line above.
        this.profileRepositoryProvider = ProfileRepository_Factory.create(this.profileApiProvider);
        this.provideAuthApiInterfacesProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideAuthApiInterfacesFactory.create(liteSDKApiModuleParam));
        this.authRepositoryProvider = AuthRepository_Factory.create(this.provideAuthApiInterfacesProvider);
        // Unlike the getProfileInteractor() path, this factory receives the SyrotraAuth and
        // AuthRepository providers as well as the repository.
        this.profileInteractorProvider = ProfileInteractor_Factory.create(this.profileRepositoryProvider, this.provideSyrotraAuthProvider, this.authRepositoryProvider);
        this.walletApiProvider = DoubleCheck.provider(LiteSDKApiModule_WalletApiFactory.create(liteSDKApiModuleParam));
        this.allWalletsRepositoryProvider = AllWalletsRepository_Factory.create(this.walletApiProvider);
        // Same three-input shape as the profile interactor line: the repository provider, the
        // shared SyrotraAuth provider and the unscoped AuthRepository provider.
        this.commonWalletsInteractorProvider = CommonWalletsInteractor_Factory.create(this.allWalletsRepositoryProvider, this.provideSyrotraAuthProvider, this.authRepositoryProvider);
        this.operationSettingsApiProvider = DoubleCheck.provider(LiteSDKApiModule_OperationSettingsApiFactory.create(liteSDKApiModuleParam));
        this.operationSettingsRepositoryProvider = OperationSettingsRepository_Factory.create(this.operationSettingsApiProvider);
        this.checkKycInteractorProvider = CheckKycInteractor_Factory.create(this.operationSettingsRepositoryProvider, this.provideSyrotraAuthProvider, this.authRepositoryProvider);
        // CachePresenter is cached, so one presenter exists per component however often
        // cachePresenter() is called. It receives four providers, all assigned above; moving this
        // line earlier would hand the factory null fields.
        this.providesCachePresenterProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvidesCachePresenterFactory.create(syrotraLiteSDKModuleParam, this.profileInteractorProvider, this.commonWalletsInteractorProvider, this.checkKycInteractorProvider, this.provideSyrotraAuthProvider));
        // NavigationManager shares the one SyrotraAuth instance.
        this.provideNavigationManagerProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvideNavigationManagerFactory.create(syrotraLiteSDKModuleParam, this.provideSyrotraAuthProvider));
        // From here down, each binding depends only on a module parameter and no later line reads
        // these fields. Their order among themselves does not affect the graph.
        this.provideExchangeApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideExchangeApiFactory.create(liteSDKApiModuleParam));
        this.provideLogoutApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideLogoutApiFactory.create(liteSDKApiModuleParam));
        this.provideKycApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideKycApiFactory.create(liteSDKApiModuleParam));
        this.providePhotoUploadApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProvidePhotoUploadApiFactory.create(liteSDKApiModuleParam));
        this.amazonApiProvider = DoubleCheck.provider(LiteSDKApiModule_AmazonApiFactory.create(liteSDKApiModuleParam));
        this.faqApiProvider = DoubleCheck.provider(LiteSDKApiModule_FaqApiFactory.create(liteSDKApiModuleParam));
        this.countryApiProvider = DoubleCheck.provider(LiteSDKApiModule_CountryApiFactory.create(liteSDKApiModuleParam));
        this.historyApiProvider = DoubleCheck.provider(LiteSDKApiModule_HistoryApiFactory.create(liteSDKApiModuleParam));
        this.providePaiInApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProvidePaiInApiFactory.create(liteSDKApiModuleParam));
        this.provideSyrotraProfileApiInterfacesProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideSyrotraProfileApiInterfacesFactory.create(liteSDKApiModuleParam));
        this.provideSendCryptoApiInterfacesProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideSendCryptoApiInterfacesFactory.create(liteSDKApiModuleParam));
        this.provideReceiveApiInterfacesProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideReceiveApiInterfacesFactory.create(liteSDKApiModuleParam));
        this.provideSignInApiInterfacesProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideSignInApiInterfacesFactory.create(liteSDKApiModuleParam));
        this.provideCardsApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProvideCardsApiFactory.create(liteSDKApiModuleParam));
        this.providePayoutToCardApiProvider = DoubleCheck.provider(LiteSDKApiModule_ProvidePayoutToCardApiFactory.create(liteSDKApiModuleParam));
        // Depends only on the SDK module. The resulting presenter is the one cached instance that
        // cardActivationPresenter() returns.
        this.provideCardActivationPresenterProvider = DoubleCheck.provider(SyrotraLiteSDKModule_ProvideCardActivationPresenterFactory.create(syrotraLiteSDKModuleParam));
    }

    /**
     * The interactor arrives holding only its repository; this step sets the fields declared
     * through CommonInteractor_MembersInjector. SyrotraAuth is the shared instance, while the
     * AuthRepository is new for each interactor.
     */
    private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, this.provideSyrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, getAuthRepository());
        return instance;
    }

    /**
     * A new repository on each call, each one wrapping the same cached auth API. Two interactors
     * therefore never share an AuthRepository object, but they do reach the same API.
     */
    private AuthRepository getAuthRepository() {
        return new AuthRepository(this.provideAuthApiInterfacesProvider.get());
    }

    /**
     * Same member injection as for the wallets interactor: shared SyrotraAuth, fresh
     * AuthRepository.
     */
    private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, this.provideSyrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, getAuthRepository());
        return instance;
    }

    /**
     * Same member injection again, applied here to the contacts interactor used by the phone and
     * from-to views.
     */
    private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, this.provideSyrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectApiAuthRepository(instance, getAuthRepository());
        return instance;
    }

    /**
     * SyrotraAuth, the navigation manager, the analytics presenter and DataCache are the shared
     * instances. The wallets manager, locale repository, profile interactor and Zendesk adapter
     * are new on every call. Injecting the same SyrotraLite twice swaps those for fresh
     * objects.
     */
    private SyrotraLite injectSyrotraLite(SyrotraLite instance) {
        SyrotraLite_MembersInjector.injectSyrotraAuth(instance, this.provideSyrotraAuthProvider.get());
        SyrotraLite_MembersInjector.injectLiteNavigationManager(instance, this.provideNavigationManagerProvider.get());
        SyrotraLite_MembersInjector.injectAnalyticsPresenter(instance, this.provideAnalyticsPresenterProvider.get());
        SyrotraLite_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
        SyrotraLite_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
        SyrotraLite_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        SyrotraLite_MembersInjector.injectLiteSDKZendeskAdapter(instance, getZendeskAdapter());
        SyrotraLite_MembersInjector.injectDataCacheLiteSDK(instance, this.providesDataCacheProvider.get());
        return instance;
    }

    /**
     * Each call builds a chain of new objects: the manager, its CommonWalletsInteractor and that
     * interactor's AllWalletsRepository. Only the wallet API at the bottom of the chain is shared.
     */
    private CRPTWalletsManager getCRPTWalletsManager() {
        return new CRPTWalletsManager(getCommonWalletsInteractor());
    }

    /**
     * Two steps in order: construct the interactor with a fresh repository, then inject its common
     * members. Skipping the second step leaves SyrotraAuth and AuthRepository unset on the
     * returned object.
     */
    private CommonWalletsInteractor getCommonWalletsInteractor() {
        return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newCommonWalletsInteractor(getAllWalletsRepository()));
    }

    /**
     * The repository is new, and the wallet API inside it is the cached one that
     * getWalletApiInterfaces() also returns.
     */
    private AllWalletsRepository getAllWalletsRepository() {
        return new AllWalletsRepository(this.walletApiProvider.get());
    }

    /**
     * Builds with a fresh ProfileRepository, then injects the common members. Each call yields a
     * distinct interactor, so SyrotraLite's interactor is not the one the CachePresenter receives.
     */
    private ProfileInteractor getProfileInteractor() {
        return injectProfileInteractor(ProfileInteractor_Factory.newProfileInteractor(getProfileRepository()));
    }

    /**
     * A fresh repository around the cached profile API. PhoneView and the profile interactor each
     * get their own instance.
     */
    private ProfileRepository getProfileRepository() {
        return new ProfileRepository(this.profileApiProvider.get());
    }

    /**
     * The adapter gets the shared SyrotraAuth, so it sees the same auth state as
     * SyrotraLite.
     */
    private ZendeskAdapter getZendeskAdapter() {
        return new ZendeskAdapter(this.provideSyrotraAuthProvider.get());
    }

    /**
     * The view receives two separate graphs: a new contacts presenter chain, and a new
     * ProfileRepository unrelated to any interactor.
     */
    private PhoneView injectPhoneView(PhoneView instance) {
        PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
        PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
        return instance;
    }

    /**
     * New on every call, so PhoneView and FromToBlockView hold different presenters. Both still
     * reach the one ContactsCache through getContactsRepository().
     */
    private ContactsPresenter getContactsPresenter() {
        return new ContactsPresenter(getContactsInteractor());
    }

    private ContactsInteractor getContactsInteractor() {
        return injectContactsInteractor(ContactsInteractor_Factory.newContactsInteractor(getContactsRepository()));
    }

    /**
     * The cache is the shared instance, the same object that contactsCache() returns. Contacts
     * state therefore survives across the short-lived repositories and presenters built above it.
     */
    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(this.providesContactsCacheProvider.get());
    }

    /**
     * Only the contacts presenter is set, and it is a fresh chain on each injection.
     */
    private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
        FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
        return instance;
    }

    /**
     * Each dialog gets its own LocaleRepository, separate from the one given to SyrotraLite.
     */
    private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
        DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
        return instance;
    }

    /**
     * The presenter takes no dependencies and is new on each injection.
     */
    private CardStatusDialog injectCardStatusDialog(CardStatusDialog instance) {
        CardStatusDialog_MembersInjector.injectPresenter(instance, new CardStatusPresenter());
        return instance;
    }

    /**
     * Like the status dialog: each injected view gets its own presenter with no dependencies.
     */
    private CardInfoView injectCardInfoView(CardInfoView instance) {
        CardInfoView_MembersInjector.injectPresenter(instance, new CardInfoPresenter());
        return instance;
    }

    @Override
    public Context appContext() {
        // Not routed through any provider. Each call asks the module for its Context and returns
        // that result unchanged.
        return SyrotraLiteSDKModule_ProvideContextFactory.proxyProvideContext(this.syrotraLiteSDKModule);
    }

    @Override
    public CachePresenter cachePresenter() {
        // The first call builds the presenter, and with it the profile, wallets and KYC
        // interactors through their providers. Later calls return that same object.
        return this.providesCachePresenterProvider.get();
    }

    @Override
    public DataCache dataCache() {
        // The same DataCache instance that injectSyrotraLite hands to SyrotraLite.
        return this.providesDataCacheProvider.get();
    }

    @Override
    public SharedPreferences sharedPreferences() {
        // Bypasses provideSharedPreferencesProvider and calls the module directly, so the result
        // is whatever the module returns on each call.
        return SyrotraLiteSDKModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(this.syrotraLiteSDKModule);
    }

    @Override
    public NavigationManager navigationManager() {
        // The same NavigationManager injected into SyrotraLite, built with the shared SyrotraAuth.
        return this.provideNavigationManagerProvider.get();
    }

    @Override
    public AnalyticsPresenter analyticsPresenter() {
        // Shared with SyrotraLite, which receives this same presenter during injection.
        return this.provideAnalyticsPresenterProvider.get();
    }

    @Override
    public ContactsCache contactsCache() {
        // The one cache behind every ContactsRepository this component builds, so it reflects
        // whatever those repositories store in it.
        return this.providesContactsCacheProvider.get();
    }

    @Override
    public SyrotraAuth syrotraAuth() {
        // Same instance every call. It is the one injected into SyrotraLite, the interactors
        // and the Zendesk adapter.
        return this.provideSyrotraAuthProvider.get();
    }

    @Override
    public CardActivationPresenter cardActivationPresenter() {
        // Cached, so every call returns one presenter per component.
        return this.provideCardActivationPresenterProvider.get();
    }

    @Override
    public AuthApiInterfaces getAuthApiInterfaces() {
        // The same cached API wrapped by each AuthRepository, whether that repository comes from
        // getAuthRepository() or from authRepositoryProvider.
        return this.provideAuthApiInterfacesProvider.get();
    }

    @Override
    public ProfileApiInterfaces getProfileApiInterfaces() {
        // The same instance held by every ProfileRepository this component creates.
        return this.profileApiProvider.get();
    }

    @Override
    public WalletApiInterfaces getWalletApiInterfaces() {
        // The same instance held by every AllWalletsRepository, so it sits under each
        // CRPTWalletsManager as well.
        return this.walletApiProvider.get();
    }

    @Override
    public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
        // This accessor and the other API getters that follow each return the single cached
        // instance for their binding.
        return this.provideExchangeApiProvider.get();
    }

    @Override
    public LogoutApiInInterfaces getLogoutApiInInterfaces() {
        return this.provideLogoutApiProvider.get();
    }

    @Override
    public KycApiInterfaces getKycApiInterfaces() {
        return this.provideKycApiProvider.get();
    }

    @Override
    public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
        return this.providePhotoUploadApiProvider.get();
    }

    @Override
    public AmazonApiInterfaces getAmazonApiInterfaces() {
        return this.amazonApiProvider.get();
    }

    @Override
    public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
        // Shared with the OperationSettingsRepository instances that feed the KYC interactor.
        return this.operationSettingsApiProvider.get();
    }

    @Override
    public FaqApiInterfaces getFaqApiInterfaces() {
        return this.faqApiProvider.get();
    }

    @Override
    public CountryApiInterfaces getCountryApiInterfaces() {
        return this.countryApiProvider.get();
    }

    @Override
    public HistoryApiInterfaces getHistoryApiInterfaces() {
        return this.historyApiProvider.get();
    }

    @Override
    public ApiPayInInterfaces getPayInApiInterfaces() {
        return this.providePaiInApiProvider.get();
    }

    @Override
    public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
        return this.provideSyrotraProfileApiInterfacesProvider.get();
    }

    @Override
    public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
        return this.provideSendCryptoApiInterfacesProvider.get();
    }

    @Override
    public ReceiveApiInterfaces getReceiveApiInterfaces() {
        return this.provideReceiveApiInterfacesProvider.get();
    }

    @Override
    public SignInApiInterfaces getSignInApiInterfaces() {
        return this.provideSignInApiInterfacesProvider.get();
    }

    @Override
    public CardsApiInterfaces getCardsApiInterfaces() {
        return this.provideCardsApiProvider.get();
    }

    @Override
    public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
        return this.providePayoutToCardApiProvider.get();
    }

    @Override
    public void inject(SyrotraLite syrotraLite) {
        injectSyrotraLite(syrotraLite);
    }

    @Override
    public void inject(FromToBlockView fromToBlockView) {
        injectFromToBlockView(fromToBlockView);
    }

    @Override
    public void inject(PhoneView phoneView) {
        injectPhoneView(phoneView);
    }

    @Override
    public void inject(DepositSuccessDialog depositSuccessDialog) {
        injectDepositSuccessDialog(depositSuccessDialog);
    }

    @Override
    public void inject(CardStatusDialog cardStatusDialog) {
        injectCardStatusDialog(cardStatusDialog);
    }

    @Override
    public void inject(OperationFailedDialog operationFailedDialog) {
    }

    @Override
    public void inject(CardInfoView cardInfoView) {
        injectCardInfoView(cardInfoView);
    }

    /**
     * Holds the two modules until build(). Each setter stores its argument after a null check, so
     * a null module is caught at the setter rather than later in build().
     */
    public static final class Builder {
        private SyrotraLiteSDKModule syrotraLiteSDKModule;

        private LiteSDKApiModule liteSDKApiModule;

        private Builder() {
        }

        /**
         * Required before build(). Calling it more than once keeps the last module passed.
         */
        public Builder syrotraLiteSDKModule(SyrotraLiteSDKModule syrotraLiteSDKModuleParam) {
            this.syrotraLiteSDKModule = Preconditions.<SyrotraLiteSDKModule>checkNotNull(syrotraLiteSDKModuleParam);
            return this;
        }

        /**
         * Optional. If it is never called, build() supplies a default module.
         */
        public Builder liteSDKApiModule(LiteSDKApiModule liteSDKApiModuleParam) {
            this.liteSDKApiModule = Preconditions.<LiteSDKApiModule>checkNotNull(liteSDKApiModuleParam);
            return this;
        }

        public SyrotraLiteSDKComponent build() {
            // SyrotraLiteSDKModule is required: it is the only source of the Context,
            // SharedPreferences and the caches. build() stops here if the setter was never called.
            Preconditions.checkBuilderRequirement(this.syrotraLiteSDKModule, SyrotraLiteSDKModule.class);
            // The default is a new LiteSDKApiModule built with its no-argument constructor, so
            // each component built without this setter gets its own API module.
            if (this.liteSDKApiModule == null)
                this.liteSDKApiModule = new LiteSDKApiModule();
            // Both modules are non-null at this point: the first because of the requirement check,
            // the second because of the default above.
            return new DaggerSyrotraLiteSDKComponent(this.syrotraLiteSDKModule, this.liteSDKApiModule);
        }
    }
}
