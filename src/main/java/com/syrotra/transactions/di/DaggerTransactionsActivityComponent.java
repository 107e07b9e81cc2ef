/*
 * Wires the transactions screens, two custom views and the SyrotraCommon object by building
 * repositories, interactors and presenters and setting them into fields of the instances passed to
 * the inject methods. Most dependencies trace back to a getter on the parent
 * SyrotraTransactionsComponent, wrapped in Preconditions.checkNotNull, so a null from the parent
 * fails at once with a NullPointerException instead of being stored. Private get* helpers build
 * objects bottom-up (API interface, then repository, interactor, presenter), and private inject*
 * helpers set fields after construction. A Builder must receive both the module and the parent
 * before build(); the constructor then sets up the cached activity provider in initialize(). The
 * remaining public methods pass parent bindings and a NavController out through this component's
 * interface.
 */
package com.syrotra.transactions.di;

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
import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level graph that takes most objects from the parent SyrotraTransactionsComponent. It
 * holds only one cached binding, the AppCompatActivity. Every other get/inject helper below builds
 * a new object on each call, so two injections never share a repository or interactor.
 */
public final class DaggerTransactionsActivityComponent implements TransactionsActivityComponent {
  /**
   * Source of API interfaces, auth, caches and presenters; each read goes through checkNotNull, so
   * the parent must return non-null for every getter the helpers call, or that injection throws
   * part way through.
   */
  private final SyrotraTransactionsComponent syrotraTransactionsComponent;

  /**
   * Kept so navController() can ask the module for a NavController on each call; the activity
   * binding reaches the module through the cached provider instead.
   */
  private final TransactionsActivityModule transactionsActivityModule;

  /**
   * Not final because it is assigned in initialize() rather than directly in the constructor;
   * after that it never changes, and every get() returns the one activity the module supplied.
   */
  private Provider<AppCompatActivity> provideAppCompatActivityProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * module or parent before this runs.
   */
  private DaggerTransactionsActivityComponent(
      TransactionsActivityModule transactionsActivityModuleParam,
      SyrotraTransactionsComponent syrotraTransactionsComponentParam) {
    this.syrotraTransactionsComponent = syrotraTransactionsComponentParam;
    this.transactionsActivityModule = transactionsActivityModuleParam;
    // The two fields are set before initialize() runs. Helpers that read
    // syrotraTransactionsComponent or transactionsActivityModule are valid as soon as the
    // constructor returns.
    initialize(transactionsActivityModuleParam, syrotraTransactionsComponentParam);
  }

