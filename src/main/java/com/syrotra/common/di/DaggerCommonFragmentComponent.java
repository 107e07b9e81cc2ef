/*
 * Connects the common SDK's activities, dialogs, custom views and the SyrotraCommon entry object
 * to the presenters, interactors and repositories they use. Each public inject method passes its
 * target to a private inject helper, which sets fields through the members-injector classes in a
 * fixed order. Presenters come from get helpers that build a chain from the bottom up: first a
 * repository wrapping an API interface or cache from the activity component, then an interactor
 * made by its factory and given SyrotraAuth and a token repository, and last the presenter itself.
 * The remaining public methods return activity-component values after a null check. A component
 * can be created only through Builder, which requires both the fragment module and the activity
 * component.
 */
package com.syrotra.common.di;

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
import com.syrotra.common.extLib.CRPTWalletsManager;
import com.syrotra.common.ondato.OndatoAdapter;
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

import dagger.internal.Preconditions;

/**
 * Dagger component for the common SDK screens and views. It holds no scoped state: every private
 * get method builds a new object graph on each call. Shared objects such as SyrotraAuth, caches
 * and API interfaces come only from the activity component, through a null check on every request.
 */
public final class DaggerCommonFragmentComponent implements CommonFragmentComponent {
    /**
     * The activity component is asked again on every use and no result is stored in this class, so
     * each injection receives whatever the activity component returns at that moment.
     */
    private final CommonActivityComponent commonActivityComponent;

    /**
     * Only getPermissionRepository reads the module, through the module's app-compat provider; no
     * other member touches it.
     */
    private final CommonFragmentModule commonFragmentModule;

    /**
     * Only Builder.build reaches this constructor, and it has already rejected a missing module or
     * activity component, so neither field is null once the component exists.
     */
    private DaggerCommonFragmentComponent(CommonFragmentModule commonFragmentModuleParam,
            CommonActivityComponent commonActivityComponentParam) {
        this.commonActivityComponent = commonActivityComponentParam;
        this.commonFragmentModule = commonFragmentModuleParam;
    }

