/*
 * Builds the object graph for a cards screen on top of a parent CardsSyrotraComponent and a
 * CardsActivityModule, both handed in through the nested Builder. The public getters forward each
 * shared object from the parent after a null check. The private get methods call one another to
 * compose repositories, interactors and presenters, so one request can fan out into several new
 * objects. The public inject overloads pass a caller-created view, dialog or activity to a
 * matching private inject method, which writes its members through the generated MembersInjector
 * helpers. Of the values made here, only the AppCompatActivity is cached, behind a DoubleCheck
 * provider; the NavController is fetched from the module on every call.
 */
package com.syrotra.cards.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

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
import com.syrotra.common.data.repo.ContactsRepository;
import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.data.repo.PermissionRepository;
import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.data.repo.WalletsRepository;
import com.syrotra.common.di.CommonActivityModule_ProvideAppCompatActivityFactory;
import com.syrotra.common.di.CommonActivityModule_ProvideNavControllerFactory;
import com.syrotra.common.domain.dto.ContactsCache;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor_Factory;
import com.syrotra.common.domain.interactors.ContactsInteractor;
import com.syrotra.common.domain.interactors.ContactsInteractor_Factory;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.KycLimitInteractor_Factory;
import com.syrotra.common.domain.interactors.PayinDocumentsUploadInteractor;
import com.syrotra.common.domain.interactors.PayinDocumentsUploadInteractor_Factory;
import com.syrotra.common.domain.interactors.PermissionInteractor;
import com.syrotra.common.domain.interactors.PermissionInteractor_Factory;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor_Factory;
import com.syrotra.common.extLib.CRPTWalletsManager;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.SyrotraCommon_MembersInjector;
import com.syrotra.common.presentation.activity.CommonActivity;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.FromToBlockView_MembersInjector;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.PhoneView_MembersInjector;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.presentation.presentors.ContactsPresenter;
import com.syrotra.common.presentation.remoteConfig.FirebaseRemoteConfigPresenter;
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock;
import com.syrotra.common.screens.camera.presentation.CameraActivity;
import com.syrotra.common.screens.camera.presentation.CameraActivity_MembersInjector;
import com.syrotra.common.screens.camera.presentation.CameraPresenter;
import com.syrotra.common.screens.cameraConfirmPhoto.data.KokardV2UploadRepository;
import com.syrotra.common.screens.cameraConfirmPhoto.data.PhotoUploadRepository;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardDocumentsUploadInteractor;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardDocumentsUploadInteractor_Factory;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardV2DocumentsUploadInteractor;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KokardV2DocumentsUploadInteractor_Factory;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KycDocumentsUploadInteractor;
import com.syrotra.common.screens.cameraConfirmPhoto.domain.interactor.KycDocumentsUploadInteractor_Factory;
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmActivity;
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmActivity_MembersInjector;
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmPresenter;
import com.syrotra.common.screens.launchActivity.CommonSDKActivity;
import com.syrotra.common.screens.launchActivity.CommonSDKActivity_MembersInjector;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog_MembersInjector;
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity;
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity_MembersInjector;
import com.syrotra.common.screens.photo.presentation.PhotoHelpPresenter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * Component for the cards activity. It does two kinds of work. Shared objects such as auth, caches
 * and API interfaces come from the parent CardsSyrotraComponent and are returned as they are.
 * Repositories, interactors and presenters are built fresh on every call. The only thing held in a
 * field is the activity provider, so no two injected objects share a repository or interactor made
 * here.
 */
public final class DaggerCardsActivityComponent implements CardsActivityComponent {
  /**
   * Parent graph that supplies every shared object. Each forwarding getter, and each repository
   * that needs an API interface, asks it again on every call instead of keeping its own copy.
   */
  private final CardsSyrotraComponent cardsSyrotraComponent;

  /**
   * Kept only for navController(), which asks the module for a NavController each time it is
   * called; the activity provider gets the module separately in initialize.
   */
  private final CardsActivityModule cardsActivityModule;