  /**
   * Call both Builder setters, then build(); the Builder has no defaults, so skipping either
   * setter makes build() throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the parent's wallet API; getWalletsRepository makes its own separate
   * getWalletApiInterfaces() call, so whether the two repositories share one API object depends on
   * what the parent returns.
   */
  private AllWalletsRepository getAllWalletsRepository() {
    return new AllWalletsRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.getWalletApiInterfaces(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the full chain CommonWalletsInteractor → AllWalletsRepository + WalletsRepository +
   * TokenRepository each time. Every SyrotraCommon injection gets its own chain.
   */
  private CRPTWalletsManager getCRPTWalletsManager() {
    return new CRPTWalletsManager(getCommonWalletsInteractor());
  }

  /**
   * Each call builds four interactors and, under them, three separate PhotoUploadRepository
   * objects (KYC, Kokard, payin), one KokardV2UploadRepository and four TokenRepository objects,
   * all over the parent's KYC and token APIs.
   */
  private CameraConfirmPresenter getCameraConfirmPresenter() {
    return new CameraConfirmPresenter(
        getKycDocumentsUploadInteractor(),
        getKokardDocumentsUploadInteractor(),
        getPayinDocumentsUploadInteractor(),
        getKokardV2DocumentsUploadInteractor());
  }

  /**
   * Two-step creation: the factory runs the constructor with the two wallet repositories, then
   * injectCommonWalletsInteractor sets auth and a TokenRepository, so those injected fields are
   * still unset while the constructor runs.
   */
  private CommonWalletsInteractor getCommonWalletsInteractor() {
    return injectCommonWalletsInteractor(
        CommonWalletsInteractor_Factory.newInstance(
            getAllWalletsRepository(), getWalletsRepository()));
  }

  /**
   * Same construct-then-inject pattern: ContactsRepository goes in through the constructor, auth
   * and a token repository through field injection afterwards.
   */
  private ContactsInteractor getContactsInteractor() {
    return injectContactsInteractor(
        ContactsInteractor_Factory.newInstance(getContactsRepository()));
  }

  /**
   * Used by both FromToBlockView and PhoneView; each view gets its own presenter, interactor and
   * repository, and all those repositories read the parent's contactsCache().
   */
  private ContactsPresenter getContactsPresenter() {
    return new ContactsPresenter(getContactsInteractor());
  }

  /**
   * The only repository here that wraps a cache object from the parent instead of an API
   * interface.
   */
  private ContactsRepository getContactsRepository() {
    return new ContactsRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.contactsCache(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same repository type as the KYC and payin upload interactors but always receives a
   * fresh instance of it.
   */
  private KokardDocumentsUploadInteractor getKokardDocumentsUploadInteractor() {
    return injectKokardDocumentsUploadInteractor(
        KokardDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * The only upload interactor backed by KokardV2UploadRepository rather than
   * PhotoUploadRepository.
   */
  private KokardV2DocumentsUploadInteractor getKokardV2DocumentsUploadInteractor() {
    return injectKokardV2DocumentsUploadInteractor(
        KokardV2DocumentsUploadInteractor_Factory.newInstance(getKokardV2UploadRepository()));
  }

  /**
   * Built on the KYC API, like PhotoUploadRepository and KycLimitsRepository, each from its own
   * getKycApiInterfaces() call.
   */
  private KokardV2UploadRepository getKokardV2UploadRepository() {
    return new KokardV2UploadRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.getKycApiInterfaces(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private KycDocumentsUploadInteractor getKycDocumentsUploadInteractor() {
    return injectKycDocumentsUploadInteractor(
        KycDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * Called only from injectSyrotraCommon; supplies one of the TokenRepository instances that
   * method's Javadoc counts.
   */
  private KycLimitInteractor getKycLimitInteractor() {
    return injectKycLimitInteractor(
        KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
  }

  private KycLimitsRepository getKycLimitsRepository() {
    return new KycLimitsRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.getKycApiInterfaces(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PayinDocumentsUploadInteractor getPayinDocumentsUploadInteractor() {
    return injectPayinDocumentsUploadInteractor(
        PayinDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
  }

  /**
   * Unlike the other interactors, its constructor argument holds the activity from the cached
   * provider rather than an API interface.
   */
  private PermissionInteractor getPermissionInteractor() {
    return injectPermissionInteractor(
        PermissionInteractor_Factory.newInstance(getPermissionRepository()));
  }

  /**
   * provideAppCompatActivityProvider.get() returns the same cached activity on every call; it
   * relies on initialize() having run, which the constructor does before returning.
   */
  private PermissionRepository getPermissionRepository() {
    return new PermissionRepository(provideAppCompatActivityProvider.get());
  }

  /**
   * Called three times per CameraConfirmPresenter, once for each of the KYC, Kokard and payin
   * upload interactors.
   */
  private PhotoUploadRepository getPhotoUploadRepository() {
    return new PhotoUploadRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.getKycApiInterfaces(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectSyrotraCommon; PhoneView takes a bare ProfileRepository instead of this
   * interactor.
   */
  private ProfileInteractor getProfileInteractor() {
    return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
  }

  private ProfileRepository getProfileRepository() {
    return new ProfileRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.getProfileApiInterfaces(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per interactor injection, so each interactor holds its own TokenRepository over
   * the parent's token API.
   */
  private TokenRepository getTokenRepository() {
    return new TokenRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.getTokenApiInterfaces(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private WalletsRepository getWalletsRepository() {
    return new WalletsRepository(
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.getWalletApiInterfaces(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DoubleCheck.provider defers the module call until the first get() and uses double-checked
   * locking, so concurrent first calls still yield a single activity for this component instance.
   */
  private void initialize(
      final TransactionsActivityModule transactionsActivityModuleParam,
      final SyrotraTransactionsComponent syrotraTransactionsComponentParam) {
    this.provideAppCompatActivityProvider =
        DoubleCheck.provider(
            CommonActivityModule_ProvideAppCompatActivityFactory.create(
                transactionsActivityModuleParam));
  }

  /**
   * CameraPresenter is created with no arguments, so the only parent object this activity receives
   * is auth.
   */
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    CameraActivity_MembersInjector.injectPresenter(instance, new CameraPresenter());
    CameraActivity_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter chain is built first, so a null from any parent API getter beneath it throws
   * before the auth field is set on the activity.
   */
  private CameraConfirmActivity injectCameraConfirmActivity(CameraConfirmActivity instance) {
    CameraConfirmActivity_MembersInjector.injectPresenter(instance, getCameraConfirmPresenter());
    CameraConfirmActivity_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fields are set in this order: auth, a PermissionInteractor tied to the cached activity, the
   * parent's CachePresenter, then a new FirebaseRemoteConfigPresenter; a throw at any step leaves
   * the later fields unset.
   */
  private CommonSDKActivity injectCommonSDKActivity(CommonSDKActivity instance) {
    CommonSDKActivity_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonSDKActivity_MembersInjector.injectPermissionInteractor(
        instance, getPermissionInteractor());
    CommonSDKActivity_MembersInjector.injectCachePresenter(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.cachePresenter(),
            "Cannot return null from a non-@Nullable component method"));
    CommonSDKActivity_MembersInjector.injectFirebaseRemoteConfigPresenter(
        instance, new FirebaseRemoteConfigPresenter());
    return instance;
  }

  /**
   * Every inject*Interactor helper below sets the same two fields in the same order: auth from the
   * parent first, then a newly built TokenRepository.
   */
  private CommonWalletsInteractor injectCommonWalletsInteractor(
      CommonWalletsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  /**
   * Two ContactsInteractor objects from separate view injections never share a TokenRepository,
   * because each pass calls getTokenRepository anew.
   */
  private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  /**
   * Fills every SyrotraCommon field in one pass. One call creates three TokenRepository
   * instances: one each for the wallets, profile and KYC limit interactors. It also creates a new
   * LocaleRepository and a new ZendeskAdapterMock. Auth, navigation manager, analytics presenter
   * and data cache come from the parent and fail with NullPointerException if the parent returns
   * null.
   */
  private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
    // Parent-supplied fields go in before the locally built chains, so a null auth, navigation
    // manager or analytics presenter throws before any wallet repository is created.
    SyrotraCommon_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.navigationManager(),
            "Cannot return null from a non-@Nullable component method"));
    SyrotraCommon_MembersInjector.injectAnalyticsPresenter(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.analyticsPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    // Counting every new object, one call creates 13: five for the wallets chain, three each for
    // the profile and KYC limit chains, plus LocaleRepository and ZendeskAdapterMock.
    SyrotraCommon_MembersInjector.injectCRPTWalletsManager(
        instance, getCRPTWalletsManager());
    SyrotraCommon_MembersInjector.injectLocaleRepository(
        instance, new LocaleRepository());
    SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    SyrotraCommon_MembersInjector.injectKycLimitInteractor(
        instance, getKycLimitInteractor());
    SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(
        instance, new ZendeskAdapterMock());
    // Set last, so a null from dataCache() throws only after all the locally built objects above
    // have been created and stored.
    SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.dataCache(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
    // A new LocaleRepository per dialog, separate from the one given to SyrotraCommon.
    DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    return instance;
  }

  /**
   * The presenter reaches contact data through ContactsInteractor and ContactsRepository, which
   * wraps the parent's ContactsCache.
   */
  private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
    FromToBlockView_MembersInjector.injectContactsPresenter(
        instance, getContactsPresenter());
    return instance;
  }

  private KokardDocumentsUploadInteractor injectKokardDocumentsUploadInteractor(
      KokardDocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  private KokardV2DocumentsUploadInteractor injectKokardV2DocumentsUploadInteractor(
      KokardV2DocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  private KycDocumentsUploadInteractor injectKycDocumentsUploadInteractor(
      KycDocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  private PayinDocumentsUploadInteractor injectPayinDocumentsUploadInteractor(
      PayinDocumentsUploadInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  /**
   * Two independent chains go into the view: a ContactsPresenter (contacts and token repositories)
   * and a ProfileRepository over the parent's profile API; neither shares objects with
   * SyrotraCommon's profile chain.
   */
  private PhoneView injectPhoneView(PhoneView instance) {
    PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
    PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
    return instance;
  }

  /**
   * PhotoHelpPresenter takes no arguments, so nothing from the parent component reaches this
   * activity.
   */
  private PhotoHelpActivity injectPhotoHelpActivity(PhotoHelpActivity instance) {
    PhotoHelpActivity_MembersInjector.injectPresenter(instance, new PhotoHelpPresenter());
    return instance;
  }

  /**
   * Shares its TokenRepository with nothing else; the ProfileRepository came through the factory
   * before these fields are set.
   */
  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(
        instance,
        Preconditions.checkNotNull(
            syrotraTransactionsComponent.syrotraAuth(),
            "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(
        instance, getTokenRepository());
    return instance;
  }

  /**
   * Public inject methods only delegate to the private helpers; the returned instance is ignored
   * because fields are set on the argument object itself.
   */
  @Override
  public void inject(FromToBlockView fromToBlockView) {
    injectFromToBlockView(fromToBlockView);
  }

  @Override
  public void inject(PhoneView phoneView) {
    injectPhoneView(phoneView);
  }

  /**
   * Each dialog injection creates its own LocaleRepository and reads nothing from the parent.
   */
  @Override
  public void inject(DepositSuccessDialog depositSuccessDialog) {
    injectDepositSuccessDialog(depositSuccessDialog);
  }

  @Override
  public void inject(CommonSDKActivity commonSDKActivity) {
    // The PermissionInteractor set here uses the activity the module supplied, which may or may
    // not be this commonSDKActivity argument.
    injectCommonSDKActivity(commonSDKActivity);
  }

  @Override
  public void inject(PhotoHelpActivity photoHelpActivity) {
    injectPhotoHelpActivity(photoHelpActivity);
  }

  @Override
  public void inject(CameraActivity cameraActivity) {
    injectCameraActivity(cameraActivity);
  }

  @Override
  public void inject(CameraConfirmActivity cameraConfirmActivity) {
    // Every call builds a fresh CameraConfirmPresenter with its full set of upload interactors and
    // repositories.
    injectCameraConfirmActivity(cameraConfirmActivity);
  }

  @Override
  public void inject(CommonActivity commonActivity) {
  }

  /**
   * From here on, accessors forward to the parent with the same null check and return exactly the
   * object the parent returned.
   */
  @Override
  public AnalyticsPresenter analyticsPresenter() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.analyticsPresenter(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Application context from the parent; the activity itself is reachable only internally, through
   * the cached provider.
   */
  @Override
  public Context appContext() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.appContext(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CachePresenter cachePresenter() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.cachePresenter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContactsCache contactsCache() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.contactsCache(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same getter the inject helpers use, so callers get whatever auth object the parent hands
   * out on that call.
   */
  @Override
  public SyrotraAuth syrotraAuth() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.syrotraAuth(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataCache dataCache() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.dataCache(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getAmazonApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getCountryApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getSyrotraProfileApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getExchangeApiInInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getFaqApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getHistoryApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getInstalledAppApiInterface(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The KYC API also backs PhotoUploadRepository, KokardV2UploadRepository and KycLimitsRepository
   * built above.
   */
  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getKycApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getLogoutApiInInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getOndatoAdapter(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getOndatoApiInterface(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getOperationSettingsApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getPayInApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getPayoutToCardApiInterface(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getPhotoUploadApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getProfileApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getSendCryptoApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getSignInApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Every TokenRepository built above wraps a value from this same parent getter.
   */
  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getTokenApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TopUpMobileApiInterfaces getTopUpMobileApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getTopUpMobileApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Both wallet repositories in the CRPTWalletsManager chain read this parent getter separately.
   */
  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.getWalletApiInterfaces(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Works like the other inject methods; injectSyrotraCommon describes what one call creates.
   */
  @Override
  public void inject(SyrotraCommon syrotraCommon) {
    injectSyrotraCommon(syrotraCommon);
  }

  /**
   * Not cached: each call asks the module for a NavController again, unlike the activity held in
   * provideAppCompatActivityProvider.
   */
  @Override
  public NavController navController() {
    return CommonActivityModule_ProvideNavControllerFactory.provideNavController(transactionsActivityModule);
  }

  @Override
  public NavigationManager navigationManager() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.navigationManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returned without wrapping, so writes through it go to the parent's preferences object
   * directly.
   */
  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNull(
        syrotraTransactionsComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two required inputs; setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private TransactionsActivityModule transactionsActivityModule;

    private SyrotraTransactionsComponent syrotraTransactionsComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if a setter
     * was never called, before any component is constructed.
     */
    public TransactionsActivityComponent build() {
      Preconditions.checkBuilderRequirement(transactionsActivityModule, TransactionsActivityModule.class);
      Preconditions.checkBuilderRequirement(syrotraTransactionsComponent, SyrotraTransactionsComponent.class);
      return new DaggerTransactionsActivityComponent(transactionsActivityModule, syrotraTransactionsComponent);
    }

    public Builder transactionsActivityModule(
        TransactionsActivityModule transactionsActivityModule) {
      // checkNotNull without a message throws NullPointerException at once, so a null module is
      // rejected here rather than at build().
      this.transactionsActivityModule = Preconditions.checkNotNull(transactionsActivityModule);
      return this;
    }

    public Builder syrotraTransactionsComponent(
        SyrotraTransactionsComponent syrotraTransactionsComponent) {
      // Same immediate null rejection for the parent, which the built component uses for nearly
      // every dependency.
      this.syrotraTransactionsComponent = Preconditions.checkNotNull(syrotraTransactionsComponent);
      return this;
    }
  }
}
