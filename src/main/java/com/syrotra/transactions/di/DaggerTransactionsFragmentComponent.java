/*
 * Builds and injects the objects used by the transaction screens and by the shared SDK screens,
 * views and dialogs those screens open. Every API interface, the auth object, the caches and
 * navigation come from a parent CommonActivityComponent, and an app-compat object comes from
 * TransactionsFragmentModule. Each public inject method passes its target to a private inject
 * helper, which asks private get methods for dependencies: repositories wrap parent API
 * interfaces, interactors wrap repositories, and presenters wrap interactors. Nothing is cached
 * here, so every get call creates new objects and two injections share only what the parent
 * returns. Every interactor is first constructed by its factory, then given SyrotraAuth and a new
 * TokenRepository as members. Instances come only from builder(), which needs both inputs set
 * before build().
 */
package com.syrotra.transactions.di;

import android.content.Context;
import android.content.SharedPreferences;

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
import com.syrotra.common.data.repo.CountryRepository;
import com.syrotra.common.data.repo.Kyc1Repository;
import com.syrotra.common.data.repo.Kyc2Repository;
import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.data.repo.PermissionRepository;
import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.data.repo.SendCryptoRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.data.repo.WalletsRepository;
import com.syrotra.common.di.CommonActivityComponent;
import com.syrotra.common.di.CommonFragmentModule_ProvideAppCompatFactory;
import com.syrotra.common.domain.dto.ContactsCache;
import com.syrotra.common.domain.dto.SyrotraAuth;
import com.syrotra.common.domain.dto.DataCache;
import com.syrotra.common.domain.interactors.CommonInteractor_MembersInjector;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor;
import com.syrotra.common.domain.interactors.CommonWalletsInteractor_Factory;
import com.syrotra.common.domain.interactors.ContactsInteractor;
import com.syrotra.common.domain.interactors.ContactsInteractor_Factory;
import com.syrotra.common.domain.interactors.CountryInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor_Factory;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.KycLimitInteractor_Factory;
import com.syrotra.common.domain.interactors.PayinDocumentsUploadInteractor;
import com.syrotra.common.domain.interactors.PayinDocumentsUploadInteractor_Factory;
import com.syrotra.common.domain.interactors.PermissionInteractor;
import com.syrotra.common.domain.interactors.PermissionInteractor_Factory;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor_Factory;
import com.syrotra.common.domain.interactors.SendCryptoInteractor;
import com.syrotra.common.domain.interactors.SendCryptoInteractor_Factory;
import com.syrotra.common.extLib.CRPTWalletsManager;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.phones.data.PhonesRepository;
import com.syrotra.common.phones.domain.LocalPhonesInteractor;
import com.syrotra.common.phones.domain.LocalPhonesInteractor_Factory;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.SyrotraCommon_MembersInjector;
import com.syrotra.common.presentation.activity.CommonActivity;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.FromToBlockView_MembersInjector;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.PhoneView_MembersInjector;
import com.syrotra.common.presentation.customViews.feeView.FeePresenter;
import com.syrotra.common.presentation.customViews.feeView.FeeView;
import com.syrotra.common.presentation.customViews.feeView.FeeView_MembersInjector;
import com.syrotra.common.presentation.dialogs.CommonDialog;
import com.syrotra.common.presentation.fragments.CommonFragment;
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
import com.syrotra.common.screens.kyc_0.presentation.KYC0BottomSheetDialog;
import com.syrotra.common.screens.kyc_0.presentation.KYC0BottomSheetDialog_MembersInjector;
import com.syrotra.common.screens.kyc_0.presentation.KYC0Presenter;
import com.syrotra.common.screens.kycdialog.domain.interactor.KycInteractor;
import com.syrotra.common.screens.kycdialog.domain.interactor.KycInteractor_Factory;
import com.syrotra.common.screens.kycdialog.domain.interactor.KycResidenceInteractor;
import com.syrotra.common.screens.kycdialog.domain.interactor.KycResidenceInteractor_Factory;
import com.syrotra.common.screens.kycdialog.presentation.KycBottomSheetDialog;
import com.syrotra.common.screens.kycdialog.presentation.KycBottomSheetDialog_MembersInjector;
import com.syrotra.common.screens.kycdialog.presentation.KycPresenter;
import com.syrotra.common.screens.launchActivity.CommonSDKActivity;
import com.syrotra.common.screens.launchActivity.CommonSDKActivity_MembersInjector;
import com.syrotra.common.screens.main.MainFragment;
import com.syrotra.common.screens.operationResult.presentation.FriendsInviteSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.FriendsInviteSuccessDialog_MembersInjector;
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment;
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment_MembersInjector;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog_MembersInjector;
import com.syrotra.common.screens.operationResult.presentation.failed.OperationFailedDialog;
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputBottomSheetDialog;
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity;
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity_MembersInjector;
import com.syrotra.common.screens.photo.presentation.PhotoHelpPresenter;
import com.syrotra.common.screens.totalFee.TotalFeeDialog;
import com.syrotra.common.screens.totalFee.TotalFeeDialog_MembersInjector;
import com.syrotra.common.screens.totalFee.TotalFeePresenter;
import com.syrotra.transactions.screens.presentation.TransactionConfirmEmailSentFragment;
import com.syrotra.transactions.screens.presentation.TransactionConfirmEmailSentFragment_MembersInjector;
import com.syrotra.transactions.screens.presentation.TransactionConfirmEmailSentPresenter;
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment;
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment_MembersInjector;
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmPresenter;

