/*
 * Builds the objects that the common module's activities, custom views and deposit dialog need,
 * drawing shared services from a parent SyrotraCommonComponent and activity-level bindings from a
 * CommonActivityModule. A caller fills the Builder with both, build() checks them and the
 * constructor stores them, then runs initialize() to set up the one cached provider. Each public
 * inject(...) hands off to a private injectX method that writes fields through MembersInjector
 * helpers. The private getX methods build object chains bottom-up, from repository to interactor
 * to presenter, and every interactor also gets SyrotraAuth and its own TokenRepository. The
 * remaining public accessors pass the parent's objects through with a null check.
 */
package com.syrotra.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component for the screens, views and dialogs of the common module. Only the
 * AppCompatActivity binding is cached per component; every other object is built anew on each
 * request, and all shared services come from the parent SyrotraCommonComponent.
 */
public final class DaggerCommonActivityComponent implements CommonActivityComponent {
  /**
   * Parent component that supplies every API interface, auth object, cache and presenter used
   * here. Each read goes through Preconditions.checkNotNull, so a null from the parent throws
   * NullPointerException at that call rather than leaving a null field in an injected object.
   */
  private final SyrotraCommonComponent syrotraCommonComponent;

  /**
   * Kept only for navController(), which calls the module's factory method directly on each
   * request instead of going through a cached provider.
   */
  private final CommonActivityModule commonActivityModule;

  /**
   * Not final, because it is assigned in initialize() rather than in a field initializer. It stays
   * null until the constructor has run initialize(), and getPermissionRepository() dereferences it
   * without a check.
   */
  private Provider<AppCompatActivity> provideAppCompatActivityProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * parent. Both fields are stored before initialize() runs, so later getters can read them.
   */
  private DaggerCommonActivityComponent(CommonActivityModule commonActivityModuleParam,
      SyrotraCommonComponent syrotraCommonComponentParam) {
    this.syrotraCommonComponent = syrotraCommonComponentParam;
    this.commonActivityModule = commonActivityModuleParam;
    // This must run inside the constructor. If it were skipped, the first
    // inject(CommonSDKActivity) would reach getPermissionRepository() and throw
    // NullPointerException on the provider.
    initialize(commonActivityModuleParam, syrotraCommonComponentParam);
  }

