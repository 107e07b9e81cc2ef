/*
 * Wires view models, custom views, a dialog and the SyrotraCommon object to their dependencies. It
 * builds repositories and interactors from bindings the parent SyrotraCommonComponent supplies,
 * plus one binding taken from CommonViewModelModule. Control runs one way: an inject call hands
 * the instance to a private inject method, which calls get methods that build repositories from
 * parent bindings and wrap them in interactors through their factories. Each interactor is then
 * finished with the parent's SyrotraAuth and a new TokenRepository. Every parent value passes a
 * null check that throws instead of letting null reach a constructor or field, and the interface
 * getters forward those same parent values under the same check.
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
import com.syrotra.common.data.repo.ContactsRepository;
import com.syrotra.common.data.repo.InstalledAppsRepository;
import com.syrotra.common.data.repo.Kyc1Repository;
import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.data.repo.LogoutRepository;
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
import com.syrotra.common.domain.interactors.InstalledAppInteractor;
import com.syrotra.common.domain.interactors.InstalledAppInteractor_Factory;
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc1Interactor_Factory;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.KycLimitInteractor_Factory;
import com.syrotra.common.domain.interactors.LogoutInteractor;
import com.syrotra.common.domain.interactors.LogoutInteractor_Factory;
import com.syrotra.common.domain.interactors.PermissionInteractor;
import com.syrotra.common.domain.interactors.PermissionInteractor_Factory;
import com.syrotra.common.domain.interactors.ProfileInteractor;
import com.syrotra.common.domain.interactors.ProfileInteractor_Factory;
import com.syrotra.common.extLib.CRPTWalletsManager;
import com.syrotra.common.ondato.OndatoAdapter;
import com.syrotra.common.phones.data.PhonesRepository;
import com.syrotra.common.phones.domain.LocalPhonesInteractor;
import com.syrotra.common.phones.domain.LocalPhonesInteractor_Factory;
import com.syrotra.common.presentation.SyrotraCommon;
import com.syrotra.common.presentation.SyrotraCommon_MembersInjector;
import com.syrotra.common.presentation.analytics.AnalyticsPresenter;
import com.syrotra.common.presentation.customViews.FromToBlockView;
import com.syrotra.common.presentation.customViews.FromToBlockView_MembersInjector;
import com.syrotra.common.presentation.customViews.PhoneView;
import com.syrotra.common.presentation.customViews.PhoneView_MembersInjector;
import com.syrotra.common.presentation.navigation.NavigationManager;
import com.syrotra.common.presentation.presentors.CachePresenter;
import com.syrotra.common.presentation.presentors.ContactsPresenter;
import com.syrotra.common.presentation.zendesk.ZendeskAdapterMock;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.data.OndatoRepository;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.interactor.RegisterOnDatoIdentificationIdInteractor;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.domain.interactor.RegisterOnDatoIdentificationIdInteractor_Factory;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel;
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel_MembersInjector;
import com.syrotra.common.screens.launchActivity.CommonSDKActivityViewModel;
import com.syrotra.common.screens.launchActivity.CommonSDKActivityViewModel_MembersInjector;
import com.syrotra.common.screens.launchActivity.installedApp.InstalledAppStorage;
import com.syrotra.common.screens.launchActivity.installedApp.InstalledAppViewModel;
import com.syrotra.common.screens.launchActivity.installedApp.InstalledAppViewModel_MembersInjector;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog;
import com.syrotra.common.screens.operationResult.presentation.depositSuccess.DepositSuccessDialog_MembersInjector;
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel;
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel_MembersInjector;
import com.syrotra.common.screens.phoneInputDialog.data.UserContactListRepository;
import com.syrotra.common.screens.phoneInputDialog.domain.interactors.PhoneInputInteractor;
import com.syrotra.common.screens.phoneInputDialog.domain.interactors.PhoneInputInteractor_Factory;
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewModel;
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Dagger component for the common view-model layer. It owns no shared instances of its own: each
 * private getter below builds a fresh object graph on every call, and only what the parent
 * SyrotraCommonComponent returns can be shared between injections.
 */
public final class DaggerCommonViewModelComponent implements CommonViewModelComponent {