import dagger.internal.Preconditions;

/**
 * Holds only the two inputs handed over by the builder. Every other object it produces is created
 * on demand, handed to the caller, and not kept.
 */
public final class DaggerTransactionsFragmentComponent implements TransactionsFragmentComponent {
    /**
     * Source of every API interface, SyrotraAuth, cache, presenter and context used below. Each
     * read is wrapped in checkNotNull, so a null from the parent fails at that read with a
     * NullPointerException rather than later inside the object that received it.
     */
    private final CommonActivityComponent commonActivityComponent;

    /**
     * Read in exactly one place, getPermissionRepository, which passes it to the app-compat
     * provider. No other method touches it.
     */
    private final TransactionsFragmentModule transactionsFragmentModule;

    /**
     * Needs two parent interfaces, the send-crypto API and the history API. getPhonesRepository
     * also reads the history API, so one send-confirm injection asks the parent for it twice.
     */
    private SendCryptoRepository getSendCryptoRepository() {
        return new SendCryptoRepository(Preconditions.checkNotNull(commonActivityComponent.getSendCryptoApiInterfaces(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(commonActivityComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs after the factory has already constructed the interactor, so the constructor body
     * cannot see SyrotraAuth or the token repository; both are set only afterwards. Each call
     * makes a new TokenRepository, and every other interactor helper below follows this same
     * two-member pattern.
     */
    private SendCryptoInteractor injectSendCryptoInteractor(SendCryptoInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Construction comes first and member injection second. The interactor is complete only after
     * injectSendCryptoInteractor returns, and only then is it handed to the presenter.
     */
    private SendCryptoInteractor getSendCryptoInteractor() {
        return injectSendCryptoInteractor(SendCryptoInteractor_Factory.newInstance(getSendCryptoRepository()));
    }

    /**
     * Wraps the parent's history API. Its only caller is getLocalPhonesInteractor.
     */
    private PhonesRepository getPhonesRepository() {
        return new PhonesRepository(Preconditions.checkNotNull(commonActivityComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps whatever ContactsCache the parent returns. LocalPhonesInteractor and
     * ContactsInteractor each get their own ContactsRepository, but both read through that parent
     * cache, so anything the cache holds is seen by both.
     */
    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(Preconditions.checkNotNull(commonActivityComponent.contactsCache(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same auth and token injection as the other interactors. Its token repository is separate
     * from the one given to the send-crypto interactor in the same presenter.
     */
    private LocalPhonesInteractor injectLocalPhonesInteractor(LocalPhonesInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Takes two repositories in factory order: phones from the history API first, then contacts
     * over the parent cache.
     */
    private LocalPhonesInteractor getLocalPhonesInteractor() {
        return injectLocalPhonesInteractor(LocalPhonesInteractor_Factory.newInstance(getPhonesRepository(),getContactsRepository()));
    }

    /**
     * One call creates eight objects: this presenter, two interactors, three data repositories
     * (send-crypto, phones, contacts) and two TokenRepository instances, one per interactor. Along
     * the way it reads the history API twice, SyrotraAuth twice, the token API twice and the
     * contacts cache once from the parent.
     */
    private SendConfirmPresenter getSendConfirmPresenter() {
        return new SendConfirmPresenter(getSendCryptoInteractor(),getLocalPhonesInteractor());
    }

    /**
     * Wraps the parent's country API. It is reached only through getCountryInteractor.
     */
    private CountryRepository getCountryRepository() {
        return new CountryRepository(Preconditions.checkNotNull(commonActivityComponent.getCountryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member injection for the country interactor, applied after factory construction like every
     * other interactor here.
     */
    private CountryInteractor injectCountryInteractor(CountryInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Used only by getKYC0Presenter, so country data is built only for the KYC0 dialog.
     */
    private CountryInteractor getCountryInteractor() {
        return injectCountryInteractor(CountryInteractor_Factory.newInstance(getCountryRepository()));
    }

    /**
     * Used by getProfileInteractor and directly by injectPhoneView. In the second case the view
     * gets a bare repository with no interactor, so no auth object or token repository comes with
     * it.
     */
    private ProfileRepository getProfileRepository() {
        return new ProfileRepository(Preconditions.checkNotNull(commonActivityComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member injection for the profile interactor. Each of its callers receives a separate
     * TokenRepository through this step.
     */
    private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Called by the KYC0 presenter, the KYC presenter and SyrotraCommon. Each gets its own
     * ProfileInteractor, so state held in one is not seen by the others.
     */
    private ProfileInteractor getProfileInteractor() {
        return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
    }

    /**
     * Pairs a fresh profile interactor with a fresh country interactor. Two injections of the KYC0
     * dialog therefore produce two presenters with no shared state inside this component.
     */
    private KYC0Presenter getKYC0Presenter() {
        return new KYC0Presenter(getProfileInteractor(),getCountryInteractor());
    }

    /**
     * Kyc1Repository and Kyc2Repository both wrap the parent's KYC API. Kyc1 feeds KycInteractor
     * and Kyc2 feeds KycResidenceInteractor.
     */
    private Kyc1Repository getKyc1Repository() {
        return new Kyc1Repository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Read only by getKycResidenceInteractor.
     */
    private Kyc2Repository getKyc2Repository() {
        return new Kyc2Repository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member injection for KycInteractor. It runs after the factory has built the instance around
     * a Kyc1Repository.
     */
    private KycInteractor injectKycInteractor(KycInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Used only by getKycPresenter.
     */
    private KycInteractor getKycInteractor() {
        return injectKycInteractor(KycInteractor_Factory.newInstance(getKyc1Repository()));
    }

    /**
     * Member injection for KycResidenceInteractor. Like the others, it receives its own
     * TokenRepository.
     */
    private KycResidenceInteractor injectKycResidenceInteractor(KycResidenceInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Built on Kyc2Repository, unlike getKycInteractor, which uses Kyc1Repository.
     */
    private KycResidenceInteractor getKycResidenceInteractor() {
        return injectKycResidenceInteractor(KycResidenceInteractor_Factory.newInstance(getKyc2Repository()));
    }

    /**
     * Arguments follow the presenter constructor order: profile, KYC, residence. One call creates
     * three interactors, three data repositories and three TokenRepository instances. It also
     * reads the KYC API twice, the profile API once and SyrotraAuth three times from the parent.
     */
    private KycPresenter getKycPresenter() {
        return new KycPresenter(getProfileInteractor(),getKycInteractor(),getKycResidenceInteractor());
    }

    /**
     * Another wrapper over the parent's KYC API, used only for the limits interactor.
     */
    private KycLimitsRepository getKycLimitsRepository() {
        return new KycLimitsRepository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member injection for the limits interactor.
     */
    private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Used only by injectSyrotraCommon. The KYC dialogs do not receive a limits interactor from
     * this component.
     */
    private KycLimitInteractor getKycLimitInteractor() {
        return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
    }

    /**
     * Both wallet repositories wrap the same parent wallet API getter. Each call still makes a new
     * repository object.
     */
    private WalletsRepository getWalletsRepository() {
        return new WalletsRepository(Preconditions.checkNotNull(commonActivityComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passed first to the wallets interactor factory, ahead of WalletsRepository.
     */
    private AllWalletsRepository getAllWalletsRepository() {
        return new AllWalletsRepository(Preconditions.checkNotNull(commonActivityComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member injection for the wallets interactor. Its token repository is separate from those of
     * the profile and limits interactors built in the same SyrotraCommon injection.
     */
    private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Factory arguments must stay in this order: all-wallets repository first, then wallets
     * repository, matching the interactor constructor.
     */
    private CommonWalletsInteractor getCommonWalletsInteractor() {
        return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(),getWalletsRepository()));
    }

    /**
     * A new manager, with a new wallets interactor, is made on every SyrotraCommon injection.
     */
    private CRPTWalletsManager getCRPTWalletsManager() {
        return new CRPTWalletsManager(getCommonWalletsInteractor());
    }

    /**
     * The app-compat object comes from the module through the common fragment module's factory,
     * not from the parent component. This is the only route by which the module reaches any object
     * built here.
     */
    private PermissionRepository getPermissionRepository() {
        return new PermissionRepository(CommonFragmentModule_ProvideAppCompatFactory.provideAppCompat(transactionsFragmentModule));
    }

    private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Used only by injectCommonSDKActivity.
     */
    private PermissionInteractor getPermissionInteractor() {
        return injectPermissionInteractor(PermissionInteractor_Factory.newInstance(getPermissionRepository()));
    }

    /**
     * Sets nine members on SyrotraCommon. LocaleRepository and ZendeskAdapterMock are made here
     * with no arguments on each call. In this component the Zendesk adapter is always
     * ZendeskAdapterMock. The profile and limit interactors are fresh and separate from the ones
     * given to the KYC presenters.
     */
    private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
        // Over this whole method SyrotraAuth is read from the parent four times: once for
        // SyrotraCommon itself and once inside each of the three interactors built for the wallets
        // manager, profile and limits.
        SyrotraCommon_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance,Preconditions.checkNotNull(commonActivityComponent.navigationManager(), "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance,Preconditions.checkNotNull(commonActivityComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method"));
        // Building the manager also builds a CommonWalletsInteractor with two wallet repositories
        // and its own TokenRepository.
        SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance,getCRPTWalletsManager());
        SyrotraCommon_MembersInjector.injectLocaleRepository(instance,new LocaleRepository());
        SyrotraCommon_MembersInjector.injectProfileInteractor(instance,getProfileInteractor());
        SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance,getKycLimitInteractor());
        SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance,new ZendeskAdapterMock());
        // Unlike the locale repository and the Zendesk adapter, the data cache is the parent's
        // binding rather than a new object.
        SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance,Preconditions.checkNotNull(commonActivityComponent.dataCache(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The permission interactor sits on the module-supplied app-compat object. The cache presenter
     * comes from the parent, while FirebaseRemoteConfigPresenter is created with no arguments, so
     * each activity injection gets its own.
     */
    private CommonSDKActivity injectCommonSDKActivity(CommonSDKActivity instance) {
        CommonSDKActivity_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonSDKActivity_MembersInjector.injectPermissionInteractor(instance,getPermissionInteractor());
        CommonSDKActivity_MembersInjector.injectCachePresenter(instance,Preconditions.checkNotNull(commonActivityComponent.cachePresenter(), "Cannot return null from a non-@Nullable component method"));
        CommonSDKActivity_MembersInjector.injectFirebaseRemoteConfigPresenter(instance,new FirebaseRemoteConfigPresenter());
        return instance;
    }

    /**
     * Each of the three upload interactors that use this calls it separately, so they hold three
     * distinct repositories over the one parent KYC API.
     */
    private PhotoUploadRepository getPhotoUploadRepository() {
        return new PhotoUploadRepository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter is built with no arguments, and nothing else is set on this activity.
     */
    private PhotoHelpActivity injectPhotoHelpActivity(PhotoHelpActivity instance) {
        PhotoHelpActivity_MembersInjector.injectPresenter(instance,new PhotoHelpPresenter());
        return instance;
    }

    /**
     * Member injection for the KYC document upload interactor.
     */
    private KycDocumentsUploadInteractor injectKycDocumentsUploadInteractor(KycDocumentsUploadInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Upload interactor for the KYC flow. It is passed first to the camera-confirm presenter.
     */
    private KycDocumentsUploadInteractor getKycDocumentsUploadInteractor() {
        return injectKycDocumentsUploadInteractor(KycDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    /**
     * Member injection for the Kokard upload interactor. It receives its own TokenRepository.
     */
    private KokardDocumentsUploadInteractor injectKokardDocumentsUploadInteractor(KokardDocumentsUploadInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Shares the repository type with the KYC and pay-in upload interactors, but gets its own
     * instance.
     */
    private KokardDocumentsUploadInteractor getKokardDocumentsUploadInteractor() {
        return injectKokardDocumentsUploadInteractor(KokardDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    /**
     * Member injection for the pay-in upload interactor.
     */
    private PayinDocumentsUploadInteractor injectPayinDocumentsUploadInteractor(PayinDocumentsUploadInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Third of the three upload interactors built on a PhotoUploadRepository.
     */
    private PayinDocumentsUploadInteractor getPayinDocumentsUploadInteractor() {
        return injectPayinDocumentsUploadInteractor(PayinDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    /**
     * The one upload repository of a different type; it also wraps the parent's KYC API.
     */
    private KokardV2UploadRepository getKokardV2UploadRepository() {
        return new KokardV2UploadRepository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Member injection for the Kokard V2 upload interactor.
     */
    private KokardV2DocumentsUploadInteractor injectKokardV2DocumentsUploadInteractor(KokardV2DocumentsUploadInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Built on KokardV2UploadRepository rather than PhotoUploadRepository.
     */
    private KokardV2DocumentsUploadInteractor getKokardV2DocumentsUploadInteractor() {
        return injectKokardV2DocumentsUploadInteractor(KokardV2DocumentsUploadInteractor_Factory.newInstance(getKokardV2UploadRepository()));
    }

    /**
     * Constructor order is KYC, Kokard, pay-in, Kokard V2. One call reads the KYC API four times
     * and SyrotraAuth four times, and creates four upload repositories, four interactors and four
     * TokenRepository instances.
     */
    private CameraConfirmPresenter getCameraConfirmPresenter() {
        return new CameraConfirmPresenter(getKycDocumentsUploadInteractor(),getKokardDocumentsUploadInteractor(),getPayinDocumentsUploadInteractor(),getKokardV2DocumentsUploadInteractor());
    }

    /**
     * Receives the full four-interactor presenter plus the parent's auth object.
     */
    private CameraConfirmActivity injectCameraConfirmActivity(CameraConfirmActivity instance) {
        CameraConfirmActivity_MembersInjector.injectPresenter(instance,getCameraConfirmPresenter());
        CameraConfirmActivity_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Unlike the confirm activity, this presenter is made with no arguments; only the auth object
     * comes from the parent.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
        CameraActivity_MembersInjector.injectPresenter(instance,new CameraPresenter());
        CameraActivity_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Called once for every interactor built in this class and never shared. Each new repository
     * wraps the parent's token API, which is read anew every time.
     */
    private TokenRepository getTokenRepository() {
        return new TokenRepository(Preconditions.checkNotNull(commonActivityComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Gets its own ContactsPresenter. PhoneView builds a separate one, so the two views never
     * share presenter state, only the parent contacts cache underneath.
     */
    private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
        FromToBlockView_MembersInjector.injectContactsPresenter(instance,getContactsPresenter());
        return instance;
    }

    /**
     * Member injection for the contacts interactor.
     */
    private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,getTokenRepository());
        return instance;
    }

    /**
     * Built over a new ContactsRepository around the parent contacts cache.
     */
    private ContactsInteractor getContactsInteractor() {
        return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
    }

    /**
     * Called by both the from-to block view and the phone view. Each call makes a new presenter,
     * interactor, repository and TokenRepository.
     */
    private ContactsPresenter getContactsPresenter() {
        return new ContactsPresenter(getContactsInteractor());
    }

    /**
     * A contacts presenter plus a bare ProfileRepository. The repository is not wrapped in an
     * interactor, so it carries no auth or token members.
     */
    private PhoneView injectPhoneView(PhoneView instance) {
        PhoneView_MembersInjector.injectPresenter(instance,getContactsPresenter());
        PhoneView_MembersInjector.injectProfileRepository(instance,getProfileRepository());
        return instance;
    }

    /**
     * A new no-argument LocaleRepository per dialog. FriendsInviteSuccessDialog and SyrotraCommon
     * get their own in the same way.
     */
    private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
        DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance,new LocaleRepository());
        return instance;
    }

    /**
     * The presenter is made with no arguments each time a FeeView is injected.
     */
    private FeeView injectFeeView(FeeView instance) {
        FeeView_MembersInjector.injectPresenter(instance,new FeePresenter());
        return instance;
    }

    /**
     * Same pattern as FeeView, with a no-argument presenter per dialog.
     */
    private TotalFeeDialog injectTotalFeeDialog(TotalFeeDialog instance) {
        TotalFeeDialog_MembersInjector.injectPresenter(instance,new TotalFeePresenter());
        return instance;
    }

    /**
     * Only the parent's auth object is set on this fragment.
     */
    private OperationResultFragment injectOperationResultFragment(OperationResultFragment instance) {
        OperationResultFragment_MembersInjector.injectSyrotraAuth(instance,Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * A new LocaleRepository per dialog, separate from those held by other dialogs.
     */
    private FriendsInviteSuccessDialog injectFriendsInviteSuccessDialog(FriendsInviteSuccessDialog instance) {
        FriendsInviteSuccessDialog_MembersInjector.injectLocaleRepository(instance,new LocaleRepository());
        return instance;
    }

    /**
     * Each dialog injection builds the whole KYC graph anew; see getKycPresenter for what one call
     * creates.
     */
    private KycBottomSheetDialog injectKycBottomSheetDialog(KycBottomSheetDialog instance) {
        KycBottomSheetDialog_MembersInjector.injectPresenter(instance,getKycPresenter());
        return instance;
    }

    /**
     * Each injection gets a separate KYC0 presenter with new profile and country interactors.
     */
    private KYC0BottomSheetDialog injectKYC0BottomSheetDialog(KYC0BottomSheetDialog instance) {
        KYC0BottomSheetDialog_MembersInjector.injectPresenter(instance,getKYC0Presenter());
        return instance;
    }

    /**
     * Each fragment injection rebuilds the complete send-confirm graph, so state from an earlier
     * fragment's presenter is not carried over.
     */
    private SendConfirmFragment injectSendConfirmFragment(SendConfirmFragment instance) {
        SendConfirmFragment_MembersInjector.injectPresenter(instance,getSendConfirmPresenter());
        return instance;
    }

    /**
     * The presenter takes no arguments, so this fragment gets nothing from the parent.
     */
    private TransactionConfirmEmailSentFragment injectTransactionConfirmEmailSentFragment(TransactionConfirmEmailSentFragment instance) {
        TransactionConfirmEmailSentFragment_MembersInjector.injectPresenter(instance,new TransactionConfirmEmailSentPresenter());
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked both
     * arguments. The constructor only stores references and builds nothing.
     */
    private DaggerTransactionsFragmentComponent(TransactionsFragmentModule transactionsFragmentModuleParam,
        CommonActivityComponent commonActivityComponentParam) {
        this.commonActivityComponent = commonActivityComponentParam;
        this.transactionsFragmentModule = transactionsFragmentModuleParam;
    }

    /**
     * Returns a new builder with both inputs unset. Both must be supplied before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each public inject hands its target to the matching private helper and discards the returned
     * reference. The target is filled in place.
     */
    @Override
    public void inject(FromToBlockView profileFragment) {
        injectFromToBlockView(profileFragment);
    }

    /**
     * Wires the phone view with a new contacts presenter and a profile repository.
     */
    @Override
    public void inject(PhoneView fromBlockView) {
        injectPhoneView(fromBlockView);
    }

    /**
     * Sets only a new LocaleRepository on the dialog.
     */
    @Override
    public void inject(DepositSuccessDialog operationSuccessDialog) {
        injectDepositSuccessDialog(operationSuccessDialog);
    }

    /**
     * See injectSyrotraCommon for the nine members set.
     */
    @Override
    public void inject(SyrotraCommon syrotraCommon) {
        injectSyrotraCommon(syrotraCommon);
    }

    /**
     * Sets auth, the permission interactor, the cache presenter and remote config.
     */
    @Override
    public void inject(CommonSDKActivity commonSDKActivity) {
        injectCommonSDKActivity(commonSDKActivity);
    }

    /**
     * Sets only a no-argument presenter.
     */
    @Override
    public void inject(PhotoHelpActivity photoHelpActivity) {
        injectPhotoHelpActivity(photoHelpActivity);
    }

    /**
     * Sets a no-argument presenter and the auth object.
     */
    @Override
    public void inject(CameraActivity cameraActivity) {
        injectCameraActivity(cameraActivity);
    }

    /**
     * Builds the four-interactor upload presenter for this activity.
     */
    @Override
    public void inject(CameraConfirmActivity cameraConfirmActivity) {
        injectCameraConfirmActivity(cameraConfirmActivity);
    }

    /**
     * Sets only a no-argument fee presenter.
     */
    @Override
    public void inject(FeeView feeView) {
        injectFeeView(feeView);
    }

    /**
     * Sets only a no-argument total-fee presenter.
     */
    @Override
    public void inject(TotalFeeDialog totalFeeDialog) {
        injectTotalFeeDialog(totalFeeDialog);
    }

    /**
     * Sets only the auth object.
     */
    @Override
    public void inject(OperationResultFragment operationResultFragment) {
        injectOperationResultFragment(operationResultFragment);
    }

    /**
     * Sets only a new LocaleRepository.
     */
    @Override
    public void inject(FriendsInviteSuccessDialog friendsInviteSuccessDialog) {
        injectFriendsInviteSuccessDialog(friendsInviteSuccessDialog);
    }

    /**
     * Builds a full KYC presenter with three interactors.
     */
    @Override
    public void inject(KycBottomSheetDialog kycBottomSheetDialog) {
        injectKycBottomSheetDialog(kycBottomSheetDialog);
    }

    /**
     * Builds a KYC0 presenter with profile and country interactors.
     */
    @Override
    public void inject(KYC0BottomSheetDialog kyco0BottomSheetDialog) {
        injectKYC0BottomSheetDialog(kyco0BottomSheetDialog);
    }

    /**
     * Builds the send-confirm presenter with its two interactors.
     */
    @Override
    public void inject(SendConfirmFragment sendConfirmFragment) {
        injectSendConfirmFragment(sendConfirmFragment);
    }

    /**
     * Sets only a no-argument presenter.
     */
    @Override
    public void inject(TransactionConfirmEmailSentFragment transactionConfirmEmailSentFragment) {
        injectTransactionConfirmEmailSentFragment(transactionConfirmEmailSentFragment);
    }

    /**
     * Sets nothing: the dialog is accepted, but no members are injected, so the call leaves it
     * unchanged. The same holds for the six inject methods that follow, through
     * PhoneInputBottomSheetDialog.
     */
    @Override
    public void inject(OperationFailedDialog operationFailedDialog) {
    }

    @Override
    public void inject(CommonActivity commonActivity) {
    }

    @Override
    public void inject(CommonBottomSheetDialog filtersActivity) {
    }

    @Override
    public void inject(CommonDialog commonDialog) {
    }

    @Override
    public void inject(CommonFragment commonFragment) {
    }

    @Override
    public void inject(MainFragment operationResultFragment) {
    }

    @Override
    public void inject(PhoneInputBottomSheetDialog phoneInputBottomSheetDialog) {
    }

    /**
     * From here on, each provision method returns the parent's binding after a null check and adds
     * no caching. Whether repeated calls return the same object depends only on the parent.
     */
    @Override
    public SharedPreferences sharedPreferences() {
        return Preconditions.checkNotNull(commonActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavigationManager navigationManager() {
        // This is the same parent navigation manager that injectSyrotraCommon stores.
        return Preconditions.checkNotNull(commonActivityComponent.navigationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavController navController() {
        // Passed straight through from the parent after the null check.
        return Preconditions.checkNotNull(commonActivityComponent.navController(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CachePresenter cachePresenter() {
        // This is the same parent cache presenter that injectCommonSDKActivity sets.
        return Preconditions.checkNotNull(commonActivityComponent.cachePresenter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsPresenter analyticsPresenter() {
        return Preconditions.checkNotNull(commonActivityComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataCache dataCache() {
        // This is the same parent data cache that SyrotraCommon receives.
        return Preconditions.checkNotNull(commonActivityComponent.dataCache(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContactsCache contactsCache() {
        // The same parent cache that every ContactsRepository built here wraps.
        return Preconditions.checkNotNull(commonActivityComponent.contactsCache(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SignInApiInterfaces getSignInApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getSignInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HistoryApiInterfaces getHistoryApiInterfaces() {
        // Also read by the send-crypto and phones repositories.
        return Preconditions.checkNotNull(commonActivityComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FaqApiInterfaces getFaqApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getFaqApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TokenApiInterfaces getTokenApiInterfaces() {
        // Also read once for every TokenRepository built in this class.
        return Preconditions.checkNotNull(commonActivityComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
        // Also read by getSendCryptoRepository.
        return Preconditions.checkNotNull(commonActivityComponent.getSendCryptoApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountryApiInterfaces getCountryApiInterfaces() {
        // Also read by getCountryRepository.
        return Preconditions.checkNotNull(commonActivityComponent.getCountryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileApiInterfaces getProfileApiInterfaces() {
        // Also read by getProfileRepository.
        return Preconditions.checkNotNull(commonActivityComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AmazonApiInterfaces getAmazonApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getAmazonApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public KycApiInterfaces getKycApiInterfaces() {
        // Also read by the Kyc1, Kyc2, limits, photo upload and Kokard V2 repositories.
        return Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getPhotoUploadApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WalletApiInterfaces getWalletApiInterfaces() {
        // Also read by both wallet repositories.
        return Preconditions.checkNotNull(commonActivityComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getExchangeApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayInInterfaces getPayInApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getPayInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
        return Preconditions.checkNotNull(commonActivityComponent.getPayoutToCardApiInterface(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
        return Preconditions.checkNotNull(commonActivityComponent.getInstalledAppApiInterface(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OndatoApiInterfaces getOndatoApiInterface() {
        return Preconditions.checkNotNull(commonActivityComponent.getOndatoApiInterface(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getSyrotraProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getOperationSettingsApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context appContext() {
        // Passed through from the parent; no object built here takes a context.
        return Preconditions.checkNotNull(commonActivityComponent.appContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyrotraAuth syrotraAuth() {
        // The same parent object that every interactor and several screens receive as a member.
        return Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OndatoAdapter getOndatoAdapter() {
        return Preconditions.checkNotNull(commonActivityComponent.getOndatoAdapter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LogoutApiInInterfaces getLogoutApiInInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getLogoutApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collects the two required inputs. Setters reject null immediately, and build() rejects an
     * input that was never set.
     */
    public static final class Builder {
        private TransactionsFragmentModule transactionsFragmentModule;

        private CommonActivityComponent commonActivityComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException on null, so a null module fails here rather
         * than at build(). A second call replaces the earlier value.
         */
        public Builder transactionsFragmentModule(TransactionsFragmentModule transactionsFragmentModule) {
            this.transactionsFragmentModule = Preconditions.checkNotNull(transactionsFragmentModule);
            return this;
        }

        /**
         * Same null rule as the module setter. The last value set is the one build() uses.
         */
        public Builder commonActivityComponent(CommonActivityComponent commonActivityComponent) {
            this.commonActivityComponent = Preconditions.checkNotNull(commonActivityComponent);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class when a setter was
         * never called. Each build() returns a new component over the same module and parent, so
         * two components share those inputs but nothing they create.
         */
        public TransactionsFragmentComponent build() {
            Preconditions.checkBuilderRequirement(transactionsFragmentModule, TransactionsFragmentModule.class);
            Preconditions.checkBuilderRequirement(commonActivityComponent, CommonActivityComponent.class);
            return new DaggerTransactionsFragmentComponent(transactionsFragmentModule, commonActivityComponent);
        }
    }
}