    /**
     * Each call returns a new Builder with both requirements unset, so two builders never share
     * inputs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wraps the wallet API interfaces. getWalletsRepository makes its own request for the same
     * accessor, so the wallets interactor receives two repositories built from two separate calls.
     */
    private AllWalletsRepository getAllWalletsRepository() {
        return new AllWalletsRepository(Preconditions.checkNotNull(commonActivityComponent.getWalletApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new wallets manager, with its own interactor and repositories, is built per call. It is
     * used only when SyrotraCommon is injected.
     */
    private CRPTWalletsManager getCRPTWalletsManager() {
        return new CRPTWalletsManager(getCommonWalletsInteractor());
    }

    /**
     * The four upload interactors are built in argument order: KYC, Kokard, pay-in, Kokard V2.
     * Each has its own repository and its own token repository. One call therefore creates three
     * PhotoUploadRepository instances, one KokardV2UploadRepository and four TokenRepository
     * instances. It also asks four times each for the KYC API interfaces, the token API interfaces
     * and SyrotraAuth. A null from any of these requests throws NullPointerException before the
     * presenter exists.
     */
    private CameraConfirmPresenter getCameraConfirmPresenter() {
        return new CameraConfirmPresenter(getKycDocumentsUploadInteractor(), getKokardDocumentsUploadInteractor(),
                getPayinDocumentsUploadInteractor(), getKokardV2DocumentsUploadInteractor());
    }

    private CommonWalletsInteractor getCommonWalletsInteractor() {
        // The factory first builds the interactor from its two wallet repositories; member
        // injection then adds SyrotraAuth and a token repository to the finished object.
        return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(),
                getWalletsRepository()));
    }

    private ContactsInteractor getContactsInteractor() {
        // This chain is backed by the activity component's contacts cache rather than by an API
        // interface, so it is the only chain that reads contactsCache.
        return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
    }

    private ContactsPresenter getContactsPresenter() {
        // Every call makes a new presenter, interactor and repository. PhoneView and
        // FromToBlockView therefore never share a ContactsPresenter, and injecting the same view
        // again replaces its presenter with a fresh one.
        return new ContactsPresenter(getContactsInteractor());
    }

    private ContactsRepository getContactsRepository() {
        // The contacts cache is null-checked each time a contacts chain is built. A null cache
        // throws NullPointerException with the shared message before the repository is
        // constructed.
        return new ContactsRepository(Preconditions.checkNotNull(commonActivityComponent.contactsCache(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private CountryInteractor getCountryInteractor() {
        // In this component the country chain serves only KYC0Presenter.
        return injectCountryInteractor(CountryInteractor_Factory.newInstance(getCountryRepository()));
    }

    private CountryRepository getCountryRepository() {
        // Wraps the country API interfaces; no other repository here reads them.
        return new CountryRepository(Preconditions.checkNotNull(commonActivityComponent.getCountryApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private KYC0Presenter getKYC0Presenter() {
        // Builds two independent interactor chains, profile first and then country. One call makes
        // two TokenRepository instances and asks for SyrotraAuth twice.
        return new KYC0Presenter(getProfileInteractor(), getCountryInteractor());
    }

    private KokardDocumentsUploadInteractor getKokardDocumentsUploadInteractor() {
        // Uses the same repository type as the KYC and pay-in upload interactors, but each call
        // receives its own PhotoUploadRepository instance.
        return injectKokardDocumentsUploadInteractor(
                KokardDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    private KokardV2DocumentsUploadInteractor getKokardV2DocumentsUploadInteractor() {
        // This is the only upload interactor built on KokardV2UploadRepository rather than
        // PhotoUploadRepository.
        return injectKokardV2DocumentsUploadInteractor(
                KokardV2DocumentsUploadInteractor_Factory.newInstance(getKokardV2UploadRepository()));
    }

    private KokardV2UploadRepository getKokardV2UploadRepository() {
        // Wraps the KYC API interfaces, like the photo-upload, Kyc1, Kyc2 and limits repositories;
        // five repository types in this component draw on that one accessor.
        return new KokardV2UploadRepository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private Kyc1Repository getKyc1Repository() {
        // Feeds KycInteractor only; the residence interactor is built on Kyc2Repository instead.
        return new Kyc1Repository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private Kyc2Repository getKyc2Repository() {
        return new Kyc2Repository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private KycDocumentsUploadInteractor getKycDocumentsUploadInteractor() {
        // First of the three upload interactors that share the PhotoUploadRepository type;
        // getCameraConfirmPresenter lists what one confirm screen creates in total.
        return injectKycDocumentsUploadInteractor(
                KycDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    private KycInteractor getKycInteractor() {
        // Built only for KycPresenter, on a Kyc1Repository of its own.
        return injectKycInteractor(KycInteractor_Factory.newInstance(getKyc1Repository()));
    }

    private KycLimitInteractor getKycLimitInteractor() {
        // Only the SyrotraCommon injection uses this interactor, so each inject(SyrotraCommon)
        // call creates one limits interactor with its own token repository.
        return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
    }

    private KycLimitsRepository getKycLimitsRepository() {
        // Wraps the KYC API interfaces, the same accessor used by the upload and KYC repositories.
        return new KycLimitsRepository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds three chains in argument order: profile over ProfileRepository, KYC over
     * Kyc1Repository and residence over Kyc2Repository. One call asks for SyrotraAuth three times
     * and creates three token repositories.
     */
    private KycPresenter getKycPresenter() {
        // Calls getProfileInteractor(), which builds a profile interactor separate from the one
        // KYC0Presenter or SyrotraCommon receives.
        return new KycPresenter(getProfileInteractor(), getKycInteractor(), getKycResidenceInteractor());
    }

    private KycResidenceInteractor getKycResidenceInteractor() {
        // This is the only consumer of Kyc2Repository in the component.
        return injectKycResidenceInteractor(KycResidenceInteractor_Factory.newInstance(getKyc2Repository()));
    }

    private PayinDocumentsUploadInteractor getPayinDocumentsUploadInteractor() {
        // The pay-in interactor also goes through PhotoUploadRepository over the KYC API
        // interfaces. Its only user here is CameraConfirmPresenter.
        return injectPayinDocumentsUploadInteractor(
                PayinDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    private PermissionInteractor getPermissionInteractor() {
        // Used only by CommonSDKActivity. It is the one interactor whose repository is not built
        // from an activity-component value.
        return injectPermissionInteractor(PermissionInteractor_Factory.newInstance(getPermissionRepository()));
    }

    private PermissionRepository getPermissionRepository() {
        // The module's app-compat provider is called on every build. This is the only read of the
        // fragment module in the whole component.
        return new PermissionRepository(
                CommonFragmentModule_ProvideAppCompatFactory.provideAppCompat(commonFragmentModule));
    }

    private PhotoUploadRepository getPhotoUploadRepository() {
        // Each of the three upload interactors that take this repository gets a separate instance
        // over the KYC API interfaces.
        return new PhotoUploadRepository(Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ProfileInteractor getProfileInteractor() {
        // Three callers use this helper: KYC0Presenter, KycPresenter and SyrotraCommon. Each call
        // yields its own interactor, repository and token repository.
        return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
    }

    private ProfileRepository getProfileRepository() {
        // PhoneView also receives one of these directly, outside any interactor, so no SyrotraAuth
        // or token repository is attached to that instance here.
        return new ProfileRepository(Preconditions.checkNotNull(commonActivityComponent.getProfileApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built fresh on every call and used by every interactor's member injection. A single
     * SyrotraCommon injection therefore creates several TokenRepository instances: one each for
     * the wallets, profile and KYC-limit interactors.
     */
    private TokenRepository getTokenRepository() {
        // A null from getTokenApiInterfaces shows up only while an interactor is being injected.
        // At that point the interactor's SyrotraAuth has already been set, and the exception
        // leaves the half-filled interactor unreturned.
        return new TokenRepository(Preconditions.checkNotNull(commonActivityComponent.getTokenApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private WalletsRepository getWalletsRepository() {
        // This is the second wallet repository for CommonWalletsInteractor. Its constructor
        // argument comes from a separate call to getWalletApiInterfaces.
        return new WalletsRepository(Preconditions.checkNotNull(commonActivityComponent.getWalletApiInterfaces(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * CameraPresenter is created with no dependencies. Only SyrotraAuth is taken from the
     * activity component.
     */
    private CameraActivity injectCameraActivity(CameraActivity activity) {
        // The presenter is set before SyrotraAuth. If syrotraAuth returns null, the activity keeps
        // its new presenter and the NullPointerException propagates to the caller of inject.
        CameraActivity_MembersInjector.injectPresenter(activity, new CameraPresenter());
        CameraActivity_MembersInjector.injectSyrotraAuth(activity, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    private CameraConfirmActivity injectCameraConfirmActivity(CameraConfirmActivity activity) {
        // The presenter chain is built before any field is assigned, so a null anywhere in its
        // four chains throws while the activity is still untouched.
        CameraConfirmActivity_MembersInjector.injectPresenter(activity, getCameraConfirmPresenter());
        // The activity's own SyrotraAuth request follows the four made inside the presenter chain,
        // making five requests for one injection.
        CameraConfirmActivity_MembersInjector.injectSyrotraAuth(activity, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    private CommonSDKActivity injectCommonSDKActivity(CommonSDKActivity activity) {
        // Members are set in this order: SyrotraAuth, permission interactor, cache presenter,
        // remote-config presenter. A null from the activity component at any step leaves the
        // earlier fields set and the later ones unassigned.
        CommonSDKActivity_MembersInjector.injectSyrotraAuth(activity, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        // Builds PermissionInteractor over the module's app-compat value. This is the only
        // injection path that reads the fragment module.
        CommonSDKActivity_MembersInjector.injectPermissionInteractor(activity, getPermissionInteractor());
        // The cache presenter comes from the activity component. The remote-config presenter set
        // next is created anew with no arguments on every injection.
        CommonSDKActivity_MembersInjector.injectCachePresenter(activity, Preconditions.checkNotNull(
                commonActivityComponent.cachePresenter(), "Cannot return null from a non-@Nullable component method"));
        CommonSDKActivity_MembersInjector.injectFirebaseRemoteConfigPresenter(activity,
                new FirebaseRemoteConfigPresenter());
        return activity;
    }

    /**
     * Members are set after the factory has built the interactor. Code running inside an
     * interactor constructor therefore cannot yet use SyrotraAuth or the token repository; they
     * are available only once this method returns.
     */
    private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor interactor) {
        // SyrotraAuth is set before the token repository, and the interactor goes back to its
        // caller only after both steps succeed.
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private ContactsInteractor injectContactsInteractor(ContactsInteractor interactor) {
        // Every interactor helper in this component sets the same two members in the same order;
        // they differ only in the concrete interactor type they accept and return.
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private CountryInteractor injectCountryInteractor(CountryInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private SyrotraCommon injectSyrotraCommon(SyrotraCommon common) {
        // Members are set in a fixed order. First come three objects from the activity component,
        // then the wallets manager, a new LocaleRepository, the profile and KYC-limit interactors,
        // and the adapter. The data cache is set last, so a null data cache fails only after every
        // earlier field, including the newly built interactors, has been assigned.
        SyrotraCommon_MembersInjector.injectSyrotraAuth(common, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectCommonNavigationManager(common, Preconditions.checkNotNull(
                commonActivityComponent.navigationManager(),
                "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectAnalyticsPresenter(common, Preconditions.checkNotNull(
                commonActivityComponent.analyticsPresenter(),
                "Cannot return null from a non-@Nullable component method"));
        // Builds the whole wallets chain: two wallet repositories, one interactor with its
        // SyrotraAuth and token repository, and then the manager around it.
        SyrotraCommon_MembersInjector.injectCRPTWalletsManager(common, getCRPTWalletsManager());
        SyrotraCommon_MembersInjector.injectLocaleRepository(common, new LocaleRepository());
        // This profile interactor is not shared with any presenter; the KYC screens build their
        // own through getProfileInteractor.
        SyrotraCommon_MembersInjector.injectProfileInteractor(common, getProfileInteractor());
        SyrotraCommon_MembersInjector.injectKycLimitInteractor(common, getKycLimitInteractor());
        // SyrotraCommon always receives a ZendeskAdapterMock from this component, never another
        // adapter.
        SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(common, new ZendeskAdapterMock());
        SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(common, Preconditions.checkNotNull(
                commonActivityComponent.dataCache(), "Cannot return null from a non-@Nullable component method"));
        return common;
    }

    private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog dialog) {
        // A LocaleRepository with no arguments is created for each dialog injection. Nothing on
        // this path reads the activity component, so it cannot fail a null check.
        DepositSuccessDialog_MembersInjector.injectLocaleRepository(dialog, new LocaleRepository());
        return dialog;
    }

    private FeeView injectFeeView(FeeView view) {
        // FeePresenter is created with no arguments and no link to the activity component, and
        // each FeeView injection replaces the presenter with a new one.
        FeeView_MembersInjector.injectPresenter(view, new FeePresenter());
        return view;
    }

    private FriendsInviteSuccessDialog injectFriendsInviteSuccessDialog(FriendsInviteSuccessDialog dialog) {
        // Like DepositSuccessDialog, this dialog receives only a new LocaleRepository and never
        // touches the activity component.
        FriendsInviteSuccessDialog_MembersInjector.injectLocaleRepository(dialog, new LocaleRepository());
        return dialog;
    }

    private FromToBlockView injectFromToBlockView(FromToBlockView view) {
        // The presenter's chain reads the contacts cache, so a null contactsCache fails this
        // injection before the view is changed.
        FromToBlockView_MembersInjector.injectContactsPresenter(view, getContactsPresenter());
        return view;
    }

    private KYC0BottomSheetDialog injectKYC0BottomSheetDialog(KYC0BottomSheetDialog dialog) {
        // The profile and country chains are built first. Each injection makes two token
        // repositories and two SyrotraAuth requests before the dialog's field is set.
        KYC0BottomSheetDialog_MembersInjector.injectPresenter(dialog, getKYC0Presenter());
        return dialog;
    }

    private KokardDocumentsUploadInteractor injectKokardDocumentsUploadInteractor(
            KokardDocumentsUploadInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private KokardV2DocumentsUploadInteractor injectKokardV2DocumentsUploadInteractor(
            KokardV2DocumentsUploadInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private KycBottomSheetDialog injectKycBottomSheetDialog(KycBottomSheetDialog dialog) {
        // The whole KycPresenter is built before the field is assigned, so a failure in any of its
        // three chains leaves the dialog untouched.
        KycBottomSheetDialog_MembersInjector.injectPresenter(dialog, getKycPresenter());
        return dialog;
    }

    private KycDocumentsUploadInteractor injectKycDocumentsUploadInteractor(KycDocumentsUploadInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private KycInteractor injectKycInteractor(KycInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private KycResidenceInteractor injectKycResidenceInteractor(KycResidenceInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    /**
     * Only SyrotraAuth is set; this fragment gets no interactors from this component.
     */
    private OperationResultFragment injectOperationResultFragment(OperationResultFragment fragment) {
        OperationResultFragment_MembersInjector.injectSyrotraAuth(fragment, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    private PayinDocumentsUploadInteractor injectPayinDocumentsUploadInteractor(
            PayinDocumentsUploadInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private PermissionInteractor injectPermissionInteractor(PermissionInteractor interactor) {
        // The permission interactor receives SyrotraAuth and a token repository like the others,
        // even though its own repository comes from the fragment module.
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private PhoneView injectPhoneView(PhoneView view) {
        // The contacts chain, which reads contactsCache, runs before the profile repository, which
        // reads the profile API interfaces. A null cache therefore fails before the profile API
        // interfaces are requested and before the view gets any field.
        PhoneView_MembersInjector.injectPresenter(view, getContactsPresenter());
        PhoneView_MembersInjector.injectProfileRepository(view, getProfileRepository());
        return view;
    }

    private PhotoHelpActivity injectPhotoHelpActivity(PhotoHelpActivity activity) {
        // PhotoHelpPresenter takes no arguments, and this injection never consults the activity
        // component.
        PhotoHelpActivity_MembersInjector.injectPresenter(activity, new PhotoHelpPresenter());
        return activity;
    }

    private ProfileInteractor injectProfileInteractor(ProfileInteractor interactor) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(interactor, Preconditions.checkNotNull(
                commonActivityComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(interactor, getTokenRepository());
        return interactor;
    }

    private TotalFeeDialog injectTotalFeeDialog(TotalFeeDialog dialog) {
        // TotalFeePresenter is created without arguments. Like FeeView, this path touches neither
        // the activity component nor the module.
        TotalFeeDialog_MembersInjector.injectPresenter(dialog, new TotalFeePresenter());
        return dialog;
    }

    /**
     * The injected SyrotraCommon is changed in place. The return value of the private helper is
     * not needed.
     */
    @Override
    public void inject(SyrotraCommon app) {
        injectSyrotraCommon(app);
    }

    /**
     * Sets no fields and makes no calls, so it never throws and leaves the activity as it was.
     */
    @Override
    public void inject(CommonActivity activity) {
    }

    /**
     * Same as the CommonActivity overload: no members are set and nothing is requested.
     */
    @Override
    public void inject(MainFragment fragment) {
    }

    /**
     * No members are set for this fragment type.
     */
    @Override
    public void inject(CommonFragment fragment) {
    }

    /**
     * No members are set for this dialog type.
     */
    @Override
    public void inject(CommonDialog fragment) {
    }

    /**
     * No members are set for this bottom-sheet type.
     */
    @Override
    public void inject(CommonBottomSheetDialog fragment) {
    }

    @Override
    public void inject(PhoneView phoneView) {
        injectPhoneView(phoneView);
    }

    @Override
    public void inject(KycBottomSheetDialog dialogFragment) {
        injectKycBottomSheetDialog(dialogFragment);
    }

    @Override
    public void inject(KYC0BottomSheetDialog dialogFragment) {
        injectKYC0BottomSheetDialog(dialogFragment);
    }

    @Override
    public void inject(FriendsInviteSuccessDialog dialogFragment) {
        injectFriendsInviteSuccessDialog(dialogFragment);
    }

    @Override
    public void inject(DepositSuccessDialog dialogFragment) {
        injectDepositSuccessDialog(dialogFragment);
    }

    /**
     * No members are set; this dialog gets nothing from the component through injection.
     */
    @Override
    public void inject(OperationFailedDialog dialogFragment) {
    }

    /**
     * No members are set for the phone-input sheet.
     */
    @Override
    public void inject(PhoneInputBottomSheetDialog dialogFragment) {
    }

    @Override
    public void inject(FromToBlockView smsContactsSendView) {
        injectFromToBlockView(smsContactsSendView);
    }

    @Override
    public void inject(CommonSDKActivity scanerActivity) {
        // Runs the four-step CommonSDKActivity injection, including the one fragment-module read,
        // which happens through the permission repository.
        injectCommonSDKActivity(scanerActivity);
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
    public void inject(CameraConfirmActivity activity) {
        // This is the largest injection in the component: four upload chains plus the activity's
        // own SyrotraAuth.
        injectCameraConfirmActivity(activity);
    }

    @Override
    public void inject(FeeView feeView) {
        injectFeeView(feeView);
    }

    @Override
    public void inject(TotalFeeDialog totalFeeDialog) {
        injectTotalFeeDialog(totalFeeDialog);
    }

    @Override
    public void inject(OperationResultFragment op) {
        injectOperationResultFragment(op);
    }

    @Override
    public NavController navController() {
        // The accessors from here on each forward one call to the activity component and return
        // its result only if it is non-null; otherwise they throw NullPointerException with the
        // shared message. Nothing is cached, so two calls make two requests.
        return Preconditions.checkNotNull(commonActivityComponent.navController(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavigationManager navigationManager() {
        // Comes from the same activity-component method as the navigation manager that
        // SyrotraCommon receives during injection.
        return Preconditions.checkNotNull(commonActivityComponent.navigationManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
        // No helper in this component reads these interfaces; they are reachable only through this
        // accessor.
        return Preconditions.checkNotNull(commonActivityComponent.getOperationSettingsApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WalletApiInterfaces getWalletApiInterfaces() {
        // The wallet repositories built here make their own calls to the activity component rather
        // than going through this method.
        return Preconditions.checkNotNull(commonActivityComponent.getWalletApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getSyrotraProfileApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileApiInterfaces getProfileApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getProfileApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getExchangeApiInInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountryApiInterfaces getCountryApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getCountryApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getSendCryptoApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
        // No repository in this component uses these interfaces; the photo-upload repositories are
        // built over the KYC API interfaces instead.
        return Preconditions.checkNotNull(commonActivityComponent.getPhotoUploadApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OndatoApiInterfaces getOndatoApiInterface() {
        return Preconditions.checkNotNull(commonActivityComponent.getOndatoApiInterface(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AmazonApiInterfaces getAmazonApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getAmazonApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayInInterfaces getPayInApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getPayInApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
        return Preconditions.checkNotNull(commonActivityComponent.getPayoutToCardApiInterface(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public KycApiInterfaces getKycApiInterfaces() {
        // Five repository types inside this component are built on these interfaces, but their
        // builders call the activity component directly, not this accessor.
        return Preconditions.checkNotNull(commonActivityComponent.getKycApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FaqApiInterfaces getFaqApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getFaqApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
        return Preconditions.checkNotNull(commonActivityComponent.getInstalledAppApiInterface(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SignInApiInterfaces getSignInApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getSignInApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LogoutApiInInterfaces getLogoutApiInInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getLogoutApiInInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HistoryApiInterfaces getHistoryApiInterfaces() {
        return Preconditions.checkNotNull(commonActivityComponent.getHistoryApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TokenApiInterfaces getTokenApiInterfaces() {
        // Each TokenRepository built here reads the activity component's token API interfaces
        // directly; calling this method creates no repository.
        return Preconditions.checkNotNull(commonActivityComponent.getTokenApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyrotraAuth syrotraAuth() {
        // Every interactor and several screens receive SyrotraAuth from the same
        // activity-component method, and each of those injections asks again rather than using
        // this accessor.
        return Preconditions.checkNotNull(commonActivityComponent.syrotraAuth(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContactsCache contactsCache() {
        return Preconditions.checkNotNull(commonActivityComponent.contactsCache(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataCache dataCache() {
        // SyrotraCommon gets its data cache from the same activity-component method during
        // injection.
        return Preconditions.checkNotNull(commonActivityComponent.dataCache(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Context appContext() {
        // Nothing in this component reads the context itself; PermissionRepository takes the
        // module's app-compat value instead.
        return Preconditions.checkNotNull(commonActivityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SharedPreferences sharedPreferences() {
        return Preconditions.checkNotNull(commonActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsPresenter analyticsPresenter() {
        // SyrotraCommon's analytics presenter comes from the same activity-component method.
        return Preconditions.checkNotNull(commonActivityComponent.analyticsPresenter(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CachePresenter cachePresenter() {
        // The cache presenter that CommonSDKActivity receives comes from the same
        // activity-component method.
        return Preconditions.checkNotNull(commonActivityComponent.cachePresenter(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OndatoAdapter getOndatoAdapter() {
        return Preconditions.checkNotNull(commonActivityComponent.getOndatoAdapter(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Collects the two required inputs. Setters may be called in any order, and calling one again
     * replaces the earlier value.
     */
    public static final class Builder {
        private CommonFragmentModule commonFragmentModule;

        private CommonActivityComponent commonActivityComponent;

        private Builder() {
        }

        /**
         * Both inputs must be set, otherwise checkBuilderRequirement throws IllegalStateException
         * naming the missing class. The module is checked first, so if both are missing only the
         * module is reported. Calling build again gives another component over the same two
         * inputs.
         */
        public CommonFragmentComponent build() {
            Preconditions.checkBuilderRequirement(commonFragmentModule, CommonFragmentModule.class);
            Preconditions.checkBuilderRequirement(commonActivityComponent, CommonActivityComponent.class);
            return new DaggerCommonFragmentComponent(commonFragmentModule, commonActivityComponent);
        }

        public Builder commonFragmentModule(CommonFragmentModule commonFragmentModule) {
            // A null argument throws NullPointerException at once, so an explicitly passed null
            // never reaches build; checkBuilderRequirement catches only a setter that was never
            // called.
            this.commonFragmentModule = Preconditions.checkNotNull(commonFragmentModule);
            return this;
        }

        public Builder commonActivityComponent(CommonActivityComponent commonActivityComponent) {
            // Rejects null at once, in the same way as the module setter.
            this.commonActivityComponent = Preconditions.checkNotNull(commonActivityComponent);
            return this;
        }
    }
}
