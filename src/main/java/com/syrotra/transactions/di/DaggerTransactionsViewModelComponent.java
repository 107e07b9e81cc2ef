/*
 * Hands out the objects of the transactions screens. It asks a parent component for every shared
 * service and builds repositories, interactors and presenters on demand. Control enters either
 * through a provision method, which forwards one parent call and rejects a null result, or through
 * an inject overload, which routes to a private helper that sets the target's fields one by one.
 * Those helpers call getters that wrap parent API interfaces in repositories, pass the
 * repositories to factory newInstance calls, and then set each interactor's auth and token fields.
 * The Builder must receive both the parent and the module before build succeeds.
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
import com.syrotra.common.data.repo.ContactsRepository;
import com.syrotra.common.data.repo.ExchangeRepository;
import com.syrotra.common.data.repo.InstalledAppsRepository;
import com.syrotra.common.data.repo.Kyc1Repository;
import com.syrotra.common.data.repo.Kyc2Repository;
import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.data.repo.LogoutRepository;
import com.syrotra.common.data.repo.OperationSettingsRepository;
import com.syrotra.common.data.repo.PayInRepository;
import com.syrotra.common.data.repo.PayoutCardRepository;
import com.syrotra.common.data.repo.PermissionRepository;
import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.data.repo.SendCryptoRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.data.repo.WalletsRepository;
import com.syrotra.common.di.CommonViewModelModule_ProvideAppCompatFactory;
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
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor_Factory;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.KycLimitInteractor_Factory;
import com.syrotra.common.domain.interactors.LogoutInteractor;
import com.syrotra.common.domain.interactors.LogoutInteractor_Factory;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor_Factory;
import com.syrotra.common.domain.interactors.PayoutToCardInteractor;
import com.syrotra.common.domain.interactors.PayoutToCardInteractor_Factory;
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
import com.syrotra.transactions.common.data.api.topupMobile.TopUpMobileApiInterfaces;
import com.syrotra.transactions.screens.cardInput.payInByCard.presentation.PayinCardInputViewModel;
import com.syrotra.transactions.screens.cardInput.payInByCard.presentation.PayinCardInputViewModel_MembersInjector;
import com.syrotra.transactions.screens.cardInput.payoutToCard.presentation.PayoutCardInputViewModel;
import com.syrotra.transactions.screens.cardInput.payoutToCard.presentation.PayoutCardInputViewModel_MembersInjector;
import com.syrotra.transactions.screens.exchange.confirmation.presentation.ExchangeConfirmationViewModel;
import com.syrotra.transactions.screens.exchange.confirmation.presentation.ExchangeConfirmationViewModel_MembersInjector;
import com.syrotra.transactions.screens.exchange.main.domain.interactor.ExchangeInteractor;
import com.syrotra.transactions.screens.exchange.main.domain.interactor.ExchangeInteractor_Factory;
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewModel;
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewModel_MembersInjector;
import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor;
import com.syrotra.transactions.screens.payin.byCard.domain.interactors.PayinByCardInteractor_Factory;
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewModel;
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewModel_MembersInjector;
import com.syrotra.transactions.screens.payin.cards.inputDescriptor.presentation.PayinEnterDescriptorViewModel;
import com.syrotra.transactions.screens.payin.cards.inputDescriptor.presentation.PayinEnterDescriptorViewModel_MembersInjector;
import com.syrotra.transactions.screens.payin.cards.verification.presentation.PayinCardVerificationViewModel;
import com.syrotra.transactions.screens.payin.cards.verification.presentation.PayinCardVerificationViewModel_MembersInjector;
import com.syrotra.transactions.screens.payin.confirmation.domain.PayinConfirmationInteractor;
import com.syrotra.transactions.screens.payin.confirmation.domain.PayinConfirmationInteractor_Factory;
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewModel;
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewModel_MembersInjector;
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewModel;
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewModel_MembersInjector;
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewModel;
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewModel_MembersInjector;
import com.syrotra.transactions.screens.receiveWallets.presentation.ReceiveViewModel;
import com.syrotra.transactions.screens.receiveWallets.presentation.ReceiveViewModel_MembersInjector;
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewModel;
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewModel_MembersInjector;
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewModel;
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewModel_MembersInjector;
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputViewModel;
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputViewModel_MembersInjector;
import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation.XRPTransferInfoViewModel;
import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation.XRPTransferInfoViewModel_MembersInjector;
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewModel;
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewModel_MembersInjector;
import com.syrotra.transactions.screens.topupMobile.data.TopupMobileRepository;
import com.syrotra.transactions.screens.topupMobile.domain.interactor.TopupMobileInteractor;
import com.syrotra.transactions.screens.topupMobile.domain.interactor.TopupMobileInteractor_Factory;
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewModel;
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the transactions view models, dialogs and views from two inputs. A parent
 * SyrotraTransactionsComponent supplies every API interface, cache, auth object and shared
 * service. A TransactionsViewModelModule is read only to make the PermissionRepository. Nothing
 * built here is kept in a field. Every repository, interactor and presenter is created anew on
 * each call, so two screens never share an interactor instance. Any state an interactor holds
 * lasts only as long as the object it was injected into.
 */
public final class DaggerTransactionsViewModelComponent implements TransactionsViewModelComponent {
    /**
     * The parent is read again on every use, never once up front. If it starts returning a
     * different object, the next injection receives that newer object, and objects injected
     * earlier keep the old one.
     */
    private final SyrotraTransactionsComponent syrotraTransactionsComponent;