  /**
   * Set once by initialize during construction and never reassigned. getPermissionRepository is
   * its only reader here, so every PermissionRepository from this component receives whichever
   * activity DoubleCheck stored first.
   */
  private Provider<AppCompatActivity> provideAppCompatActivityProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that neither
   * argument is null.
   */
  private DaggerCardsActivityComponent(CardsActivityModule cardsActivityModuleParam,
      CardsSyrotraComponent cardsSyrotraComponentParam) {
    this.cardsSyrotraComponent = cardsSyrotraComponentParam;
    this.cardsActivityModule = cardsActivityModuleParam;
    // Runs after both fields are assigned but reads only its parameters. It must finish before any
    // method that reaches getPermissionRepository, which the constructor guarantees.
    initialize(cardsActivityModuleParam, cardsSyrotraComponentParam);
  }

  /**
   * Entry point for callers; the returned Builder needs both of its setters called before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the wallet API from the parent and wraps it in a new repository. A null from the
   * parent throws NullPointerException with the message shown, so no repository is ever built
   * around null. getWalletsRepository reads the same parent method for its own repository.
   */
  private AllWalletsRepository getAllWalletsRepository() {
    WalletApiInterfaces walletAPIInterfaces = cardsSyrotraComponent.getWalletApiInterfaces();
    Preconditions.checkNotNull(walletAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return new AllWalletsRepository(walletAPIInterfaces);
  }

  /**
   * Each call builds a whole new chain: a CommonWalletsInteractor with its AllWalletsRepository,
   * WalletsRepository and TokenRepository. Its only caller here is injectSyrotraCommon.
   */
  private CRPTWalletsManager getCRPTWalletsManager() {
    return new CRPTWalletsManager(getCommonWalletsInteractor());
  }

  /**
   * Builds four interactors, passed in constructor order: kyc, kokard, payin, kokardV2. Traced
   * through the calls, one presenter brings four TokenRepository objects, three separate
   * PhotoUploadRepository objects and one KokardV2UploadRepository. The parent's KYC API is
   * requested four times and SyrotraAuth four times, and a null from either throws before the
   * presenter exists.
   */
  private CameraConfirmPresenter getCameraConfirmPresenter() {
    return new CameraConfirmPresenter(getKycDocumentsUploadInteractor(), getKokardDocumentsUploadInteractor(), getPayinDocumentsUploadInteractor(), getKokardV2DocumentsUploadInteractor());
  }

  /**
   * Java evaluates the factory arguments left to right before newInstance runs, so a null wallet
   * API throws before auth is ever read. The finished object then passes through
   * injectCommonWalletsInteractor for its auth and token repository.
   */
  private CommonWalletsInteractor getCommonWalletsInteractor() {
    return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
  }

  /**
   * Same two steps as the other interactors: construct through the generated factory with a new
   * ContactsRepository, then set auth and a new TokenRepository on the result.
   */
  private ContactsInteractor getContactsInteractor() {
    return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
  }

  /**
   * Used by both injectFromToBlockView and injectPhoneView, but every call makes its own
   * presenter, interactor and repositories. So a FromToBlockView and a PhoneView never hold the
   * same ContactsPresenter from here.
   */
  private ContactsPresenter getContactsPresenter() {
    return new ContactsPresenter(getContactsInteractor());
  }

  /**
   * The repository is new on every call, while the ContactsCache inside it is whatever object the
   * parent returns.
   */
  private ContactsRepository getContactsRepository() {
    ContactsCache contactsCache = cardsSyrotraComponent.contactsCache();
    Preconditions.checkNotNull(contactsCache, "Cannot return null from a non-@Nullable component method");
    return new ContactsRepository(contactsCache);
  }

  /**
   * Gets its own PhotoUploadRepository. Even inside one CameraConfirmPresenter it does not share
   * the one given to the KYC or payin interactors.
   */
  private KokardDocumentsUploadInteractor getKokardDocumentsUploadInteractor() {
    return injectKokardDocumentsUploadInteractor(KokardDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * The V2 interactor is the only one here built on KokardV2UploadRepository rather than
   * PhotoUploadRepository.
   */
  private KokardV2DocumentsUploadInteractor getKokardV2DocumentsUploadInteractor() {
    return injectKokardV2DocumentsUploadInteractor(KokardV2DocumentsUploadInteractor_Factory.newInstance(getKokardV2UploadRepository()));
  }

  /**
   * Built on the same parent KYC API method as PhotoUploadRepository and KycLimitsRepository,
   * fetched and null-checked anew here.
   */
  private KokardV2UploadRepository getKokardV2UploadRepository() {
    KycApiInterfaces kycAPIInterfaces = cardsSyrotraComponent.getKycApiInterfaces();
    Preconditions.checkNotNull(kycAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return new KokardV2UploadRepository(kycAPIInterfaces);
  }

  private KycDocumentsUploadInteractor getKycDocumentsUploadInteractor() {
    return injectKycDocumentsUploadInteractor(KycDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * Called only by injectSyrotraCommon. Builds a limits repository over the KYC API, then sets
   * auth and a token repository through injectKycLimitInteractor.
   */
  private KycLimitInteractor getKycLimitInteractor() {
    return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
  }

  /**
   * A null KYC API from the parent throws here, before the KycLimitInteractor factory is reached.
   */
  private KycLimitsRepository getKycLimitsRepository() {
    KycApiInterfaces kycAPIInterfaces = cardsSyrotraComponent.getKycApiInterfaces();
    Preconditions.checkNotNull(kycAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return new KycLimitsRepository(kycAPIInterfaces);
  }

  /**
   * Third user of a separate PhotoUploadRepository within getCameraConfirmPresenter.
   */
  private PayinDocumentsUploadInteractor getPayinDocumentsUploadInteractor() {
    return injectPayinDocumentsUploadInteractor(PayinDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * The only interactor here that depends on the activity, because its repository takes the
   * AppCompatActivity. injectCommonSDKActivity is its only caller.
   */
  private PermissionInteractor getPermissionInteractor() {
    return injectPermissionInteractor(PermissionInteractor_Factory.newInstance(getPermissionRepository()));
  }

  /**
   * The provider is assigned in the constructor, so it is non-null whenever this runs. Its first
   * get() calls the module; later calls return that stored activity.
   */
  private PermissionRepository getPermissionRepository() {
    return new PermissionRepository(provideAppCompatActivityProvider.get());
  }

  /**
   * Built anew for each upload interactor that needs one, so each CameraConfirmPresenter gets
   * three of them.
   */
  private PhotoUploadRepository getPhotoUploadRepository() {
    KycApiInterfaces kycAPIInterfaces = cardsSyrotraComponent.getKycApiInterfaces();
    Preconditions.checkNotNull(kycAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return new PhotoUploadRepository(kycAPIInterfaces);
  }

  /**
   * ProfileInteractor gets its own ProfileRepository. The one PhoneView receives comes from a
   * separate call and is a different object.
   */
  private ProfileInteractor getProfileInteractor() {
    return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
  }

  /**
   * Read from the parent on each call; PhoneView and ProfileInteractor each trigger their own call
   * here.
   */
  private ProfileRepository getProfileRepository() {
    ProfileApiInterfaces profileAPIInterfaces = cardsSyrotraComponent.getProfileApiInterfaces();
    Preconditions.checkNotNull(profileAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return new ProfileRepository(profileAPIInterfaces);
  }

  /**
   * Every CommonInteractor subtype built here gets one from its inject method, so a graph with n
   * interactors makes n token repositories; for example, four for one CameraConfirmPresenter.
   */
  private TokenRepository getTokenRepository() {
    TokenApiInterfaces tokenAPIInterfaces = cardsSyrotraComponent.getTokenApiInterfaces();
    Preconditions.checkNotNull(tokenAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return new TokenRepository(tokenAPIInterfaces);
  }

  /**
   * Paired with getAllWalletsRepository inside getCommonWalletsInteractor; both read the parent's
   * wallet API separately.
   */
  private WalletsRepository getWalletsRepository() {
    WalletApiInterfaces walletAPIInterfaces = cardsSyrotraComponent.getWalletApiInterfaces();
    Preconditions.checkNotNull(walletAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return new WalletsRepository(walletAPIInterfaces);
  }

  /**
   * Wraps the module's activity factory in DoubleCheck, which calls it lazily, at most once, and
   * returns that first result on every later get. So the activity is first requested when a
   * PermissionRepository is built, not when the component is constructed.
   */
  private void initialize(final CardsActivityModule cardsActivityModuleParam,
      final CardsSyrotraComponent cardsSyrotraComponentParam) {
    this.provideAppCompatActivityProvider = DoubleCheck.provider(CommonActivityModule_ProvideAppCompatActivityFactory.create(cardsActivityModuleParam));
  }

  private CameraActivity injectCameraActivity(CameraActivity instance) {
    // The presenter is set before auth is checked. If syrotraAuth() is null, the activity keeps
    // its new presenter and is missing auth.
    CameraActivity_MembersInjector.injectPresenter(instance, new CameraPresenter());
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CameraActivity_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    return instance;
  }

  /**
   * The presenter comes from getCameraConfirmPresenter, which can itself throw on a null KYC API
   * or auth before anything is set on the activity. Once it succeeds, the presenter is set, then
   * auth is read from the parent again and set.
   */
  private CameraConfirmActivity injectCameraConfirmActivity(CameraConfirmActivity instance) {
    CameraConfirmActivity_MembersInjector.injectPresenter(instance, getCameraConfirmPresenter());
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CameraConfirmActivity_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    return instance;
  }

  /**
   * Only the presenter is set, made with no arguments and no dependency from either graph.
   */
  private CardInfoView injectCardInfoView(CardInfoView instance) {
    CardInfoView_MembersInjector.injectPresenter(instance, new CardInfoPresenter());
    return instance;
  }

  /**
   * Same shape as injectCardInfoView: a new no-argument CardStatusPresenter is the only thing set,
   * so this method never reads the parent graph.
   */
  private CardStatusDialog injectCardStatusDialog(CardStatusDialog instance) {
    CardStatusDialog_MembersInjector.injectPresenter(instance, new CardStatusPresenter());
    return instance;
  }

  /**
   * Sets four members in order: auth, a permission interactor, the parent's CachePresenter and a
   * new FirebaseRemoteConfigPresenter. A null auth throws before any member is set. A null
   * CachePresenter throws after auth and the permission interactor are already set.
   */
  private CommonSDKActivity injectCommonSDKActivity(CommonSDKActivity instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonSDKActivity_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    // getPermissionInteractor is the only path in this class that reads the cached activity
    // provider.
    CommonSDKActivity_MembersInjector.injectPermissionInteractor(instance, getPermissionInteractor());
    CachePresenter cachePresenter = cardsSyrotraComponent.cachePresenter();
    Preconditions.checkNotNull(cachePresenter, "Cannot return null from a non-@Nullable component method");
    CommonSDKActivity_MembersInjector.injectCachePresenter(instance, cachePresenter);
    // Made directly, with no dependencies, unlike the CachePresenter above, which comes from the
    // parent.
    CommonSDKActivity_MembersInjector.injectFirebaseRemoteConfigPresenter(instance, new FirebaseRemoteConfigPresenter());
    return instance;
  }

  /**
   * Every CommonInteractor subtype below is finished the same way: the parent's SyrotraAuth is
   * null-checked and set, then a new TokenRepository is built. A missing auth throws before
   * anything is set on the instance.
   */
  private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Fills SyrotraCommon in a fixed order. First come the parent's auth, navigation manager and
   * analytics presenter. Then the locally built wallet manager, locale repository, profile and KYC
   * limit interactors and Zendesk adapter. The parent's DataCache comes last. Traced through the
   * local calls, one injection asks the parent for SyrotraAuth four times and builds three
   * TokenRepository objects.
   */
  private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    SyrotraCommon_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    NavigationManager navigationManager = cardsSyrotraComponent.navigationManager();
    Preconditions.checkNotNull(navigationManager, "Cannot return null from a non-@Nullable component method");
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance, navigationManager);
    AnalyticsPresenter analyticsPresenter = cardsSyrotraComponent.analyticsPresenter();
    Preconditions.checkNotNull(analyticsPresenter, "Cannot return null from a non-@Nullable component method");
    SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance, analyticsPresenter);
    // getCRPTWalletsManager builds its whole wallets chain at this point, so the wallet API and
    // token API lookups, with their null checks, happen after auth, navigation and analytics are
    // already set.
    SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
    SyrotraCommon_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
    // A new ZendeskAdapterMock is made on every injection; it is not taken from the parent.
    SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance, new ZendeskAdapterMock());
    // Read last, so a null DataCache throws only after every other member of SyrotraCommon has
    // been set.
    DataCache dataCache = cardsSyrotraComponent.dataCache();
    Preconditions.checkNotNull(dataCache, "Cannot return null from a non-@Nullable component method");
    SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance, dataCache);
    return instance;
  }

  /**
   * Only a new LocaleRepository is set. Nothing here reads the parent graph, so a null parent
   * value cannot stop this injection.
   */
  private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
    DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    return instance;
  }

  /**
   * Builds a new ContactsPresenter, ContactsInteractor, ContactsRepository and TokenRepository.
   * The parent is asked once each for its ContactsCache, SyrotraAuth and token API.
   */
  private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
    FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
    return instance;
  }

  private KokardDocumentsUploadInteractor injectKokardDocumentsUploadInteractor(KokardDocumentsUploadInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private KokardV2DocumentsUploadInteractor injectKokardV2DocumentsUploadInteractor(KokardV2DocumentsUploadInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private KycDocumentsUploadInteractor injectKycDocumentsUploadInteractor(KycDocumentsUploadInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private PayinDocumentsUploadInteractor injectPayinDocumentsUploadInteractor(PayinDocumentsUploadInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Two separate chains. The contacts presenter is built and set on the view before the profile
   * API is read, so a null contacts cache or auth throws before any member is set.
   */
  private PhoneView injectPhoneView(PhoneView instance) {
    PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
    // A separate ProfileRepository from the one inside any ProfileInteractor, fetched from the
    // parent again.
    PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
    return instance;
  }

  /**
   * A no-argument PhotoHelpPresenter is the only member set.
   */
  private PhotoHelpActivity injectPhotoHelpActivity(PhotoHelpActivity instance) {
    PhotoHelpActivity_MembersInjector.injectPresenter(instance, new PhotoHelpPresenter());
    return instance;
  }

  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, syrotraAuth);
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Pure forwarding: the parent is asked on every call and its result is returned after a null
   * check, so the caller gets the parent's object, not one made or stored here. The getters below
   * follow the same shape.
   */
  @Override
  public AnalyticsPresenter analyticsPresenter() {
    AnalyticsPresenter analyticsPresenter = cardsSyrotraComponent.analyticsPresenter();
    Preconditions.checkNotNull(analyticsPresenter, "Cannot return null from a non-@Nullable component method");
    return analyticsPresenter;
  }

  @Override
  public Context appContext() {
    Context context = cardsSyrotraComponent.appContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return context;
  }

  @Override
  public CachePresenter cachePresenter() {
    CachePresenter cachePresenter = cardsSyrotraComponent.cachePresenter();
    Preconditions.checkNotNull(cachePresenter, "Cannot return null from a non-@Nullable component method");
    return cachePresenter;
  }

  /**
   * Unlike the presenters built in this class, the card activation presenter is taken from the
   * parent, like the other forwarded values.
   */
  @Override
  public CardActivationPresenter cardActivationPresenter() {
    CardActivationPresenter cardActivationPresenter = cardsSyrotraComponent.cardActivationPresenter();
    Preconditions.checkNotNull(cardActivationPresenter, "Cannot return null from a non-@Nullable component method");
    return cardActivationPresenter;
  }

  @Override
  public ContactsCache contactsCache() {
    ContactsCache contactsCache = cardsSyrotraComponent.contactsCache();
    Preconditions.checkNotNull(contactsCache, "Cannot return null from a non-@Nullable component method");
    return contactsCache;
  }

  /**
   * Reads the same parent method that every auth-setting inject method here uses.
   */
  @Override
  public SyrotraAuth syrotraAuth() {
    SyrotraAuth syrotraAuth = cardsSyrotraComponent.syrotraAuth();
    Preconditions.checkNotNull(syrotraAuth, "Cannot return null from a non-@Nullable component method");
    return syrotraAuth;
  }

  @Override
  public DataCache dataCache() {
    DataCache dataCache = cardsSyrotraComponent.dataCache();
    Preconditions.checkNotNull(dataCache, "Cannot return null from a non-@Nullable component method");
    return dataCache;
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    AmazonApiInterfaces amazonAPIInterfaces = cardsSyrotraComponent.getAmazonApiInterfaces();
    Preconditions.checkNotNull(amazonAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return amazonAPIInterfaces;
  }

  @Override
  public CardsApiInterfaces getCardsApiInterfaces() {
    CardsApiInterfaces cardsAPIInterfaces = cardsSyrotraComponent.getCardsApiInterfaces();
    Preconditions.checkNotNull(cardsAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return cardsAPIInterfaces;
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    CountryApiInterfaces countryAPIInterfaces = cardsSyrotraComponent.getCountryApiInterfaces();
    Preconditions.checkNotNull(countryAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return countryAPIInterfaces;
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    SyrotraProfileApiInterfaces syrotraProfileAPIInterfaces = cardsSyrotraComponent.getSyrotraProfileApiInterfaces();
    Preconditions.checkNotNull(syrotraProfileAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return syrotraProfileAPIInterfaces;
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    ApiExchangeInInterfaces apiExchangeInInterfaces = cardsSyrotraComponent.getExchangeApiInInterfaces();
    Preconditions.checkNotNull(apiExchangeInInterfaces, "Cannot return null from a non-@Nullable component method");
    return apiExchangeInInterfaces;
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    FaqApiInterfaces faqAPIInterfaces = cardsSyrotraComponent.getFaqApiInterfaces();
    Preconditions.checkNotNull(faqAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return faqAPIInterfaces;
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    HistoryApiInterfaces historyAPIInterfaces = cardsSyrotraComponent.getHistoryApiInterfaces();
    Preconditions.checkNotNull(historyAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return historyAPIInterfaces;
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    InstalledAppsApiInterfaces installedAppsAPIInterfaces = cardsSyrotraComponent.getInstalledAppApiInterface();
    Preconditions.checkNotNull(installedAppsAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return installedAppsAPIInterfaces;
  }

  /**
   * The same parent API that the KYC limits and upload repositories wrap; here it is returned bare
   * to callers of the component.
   */
  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    KycApiInterfaces kycAPIInterfaces = cardsSyrotraComponent.getKycApiInterfaces();
    Preconditions.checkNotNull(kycAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return kycAPIInterfaces;
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    LogoutApiInInterfaces logoutApiInInterfaces = cardsSyrotraComponent.getLogoutApiInInterfaces();
    Preconditions.checkNotNull(logoutApiInInterfaces, "Cannot return null from a non-@Nullable component method");
    return logoutApiInInterfaces;
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    OndatoAdapter ondatoAdapter = cardsSyrotraComponent.getOndatoAdapter();
    Preconditions.checkNotNull(ondatoAdapter, "Cannot return null from a non-@Nullable component method");
    return ondatoAdapter;
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    OndatoApiInterfaces ondatoAPIInterfaces = cardsSyrotraComponent.getOndatoApiInterface();
    Preconditions.checkNotNull(ondatoAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return ondatoAPIInterfaces;
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    OperationSettingsApiInterfaces operationSettingsAPIInterfaces = cardsSyrotraComponent.getOperationSettingsApiInterfaces();
    Preconditions.checkNotNull(operationSettingsAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return operationSettingsAPIInterfaces;
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    ApiPayInInterfaces apiPayInInterfaces = cardsSyrotraComponent.getPayInApiInterfaces();
    Preconditions.checkNotNull(apiPayInInterfaces, "Cannot return null from a non-@Nullable component method");
    return apiPayInInterfaces;
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    ApiPayoutToCardInterfaces payoutToCardAPIInterfaces = cardsSyrotraComponent.getPayoutToCardApiInterface();
    Preconditions.checkNotNull(payoutToCardAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return payoutToCardAPIInterfaces;
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    PhotoUploadApiInterfaces photoUploadAPIInterfaces = cardsSyrotraComponent.getPhotoUploadApiInterfaces();
    Preconditions.checkNotNull(photoUploadAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return photoUploadAPIInterfaces;
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    ProfileApiInterfaces profileAPIInterfaces = cardsSyrotraComponent.getProfileApiInterfaces();
    Preconditions.checkNotNull(profileAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return profileAPIInterfaces;
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    SendCryptoApiInterfaces sendCryptoAPIInterfaces = cardsSyrotraComponent.getSendCryptoApiInterfaces();
    Preconditions.checkNotNull(sendCryptoAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return sendCryptoAPIInterfaces;
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    SignInApiInterfaces signInAPIInterfaces = cardsSyrotraComponent.getSignInApiInterfaces();
    Preconditions.checkNotNull(signInAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return signInAPIInterfaces;
  }

  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    TokenApiInterfaces tokenAPIInterfaces = cardsSyrotraComponent.getTokenApiInterfaces();
    Preconditions.checkNotNull(tokenAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return tokenAPIInterfaces;
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    WalletApiInterfaces walletAPIInterfaces = cardsSyrotraComponent.getWalletApiInterfaces();
    Preconditions.checkNotNull(walletAPIInterfaces, "Cannot return null from a non-@Nullable component method");
    return walletAPIInterfaces;
  }

  /**
   * Public entry for SyrotraCommon. Members are set in place on the caller's object, so the
   * instance returned by the private method is dropped.
   */
  @Override
  public void inject(SyrotraCommon syrotraCommon) {
    injectSyrotraCommon(syrotraCommon);
  }

  /**
   * Not cached: the module is asked for a NavController on each call, unlike the
   * AppCompatActivity, which goes through DoubleCheck.
   */
  @Override
  public NavController navController() {
    return CommonActivityModule_ProvideNavControllerFactory.provideNavController(cardsActivityModule);
  }

  @Override
  public NavigationManager navigationManager() {
    NavigationManager navigationManager = cardsSyrotraComponent.navigationManager();
    Preconditions.checkNotNull(navigationManager, "Cannot return null from a non-@Nullable component method");
    return navigationManager;
  }

  /**
   * Forwarded like the API getters; no preferences object is created in this class.
   */
  @Override
  public SharedPreferences sharedPreferences() {
    SharedPreferences sharedPreferences = cardsSyrotraComponent.sharedPreferences();
    Preconditions.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
    return sharedPreferences;
  }

  /**
   * The void inject overloads are picked by the argument's static type. A subclass instance passed
   * as its parent type therefore gets only the parent type's members.
   */
  @Override
  public void inject(FromToBlockView obj) {
    injectFromToBlockView(obj);
  }

  @Override
  public void inject(PhoneView obj) {
    injectPhoneView(obj);
  }

  @Override
  public void inject(DepositSuccessDialog obj) {
    injectDepositSuccessDialog(obj);
  }

  @Override
  public void inject(CardStatusDialog obj) {
    injectCardStatusDialog(obj);
  }

  @Override
  public void inject(CardInfoView obj) {
    injectCardInfoView(obj);
  }

  @Override
  public void inject(CommonSDKActivity obj) {
    injectCommonSDKActivity(obj);
  }

  @Override
  public void inject(PhotoHelpActivity obj) {
    injectPhotoHelpActivity(obj);
  }

  /**
   * Nothing is set on a CommonActivity through this overload, so the call leaves the instance
   * unchanged.
   */
  @Override
  public void inject(CommonActivity obj) {
  }

  @Override
  public void inject(CameraActivity obj) {
    injectCameraActivity(obj);
  }

  @Override
  public void inject(CameraConfirmActivity obj) {
    injectCameraConfirmActivity(obj);
  }

  /**
   * Collects the two required inputs. The setters reject null at once and build rejects a missing
   * one, so both failures surface before any component exists.
   */
  public static final class Builder {
    private CardsActivityModule cardsActivityModule;

    private CardsSyrotraComponent cardsSyrotraComponent;

    private Builder() {
    }

    /**
     * Each call makes a new component with its own DoubleCheck provider. Two components built from
     * one Builder share the module and parent but cache their activities separately.
     */
    public CardsActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the matching
      // setter was never called.
      Preconditions.checkBuilderRequirement(cardsActivityModule, CardsActivityModule.class);
      Preconditions.checkBuilderRequirement(cardsSyrotraComponent, CardsSyrotraComponent.class);
      return new DaggerCardsActivityComponent(cardsActivityModule, cardsSyrotraComponent);
    }

    /**
     * A null argument throws NullPointerException here rather than at build; calling again
     * replaces the earlier module.
     */
    public Builder cardsActivityModule(CardsActivityModule cardsActivityModule) {
      Preconditions.checkNotNull(cardsActivityModule);
      this.cardsActivityModule = cardsActivityModule;
      return this;
    }

    /**
     * Same rule as the module setter. The parent set here is the source of every shared object the
     * component forwards.
     */
    public Builder cardsSyrotraComponent(CardsSyrotraComponent cardsSyrotraComponent) {
      Preconditions.checkNotNull(cardsSyrotraComponent);
      this.cardsSyrotraComponent = cardsSyrotraComponent;
      return this;
    }
  }
}