    /**
     * Source of every API interface, cache, preference store and shared object used here. Each
     * read is wrapped in Preconditions.checkNotNull, so a parent that returns null makes the
     * calling method throw NullPointerException with the fixed message.
     */
    private final SyrotraCommonComponent syrotraCommonComponent;

    /**
     * Read only by getPermissionRepository, through the module's provideAppCompat binding. No
     * other graph in this component touches the module.
     */
    private final CommonViewModelModule commonViewModelModule;

    /**
     * Private, so a component is made only by Builder.build, which has already refused a missing
     * module or parent. Both fields are final, so they stay non-null for the component's life.
     */
    private DaggerCommonViewModelComponent(
            CommonViewModelModule commonViewModelModuleParam,
            SyrotraCommonComponent syrotraCommonComponentParam) {
        this.syrotraCommonComponent = syrotraCommonComponentParam;
        this.commonViewModelModule = commonViewModelModuleParam;
    }

    /**
     * Entry point. The returned builder needs both commonViewModelModule and
     * syrotraCommonComponent set before build, and they can be set in either order.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the same parent WalletApiInterfaces call as getWalletsRepository. The two repositories
     * are distinct objects over whatever the parent returns for that binding.
     */
    private AllWalletsRepository getAllWalletsRepository() {
        return new AllWalletsRepository(Preconditions.checkNotNull(syrotraCommonComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds a whole wallets chain. The manager wraps a CommonWalletsInteractor holding
     * AllWalletsRepository and WalletsRepository, plus a TokenRepository, and the chain makes one
     * syrotraAuth read from the parent.
     */
    private CRPTWalletsManager getCRPTWalletsManager() {
        return new CRPTWalletsManager(getCommonWalletsInteractor());
    }

    /**
     * Constructor arguments come first, the all-wallets repository and then the wallets
     * repository. The auth and token repository are set afterwards by
     * injectCommonWalletsInteractor, so they are not yet set while the interactor's constructor
     * runs.
     */
    private CommonWalletsInteractor getCommonWalletsInteractor() {
        return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
    }

    /**
     * Factory gets a new ContactsRepository over the parent contactsCache, and the interactor is
     * then given auth and its own token repository.
     */
    private ContactsInteractor getContactsInteractor() {
        return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
    }

    /**
     * Each call yields a separate presenter with a separate interactor beneath it, so
     * FromToBlockView and PhoneView never share one.
     */
    private ContactsPresenter getContactsPresenter() {
        return new ContactsPresenter(getContactsInteractor());
    }

    /**
     * Wraps the parent's ContactsCache. Both the contacts interactor and LocalPhonesInteractor use
     * it, and each gets its own repository instance.
     */
    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(Preconditions.checkNotNull(syrotraCommonComponent.contactsCache(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same two-step pattern as the other interactors: the factory receives the installed-apps
     * repository, then auth and a token repository are set.
     */
    private InstalledAppInteractor getInstalledAppInteractor() {
        return injectInstalledAppInteractor(InstalledAppInteractor_Factory.newInstance(getInstalledAppsRepository()));
    }

    /**
     * Storage over the parent's SharedPreferences. Only InstalledAppViewModel receives one.
     */
    private InstalledAppStorage getInstalledAppStorage() {
        return new InstalledAppStorage(Preconditions.checkNotNull(syrotraCommonComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built over the parent's installed-apps API binding, the same call
     * getInstalledAppApiInterface forwards.
     */
    private InstalledAppsRepository getInstalledAppsRepository() {
        return new InstalledAppsRepository(Preconditions.checkNotNull(syrotraCommonComponent.getInstalledAppApiInterface(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Feeds only IdentityVerificationHelpViewModel. Its repository reads the parent's KYC API
     * binding.
     */
    private Kyc1Interactor getKyc1Interactor() {
        return injectKyc1Interactor(Kyc1Interactor_Factory.newInstance(getKyc1Repository()));
    }

    /**
     * Kyc1Repository and KycLimitsRepository both take the parent's KycApiInterfaces, so both read
     * the same binding through separate repository objects.
     */
    private Kyc1Repository getKyc1Repository() {
        return new Kyc1Repository(Preconditions.checkNotNull(syrotraCommonComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only by SyrotraCommon. It is built with a KYC limits repository and then finished with
     * auth and a token repository.
     */
    private KycLimitInteractor getKycLimitInteractor() {
        return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
    }

    private KycLimitsRepository getKycLimitsRepository() {
        return new KycLimitsRepository(Preconditions.checkNotNull(syrotraCommonComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines a phones repository over the history API with a contacts repository over the
     * contacts cache. This contacts repository is separate from the one under any
     * ContactsPresenter.
     */
    private LocalPhonesInteractor getLocalPhonesInteractor() {
        return injectLocalPhonesInteractor(LocalPhonesInteractor_Factory.newInstance(getPhonesRepository(), getContactsRepository()));
    }

    /**
     * Only CommonSDKActivityViewModel receives this interactor, after its auth member has been
     * set.
     */
    private LogoutInteractor getLogoutInteractor() {
        return injectLogoutInteractor(LogoutInteractor_Factory.newInstance(getLogoutRepository()));
    }

    private LogoutRepository getLogoutRepository() {
        return new LogoutRepository(Preconditions.checkNotNull(syrotraCommonComponent.getLogoutApiInInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Repository over the parent's Ondato API binding. The Ondato adapter is a separate parent
     * binding injected straight into IdentityVerificationHelpViewModel.
     */
    private OndatoRepository getOndatoRepository() {
        return new OndatoRepository(Preconditions.checkNotNull(syrotraCommonComponent.getOndatoApiInterface(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Its repository depends on the module rather than the parent. The parent is read only for the
     * auth and the token repository added afterwards.
     */
    private PermissionInteractor getPermissionInteractor() {
        return injectPermissionInteractor(PermissionInteractor_Factory.newInstance(getPermissionRepository()));
    }

    /**
     * Only place commonViewModelModule is read; the factory call returns the module's
     * provideAppCompat value for the repository constructor.
     */
    private PermissionRepository getPermissionRepository() {
        return new PermissionRepository(CommonViewModelModule_ProvideAppCompatFactory.provideAppCompat(commonViewModelModule));
    }

    /**
     * UserContactListRepository is constructed with no arguments, so this chain reads nothing from
     * the parent until the auth and token repository are injected.
     */
    private PhoneInputInteractor getPhoneInputInteractor() {
        return injectPhoneInputInteractor(PhoneInputInteractor_Factory.newInstance(new UserContactListRepository()));
    }

    /**
     * The phones repository takes the parent's history API binding, not a binding of its own.
     */
    private PhonesRepository getPhonesRepository() {
        return new PhonesRepository(Preconditions.checkNotNull(syrotraCommonComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by both SyrotraCommon and PhoneInputViewModel. Each gets its own interactor, profile
     * repository and token repository.
     */
    private ProfileInteractor getProfileInteractor() {
        return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
    }

    /**
     * Also handed bare to PhoneView, which then holds a ProfileRepository with no interactor, auth
     * or token repository around it.
     */
    private ProfileRepository getProfileRepository() {
        return new ProfileRepository(Preconditions.checkNotNull(syrotraCommonComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from the Ondato repository, then completed with auth and a token repository like every
     * other interactor here.
     */
    private RegisterOnDatoIdentificationIdInteractor getRegisterOnDatoIdentificationIdInteractor() {
        return injectRegisterOnDatoIdentificationIdInteractor(RegisterOnDatoIdentificationIdInteractor_Factory.newInstance(getOndatoRepository()));
    }

    /**
     * A new TokenRepository on every call. Every interactor finishing step here calls it, so no
     * two interactors share one. A graph with N interactors builds N of them.
     */
    private TokenRepository getTokenRepository() {
        return new TokenRepository(Preconditions.checkNotNull(syrotraCommonComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Second repository over the same wallet API call. CommonWalletsInteractor takes it as its
     * second constructor argument.
     */
    private WalletsRepository getWalletsRepository() {
        return new WalletsRepository(Preconditions.checkNotNull(syrotraCommonComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets members on an instance the caller created. The parent's syrotraAuth is fetched
     * first, so if that check throws, the logout interactor is never built.
     */
    private CommonSDKActivityViewModel injectCommonSDKActivityViewModel(CommonSDKActivityViewModel instance) {
        CommonSDKActivityViewModel_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonSDKActivityViewModel_MembersInjector.injectLogoutInteractor(instance, getLogoutInteractor());
        return instance;
    }

    /**
     * The auth check runs before the token repository is built. If the parent returns a null
     * SyrotraAuth, the throw happens and no TokenRepository is created for this interactor.
     */
    private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * The contacts interactor gets the same two members as every other interactor here. The
     * presenter above receives it only after both are set.
     */
    private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Heaviest injection here. One call fetches syrotraAuth from the parent four times: here,
     * and inside the wallets, profile and KYC-limit interactors. It also builds three
     * TokenRepository instances. The calls run in order, so if a later null check throws, fields
     * set before it stay set on the instance.
     */
    private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
        SyrotraCommon_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        // Navigation manager and analytics presenter come straight from the parent; this component
        // builds neither of them.
        SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance, Preconditions.checkNotNull(syrotraCommonComponent.navigationManager(), "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance, Preconditions.checkNotNull(syrotraCommonComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method"));
        // This manager holds its own CommonWalletsInteractor. No other injection in this component
        // receives that instance.
        SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
        // LocaleRepository is constructed directly with no arguments. SyrotraCommon and
        // DepositSuccessDialog each receive a separate one.
        SyrotraCommon_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
        SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        // ZendeskAdapterMock is constructed directly with no arguments, so a new one is made on
        // each injection.
        SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance, new ZendeskAdapterMock());
        SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance, Preconditions.checkNotNull(syrotraCommonComponent.dataCache(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Reads nothing from the parent, so this injection cannot fail on a null parent binding.
     */
    private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
        DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
        return instance;
    }

    /**
     * One ContactsPresenter per view. The chain beneath it reads contactsCache and syrotraAuth
     * from the parent once each.
     */
    private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
        FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
        return instance;
    }

    /**
     * Builds three interactors, each with its own TokenRepository. The CommonWalletsInteractor
     * here is a different instance from the one inside SyrotraCommon's CRPTWalletsManager.
     */
    private IdentityVerificationHelpViewModel injectIdentityVerificationHelpViewModel(IdentityVerificationHelpViewModel instance) {
        IdentityVerificationHelpViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        IdentityVerificationHelpViewModel_MembersInjector.injectRegisterOnDatoIdentificationIdInteractor(instance, getRegisterOnDatoIdentificationIdInteractor());
        // Auth is read only after both interactors are built. A null-auth failure here therefore
        // comes after two repositories and two TokenRepository instances already exist.
        IdentityVerificationHelpViewModel_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        // The adapter comes from the parent unchanged. The Ondato repository above uses a
        // different parent binding, the Ondato API interface.
        IdentityVerificationHelpViewModel_MembersInjector.injectOndatoAdapter(instance, Preconditions.checkNotNull(syrotraCommonComponent.getOndatoAdapter(), "Cannot return null from a non-@Nullable component method"));
        // Wallet data reaches this view model through a new interactor, not through the manager
        // held by SyrotraCommon.
        IdentityVerificationHelpViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        return instance;
    }

    /**
     * Auth is read before the token repository is built, as in every interactor finishing step in
     * this component.
     */
    private InstalledAppInteractor injectInstalledAppInteractor(InstalledAppInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Interactor first, then storage. If the parent returns null SharedPreferences, the interactor
     * field is already set when the check throws.
     */
    private InstalledAppViewModel injectInstalledAppViewModel(InstalledAppViewModel instance) {
        InstalledAppViewModel_MembersInjector.injectInstalledAppInteractor(instance, getInstalledAppInteractor());
        InstalledAppViewModel_MembersInjector.injectInstalledAppStorage(instance, getInstalledAppStorage());
        return instance;
    }

    /**
     * Finishes the KYC level-one interactor with auth and a fresh token repository, after its
     * factory has received the KYC repository.
     */
    private Kyc1Interactor injectKyc1Interactor(Kyc1Interactor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Same finishing step for the KYC limit interactor. SyrotraCommon is its only consumer here.
     */
    private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Finishes LocalPhonesInteractor. It is the fourth token repository built during one
     * PhoneInputViewModel injection.
     */
    private LocalPhonesInteractor injectLocalPhonesInteractor(LocalPhonesInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Logout interactor finishing step. CommonSDKActivityViewModel reaches it only after its own
     * auth check has passed.
     */
    private LogoutInteractor injectLogoutInteractor(LogoutInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * A new CommonWalletsInteractor on each call. Two wallet API reads, one auth read and one
     * TokenRepository are made per injection.
     */
    private OldOperationSuccessViewModel injectOldOperationSuccessViewModel(OldOperationSuccessViewModel instance) {
        OldOperationSuccessViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        return instance;
    }

    /**
     * Finishes the permission interactor. Its repository came from the module, but these two
     * members still come from the parent.
     */
    private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Finishing step for the phone input interactor, whose repository needed no parent binding.
     */
    private PhoneInputInteractor injectPhoneInputInteractor(PhoneInputInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Builds four interactors in order: permission, profile, phone input, local phones. That is
     * four TokenRepository instances and four syrotraAuth reads per call, and a failure in a later
     * chain leaves the earlier fields set.
     */
    private PhoneInputViewModel injectPhoneInputViewModel(PhoneInputViewModel instance) {
        PhoneInputViewModel_MembersInjector.injectPermissionInteractor(instance, getPermissionInteractor());
        PhoneInputViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        PhoneInputViewModel_MembersInjector.injectPhoneInputInteractor(instance, getPhoneInputInteractor());
        PhoneInputViewModel_MembersInjector.injectLocalPhonesInteractor(instance, getLocalPhonesInteractor());
        return instance;
    }

    /**
     * The presenter brings a ContactsInteractor with auth and a token repository. The profile
     * repository beside it is set with neither.
     */
    private PhoneView injectPhoneView(PhoneView instance) {
        PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
        PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
        return instance;
    }

    /**
     * Profile interactor finishing step, shared in shape with the other interactors but never
     * shared as an instance.
     */
    private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes the Ondato registration interactor for IdentityVerificationHelpViewModel.
     */
    private RegisterOnDatoIdentificationIdInteractor injectRegisterOnDatoIdentificationIdInteractor(RegisterOnDatoIdentificationIdInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    @Override
    public Context appContext() {
        // Forwards the parent's context. A null from the parent becomes NullPointerException with
        // the fixed message instead of a null return.
        return Preconditions.checkNotNull(syrotraCommonComponent.appContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SignInApiInterfaces getSignInApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getSignInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
        // The same parent call that getInstalledAppsRepository wraps.
        return Preconditions.checkNotNull(syrotraCommonComponent.getInstalledAppApiInterface(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LogoutApiInInterfaces getLogoutApiInInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getLogoutApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SharedPreferences sharedPreferences() {
        // The same parent call that feeds InstalledAppStorage.
        return Preconditions.checkNotNull(syrotraCommonComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OndatoApiInterfaces getOndatoApiInterface() {
        // The same parent call that getOndatoRepository wraps.
        return Preconditions.checkNotNull(syrotraCommonComponent.getOndatoApiInterface(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OndatoAdapter getOndatoAdapter() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getOndatoAdapter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public KycApiInterfaces getKycApiInterfaces() {
        // Shared source for both KYC repositories built above.
        return Preconditions.checkNotNull(syrotraCommonComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HistoryApiInterfaces getHistoryApiInterfaces() {
        // The history binding also feeds PhonesRepository.
        return Preconditions.checkNotNull(syrotraCommonComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AmazonApiInterfaces getAmazonApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getAmazonApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FaqApiInterfaces getFaqApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getFaqApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TokenApiInterfaces getTokenApiInterfaces() {
        // Each TokenRepository built above goes through this same parent call.
        return Preconditions.checkNotNull(syrotraCommonComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getSyrotraProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountryApiInterfaces getCountryApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getCountryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileApiInterfaces getProfileApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getPhotoUploadApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AnalyticsPresenter analyticsPresenter() {
        return Preconditions.checkNotNull(syrotraCommonComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CachePresenter cachePresenter() {
        return Preconditions.checkNotNull(syrotraCommonComponent.cachePresenter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavigationManager navigationManager() {
        return Preconditions.checkNotNull(syrotraCommonComponent.navigationManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyrotraAuth syrotraAuth() {
        // The same parent call is read directly by SyrotraCommon, CommonSDKActivityViewModel and
        // IdentityVerificationHelpViewModel, and by every interactor finishing step.
        return Preconditions.checkNotNull(syrotraCommonComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataCache dataCache() {
        // SyrotraCommon receives this cache through the same parent call and check.
        return Preconditions.checkNotNull(syrotraCommonComponent.dataCache(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WalletApiInterfaces getWalletApiInterfaces() {
        // Read twice per CommonWalletsInteractor, once for each wallets repository.
        return Preconditions.checkNotNull(syrotraCommonComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContactsCache contactsCache() {
        // ContactsRepository wraps this cache, so every contacts chain here reads through it.
        return Preconditions.checkNotNull(syrotraCommonComponent.contactsCache(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getSendCryptoApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayInInterfaces getPayInApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getPayInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getExchangeApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getPayoutToCardApiInterface(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
        return Preconditions.checkNotNull(syrotraCommonComponent.getOperationSettingsApiInterfaces(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(FromToBlockView fromToBlockView) {
        // Void wrapper. The instance is changed in place, and the reference the private method
        // returns is dropped.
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

    /**
     * SyrotraCommon can be injected more than once. Each call replaces its members with newly
     * built objects, except bindings the parent returns as shared instances.
     */
    @Override
    public void inject(SyrotraCommon syrotraCommon) {
        injectSyrotraCommon(syrotraCommon);
    }

    @Override
    public void inject(CommonSDKActivityViewModel commonSDKActivityViewModel) {
        injectCommonSDKActivityViewModel(commonSDKActivityViewModel);
    }

    @Override
    public void inject(PhoneInputViewModel phoneInputViewModel) {
        // Four interactor chains are built per call. Repeated calls replace each field with new
        // objects.
        injectPhoneInputViewModel(phoneInputViewModel);
    }

    @Override
    public void inject(OldOperationSuccessViewModel oldOperationSuccessViewModel) {
        // Receives a new wallets interactor each call; nothing links it to the one held by
        // SyrotraCommon.
        injectOldOperationSuccessViewModel(oldOperationSuccessViewModel);
    }

    @Override
    public void inject(IdentityVerificationHelpViewModel identityVerificationHelpViewModel) {
        injectIdentityVerificationHelpViewModel(identityVerificationHelpViewModel);
    }

    @Override
    public void inject(InstalledAppViewModel installedAppViewModel) {
        // A repeated call replaces both the interactor and the storage with new objects.
        injectInstalledAppViewModel(installedAppViewModel);
    }

    /**
     * Collects the module and the parent before build. Each setter returns the builder, so calls
     * can be chained.
     */
    public static final class Builder {
        /**
         * Null until commonViewModelModule() is called; build rejects it if still null.
         */
        private CommonViewModelModule commonViewModelModule;

        /**
         * Null until syrotraCommonComponent() is called; build rejects it if still null.
         */
        private SyrotraCommonComponent syrotraCommonComponent;

        private Builder() {
        }

        public CommonViewModelComponent build() {
            // The module is checked first, so a builder missing both throws IllegalStateException
            // about the module before the parent is examined.
            Preconditions.checkBuilderRequirement(commonViewModelModule, CommonViewModelModule.class);
            Preconditions.checkBuilderRequirement(syrotraCommonComponent, SyrotraCommonComponent.class);
            // The builder is not cleared, so a second build returns another component around the
            // same two objects.
            return new DaggerCommonViewModelComponent(commonViewModelModule, syrotraCommonComponent);
        }

        public Builder commonViewModelModule(
                CommonViewModelModule commonViewModelModule) {
            // Rejects null at the call with NullPointerException, so build sees a missing value
            // only when the setter was never called. A second call replaces the first value.
            this.commonViewModelModule = Preconditions.checkNotNull(commonViewModelModule);
            return this;
        }

        public Builder syrotraCommonComponent(
                SyrotraCommonComponent syrotraCommonComponent) {
            // Same rule as the module setter: null throws at once, and a later call overwrites the
            // stored parent.
            this.syrotraCommonComponent = Preconditions.checkNotNull(syrotraCommonComponent);
            return this;
        }
    }
}