  /**
   * Each call returns a fresh, empty Builder. Both setters must be called before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository around the parent's wallet API interface on every call.
   * WalletsRepository below reads the same parent accessor, so one CommonWalletsInteractor
   * receives two repositories built from whatever that accessor returns.
   */
  private AllWalletsRepository getAllWalletsRepository() {
    return new AllWalletsRepository(Preconditions.checkNotNull(syrotraCommonComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the whole wallet chain on each call: two repositories, one interactor and one
   * TokenRepository. Each SyrotraCommon injection therefore gets its own manager.
   */
  private CRPTWalletsManager getCRPTWalletsManager() {
    return new CRPTWalletsManager(getCommonWalletsInteractor());
  }

  /**
   * One call creates four upload interactors. Kyc, Kokard and Payin each wrap their own
   * PhotoUploadRepository, and KokardV2 wraps a KokardV2UploadRepository. Counting the injection
   * step as well, a single presenter costs four repositories and four TokenRepository objects, and
   * all eight wrap parent API interfaces.
   */
  private CameraConfirmPresenter getCameraConfirmPresenter() {
    return new CameraConfirmPresenter(getKycDocumentsUploadInteractor(), getKokardDocumentsUploadInteractor(), getPayinDocumentsUploadInteractor(), getKokardV2DocumentsUploadInteractor());
  }

  /**
   * Two steps: the factory's newInstance constructs the interactor with both wallet repositories,
   * then injectCommonWalletsInteractor sets SyrotraAuth and a TokenRepository on it. Because of
   * the language's ordering, the interactor's constructor runs before those two fields are set.
   */
  private CommonWalletsInteractor getCommonWalletsInteractor() {
    return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
  }

  /**
   * Same two-step pattern as the wallet interactor. The single repository wraps the parent's
   * ContactsCache, so contacts data outlives this interactor only through that cache.
   */
  private ContactsInteractor getContactsInteractor() {
    return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
  }

  /**
   * A new presenter and interactor chain is built per call. FromToBlockView and PhoneView
   * therefore never share a presenter, and anything they see in common has to come through the
   * parent's ContactsCache.
   */
  private ContactsPresenter getContactsPresenter() {
    return new ContactsPresenter(getContactsInteractor());
  }

  private ContactsRepository getContactsRepository() {
    return new ContactsRepository(Preconditions.checkNotNull(syrotraCommonComponent.contactsCache(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh PhotoUploadRepository, then receives SyrotraAuth and a TokenRepository in its
   * injection step.
   */
  private KokardDocumentsUploadInteractor getKokardDocumentsUploadInteractor() {
    return injectKokardDocumentsUploadInteractor(KokardDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * Uses KokardV2UploadRepository instead of PhotoUploadRepository, which sets it apart from the
   * other three upload interactors passed to CameraConfirmPresenter.
   */
  private KokardV2DocumentsUploadInteractor getKokardV2DocumentsUploadInteractor() {
    return injectKokardV2DocumentsUploadInteractor(KokardV2DocumentsUploadInteractor_Factory.newInstance(getKokardV2UploadRepository()));
  }

  /**
   * Built on the parent's KYC API interface, the same accessor used by the photo upload and KYC
   * limits repositories.
   */
  private KokardV2UploadRepository getKokardV2UploadRepository() {
    return new KokardV2UploadRepository(Preconditions.checkNotNull(syrotraCommonComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Gets its own PhotoUploadRepository instance, separate from the ones given to the Kokard and
   * Payin interactors in the same presenter.
   */
  private KycDocumentsUploadInteractor getKycDocumentsUploadInteractor() {
    return injectKycDocumentsUploadInteractor(KycDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * Built on a fresh KycLimitsRepository and then injected with auth and a token repository. Only
   * SyrotraCommon receives this interactor.
   */
  private KycLimitInteractor getKycLimitInteractor() {
    return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
  }

  /**
   * Another wrapper around the parent's KYC API interface, created anew on each call.
   */
  private KycLimitsRepository getKycLimitsRepository() {
    return new KycLimitsRepository(Preconditions.checkNotNull(syrotraCommonComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Third of the PhotoUploadRepository-based upload interactors, built through the same two-step
   * pattern as the others.
   */
  private PayinDocumentsUploadInteractor getPayinDocumentsUploadInteractor() {
    return injectPayinDocumentsUploadInteractor(PayinDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * Only CommonSDKActivity receives this. Unlike the other interactors, its repository depends on
   * the activity binding rather than on a parent API interface.
   */
  private PermissionInteractor getPermissionInteractor() {
    return injectPermissionInteractor(PermissionInteractor_Factory.newInstance(getPermissionRepository()));
  }

  private PermissionRepository getPermissionRepository() {
    // Calling get() on the DoubleCheck provider runs the module's activity factory only the first
    // time. Every PermissionRepository made by this component after that receives the same
    // AppCompatActivity instance.
    return new PermissionRepository(provideAppCompatActivityProvider.get());
  }

  /**
   * Wraps the parent's KYC API interface. A new instance is created for each upload interactor
   * that asks for one.
   */
  private PhotoUploadRepository getPhotoUploadRepository() {
    return new PhotoUploadRepository(Preconditions.checkNotNull(syrotraCommonComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on a fresh ProfileRepository, then injected with auth and token repository.
   * SyrotraCommon receives the result.
   */
  private ProfileInteractor getProfileInteractor() {
    return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
  }

  /**
   * Also handed straight to PhoneView, so a PhoneView and a SyrotraCommon each hold separate
   * ProfileRepository objects over the parent's profile API.
   */
  private ProfileRepository getProfileRepository() {
    return new ProfileRepository(Preconditions.checkNotNull(syrotraCommonComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per interactor injection, so each interactor owns a distinct TokenRepository built
   * over the parent's token API interface.
   */
  private TokenRepository getTokenRepository() {
    return new TokenRepository(Preconditions.checkNotNull(syrotraCommonComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second wallet repository for CommonWalletsInteractor, built from the same parent wallet API
   * accessor as AllWalletsRepository.
   */
  private WalletsRepository getWalletsRepository() {
    return new WalletsRepository(Preconditions.checkNotNull(syrotraCommonComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DoubleCheck.provider memoizes the module factory, so the module supplies the AppCompatActivity
   * at most once per component, on the first get(). Later calls, from any thread, return that same
   * object. The parent parameter is accepted but not read here.
   */
  private void initialize(final CommonActivityModule commonActivityModuleParam,
      final SyrotraCommonComponent syrotraCommonComponentParam) {
    this.provideAppCompatActivityProvider = DoubleCheck.provider(CommonActivityModule_ProvideAppCompatActivityFactory.create(commonActivityModuleParam));
  }

  private CameraActivity injectCameraActivity(CameraActivity instance) {
    // A no-argument CameraPresenter is created on each injection. Injecting two CameraActivity
    // instances gives them separate presenters but the same parent-supplied auth accessor.
    CameraActivity_MembersInjector.injectPresenter(instance, new CameraPresenter());
    CameraActivity_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CameraConfirmActivity injectCameraConfirmActivity(CameraConfirmActivity instance) {
    // getCameraConfirmPresenter() builds the full four-interactor chain at this point, so this one
    // field assignment creates all the upload repositories for the screen.
    CameraConfirmActivity_MembersInjector.injectPresenter(instance, getCameraConfirmPresenter());
    CameraConfirmActivity_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fields are written in order: auth, permission interactor, cache presenter, then remote config
   * presenter. The permission step is the one that may first trigger the cached activity provider.
   */
  private CommonSDKActivity injectCommonSDKActivity(CommonSDKActivity instance) {
    CommonSDKActivity_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonSDKActivity_MembersInjector.injectPermissionInteractor(instance, getPermissionInteractor());
    CommonSDKActivity_MembersInjector.injectCachePresenter(instance, Preconditions.checkNotNull(syrotraCommonComponent.cachePresenter(), "Cannot return null from a non-@Nullable component method"));
    // The FirebaseRemoteConfigPresenter is built with no arguments and is not cached, so each
    // injection gets a new one.
    CommonSDKActivity_MembersInjector.injectFirebaseRemoteConfigPresenter(instance, new FirebaseRemoteConfigPresenter());
    return instance;
  }

  /**
   * Every interactor injector in this class writes through CommonInteractor_MembersInjector, which
   * sets the same two inherited fields: SyrotraAuth from the parent and a newly built
   * TokenRepository.
   */
  private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Same two inherited fields as the wallet interactor. The TokenRepository here is separate from
   * the one given to any other interactor.
   */
  private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Parent-owned objects (auth, navigation manager, analytics presenter, data cache) are passed
   * through. CRPTWalletsManager, LocaleRepository, the profile and KYC limit interactors and the
   * Zendesk adapter are built fresh on each call.
   */
  private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
    SyrotraCommon_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance, Preconditions.checkNotNull(syrotraCommonComponent.navigationManager(), "Cannot return null from a non-@Nullable component method"));
    SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance, Preconditions.checkNotNull(syrotraCommonComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method"));
    // Creates a new CRPTWalletsManager on every inject call, so injecting the same
    // SyrotraCommon twice replaces the manager.
    SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
    // LocaleRepository has a no-argument constructor here, and a separate instance goes to each
    // injected SyrotraCommon and DepositSuccessDialog.
    SyrotraCommon_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
    // A newly constructed ZendeskAdapterMock fills the Zendesk adapter field, and nothing from the
    // parent is consulted for it.
    SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance, new ZendeskAdapterMock());
    // The data cache comes from the parent, so it is shared with any other consumer of that parent
    // accessor, unlike the per-injection objects above.
    SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance, Preconditions.checkNotNull(syrotraCommonComponent.dataCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The dialog's only dependency is a new LocaleRepository, so injecting it never touches the
   * parent component.
   */
  private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
    DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    return instance;
  }

  /**
   * Builds a complete ContactsRepository, ContactsInteractor and ContactsPresenter chain for this
   * one view.
   */
  private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
    FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
    return instance;
  }

  /**
   * Two-step injection after construction by the factory, matching the other upload interactors.
   */
  private KokardDocumentsUploadInteractor injectKokardDocumentsUploadInteractor(
      KokardDocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Same auth and TokenRepository fields as every other interactor, applied after construction
   * over a KokardV2UploadRepository.
   */
  private KokardV2DocumentsUploadInteractor injectKokardV2DocumentsUploadInteractor(
      KokardV2DocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Sets the inherited auth and token fields on the KYC upload interactor.
   */
  private KycDocumentsUploadInteractor injectKycDocumentsUploadInteractor(
      KycDocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Used only through getKycLimitInteractor(), which feeds SyrotraCommon.
   */
  private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Sets the inherited auth and token fields on the Payin upload interactor after its factory
   * construction.
   */
  private PayinDocumentsUploadInteractor injectPayinDocumentsUploadInteractor(
      PayinDocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Reached only from CommonSDKActivity injection. Its TokenRepository is created here alongside
   * the activity-bound PermissionRepository.
   */
  private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * The presenter and profile repository are independent: the presenter's chain runs through
   * contacts, and the repository wraps the parent's profile API.
   */
  private PhoneView injectPhoneView(PhoneView instance) {
    PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
    PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
    return instance;
  }

  /**
   * PhotoHelpPresenter takes no constructor arguments, so this injection depends on neither the
   * parent nor the module.
   */
  private PhotoHelpActivity injectPhotoHelpActivity(PhotoHelpActivity instance) {
    PhotoHelpActivity_MembersInjector.injectPresenter(instance, new PhotoHelpPresenter());
    return instance;
  }

  /**
   * Last interactor injector, using the same two inherited fields as the rest.
   */
  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * This accessor and the ones after it up to getWalletApiInterfaces forward the parent's object
   * unchanged, adding only a null check. A null from the parent throws NullPointerException with
   * the fixed message here instead of reaching the caller.
   */
  @Override
  public AnalyticsPresenter analyticsPresenter() {
    return Preconditions.checkNotNull(syrotraCommonComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context appContext() {
    // Returns the parent's application Context, not the AppCompatActivity bound in this component.
    return Preconditions.checkNotNull(syrotraCommonComponent.appContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CachePresenter cachePresenter() {
    return Preconditions.checkNotNull(syrotraCommonComponent.cachePresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContactsCache contactsCache() {
    return Preconditions.checkNotNull(syrotraCommonComponent.contactsCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyrotraAuth syrotraAuth() {
    return Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataCache dataCache() {
    return Preconditions.checkNotNull(syrotraCommonComponent.dataCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getAmazonApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getCountryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getSyrotraProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getExchangeApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getFaqApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getInstalledAppApiInterface(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same parent accessor backs the four repositories built in this class for photo upload,
   * KokardV2 upload and KYC limits.
   */
  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getLogoutApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getOndatoAdapter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getOndatoApiInterface(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getOperationSettingsApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getPayInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getPayoutToCardApiInterface(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getPhotoUploadApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getSendCryptoApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getSignInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    return Preconditions.checkNotNull(syrotraCommonComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(CommonActivity commonActivity) {
  }

  @Override
  public void inject(SyrotraCommon syrotraCommon) {
    injectSyrotraCommon(syrotraCommon);
  }

  /**
   * Unlike the parent-forwarded accessors, this result is not null-checked and not cached: the
   * module's provideNavController runs on every call.
   */
  @Override
  public NavController navController() {
    return CommonActivityModule_ProvideNavControllerFactory.provideNavController(commonActivityModule);
  }

  @Override
  public NavigationManager navigationManager() {
    // Forwards the parent's NavigationManager. This is the same accessor used when injecting
    // SyrotraCommon.
    return Preconditions.checkNotNull(syrotraCommonComponent.navigationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Passed straight through from the parent with the standard null check. Nothing in this
    // component builds on it.
    return Preconditions.checkNotNull(syrotraCommonComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each call gives the view a new ContactsPresenter chain, even for a view that has already been
   * injected.
   */
  @Override
  public void inject(FromToBlockView fromToBlockView) {
    injectFromToBlockView(fromToBlockView);
  }

  /**
   * Writes two fields on the view. Both are freshly built, so repeated calls replace them.
   */
  @Override
  public void inject(PhoneView phoneView) {
    injectPhoneView(phoneView);
  }

  @Override
  public void inject(DepositSuccessDialog depositSuccessDialog) {
    injectDepositSuccessDialog(depositSuccessDialog);
  }

  /**
   * Triggers the cached activity provider through the permission interactor on the first call per
   * component.
   */
  @Override
  public void inject(CommonSDKActivity commonSDKActivity) {
    injectCommonSDKActivity(commonSDKActivity);
  }

  @Override
  public void inject(PhotoHelpActivity photoHelpActivity) {
    injectPhotoHelpActivity(photoHelpActivity);
  }

  /**
   * Writes a new CameraPresenter and the parent's auth into the activity.
   */
  @Override
  public void inject(CameraActivity cameraActivity) {
    injectCameraActivity(cameraActivity);
  }

  /**
   * The most expensive injection here, since it builds four interactors and their repositories in
   * one call.
   */
  @Override
  public void inject(CameraConfirmActivity cameraConfirmActivity) {
    injectCameraConfirmActivity(cameraConfirmActivity);
  }

  /**
   * Both fields start null. Calling a setter again overwrites the earlier value. Each build()
   * creates a separate component with its own cached activity provider, so two components built
   * from one Builder do not share an AppCompatActivity instance.
   */
  public static final class Builder {
    private CommonActivityModule commonActivityModule;

    private SyrotraCommonComponent syrotraCommonComponent;

    private Builder() {
    }

    public CommonActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called. The module is checked first, so with both missing the error names
      // CommonActivityModule.
      Preconditions.checkBuilderRequirement(commonActivityModule, CommonActivityModule.class);
      Preconditions.checkBuilderRequirement(syrotraCommonComponent, SyrotraCommonComponent.class);
      return new DaggerCommonActivityComponent(commonActivityModule, syrotraCommonComponent);
    }

    public Builder commonActivityModule(CommonActivityModule commonActivityModuleParam) {
      // Null is rejected here with NullPointerException, so build() only has to catch the case
      // where the setter was never called.
      this.commonActivityModule = Preconditions.checkNotNull(commonActivityModuleParam);
      return this;
    }

    public Builder syrotraCommonComponent(SyrotraCommonComponent syrotraCommonComponentParam) {
      // Same immediate null rejection as the module setter. The parent is stored for the component
      // but not used until an accessor or inject method runs.
      this.syrotraCommonComponent = Preconditions.checkNotNull(syrotraCommonComponentParam);
      return this;
    }
  }
}
