/*
 * Builds the cards feature's object graph and hands its parts to callers. A Builder collects two
 * modules; the private constructor keeps one module and runs initialize, which turns module
 * factory methods into Provider fields. The accessors and inject methods then return objects from
 * those fields or fill fields on objects passed in. Providers wrapped in DoubleCheck build their
 * value on the first get() and return that same instance after that. Through these, the auth
 * object, both caches, the navigation manager, the analytics and cache presenters and every API
 * interface are shared. Repositories, interactors and the smaller presenters are built new for
 * each request by the private get and inject helpers, and each new repository wraps the shared API
 * instance.
 */
package com.syrotra.cards.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrotra.cards.data.api.CardsApiInterfaces;
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoPresenter;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView_MembersInjector;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog_MembersInjector;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements CardsSyrotraComponent with one Provider field per binding that needs one. Bindings
 * with no cached state are built inline by the private helpers, and all Provider fields are
 * assigned once, inside initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerCardsSyrotraComponent implements CardsSyrotraComponent {
    /**
     * Unscoped, so each get() builds a new AllWalletsRepository. Its only reader is the
     * CommonWalletsInteractor factory in initialize. getAllWalletsRepository builds its instances
     * directly and does not use this field.
     */
    private Provider<AllWalletsRepository> allWalletsRepositoryProvider;

    private Provider<AmazonApiInterfaces> amazonApiProvider;

    private Provider<AnalyticsPrefStorage> analyticsPrefStorageProvider;

    private Provider<CheckKycInteractor> checkKycInteractorProvider;

    private Provider<CommonWalletsInteractor> commonWalletsInteractorProvider;

    private Provider<CountryApiInterfaces> countryApiProvider;

    /**
     * The only module kept after construction, because appContext() and sharedPreferences() call
     * its factory methods directly on each call rather than through a Provider.
     */
    private final CardsSyrotraModule cardsSyrotraModule;

    private Provider<FaqApiInterfaces> faqApiProvider;

    private Provider<HistoryApiInterfaces> historyApiProvider;

    private Provider<OperationSettingsApiInterfaces> operationSettingsApiProvider;

    private Provider<OperationSettingsRepository> operationSettingsRepositoryProvider;

    private Provider<ProfileApiInterfaces> profileApiProvider;

    /**
     * Unscoped, and read only by the CachePresenter factory. The ProfileInteractor given to
     * SyrotraCommon comes from getProfileInteractor, so the two are separate objects.
     */
    private Provider<ProfileInteractor> profileInteractorProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<AnalyticsPresenter> provideAnalyticsPresenterProvider;

    /**
     * Memoized. In this component its only reader is the SyrotraAuth factory.
     */
    private Provider<AuthStorage> provideAuthStorageProvider;

    private Provider<CardsApiInterfaces> provideCardsApiProvider;

    /**
     * The single SyrotraAuth of this component. It is returned by syrotraAuth() and passed to the
     * navigation, cache-presenter and interactor factories. Each inject helper that sets an auth
     * field also reads it.
     */
    private Provider<SyrotraAuth> provideSyrotraAuthProvider;

    private Provider<SyrotraProfileApiInterfaces> provideSyrotraProfileApiInterfacesProvider;

    private Provider<ApiExchangeInInterfaces> provideExchangeApiProvider;

    private Provider<InstalledAppsApiInterfaces> provideInstalledAppsApiProvider;

    private Provider<KycApiInterfaces> provideKycApiProvider;

    private Provider<LogoutApiInInterfaces> provideLogoutApiProvider;

    private Provider<NavigationManager> provideNavigationManagerProvider;

    private Provider<OndatoApiInterfaces> provideOndatoApiProvider;

    private Provider<ApiPayInInterfaces> providePaiInApiProvider;

    private Provider<ApiPayoutToCardInterfaces> providePayoutToCardApiProvider;

    private Provider<PhotoUploadApiInterfaces> providePhotoUploadApiProvider;

    private Provider<SendCryptoApiInterfaces> provideSendCryptoApiInterfacesProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() asks the module again; whether that yields the
     * same object rests on the module. Its only reader is the AnalyticsPrefStorage factory.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SignInApiInterfaces> provideSignInApiInterfacesProvider;

    private Provider<TokenApiInterfaces> provideTokenApiProvider;

    /**
     * Memoized. Its factory receives the profile, wallets and KYC-check interactor providers plus
     * the auth provider, so those are built when this presenter is first requested.
     */
    private Provider<CachePresenter> providesCachePresenterProvider;

    private Provider<ContactsCache> providesContactsCacheProvider;

    private Provider<DataCache> providesDataCacheProvider;

    private Provider<OndatoAdapter> providesOndatoAdapterProvider;

    /**
     * Unscoped, and fed to the profile, wallets and KYC-check interactor factories. The inject
     * helpers build their TokenRepository through getTokenRepository instead.
     */
    private Provider<TokenRepository> tokenRepositoryProvider;

    private Provider<WalletApiInterfaces> walletApiProvider;

    private Provider<WalletsRepository> walletsRepositoryProvider;

    /**
     * Only Builder.build() calls this, after it has checked the first module and defaulted the
     * second. initialize reads its parameters, not the stored field, and it runs before any
     * accessor can be reached.
     */
    private DaggerCardsSyrotraComponent(CardsSyrotraModule cardsSyrotraModule, CardsApiModule cardsApiModule) {
        this.cardsSyrotraModule = cardsSyrotraModule;
        initialize(cardsSyrotraModule, cardsApiModule);
    }

    /**
     * The component can only be made through the returned Builder, since its own constructor and
     * the Builder's are both private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A fresh repository per call, around the memoized wallet API.
     */
    private AllWalletsRepository getAllWalletsRepository() {
        return new AllWalletsRepository(this.walletApiProvider.get());
    }

    /**
     * A new manager per call, so each injected SyrotraCommon gets its own wallet interactor
     * chain.
     */
    private CRPTWalletsManager getCRPTWalletsManager() {
        // Two calls give two managers, each with its own CommonWalletsInteractor,
        // AllWalletsRepository, WalletsRepository and TokenRepository. All of them still wrap the
        // same cached wallet and token APIs.
        return new CRPTWalletsManager(getCommonWalletsInteractor());
    }

    /**
     * Two steps: the factory constructs the interactor with two new repositories, then
     * injectCommonWalletsInteractor sets the auth and token fields of the base class. Those base
     * fields are filled only in that second step.
     */
    private CommonWalletsInteractor getCommonWalletsInteractor() {
        return injectCommonWalletsInteractor(
                CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
    }

    /**
     * Same two-step pattern as the wallets interactor: construct with a new ContactsRepository,
     * then fill the shared auth and a new TokenRepository.
     */
    private ContactsInteractor getContactsInteractor() {
        return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
    }

    /**
     * A new presenter per call. FromToBlockView and PhoneView therefore each get their own
     * presenter and interactor, while the contacts cache beneath them is the single memoized one.
     */
    private ContactsPresenter getContactsPresenter() {
        return new ContactsPresenter(getContactsInteractor());
    }

    /**
     * Wraps the memoized ContactsCache, so every ContactsRepository built here shares one cache
     * object.
     */
    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(this.providesContactsCacheProvider.get());
    }

    /**
     * Builds a new KycLimitsRepository, constructs the interactor through its factory, then sets
     * the base-class auth and token fields.
     */
    private KycLimitInteractor getKycLimitInteractor() {
        return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
    }

    /**
     * provideKycApiProvider is assigned late in initialize, but this helper runs only after
     * initialize has returned, so the field is set by then.
     */
    private KycLimitsRepository getKycLimitsRepository() {
        return new KycLimitsRepository(this.provideKycApiProvider.get());
    }

    /**
     * Constructs with a new ProfileRepository only. The auth and token fields are then set through
     * injectProfileInteractor.
     */
    private ProfileInteractor getProfileInteractor() {
        return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
    }

    /**
     * A new repository on each call around the memoized profile API. It is used both for
     * ProfileInteractor and directly for PhoneView.
     */
    private ProfileRepository getProfileRepository() {
        return new ProfileRepository(this.profileApiProvider.get());
    }

    /**
     * Called by every interactor inject helper, so each interactor holds its own TokenRepository
     * over the single token API.
     */
    private TokenRepository getTokenRepository() {
        return new TokenRepository(this.provideTokenApiProvider.get());
    }

    /**
     * A new repository per call around the same memoized wallet API that AllWalletsRepository
     * uses.
     */
    private WalletsRepository getWalletsRepository() {
        return new WalletsRepository(this.walletApiProvider.get());
    }

    /**
     * Assignment order matters. Each factory captures the Provider that the field holds when the
     * factory is created, so a provider must be assigned before any line that passes it on. If the
     * provideSyrotraAuthProvider assignment moved below profileInteractorProvider, that factory
     * would capture null and fail only on its first get().
     */
    private void initialize(final CardsSyrotraModule cardsSyrotraModule, final CardsApiModule cardsApiModule) {
        // AuthStorage comes first because the SyrotraAuth factory on the next statement captures
        // this provider.
        this.provideAuthStorageProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvideAuthStorageFactory.create(cardsSyrotraModule));
        this.provideSyrotraAuthProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvideSyrotraAuthFactory.create(cardsSyrotraModule,
                        this.provideAuthStorageProvider));
        // Left unwrapped, so preferences are requested from the module each time
        // AnalyticsPrefStorage is built.
        this.provideSharedPreferencesProvider =
                SyrotraCommonModule_ProvideSharedPreferencesFactory.create(cardsSyrotraModule);
        // AnalyticsPrefStorage is unscoped as well. Only the AnalyticsPresenter provider above it
        // is wrapped in DoubleCheck.
        this.analyticsPrefStorageProvider = AnalyticsPrefStorage_Factory.create(this.provideSharedPreferencesProvider);
        this.provideAnalyticsPresenterProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvideAnalyticsPresenterFactory.create(cardsSyrotraModule,
                        this.analyticsPrefStorageProvider));
        this.providesContactsCacheProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvidesContactsCacheFactory.create(cardsSyrotraModule));
        this.providesDataCacheProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvidesDataCacheFactory.create(cardsSyrotraModule));
        // Each API provider must exist before the repository factory that captures it. The same
        // pairing repeats for the token, wallet and operation-settings APIs below.
        this.profileApiProvider = DoubleCheck.provider(CommonApiModule_ProfileApiFactory.create(cardsApiModule))
                                         ;
        this.profileRepositoryProvider = ProfileRepository_Factory.create(this.profileApiProvider);
        this.provideTokenApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvideTokenApiFactory.create(cardsApiModule));
        this.tokenRepositoryProvider = TokenRepository_Factory.create(this.provideTokenApiProvider);
        // Needs the profile-repository, auth and token-repository providers, all of which are
        // assigned above.
        this.profileInteractorProvider = ProfileInteractor_Factory.create(this.profileRepositoryProvider,
                this.provideSyrotraAuthProvider, this.tokenRepositoryProvider);
        this.walletApiProvider = DoubleCheck.provider(CommonApiModule_WalletApiFactory.create(cardsApiModule))
                                         ;
        this.allWalletsRepositoryProvider = AllWalletsRepository_Factory.create(this.walletApiProvider);
        this.walletsRepositoryProvider = WalletsRepository_Factory.create(this.walletApiProvider);
        // Captures both wallet repository providers plus auth and token, so it has to follow their
        // assignments.
        this.commonWalletsInteractorProvider = CommonWalletsInteractor_Factory.create(
                this.allWalletsRepositoryProvider, this.walletsRepositoryProvider, this.provideSyrotraAuthProvider,
                this.tokenRepositoryProvider);
        this.operationSettingsApiProvider = DoubleCheck.provider(
                CommonApiModule_OperationSettingsApiFactory.create(cardsApiModule));
        this.operationSettingsRepositoryProvider = OperationSettingsRepository_Factory.create(
                this.operationSettingsApiProvider);
        // Built on the operation-settings repository rather than a KYC repository. It shares the
        // auth and token providers with the other two interactors.
        this.checkKycInteractorProvider = CheckKycInteractor_Factory.create(this.operationSettingsRepositoryProvider,
                this.provideSyrotraAuthProvider, this.tokenRepositoryProvider);
        // Must follow all three interactor providers and auth. DoubleCheck.provider does not call
        // get() here, so none of these are built until cachePresenter() is first called.
        this.providesCachePresenterProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvidesCachePresenterFactory.create(cardsSyrotraModule,
                        this.profileInteractorProvider, this.commonWalletsInteractorProvider,
                        this.checkKycInteractorProvider, this.provideSyrotraAuthProvider));
        // Memoized, with SyrotraAuth as its only graph input. The same instance is returned by
        // navigationManager() and set on SyrotraCommon.
        this.provideNavigationManagerProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvideNavigationManagerFactory.create(cardsSyrotraModule,
                        this.provideSyrotraAuthProvider));
        // From here on each provider depends only on a module, so their order among themselves has
        // no effect.
        this.provideExchangeApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvideExchangeApiFactory.create(cardsApiModule));
        this.provideLogoutApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvideLogoutApiFactory.create(cardsApiModule));
        this.provideKycApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvideKycApiFactory.create(cardsApiModule));
        this.providePhotoUploadApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvidePhotoUploadApiFactory.create(cardsApiModule));
        this.amazonApiProvider = DoubleCheck.provider(
                CommonApiModule_AmazonApiFactory.create(cardsApiModule));
        this.faqApiProvider = DoubleCheck.provider(CommonApiModule_FaqApiFactory.create(cardsApiModule))
                                      ;
        this.countryApiProvider = DoubleCheck.provider(
                CommonApiModule_CountryApiFactory.create(cardsApiModule));
        this.historyApiProvider = DoubleCheck.provider(
                CommonApiModule_HistoryApiFactory.create(cardsApiModule));
        this.providePaiInApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvidePaiInApiFactory.create(cardsApiModule));
        this.provideSyrotraProfileApiInterfacesProvider = DoubleCheck.provider(
                CommonApiModule_ProvideSyrotraProfileApiInterfacesFactory.create(cardsApiModule));
        this.provideSendCryptoApiInterfacesProvider = DoubleCheck.provider(
                CommonApiModule_ProvideSendCryptoApiInterfacesFactory.create(cardsApiModule));
        this.provideSignInApiInterfacesProvider = DoubleCheck.provider(
                CommonApiModule_ProvideSignInApiInterfacesFactory.create(cardsApiModule));
        this.providePayoutToCardApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvidePayoutToCardApiFactory.create(cardsApiModule));
        this.provideOndatoApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvideOndatoApiFactory.create(cardsApiModule));
        this.providesOndatoAdapterProvider = DoubleCheck.provider(
                SyrotraCommonModule_ProvidesOndatoAdapterFactory.create(cardsSyrotraModule));
        this.provideInstalledAppsApiProvider = DoubleCheck.provider(
                CommonApiModule_ProvideInstalledAppsApiFactory.create(cardsApiModule));
        // Built from the same CardsApiModule as the common APIs and returned by
        // getCardsApiInterfaces().
        this.provideCardsApiProvider = DoubleCheck.provider(CardsApiModule_ProvideCardsApiFactory.create(cardsApiModule));
    }

    /**
     * Each injection sets a new CardInfoPresenter, built with no dependencies from this graph.
     */
    private CardInfoView injectCardInfoView(CardInfoView cardInfoView) {
        CardInfoView_MembersInjector.injectPresenter(cardInfoView, new CardInfoPresenter());
        return cardInfoView;
    }

    /**
     * Each dialog gets a new CardStatusPresenter, built with no graph dependencies.
     */
    private CardStatusDialog injectCardStatusDialog(CardStatusDialog cardStatusDialog) {
        CardStatusDialog_MembersInjector.injectPresenter(cardStatusDialog, new CardStatusPresenter());
        return cardStatusDialog;
    }

    /**
     * Sets the fields declared on the common interactor base. The SyrotraAuth is the
     * component-wide instance. The TokenRepository is new on every call, but it wraps the one
     * cached token API.
     */
    private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor commonWalletsInteractor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(commonWalletsInteractor, this.provideSyrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(commonWalletsInteractor, getTokenRepository());
        return commonWalletsInteractor;
    }

    /**
     * Same field pair as for every interactor: the component-wide auth and a TokenRepository new
     * to this call.
     */
    private ContactsInteractor injectContactsInteractor(ContactsInteractor contactsInteractor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(contactsInteractor, this.provideSyrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(contactsInteractor, getTokenRepository());
        return contactsInteractor;
    }

    /**
     * Fills every injectable field of SyrotraCommon. The auth, navigation manager, analytics
     * presenter and data cache are the component's shared instances. The wallets manager, locale
     * repository, profile and KYC-limit interactors and the ZendeskAdapterMock are built new on
     * each call. Injecting the same object twice replaces those with fresh instances.
     */
    private SyrotraCommon injectSyrotraCommon(SyrotraCommon syrotraCommon) {
        SyrotraCommon_MembersInjector.injectSyrotraAuth(syrotraCommon, this.provideSyrotraAuthProvider.get());
        SyrotraCommon_MembersInjector.injectCommonNavigationManager(syrotraCommon, this.provideNavigationManagerProvider.get());
        SyrotraCommon_MembersInjector.injectAnalyticsPresenter(syrotraCommon, this.provideAnalyticsPresenterProvider.get());
        SyrotraCommon_MembersInjector.injectCRPTWalletsManager(syrotraCommon, getCRPTWalletsManager());
        // A plain LocaleRepository with no dependencies. DepositSuccessDialog builds its own
        // separate instance as well.
        SyrotraCommon_MembersInjector.injectLocaleRepository(syrotraCommon, new LocaleRepository());
        SyrotraCommon_MembersInjector.injectProfileInteractor(syrotraCommon, getProfileInteractor());
        SyrotraCommon_MembersInjector.injectKycLimitInteractor(syrotraCommon, getKycLimitInteractor());
        // A new ZendeskAdapterMock on each injection, constructed with nothing from the graph.
        SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(syrotraCommon, new ZendeskAdapterMock());
        SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(syrotraCommon, this.providesDataCacheProvider.get());
        return syrotraCommon;
    }

    /**
     * Only the locale repository is set, a new one per dialog.
     */
    private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog depositSuccessDialog) {
        DepositSuccessDialog_MembersInjector.injectLocaleRepository(depositSuccessDialog, new LocaleRepository());
        return depositSuccessDialog;
    }

    /**
     * The view gets its own ContactsPresenter, with a new interactor and repository that still
     * wrap the shared ContactsCache.
     */
    private FromToBlockView injectFromToBlockView(FromToBlockView fromToBlockView) {
        FromToBlockView_MembersInjector.injectContactsPresenter(fromToBlockView, getContactsPresenter());
        return fromToBlockView;
    }

    /**
     * The shared auth plus a new TokenRepository, as for the other interactors.
     */
    private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor kycLimitInteractor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(kycLimitInteractor, this.provideSyrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(kycLimitInteractor, getTokenRepository());
        return kycLimitInteractor;
    }

    /**
     * The two fields are built independently: the presenter chain ends at the shared
     * ContactsCache, and the ProfileRepository wraps the shared profile API.
     */
    private PhoneView injectPhoneView(PhoneView phoneView) {
        PhoneView_MembersInjector.injectPresenter(phoneView, getContactsPresenter());
        PhoneView_MembersInjector.injectProfileRepository(phoneView, getProfileRepository());
        return phoneView;
    }

    /**
     * The shared auth and a fresh TokenRepository; called only from getProfileInteractor.
     */
    private ProfileInteractor injectProfileInteractor(ProfileInteractor profileInteractor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(profileInteractor, this.provideSyrotraAuthProvider.get());
        CommonInteractor_MembersInjector.injectTokenApiRepository(profileInteractor, getTokenRepository());
        return profileInteractor;
    }

    /**
     * Memoized, so repeated calls return the same presenter that SyrotraCommon receives.
     */
    @Override
    public AnalyticsPresenter analyticsPresenter() {
        return this.provideAnalyticsPresenterProvider.get();
    }

    /**
     * Goes straight to the module on every call, with no cached Provider, so whether the same
     * Context comes back rests on the module.
     */
    @Override
    public Context appContext() {
        return SyrotraCommonModule_ProvideContextFactory.provideContext(this.cardsSyrotraModule);
    }

    /**
     * The first call builds the presenter and, through its factory, the profile, wallets and
     * KYC-check interactors; later calls return the same object.
     */
    @Override
    public CachePresenter cachePresenter() {
        return this.providesCachePresenterProvider.get();
    }

    /**
     * A new presenter per call, built with no graph dependencies.
     */
    @Override
    public CardActivationPresenter cardActivationPresenter() {
        return new CardActivationPresenter();
    }

    /**
     * The same instance that every ContactsRepository built here wraps.
     */
    @Override
    public ContactsCache contactsCache() {
        return this.providesContactsCacheProvider.get();
    }

    /**
     * The same instance injected into SyrotraCommon and every interactor's base fields.
     */
    @Override
    public SyrotraAuth syrotraAuth() {
        return this.provideSyrotraAuthProvider.get();
    }

    /**
     * The same instance that SyrotraCommon receives as its data cache.
     */
    @Override
    public DataCache dataCache() {
        return this.providesDataCacheProvider.get();
    }

    /**
     * This and the API accessors after it each read a DoubleCheck provider, so every call returns
     * the same interface object.
     */
    @Override
    public AmazonApiInterfaces getAmazonApiInterfaces() {
        return this.amazonApiProvider.get();
    }

    @Override
    public CardsApiInterfaces getCardsApiInterfaces() {
        // Created on the first call from CardsApiModule and cached from then on.
        return this.provideCardsApiProvider.get();
    }

    @Override
    public CountryApiInterfaces getCountryApiInterfaces() {
        return this.countryApiProvider.get();
    }

    @Override
    public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
        return this.provideSyrotraProfileApiInterfacesProvider.get();
    }

    @Override
    public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
        return this.provideExchangeApiProvider.get();
    }

    @Override
    public FaqApiInterfaces getFaqApiInterfaces() {
        return this.faqApiProvider.get();
    }

    @Override
    public HistoryApiInterfaces getHistoryApiInterfaces() {
        return this.historyApiProvider.get();
    }

    @Override
    public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
        return this.provideInstalledAppsApiProvider.get();
    }

    @Override
    public KycApiInterfaces getKycApiInterfaces() {
        // The same KYC API instance that each KycLimitsRepository built here wraps.
        return this.provideKycApiProvider.get();
    }

    @Override
    public LogoutApiInInterfaces getLogoutApiInInterfaces() {
        return this.provideLogoutApiProvider.get();
    }

    @Override
    public OndatoAdapter getOndatoAdapter() {
        return this.providesOndatoAdapterProvider.get();
    }

    @Override
    public OndatoApiInterfaces getOndatoApiInterface() {
        return this.provideOndatoApiProvider.get();
    }

    @Override
    public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
        // The same instance that the operation-settings repository factory captures for the
        // KYC-check interactor.
        return this.operationSettingsApiProvider.get();
    }

    @Override
    public ApiPayInInterfaces getPayInApiInterfaces() {
        return this.providePaiInApiProvider.get();
    }

    @Override
    public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
        return this.providePayoutToCardApiProvider.get();
    }

    @Override
    public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
        return this.providePhotoUploadApiProvider.get();
    }

    @Override
    public ProfileApiInterfaces getProfileApiInterfaces() {
        // The same profile API that every ProfileRepository built here wraps.
        return this.profileApiProvider.get();
    }

    @Override
    public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
        return this.provideSendCryptoApiInterfacesProvider.get();
    }

    @Override
    public SignInApiInterfaces getSignInApiInterfaces() {
        return this.provideSignInApiInterfacesProvider.get();
    }

    @Override
    public TokenApiInterfaces getTokenApiInterfaces() {
        // The same token API that every TokenRepository built here wraps.
        return this.provideTokenApiProvider.get();
    }

    @Override
    public WalletApiInterfaces getWalletApiInterfaces() {
        // Shared by both wallet repository types built by this component.
        return this.walletApiProvider.get();
    }

    @Override
    public void inject(SyrotraCommon syrotraCommon) {
        // The object is filled in place, so the value returned by the helper is not needed.
        injectSyrotraCommon(syrotraCommon);
    }

    @Override
    public NavigationManager navigationManager() {
        return this.provideNavigationManagerProvider.get();
    }

    @Override
    public SharedPreferences sharedPreferences() {
        // Bypasses provideSharedPreferencesProvider and calls the module directly on each call.
        return SyrotraCommonModule_ProvideSharedPreferencesFactory.provideSharedPreferences(this.cardsSyrotraModule);
    }

    @Override
    public void inject(FromToBlockView fromToBlockView) {
        // Sets a new ContactsPresenter chain on the given view.
        injectFromToBlockView(fromToBlockView);
    }

    @Override
    public void inject(PhoneView phoneView) {
        // Sets a new presenter chain and a new ProfileRepository on the given view.
        injectPhoneView(phoneView);
    }

    @Override
    public void inject(DepositSuccessDialog depositSuccessDialog) {
        // Sets a new LocaleRepository on the given dialog.
        injectDepositSuccessDialog(depositSuccessDialog);
    }

    @Override
    public void inject(CardStatusDialog cardStatusDialog) {
        // Sets a new CardStatusPresenter on the given dialog.
        injectCardStatusDialog(cardStatusDialog);
    }

    @Override
    public void inject(CardInfoView cardInfoView) {
        // Sets a new CardInfoPresenter on the given view.
        injectCardInfoView(cardInfoView);
    }

    /**
     * Each build() creates a separate component with its own memoized instances, even when given
     * the same modules, so two components never share a SyrotraAuth or API object.
     */
    public static final class Builder {
        private CardsApiModule cardsApiModule;

        private CardsSyrotraModule cardsSyrotraModule;

        /**
         * The CardsSyrotraModule is required, and build() fails through checkBuilderRequirement
         * if it was never set. CardsApiModule is optional and defaults to a new instance.
         */
        public CardsSyrotraComponent build() {
            Preconditions.checkBuilderRequirement(this.cardsSyrotraModule, CardsSyrotraModule.class);
            // The default is stored on the builder, so a later build() on the same builder reuses
            // this same module object.
            if (this.cardsApiModule == null)
                this.cardsApiModule = new CardsApiModule();
            return new DaggerCardsSyrotraComponent(this.cardsSyrotraModule, this.cardsApiModule);
        }

        /**
         * Null is rejected here through checkNotNull rather than at build(). Calling this again
         * replaces the module set earlier.
         */
        public Builder cardsSyrotraModule(CardsSyrotraModule cardsSyrotraModule) {
            Preconditions.checkNotNull(cardsSyrotraModule);
            this.cardsSyrotraModule = cardsSyrotraModule;
            return this;
        }

        /**
         * Null is rejected here. If this is never called, build() supplies a new CardsApiModule.
         */
        public Builder cardsApiModule(CardsApiModule cardsApiModule) {
            Preconditions.checkNotNull(cardsApiModule);
            this.cardsApiModule = cardsApiModule;
            return this;
        }

        @Deprecated
        public Builder syrotraViewModule(SyrotraViewModule syrotraViewModule) {
            Preconditions.checkNotNull(syrotraViewModule);
            return this;
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }
}