    /**
     * Only getPermissionRepository reads this module, so only an injection that reaches
     * PhoneInputViewModel's PermissionInteractor touches it. The Builder still requires it before
     * any component can exist.
     */
    private final TransactionsViewModelModule transactionsViewModelModule;

    /**
     * The constructor is private, so the Builder's build method is the only way in. The argument
     * order is module first and parent second, the reverse of the field declarations, so a swap
     * would not compile.
     */
    private DaggerTransactionsViewModelComponent(TransactionsViewModelModule transactionsViewModelModuleParam, SyrotraTransactionsComponent syrotraTransactionsComponentParam) {
        syrotraTransactionsComponent = syrotraTransactionsComponentParam;
        transactionsViewModelModule = transactionsViewModelModuleParam;
    }

    /**
     * Each call returns a fresh Builder with both inputs unset. Separate builders can produce
     * separate components over different parents.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provision method has this shape: one call to the parent, then a null check that throws
     * a NullPointerException with the message shown. The check runs on each call, so a parent that
     * starts returning null fails at that call and not when the component is built. The private
     * helpers below do not go through these methods; they call the parent directly with their own
     * check. Changing a provision method here therefore does not change what any injected object
     * receives.
     */
    @Override
    public AnalyticsPresenter analyticsPresenter() {
        AnalyticsPresenter result = syrotraTransactionsComponent.analyticsPresenter();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public Context appContext() {
        Context result = syrotraTransactionsComponent.appContext();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public CachePresenter cachePresenter() {
        CachePresenter result = syrotraTransactionsComponent.cachePresenter();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * The same parent cache also backs every ContactsRepository built below. That repository feeds
     * the ContactsPresenter for FromToBlockView and PhoneView, and it is the second constructor
     * argument of LocalPhonesInteractor.
     */
    @Override
    public ContactsCache contactsCache() {
        ContactsCache result = syrotraTransactionsComponent.contactsCache();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * The same parent call sets the auth field of every interactor and of SyrotraCommon,
     * CommonSDKActivityViewModel and IdentityVerificationHelpViewModel. They all hold one object
     * only if the parent returns the same object on each call.
     */
    @Override
    public SyrotraAuth syrotraAuth() {
        SyrotraAuth result = syrotraTransactionsComponent.syrotraAuth();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Apart from callers of this method, the only receiver is SyrotraCommon, through its
     * injectDataCacheLiteSDK setter.
     */
    @Override
    public DataCache dataCache() {
        DataCache result = syrotraTransactionsComponent.dataCache();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public AmazonApiInterfaces getAmazonApiInterfaces() {
        AmazonApiInterfaces result = syrotraTransactionsComponent.getAmazonApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public CountryApiInterfaces getCountryApiInterfaces() {
        CountryApiInterfaces result = syrotraTransactionsComponent.getCountryApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
        SyrotraProfileApiInterfaces result = syrotraTransactionsComponent.getSyrotraProfileApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * The exchange API backs each ExchangeRepository. Through that repository it backs the
     * ExchangeInteractor that both the exchange screen and its confirmation screen receive.
     */
    @Override
    public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
        ApiExchangeInInterfaces result = syrotraTransactionsComponent.getExchangeApiInInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public FaqApiInterfaces getFaqApiInterfaces() {
        FaqApiInterfaces result = syrotraTransactionsComponent.getFaqApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * The history API feeds two repositories: PhonesRepository, used by LocalPhonesInteractor, and
     * SendCryptoRepository, which takes it as its second argument.
     */
    @Override
    public HistoryApiInterfaces getHistoryApiInterfaces() {
        HistoryApiInterfaces result = syrotraTransactionsComponent.getHistoryApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
        InstalledAppsApiInterfaces result = syrotraTransactionsComponent.getInstalledAppApiInterface();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Kyc1Repository, Kyc2Repository and KycLimitsRepository each request this interface from the
     * parent on their own. A view model that takes all three KYC interactors therefore makes three
     * KYC API calls in one injection.
     */
    @Override
    public KycApiInterfaces getKycApiInterfaces() {
        KycApiInterfaces result = syrotraTransactionsComponent.getKycApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public LogoutApiInInterfaces getLogoutApiInInterfaces() {
        LogoutApiInInterfaces result = syrotraTransactionsComponent.getLogoutApiInInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Of the injection targets here, only IdentityVerificationHelpViewModel receives the adapter.
     * It comes straight from the parent, with no repository or interactor around it.
     */
    @Override
    public OndatoAdapter getOndatoAdapter() {
        OndatoAdapter result = syrotraTransactionsComponent.getOndatoAdapter();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * The Ondato API feeds OndatoRepository, which RegisterOnDatoIdentificationIdInteractor wraps
     * for the identity verification help screen.
     */
    @Override
    public OndatoApiInterfaces getOndatoApiInterface() {
        OndatoApiInterfaces result = syrotraTransactionsComponent.getOndatoApiInterface();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
        OperationSettingsApiInterfaces result = syrotraTransactionsComponent.getOperationSettingsApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * The pay-in API backs PayInRepository. Both PayinByCardInteractor and
     * PayinConfirmationInteractor are built on that repository type.
     */
    @Override
    public ApiPayInInterfaces getPayInApiInterfaces() {
        ApiPayInInterfaces result = syrotraTransactionsComponent.getPayInApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
        ApiPayoutToCardInterfaces result = syrotraTransactionsComponent.getPayoutToCardApiInterface();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
        PhotoUploadApiInterfaces result = syrotraTransactionsComponent.getPhotoUploadApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public ProfileApiInterfaces getProfileApiInterfaces() {
        ProfileApiInterfaces result = syrotraTransactionsComponent.getProfileApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
        SendCryptoApiInterfaces result = syrotraTransactionsComponent.getSendCryptoApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public SignInApiInterfaces getSignInApiInterfaces() {
        SignInApiInterfaces result = syrotraTransactionsComponent.getSignInApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Every TokenRepository built here wraps this interface, and one TokenRepository is made for
     * each interactor. The number of calls to this method during an injection equals the number of
     * interactors that injection builds.
     */
    @Override
    public TokenApiInterfaces getTokenApiInterfaces() {
        TokenApiInterfaces result = syrotraTransactionsComponent.getTokenApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public TopUpMobileApiInterfaces getTopUpMobileApiInterfaces() {
        TopUpMobileApiInterfaces result = syrotraTransactionsComponent.getTopUpMobileApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Each CommonWalletsInteractor uses this interface twice, once for AllWalletsRepository and
     * once for WalletsRepository. Each use makes its own parent call and null check.
     */
    @Override
    public WalletApiInterfaces getWalletApiInterfaces() {
        WalletApiInterfaces result = syrotraTransactionsComponent.getWalletApiInterfaces();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    @Override
    public void inject(SyrotraCommon syrotraCommon) {
        // Like every inject overload, this returns nothing and fills the fields of an object that
        // already exists. Because those fields are set after construction, the object's
        // constructor never sees them. SyrotraCommon gets nine fields.
        injectSyrotraCommon(syrotraCommon);
    }

    /**
     * The only receiver of the navigation manager is SyrotraCommon, through
     * injectCommonNavigationManager.
     */
    @Override
    public NavigationManager navigationManager() {
        NavigationManager result = syrotraTransactionsComponent.navigationManager();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Inside this class the preferences reach four places: InstalledAppStorage, and direct fields
     * on ReceiveViewModel, SendByWalletViewModel and XRPTransferInfoViewModel.
     */
    @Override
    public SharedPreferences sharedPreferences() {
        SharedPreferences result = syrotraTransactionsComponent.sharedPreferences();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

    /**
     * Java picks an inject overload by the argument's declared type at compile time. A reference
     * typed as a supertype or as Object will not reach this overload. FromToBlockView gets only a
     * ContactsPresenter, built over a fresh ContactsInteractor and ContactsRepository.
     */
    @Override
    public void inject(FromToBlockView fromToBlockView) {
        injectFromToBlockView(fromToBlockView);
    }

    @Override
    public void inject(PhoneView phoneView) {
        // The ContactsPresenter given here is a new instance on each call. Two PhoneViews, or a
        // PhoneView and a FromToBlockView, never receive the same presenter object.
        injectPhoneView(phoneView);
    }

    @Override
    public void inject(DepositSuccessDialog depositSuccessDialog) {
        // Only a new LocaleRepository is set and no parent call happens, so this injection cannot
        // fail on a null from the parent.
        injectDepositSuccessDialog(depositSuccessDialog);
    }

    @Override
    public void inject(CommonSDKActivityViewModel viewModel) {
        // The view model receives syrotraAuth and a LogoutInteractor. That interactor is built
        // over LogoutRepository and the parent's logout API, and it has its own TokenRepository.
        injectCommonSDKActivityViewModel(viewModel);
    }

    @Override
    public void inject(PhoneInputViewModel viewModel) {
        // Four interactors are built here. They include the only PermissionInteractor built
        // anywhere in this class, so this is the one injection that reads the module.
        injectPhoneInputViewModel(viewModel);
    }

    @Override
    public void inject(OldOperationSuccessViewModel viewModel) {
        // The view model gets one CommonWalletsInteractor. Building it costs two wallet API calls,
        // one syrotraAuth call and one token API call.
        injectOldOperationSuccessViewModel(viewModel);
    }

    @Override
    public void inject(IdentityVerificationHelpViewModel viewModel) {
        // The view model receives KYC, Ondato and wallet objects. The Ondato adapter comes
        // straight from the parent, and the other objects are built fresh.
        injectIdentityVerificationHelpViewModel(viewModel);
    }

    @Override
    public void inject(InstalledAppViewModel viewModel) {
        // The view model gets an InstalledAppInteractor over the installed-apps API, and an
        // InstalledAppStorage over the parent's shared preferences.
        injectInstalledAppViewModel(viewModel);
    }

    @Override
    public void inject(PayinConfirmationViewModel viewModel) {
        // PayinConfirmationViewModel gets its own PayinConfirmationInteractor. It never shares a
        // PayInRepository object with any of the pay-in by card screens.
        injectPayinConfirmationViewModel(viewModel);
    }

    @Override
    public void inject(PayinByCardViewModel viewModel) {
        // This overload and the ones for PayinCardInputViewModel, PayinCardVerificationViewModel
        // and PayinEnterDescriptorViewModel each build their own PayinByCardInteractor. None of
        // these screens receives the same interactor object as another.
        injectPayinByCardViewModel(viewModel);
    }

    @Override
    public void inject(PayinCardInputViewModel viewModel) {
        injectPayinCardInputViewModel(viewModel);
    }

    @Override
    public void inject(PayinCardVerificationViewModel viewModel) {
        injectPayinCardVerificationViewModel(viewModel);
    }

    /**
     * PayoutToCardConfirmationViewModel, PayoutCardInputViewModel and PayoutToCardViewModel each
     * get a separate PayoutToCardInteractor over a separate PayoutCardRepository.
     */
    @Override
    public void inject(PayoutToCardConfirmationViewModel viewModel) {
        injectPayoutToCardConfirmationViewModel(viewModel);
    }

    @Override
    public void inject(PayoutToCardViewModel viewModel) {
        injectPayoutToCardViewModel(viewModel);
    }

    @Override
    public void inject(PayoutCardInputViewModel viewModel) {
        injectPayoutCardInputViewModel(viewModel);
    }

    /**
     * The helper passes a PayinByCardInteractor to the setter named injectPayinInteractor.
     */
    @Override
    public void inject(PayinEnterDescriptorViewModel viewModel) {
        injectPayinEnterDescriptorViewModel(viewModel);
    }

    /**
     * The view model gets only an ExchangeInteractor. It is built separately from the one
     * ExchangeViewModel receives, so the two screens hold different instances.
     */
    @Override
    public void inject(ExchangeConfirmationViewModel viewModel) {
        injectExchangeConfirmationViewModel(viewModel);
    }

    @Override
    public void inject(ExchangeViewModel viewModel) {
        injectExchangeViewModel(viewModel);
    }

    /**
     * The view model gets a CommonWalletsInteractor and the parent's shared preferences object as
     * it stands.
     */
    @Override
    public void inject(ReceiveViewModel receiveViewModel) {
        injectReceiveViewModel(receiveViewModel);
    }

    /**
     * This view model takes seven interactors plus shared preferences, the widest mix of built
     * objects and parent objects among the view models here.
     */
    @Override
    public void inject(SendByWalletViewModel sendByWalletViewModel) {
        injectSendByWalletViewModel(sendByWalletViewModel);
    }

    /**
     * The view model gets a CommonWalletsInteractor, through the setter injectWalletsInteractor,
     * and a SendCryptoInteractor.
     */
    @Override
    public void inject(WalletInputViewModel viewModel) {
        injectWalletInputViewModel(viewModel);
    }

    /**
     * Only the parent's shared preferences are set, and no interactor is built.
     */
    @Override
    public void inject(XRPTransferInfoViewModel viewModel) {
        injectXRPTransferInfoViewModel(viewModel);
    }

    @Override
    public void inject(SendByPhoneViewModel viewModel) {
        injectSendByPhoneViewModel(viewModel);
    }

    /**
     * The view model gets only a TopupMobileInteractor. It is separate from the one
     * TopupMobileViewModel holds.
     */
    @Override
    public void inject(TopupMobileConfirmViewModel viewModel) {
        injectTopupMobileConfirmViewModel(viewModel);
    }

    @Override
    public void inject(TopupMobileViewModel viewModel) {
        injectTopupMobileViewModel(viewModel);
    }

    /**
     * Only getCommonWalletsInteractor calls this getter. That caller also builds a
     * WalletsRepository over the same parent method, so the two repositories hold whatever the
     * parent returned on each of the two calls.
     */
    private AllWalletsRepository getAllWalletsRepository() {
        return new AllWalletsRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The manager wraps a fresh CommonWalletsInteractor. It is built only for SyrotraCommon, so
     * its interactor is never the one a screen's view model holds.
     */
    private CRPTWalletsManager getCRPTWalletsManager() {
        return new CRPTWalletsManager(getCommonWalletsInteractor());
    }

    private CommonWalletsInteractor getCommonWalletsInteractor() {
        // Constructor arguments come first; injectCommonWalletsInteractor then sets syrotraAuth
        // and the token repository. The interactor's constructor therefore runs before those two
        // fields are filled and cannot use them.
        return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
    }

    /**
     * The constructor gets only the repository. syrotraAuth and a TokenRepository arrive
     * afterwards, through injectContactsInteractor.
     */
    private ContactsInteractor getContactsInteractor() {
        return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
    }

    /**
     * Each call builds four objects anew: the presenter, a ContactsInteractor, a
     * ContactsRepository and a TokenRepository. It also makes three parent calls: contactsCache,
     * syrotraAuth and getTokenApiInterfaces.
     */
    private ContactsPresenter getContactsPresenter() {
        return new ContactsPresenter(getContactsInteractor());
    }

    /**
     * This repository takes the parent's contacts cache, not an API interface. Two repositories
     * see the same entries only if the parent returns one cache object each time.
     */
    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.contactsCache(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Both exchange view models use this interactor, and each call builds an ExchangeRepository
     * and a TokenRepository of its own.
     */
    private ExchangeInteractor getExchangeInteractor() {
        return injectExchangeInteractor(ExchangeInteractor_Factory.newInstance(getExchangeRepository()));
    }

    private ExchangeRepository getExchangeRepository() {
        return new ExchangeRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getExchangeApiInInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private InstalledAppInteractor getInstalledAppInteractor() {
        return injectInstalledAppInteractor(InstalledAppInteractor_Factory.newInstance(getInstalledAppsRepository()));
    }

    private InstalledAppStorage getInstalledAppStorage() {
        return new InstalledAppStorage(Preconditions.checkNotNull(syrotraTransactionsComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    private InstalledAppsRepository getInstalledAppsRepository() {
        return new InstalledAppsRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getInstalledAppApiInterface(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Kyc1Interactor, Kyc2Interactor and KycLimitInteractor follow one pattern. Six view models
     * take all three: ExchangeViewModel, PayinByCardViewModel, PayoutToCardViewModel,
     * SendByWalletViewModel, SendByPhoneViewModel and TopupMobileViewModel.
     */
    private Kyc1Interactor getKyc1Interactor() {
        return injectKyc1Interactor(Kyc1Interactor_Factory.newInstance(getKyc1Repository()));
    }

    private Kyc1Repository getKyc1Repository() {
        return new Kyc1Repository(Preconditions.checkNotNull(syrotraTransactionsComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private Kyc2Interactor getKyc2Interactor() {
        return injectKyc2Interactor(Kyc2Interactor_Factory.newInstance(getKyc2Repository()));
    }

    private Kyc2Repository getKyc2Repository() {
        return new Kyc2Repository(Preconditions.checkNotNull(syrotraTransactionsComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private KycLimitInteractor getKycLimitInteractor() {
        return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
    }

    private KycLimitsRepository getKycLimitsRepository() {
        return new KycLimitsRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The constructor takes two arguments in this order: a PhonesRepository over the history API,
     * then a ContactsRepository over the contacts cache. With the auth and token steps, one call
     * makes four parent calls.
     */
    private LocalPhonesInteractor getLocalPhonesInteractor() {
        return injectLocalPhonesInteractor(LocalPhonesInteractor_Factory.newInstance(getPhonesRepository(), getContactsRepository()));
    }

    private LogoutInteractor getLogoutInteractor() {
        return injectLogoutInteractor(LogoutInteractor_Factory.newInstance(getLogoutRepository()));
    }

    private LogoutRepository getLogoutRepository() {
        return new LogoutRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getLogoutApiInInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private OndatoRepository getOndatoRepository() {
        return new OndatoRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getOndatoApiInterface(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The interactor's single constructor input is an OperationSettingsRepository over the
     * parent's operation settings API.
     */
    private OperationKycVerificationInteractor getOperationKycVerificationInteractor() {
        return injectOperationKycVerificationInteractor(OperationKycVerificationInteractor_Factory.newInstance(getOperationSettingsRepository()));
    }

    private OperationSettingsRepository getOperationSettingsRepository() {
        return new OperationSettingsRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getOperationSettingsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call makes its own instance. A PayinByCardInteractor and a PayinConfirmationInteractor
     * never share a repository object.
     */
    private PayInRepository getPayInRepository() {
        return new PayInRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getPayInApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private PayinByCardInteractor getPayinByCardInteractor() {
        return injectPayinByCardInteractor(PayinByCardInteractor_Factory.newInstance(getPayInRepository()));
    }

    private PayinConfirmationInteractor getPayinConfirmationInteractor() {
        return injectPayinConfirmationInteractor(PayinConfirmationInteractor_Factory.newInstance(getPayInRepository()));
    }

    private PayoutCardRepository getPayoutCardRepository() {
        return new PayoutCardRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getPayoutToCardApiInterface(), "Cannot return null from a non-@Nullable component method"));
    }

    private PayoutToCardInteractor getPayoutToCardInteractor() {
        return injectPayoutToCardInteractor(PayoutToCardInteractor_Factory.newInstance(getPayoutCardRepository()));
    }

    private PermissionInteractor getPermissionInteractor() {
        return injectPermissionInteractor(PermissionInteractor_Factory.newInstance(getPermissionRepository()));
    }

    /**
     * This is the only read of the module. The module goes to the provider on
     * CommonViewModelModule_ProvideAppCompatFactory, and whatever that provider returns becomes
     * the repository's single constructor argument.
     */
    private PermissionRepository getPermissionRepository() {
        return new PermissionRepository(CommonViewModelModule_ProvideAppCompatFactory.provideAppCompat(transactionsViewModelModule));
    }

    /**
     * UserContactListRepository is created with no arguments. This interactor's only parent inputs
     * are therefore the auth and token objects set in injectPhoneInputInteractor.
     */
    private PhoneInputInteractor getPhoneInputInteractor() {
        return injectPhoneInputInteractor(PhoneInputInteractor_Factory.newInstance(new UserContactListRepository()));
    }

    /**
     * Only LocalPhonesInteractor uses this getter, so each LocalPhonesInteractor gets a new
     * PhonesRepository.
     */
    private PhonesRepository getPhonesRepository() {
        return new PhonesRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * ProfileInteractor is built for SyrotraCommon, PhoneInputViewModel and six transaction view
     * models, each with its own TokenRepository. PhoneView instead gets the bare repository from
     * getProfileRepository.
     */
    private ProfileInteractor getProfileInteractor() {
        return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
    }

    private ProfileRepository getProfileRepository() {
        return new ProfileRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegisterOnDatoIdentificationIdInteractor getRegisterOnDatoIdentificationIdInteractor() {
        return injectRegisterOnDatoIdentificationIdInteractor(RegisterOnDatoIdentificationIdInteractor_Factory.newInstance(getOndatoRepository()));
    }

    /**
     * SendByPhoneViewModel, SendByWalletViewModel and WalletInputViewModel use this interactor,
     * and each gets its own.
     */
    private SendCryptoInteractor getSendCryptoInteractor() {
        return injectSendCryptoInteractor(SendCryptoInteractor_Factory.newInstance(getSendCryptoRepository()));
    }

    /**
     * The constructor order is the send-crypto API first and the history API second. Both come
     * from the parent and are checked separately, so a null from either throws before the
     * repository exists.
     */
    private SendCryptoRepository getSendCryptoRepository() {
        return new SendCryptoRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getSendCryptoApiInterfaces(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(syrotraTransactionsComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new TokenRepository is made for every interactor and never reused. Each one wraps the
     * token API the parent returns at that moment.
     */
    private TokenRepository getTokenRepository() {
        return new TokenRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private TopupMobileInteractor getTopupMobileInteractor() {
        return injectTopupMobileInteractor(TopupMobileInteractor_Factory.newInstance(getTopupMobileRepository()));
    }

    private TopupMobileRepository getTopupMobileRepository() {
        return new TopupMobileRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getTopUpMobileApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * This is the second repository of CommonWalletsInteractor, over the same parent wallet API
     * method as AllWalletsRepository.
     */
    private WalletsRepository getWalletsRepository() {
        return new WalletsRepository(Preconditions.checkNotNull(syrotraTransactionsComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
    }

    private CommonSDKActivityViewModel injectCommonSDKActivityViewModel(CommonSDKActivityViewModel instance) {
        // The view model gets syrotraAuth here, and its LogoutInteractor gets it again through
        // injectLogoutInteractor. That makes two separate calls to the parent for one injection.
        CommonSDKActivityViewModel_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        // The LogoutInteractor is built only for this view model, and it gets its own
        // TokenRepository.
        CommonSDKActivityViewModel_MembersInjector.injectLogoutInteractor(instance, getLogoutInteractor());
        return instance;
    }

    /**
     * Every interactor helper below repeats these two steps through
     * CommonInteractor_MembersInjector: auth first, then a fresh TokenRepository. Both happen
     * after construction, so the pair is unset inside the interactor's constructor and set before
     * the object is returned.
     */
    private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * The steps run top to bottom on the instance itself. If a parent call throws partway, the
     * fields set before it stay set and the later ones stay unset. This injection builds three
     * TokenRepository instances, through the wallets manager, ProfileInteractor and
     * KycLimitInteractor, and calls syrotraAuth four times.
     */
    private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
        SyrotraCommon_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.navigationManager(), "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method"));
        // The manager's interactor is a separate CommonWalletsInteractor, built with two wallet
        // API calls.
        SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
        // LocaleRepository takes no arguments. SyrotraCommon and DepositSuccessDialog each get
        // a separate new one.
        SyrotraCommon_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
        SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        // A new ZendeskAdapterMock is set on each injection. It takes no input from the parent or
        // the module.
        SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance, new ZendeskAdapterMock());
        SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.dataCache(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
        DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
        return instance;
    }

    private ExchangeConfirmationViewModel injectExchangeConfirmationViewModel(ExchangeConfirmationViewModel instance) {
        ExchangeConfirmationViewModel_MembersInjector.injectExchangeInteractor(instance, getExchangeInteractor());
        return instance;
    }

    private ExchangeInteractor injectExchangeInteractor(ExchangeInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private ExchangeViewModel injectExchangeViewModel(ExchangeViewModel instance) {
        // Seven interactors, each with its own repositories. One injection of this view model
        // makes seven TokenRepository instances and seven calls to the parent's syrotraAuth().
        ExchangeViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        ExchangeViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        ExchangeViewModel_MembersInjector.injectExchangeInteractor(instance, getExchangeInteractor());
        ExchangeViewModel_MembersInjector.injectOperationKycVerificationInteractor(instance, getOperationKycVerificationInteractor());
        ExchangeViewModel_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        ExchangeViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        ExchangeViewModel_MembersInjector.injectKyc2Interactor(instance, getKyc2Interactor());
        return instance;
    }

    private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
        FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
        return instance;
    }

    private IdentityVerificationHelpViewModel injectIdentityVerificationHelpViewModel(IdentityVerificationHelpViewModel instance) {
        // Two interactors are built here. syrotraAuth and the OndatoAdapter come straight from
        // the parent, and a separate CommonWalletsInteractor follows.
        IdentityVerificationHelpViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        IdentityVerificationHelpViewModel_MembersInjector.injectRegisterOnDatoIdentificationIdInteractor(instance, getRegisterOnDatoIdentificationIdInteractor());
        IdentityVerificationHelpViewModel_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        IdentityVerificationHelpViewModel_MembersInjector.injectOndatoAdapter(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.getOndatoAdapter(), "Cannot return null from a non-@Nullable component method"));
        // This CommonWalletsInteractor is built last, after the Ondato adapter has been set. A
        // null from the parent's wallet API leaves every earlier field already set.
        IdentityVerificationHelpViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        return instance;
    }

    private InstalledAppInteractor injectInstalledAppInteractor(InstalledAppInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * The interactor is set before the storage. Only the storage step reads shared preferences
     * from the parent.
     */
    private InstalledAppViewModel injectInstalledAppViewModel(InstalledAppViewModel instance) {
        InstalledAppViewModel_MembersInjector.injectInstalledAppInteractor(instance, getInstalledAppInteractor());
        InstalledAppViewModel_MembersInjector.injectInstalledAppStorage(instance, getInstalledAppStorage());
        return instance;
    }

    private Kyc1Interactor injectKyc1Interactor(Kyc1Interactor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private Kyc2Interactor injectKyc2Interactor(Kyc2Interactor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private LocalPhonesInteractor injectLocalPhonesInteractor(LocalPhonesInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private LogoutInteractor injectLogoutInteractor(LogoutInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private OldOperationSuccessViewModel injectOldOperationSuccessViewModel(OldOperationSuccessViewModel instance) {
        OldOperationSuccessViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        return instance;
    }

    private OperationKycVerificationInteractor injectOperationKycVerificationInteractor(OperationKycVerificationInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private PayinByCardInteractor injectPayinByCardInteractor(PayinByCardInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Seven interactors come to 22 parent calls per injection. That is three each for the profile,
     * pay-in, operation settings and three KYC interactors (their own API, syrotraAuth and the
     * token API), plus four for CommonWalletsInteractor, whose wallet API is read twice.
     */
    private PayinByCardViewModel injectPayinByCardViewModel(PayinByCardViewModel instance) {
        PayinByCardViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        PayinByCardViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        PayinByCardViewModel_MembersInjector.injectPayinByCardInteractor(instance, getPayinByCardInteractor());
        PayinByCardViewModel_MembersInjector.injectOperationKycVerificationInteractor(instance, getOperationKycVerificationInteractor());
        PayinByCardViewModel_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        PayinByCardViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        PayinByCardViewModel_MembersInjector.injectKyc2Interactor(instance, getKyc2Interactor());
        return instance;
    }

    private PayinCardInputViewModel injectPayinCardInputViewModel(PayinCardInputViewModel instance) {
        PayinCardInputViewModel_MembersInjector.injectPayinByCardInteractor(instance, getPayinByCardInteractor());
        return instance;
    }

    private PayinCardVerificationViewModel injectPayinCardVerificationViewModel(PayinCardVerificationViewModel instance) {
        PayinCardVerificationViewModel_MembersInjector.injectPayinByCardInteractor(instance, getPayinByCardInteractor());
        return instance;
    }

    private PayinConfirmationInteractor injectPayinConfirmationInteractor(PayinConfirmationInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private PayinConfirmationViewModel injectPayinConfirmationViewModel(PayinConfirmationViewModel instance) {
        PayinConfirmationViewModel_MembersInjector.injectPayinConfirmInteractor(instance, getPayinConfirmationInteractor());
        return instance;
    }

    private PayinEnterDescriptorViewModel injectPayinEnterDescriptorViewModel(PayinEnterDescriptorViewModel instance) {
        PayinEnterDescriptorViewModel_MembersInjector.injectPayinInteractor(instance, getPayinByCardInteractor());
        return instance;
    }

    private PayoutCardInputViewModel injectPayoutCardInputViewModel(PayoutCardInputViewModel instance) {
        PayoutCardInputViewModel_MembersInjector.injectPayoutToCardInteractor(instance, getPayoutToCardInteractor());
        return instance;
    }

    private PayoutToCardConfirmationViewModel injectPayoutToCardConfirmationViewModel(PayoutToCardConfirmationViewModel instance) {
        PayoutToCardConfirmationViewModel_MembersInjector.injectPayoutToCardInteractor(instance, getPayoutToCardInteractor());
        return instance;
    }

    private PayoutToCardInteractor injectPayoutToCardInteractor(PayoutToCardInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * This uses the same seven interactor types as PayinByCardViewModel, with
     * PayoutToCardInteractor in place of PayinByCardInteractor. Here it is set last instead of
     * third, so the parent call count is again 22.
     */
    private PayoutToCardViewModel injectPayoutToCardViewModel(PayoutToCardViewModel instance) {
        PayoutToCardViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        PayoutToCardViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        PayoutToCardViewModel_MembersInjector.injectOperationKycVerificationInteractor(instance, getOperationKycVerificationInteractor());
        PayoutToCardViewModel_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        PayoutToCardViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        PayoutToCardViewModel_MembersInjector.injectKyc2Interactor(instance, getKyc2Interactor());
        PayoutToCardViewModel_MembersInjector.injectPayoutToCardInteractor(instance, getPayoutToCardInteractor());
        return instance;
    }

    private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private PhoneInputInteractor injectPhoneInputInteractor(PhoneInputInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * The order is PermissionInteractor, ProfileInteractor, PhoneInputInteractor, then
     * LocalPhonesInteractor. The first step is the one path in this class that reads the module.
     */
    private PhoneInputViewModel injectPhoneInputViewModel(PhoneInputViewModel instance) {
        PhoneInputViewModel_MembersInjector.injectPermissionInteractor(instance, getPermissionInteractor());
        PhoneInputViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        PhoneInputViewModel_MembersInjector.injectPhoneInputInteractor(instance, getPhoneInputInteractor());
        PhoneInputViewModel_MembersInjector.injectLocalPhonesInteractor(instance, getLocalPhonesInteractor());
        return instance;
    }

    private PhoneView injectPhoneView(PhoneView instance) {
        // PhoneView gets a ProfileRepository directly, without a ProfileInteractor around it, so
        // no syrotraAuth or TokenRepository reaches it this way.
        PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
        PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
        return instance;
    }

    private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private ReceiveViewModel injectReceiveViewModel(ReceiveViewModel instance) {
        ReceiveViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        ReceiveViewModel_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RegisterOnDatoIdentificationIdInteractor injectRegisterOnDatoIdentificationIdInteractor(RegisterOnDatoIdentificationIdInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Eight interactors come to 27 parent calls. CommonWalletsInteractor makes 4,
     * LocalPhonesInteractor 4 (history, contacts cache, auth, token) and SendCryptoInteractor 4
     * (send-crypto, history, auth, token). The profile, operation settings and three KYC
     * interactors make 3 each.
     */
    private SendByPhoneViewModel injectSendByPhoneViewModel(SendByPhoneViewModel instance) {
        SendByPhoneViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        SendByPhoneViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        SendByPhoneViewModel_MembersInjector.injectLocalPhonesInteractor(instance, getLocalPhonesInteractor());
        SendByPhoneViewModel_MembersInjector.injectOperationKycVerificationInteractor(instance, getOperationKycVerificationInteractor());
        SendByPhoneViewModel_MembersInjector.injectSendCryptoInteractor(instance, getSendCryptoInteractor());
        SendByPhoneViewModel_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        SendByPhoneViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        SendByPhoneViewModel_MembersInjector.injectKyc2Interactor(instance, getKyc2Interactor());
        return instance;
    }

    /**
     * This gives 24 parent calls per injection: 3 for profile, 4 for wallets, 4 for send-crypto, 3
     * each for operation settings and the three KYC interactors, and 1 for the shared preferences
     * set at the end.
     */
    private SendByWalletViewModel injectSendByWalletViewModel(SendByWalletViewModel instance) {
        SendByWalletViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        SendByWalletViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        SendByWalletViewModel_MembersInjector.injectSendCryptoInteractor(instance, getSendCryptoInteractor());
        SendByWalletViewModel_MembersInjector.injectOperationKycVerificationInteractor(instance, getOperationKycVerificationInteractor());
        SendByWalletViewModel_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        SendByWalletViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        SendByWalletViewModel_MembersInjector.injectKyc2Interactor(instance, getKyc2Interactor());
        SendByWalletViewModel_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SendCryptoInteractor injectSendCryptoInteractor(SendCryptoInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private TopupMobileConfirmViewModel injectTopupMobileConfirmViewModel(TopupMobileConfirmViewModel instance) {
        TopupMobileConfirmViewModel_MembersInjector.injectTopupMobileInteractor(instance, getTopupMobileInteractor());
        return instance;
    }

    private TopupMobileInteractor injectTopupMobileInteractor(TopupMobileInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    private TopupMobileViewModel injectTopupMobileViewModel(TopupMobileViewModel instance) {
        // Eight interactors, the largest set alongside SendByPhoneViewModel. Each injection makes
        // eight TokenRepository instances and eight syrotraAuth() calls.
        TopupMobileViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
        TopupMobileViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
        TopupMobileViewModel_MembersInjector.injectTopupMobileInteractor(instance, getTopupMobileInteractor());
        TopupMobileViewModel_MembersInjector.injectLocalPhonesInteractor(instance, getLocalPhonesInteractor());
        TopupMobileViewModel_MembersInjector.injectOperationKycVerificationInteractor(instance, getOperationKycVerificationInteractor());
        TopupMobileViewModel_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
        TopupMobileViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
        TopupMobileViewModel_MembersInjector.injectKyc2Interactor(instance, getKyc2Interactor());
        return instance;
    }

    /**
     * The same WalletInputViewModel receives a new CommonWalletsInteractor and a new
     * SendCryptoInteractor. Between them they read the wallet API twice and the history API once.
     */
    private WalletInputViewModel injectWalletInputViewModel(WalletInputViewModel instance) {
        WalletInputViewModel_MembersInjector.injectWalletsInteractor(instance, getCommonWalletsInteractor());
        WalletInputViewModel_MembersInjector.injectSendCryptoInteractor(instance, getSendCryptoInteractor());
        return instance;
    }

    private XRPTransferInfoViewModel injectXRPTransferInfoViewModel(XRPTransferInfoViewModel instance) {
        XRPTransferInfoViewModel_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(syrotraTransactionsComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The Builder collects the two inputs. The setters may run in any order, and a second call to
     * the same setter replaces the first value.
     */
    public static final class Builder {
        private SyrotraTransactionsComponent syrotraTransactionsComponent;

        private TransactionsViewModelModule transactionsViewModelModule;

        private Builder() {
        }

        /**
         * build checks the module first and then the parent, so when both are missing the
         * IllegalStateException names TransactionsViewModelModule. Each call returns a new
         * component over the same two inputs.
         */
        public TransactionsViewModelComponent build() {
            Preconditions.checkBuilderRequirement(transactionsViewModelModule, TransactionsViewModelModule.class);
            Preconditions.checkBuilderRequirement(syrotraTransactionsComponent, SyrotraTransactionsComponent.class);
            return new DaggerTransactionsViewModelComponent(transactionsViewModelModule, syrotraTransactionsComponent);
        }

        /**
         * A null argument is rejected at once with a NullPointerException, so a null never reaches
         * build. The unset state that build checks for arises only when this setter is never
         * called.
         */
        public Builder syrotraTransactionsComponent(SyrotraTransactionsComponent syrotraTransactionsComponent) {
            this.syrotraTransactionsComponent = Preconditions.checkNotNull(syrotraTransactionsComponent);
            return this;
        }

        /**
         * The null rule is the same as for the parent setter. The module is read only for
         * PermissionRepository, but build still demands it.
         */
        public Builder transactionsViewModelModule(TransactionsViewModelModule transactionsViewModelModule) {
            this.transactionsViewModelModule = Preconditions.checkNotNull(transactionsViewModelModule);
            return this;
        }
    }
}
