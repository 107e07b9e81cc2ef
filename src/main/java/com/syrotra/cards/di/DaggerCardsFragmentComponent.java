/*
 * Assembles the presenters, interactors and repositories that the cards screens, dialogs,
 * activities and shared custom views need, and sets them on those objects. Every outside value
 * comes from a parent CardsActivityComponent: API interfaces, SyrotraAuth, caches,
 * SharedPreferences, navigation objects and the card-activation presenter. The one exception is
 * the permission repository, which comes from a CardsFragmentModule. Each inject(...) call builds
 * a fresh graph in layers: a repository wraps one parent value, a factory creates the interactor,
 * auth and a token repository are then set on it, the presenter takes the interactors, and the
 * finished presenter is set on the screen. Nothing is cached here, so objects built by this class
 * are never shared between screens; any shared state lives only in what the parent returns.
 * Instances come from builder(), with both the module and the parent supplied before build().
 */
package com.syrotra.cards.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.navigation.NavController;

import com.syrotra.cards.data.api.CardsApiInterfaces;
import com.syrotra.cards.screens.applyFlow.esign.presentation.ESignVerificationPresenter;
import com.syrotra.cards.screens.applyFlow.esign.presentation.KokardESignVerificationDialog;
import com.syrotra.cards.screens.applyFlow.esign.presentation.KokardESignVerificationDialog_MembersInjector;
import com.syrotra.cards.screens.applyFlow.identity.presentation.IdentityVerificationPresenter;
import com.syrotra.cards.screens.applyFlow.identity.presentation.KokardIdentityVerificationBottomSheetDialog;
import com.syrotra.cards.screens.applyFlow.identity.presentation.KokardIdentityVerificationBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.applyFlow.identity.presentation.fragments.TakePhotoFragment;
import com.syrotra.cards.screens.applyFlow.residence.presentation.KokardResidenceVerificationBottomSheetDialog;
import com.syrotra.cards.screens.applyFlow.residence.presentation.KokardResidenceVerificationBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.applyFlow.residence.presentation.ResidenceVerificationPresenter;
import com.syrotra.cards.screens.details.presentation.CardDetailsBottomSheetDialog;
import com.syrotra.cards.screens.details.presentation.CardDetailsBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter;
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.data.ConfirmCodeRepository;
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.interactor.ConfirmCodeInteractor;
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.domain.interactor.ConfirmCodeInteractor_Factory;
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeFragment;
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodeFragment_MembersInjector;
import com.syrotra.cards.screens.kokardCardActivation.confirmPinCode.presentation.KokardConfirmPinCodePresenter;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.data.CreateKokardPinCodeRepository;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.interactor.CreateKokardPinCodeInteractor;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.domain.interactor.CreateKokardPinCodeInteractor_Factory;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeFragment;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodeFragment_MembersInjector;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinCode.presentation.CreateKokardPinCodePresenter;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation.CreateKokardPinSuccessFragment;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation.CreateKokardPinSuccessFragment_MembersInjector;
import com.syrotra.cards.screens.kokardCardActivation.createKokardPinSuccess.presentation.CreateKokardPinSuccessPresenter;
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.data.SaveAnswerRepository;
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.interactor.SaveAnswerInteractor;
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.domain.interactor.SaveAnswerInteractor_Factory;
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionFragment;
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionFragment_MembersInjector;
import com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation.KokardSequrityQuestionPresenter;
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.data.QuestionsRepository;
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.interactor.QuestionsInteractor;
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.interactor.QuestionsInteractor_Factory;
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionFragment;
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionFragment_MembersInjector;
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionPresenter;
import com.syrotra.cards.screens.orderCard.presentation.ChooseGenderBottomSheetDialog;
import com.syrotra.cards.screens.orderCard.presentation.ChooseGenderBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.orderCard.presentation.ChooseGenderPresenter;
import com.syrotra.cards.screens.orderCard.chooseOccupation.data.OccupationsRepository;
import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.interactors.OccupationsInteractor;
import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.interactors.OccupationsInteractor_Factory;
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationBottomSheetDialog;
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.orderCard.chooseOccupation.presentation.ChooseOccupationPresenter;
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.IdentityPhotoBottomSheetDialog;
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.IdentityPhotoBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.IdentityPhotoPresenter;
import com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation.ESignaturePhotoBottomSheetDialog;
import com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation.ESignaturePhotoBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation.ESignaturePhotoPresenter;
import com.syrotra.cards.screens.kyc1.increaseLimits.data.KokardKic1Repository;
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.interactor.KokardKyc1Interactor;
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.interactor.KokardKyc1Interactor_Factory;
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsFragment;
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsFragment_MembersInjector;
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsPresenter;
import com.syrotra.cards.screens.loadCard.data.LoadKokardCardRepository;
import com.syrotra.cards.screens.loadCard.data.LoadWallettoCardRepository;
import com.syrotra.cards.screens.loadCard.domain.interactor.LoadCardInteractor;
import com.syrotra.cards.screens.loadCard.domain.interactor.LoadCardInteractor_Factory;
import com.syrotra.cards.screens.loadCard.domain.interactor.WallettoCardsInteractor;
import com.syrotra.cards.screens.loadCard.domain.interactor.WallettoCardsInteractor_Factory;
import com.syrotra.cards.screens.loadCard.presentation.LoadCardConfirmationFragment;
import com.syrotra.cards.screens.loadCard.presentation.LoadCardConfirmationFragment_MembersInjector;
import com.syrotra.cards.screens.loadCard.presentation.LoadCardConfirmationPresenter;
import com.syrotra.cards.screens.loadCard.presentation.LoadCardFragment;
import com.syrotra.cards.screens.loadCard.presentation.LoadCardFragment_MembersInjector;
import com.syrotra.cards.screens.loadCard.presentation.LoadCardPresenter;
import com.syrotra.cards.screens.main.data.WallettoCardsRepository;
import com.syrotra.cards.screens.main.domain.interactors.CardPinInteractor;
import com.syrotra.cards.screens.main.domain.interactors.CardPinInteractor_Factory;
import com.syrotra.cards.screens.main.presentation.CardsFragment;
import com.syrotra.cards.screens.main.presentation.CardsFragment_MembersInjector;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoPresenter;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView_MembersInjector;
import com.syrotra.cards.screens.main.presentation.changePin.ChangeCardPinFragment;
import com.syrotra.cards.screens.main.presentation.changePin.ChangeCardPinFragment_MembersInjector;
import com.syrotra.cards.screens.main.presentation.changePin.ChangeCardPinPresenter;
import com.syrotra.cards.screens.main.presentation.kokardPacks.KokardPacksFragment;
import com.syrotra.cards.screens.main.presentation.kokardPacks.KokardPacksFragment_MembersInjector;
import com.syrotra.cards.screens.main.presentation.kokardPacks.KokardPacksPresenter;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog_MembersInjector;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusPresenter;
import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryBottomSheetDialog;
import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.orderCard.chooseCountry.presentation.ChooseCountryPresenter;
import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository;
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor_Factory;
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentFragment;
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmFragment;
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.cardPaymentSuccess.CardPaymentSuccessFragment;
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionFragment;
import com.syrotra.cards.screens.orderCard.selectCard.presentation.wallettoCardHelp.OrderWallettoCardHelpBottomSheetDialog;
import com.syrotra.cards.screens.orderCard.selectCard.presentation.wallettoCardHelp.OrderWallettoCardHelpBottomSheetDialog_MembersInjector;
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationBottomSheetDialog;
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressFragment;
import com.syrotra.cards.screens.orderFlow.payment.data.KokardPaymentRepository;
import com.syrotra.cards.screens.orderFlow.payment.domain.interactor.KokardPaymentInteractor;
import com.syrotra.cards.screens.orderFlow.payment.domain.interactor.KokardPaymentInteractor_Factory;
import com.syrotra.cards.screens.orderFlow.payment.presentation.KokardPaymentFragment;
import com.syrotra.cards.screens.orderFlow.payment.presentation.KokardPaymentFragment_MembersInjector;
import com.syrotra.cards.screens.orderFlow.payment.presentation.KokardPaymentPresenter;
import com.syrotra.cards.screens.orderFlow.success.presentation.KokardOrderSuccessFragment;
import com.syrotra.cards.screens.presentation.KokardApplyFragment;
import com.syrotra.cards.screens.presentation.KokardApplyFragment_MembersInjector;
import com.syrotra.cards.screens.presentation.KokardApplyPresenter;
import com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation.WallettoCreatePinCodeSuccessFragment;
import com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation.WallettoCreatePinCodeSuccessFragment_MembersInjector;
import com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation.WallettoCreatePinCodeSuccessPresenter;
import com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation.WallettoUpdatePinCodeSuccessFragment;
import com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation.WallettoUpdatePinCodeSuccessFragment_MembersInjector;
import com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation.WallettoUpdatePinCodeSuccessPresenter;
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
import com.syrotra.common.data.repo.OperationSettingsRepository;
import com.syrotra.common.data.repo.PermissionRepository;
import com.syrotra.common.data.repo.ProfileRepository;
import com.syrotra.common.data.repo.TokenRepository;
import com.syrotra.common.data.repo.WalletsRepository;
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
import com.syrotra.common.domain.interactors.Kyc1Interactor;
import com.syrotra.common.domain.interactors.Kyc1Interactor_Factory;
import com.syrotra.common.domain.interactors.Kyc2Interactor;
import com.syrotra.common.domain.interactors.Kyc2Interactor_Factory;
import com.syrotra.common.domain.interactors.KycLimitInteractor;
import com.syrotra.common.domain.interactors.KycLimitInteractor_Factory;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor;
import com.syrotra.common.domain.interactors.OperationKycVerificationInteractor_Factory;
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
 * Holds two references and no cached objects, so creating it does little work; the cost falls on
 * each inject call. Its methods fall into three groups. Private get... methods build one object
 * and everything under it. Private inject... methods set members on an instance and return it.
 * Public overrides either pass a parent value through with a null check or hand an instance to its
 * inject... helper.
 */
public final class DaggerCardsFragmentComponent implements CardsFragmentComponent {
    /**
     * Read only in getPermissionRepository, where it is passed to the shared provide-app-compat
     * provider; nothing else in this class reads it after construction.
     */
    private final CardsFragmentModule cardsFragmentModule;

    /**
     * Source of every API interface, SyrotraAuth, ContactsCache, DataCache, SharedPreferences,
     * NavController, NavigationManager and CardActivationPresenter used here. Each use asks the
     * parent again rather than reading a local copy, so whether two screens see the same instance
     * is decided by the parent, not by this class.
     */
    private final CardsActivityComponent cardsActivityComponent;

    /**
     * Private, so an instance can only come from Builder.build(), which has already rejected a
     * missing module or parent; both fields are therefore non-null for the object's whole life.
     */
    private DaggerCardsFragmentComponent(
            CardsFragmentModule cardsFragmentModuleParam,
            CardsActivityComponent cardsActivityComponentParam) {

        // Plain assignment with no checks of its own; the Builder has already enforced non-null
        // for both arguments.
        this.cardsActivityComponent = cardsActivityComponentParam;
        this.cardsFragmentModule = cardsFragmentModuleParam;
    }

    /**
     * Returns a new, empty Builder. Both cardsFragmentModule(...) and cardsActivityComponent(...)
     * must be called on it, in either order, before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Its only caller is the country bottom-sheet injection. Every dialog therefore gets its own
     * presenter, CountryInteractor and CountryRepository, and none of them is reused by another
     * screen.
     */
    private ChooseCountryPresenter getChooseCountryPresenter() {
        return new ChooseCountryPresenter(this.getCountryInteractor());
    }

    /**
     * The factory creates the interactor around a new CountryRepository, and then
     * injectCountryInteractor sets auth and a token repository on it. The country picker, KYC0,
     * identity and residence presenters all call this, and each gets a separate instance.
     */
    private CountryInteractor getCountryInteractor() {
        return injectCountryInteractor(
                CountryInteractor_Factory.newInstance(getCountryRepository()));
    }

    /**
     * A null from the parent's country API getter becomes a NullPointerException with the given
     * message. A misconfigured parent therefore fails here, while the graph is being built, rather
     * than later inside the repository.
     */
    private CountryRepository getCountryRepository() {
        return new CountryRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCountryApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called for the KYC0, KYC, confirm-PIN, load-card and SyrotraCommon wiring. Every call yields
     * a separate interactor over a separate ProfileRepository, so any state one consumer's
     * interactor holds stays with that consumer.
     */
    private ProfileInteractor getProfileInteractor() {
        return injectProfileInteractor(
                ProfileInteractor_Factory.newInstance(getProfileRepository()));
    }

    /**
     * Besides feeding ProfileInteractor, this is set directly on PhoneView, which therefore holds
     * a ProfileRepository of its own, unrelated to any interactor.
     */
    private ProfileRepository getProfileRepository() {
        return new ProfileRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getProfileApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Java evaluates the two arguments left to right, so the profile interactor is built before
     * the country interactor. A null from the parent while building either one throws before the
     * presenter exists, so the dialog is never given a partly built presenter.
     */
    private KYC0Presenter getKYC0Presenter() {
        return new KYC0Presenter(getProfileInteractor(), getCountryInteractor());
    }

    /**
     * AllWalletsRepository and WalletsRepository both wrap the parent's wallet API but are
     * separate objects, passed to the factory with the all-wallets repository first.
     * CRPTWalletsManager, KokardPaymentPresenter and LoadCardPresenter each get their own
     * interactor.
     */
    private CommonWalletsInteractor getCommonWalletsInteractor() {
        return injectCommonWalletsInteractor(
                CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(),
                        getWalletsRepository()));
    }

    /**
     * SyrotraCommon is the only consumer. The manager receives a CommonWalletsInteractor built
     * just for it, with its own pair of wallet repositories and its own TokenRepository.
     */
    private CRPTWalletsManager getCRPTWalletsManager() {
        return new CRPTWalletsManager(this.getCommonWalletsInteractor());
    }

    /**
     * Second of the two wallet repositories. It calls the same parent getter as
     * AllWalletsRepository but is constructed independently.
     */
    private WalletsRepository getWalletsRepository() {
        return new WalletsRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getWalletApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passes the parent's OndatoAdapter through with a non-null check and keeps no copy; nothing
     * in this class builds or consumes an OndatoAdapter itself.
     */
    @Override
    public OndatoAdapter getOndatoAdapter() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getOndatoAdapter(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Backed by Kyc1Repository, whereas the residence interactor below uses Kyc2Repository. Both
     * repositories wrap the same KYC API getter on the parent.
     */
    private KycInteractor getKycInteractor() {
        return injectKycInteractor(
                KycInteractor_Factory.newInstance(getKyc1Repository()));
    }

    /**
     * Third argument of KycPresenter and its only use here; the Kyc2Repository it wraps is not
     * shared with the Kyc2Interactor built for loading cards.
     */
    private KycResidenceInteractor getKycResidenceInteractor() {
        return injectKycResidenceInteractor(
                KycResidenceInteractor_Factory.newInstance(getKyc2Repository()));
    }

    /**
     * Called when ContactsPresenter is built for PhoneView, FromToBlockView and CardsFragment;
     * each caller gets a new interactor and a new ContactsRepository.
     */
    private ContactsInteractor getContactsInteractor() {
        return injectContactsInteractor(
                ContactsInteractor_Factory.newInstance(getContactsRepository()));
    }

    /**
     * Worked count for one call: three interactors (profile, KYC, KYC residence), three
     * TokenRepository objects, and one each of ProfileRepository, Kyc1Repository and
     * Kyc2Repository, six repositories in all. SyrotraAuth is fetched from the parent three times.
     */
    private KycPresenter getKycPresenter() {
        return new KycPresenter(getProfileInteractor(), getKycInteractor(),
                getKycResidenceInteractor());
    }

    /**
     * Built on the parent's KYC API getter. The KYC, Kokard and pay-in document upload interactors
     * each receive a separate instance.
     */
    private PhotoUploadRepository getPhotoUploadRepository() {
        return new PhotoUploadRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getKycApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only as the first argument of CameraConfirmPresenter, so it exists only while a
     * confirm-photo activity is being injected.
     */
    private KycDocumentsUploadInteractor getKycDocumentsUploadInteractor() {
        return injectKycDocumentsUploadInteractor(KycDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    /**
     * Wraps the cards API and serves only KokardKyc1Interactor, which the increase-limits
     * presenter uses.
     */
    private KokardKic1Repository getKokardKic1Repository() {
        return new KokardKic1Repository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * LoadCardPresenter is its only consumer; the interactor reaches operation settings through a
     * repository over the parent's operation-settings API.
     */
    private OperationKycVerificationInteractor getOperationKycVerificationInteractor() {
        return injectOperationKycVerificationInteractor(
                OperationKycVerificationInteractor_Factory.newInstance(getOperationSettingsRepository()));
    }

    /**
     * Constructed afresh for each OperationKycVerificationInteractor; no other interactor here
     * reads operation settings.
     */
    private OperationSettingsRepository getOperationSettingsRepository() {
        return new OperationSettingsRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getOperationSettingsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a repository from the main-screen data package, and LoadCardPresenter is its only
     * consumer.
     */
    private WallettoCardsInteractor getWallettoCardsInteractor() {
        return injectWallettoCardsInteractor(WallettoCardsInteractor_Factory.newInstance(getWallettoCardsRepository()));
    }

    /**
     * Two consumers, SyrotraCommon and LoadCardPresenter, and each gets its own interactor and
     * KycLimitsRepository.
     */
    private KycLimitInteractor getKycLimitInteractor() {
        return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
    }

    /**
     * One of five repositories here built on the parent's KYC API getter; the others are
     * Kyc1Repository, Kyc2Repository, PhotoUploadRepository and KokardV2UploadRepository.
     */
    private KycLimitsRepository getKycLimitsRepository() {
        return new KycLimitsRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getKycApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the same repository type as getKycInteractor but a different instance. Its only caller
     * is LoadCardPresenter.
     */
    private Kyc1Interactor getKyc1Interactor() {
        return injectKyc1Interactor(Kyc1Interactor_Factory.newInstance(getKyc1Repository()));
    }

    /**
     * Like getKyc1Interactor, its only caller is LoadCardPresenter; it does not share a
     * Kyc2Repository with the KYC residence interactor.
     */
    private Kyc2Interactor getKyc2Interactor() {
        return injectKyc2Interactor(Kyc2Interactor_Factory.newInstance(getKyc2Repository()));
    }

    /**
     * Each call constructs a new repository over the KYC API; the residence interactor and
     * Kyc2Interactor both come through here.
     */
    private Kyc2Repository getKyc2Repository() {
        return new Kyc2Repository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getKycApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call constructs a new repository over the KYC API; KycInteractor and Kyc1Interactor
     * both come through here.
     */
    private Kyc1Repository getKyc1Repository() {
        return new Kyc1Repository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getKycApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Interactors are built in two steps: the factory creates the object, then syrotraAuth and
     * the token repository are set on it as members. Because these fields are filled only after
     * construction, the interactor's constructor cannot use them. They are present only once this
     * method returns the same instance it was given. Every inject...Interactor method below
     * follows this pattern and order.
     */
    private KycDocumentsUploadInteractor injectKycDocumentsUploadInteractor(
            KycDocumentsUploadInteractor instance) {
        // SyrotraAuth is fetched from the parent for each interactor instead of being held in a
        // field of this class, so a parent that hands out a new object per call would give each
        // interactor a different one.
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        // getTokenRepository constructs a new TokenRepository on every call, so no two interactors
        // wired by this class hold the same one.
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * The only repository here that takes the parent's ContactsCache; every ContactsRepository
     * built reads whatever cache object the parent returns at that moment.
     */
    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.contactsCache(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * First argument to the CommonWalletsInteractor factory; built from the same wallet API getter
     * as WalletsRepository.
     */
    private AllWalletsRepository getAllWalletsRepository() {
        return new AllWalletsRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getWalletApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only interactor whose repository comes from the fragment module rather than from the
     * parent. CommonSDKActivity is its only consumer.
     */
    private PermissionInteractor getPermissionInteractor() {
        return injectPermissionInteractor(
                PermissionInteractor_Factory.newInstance(getPermissionRepository()));
    }

    /**
     * provideAppCompat is handed the module itself, and whatever object it returns is what
     * PermissionRepository is built on. It runs anew for each call, so consumers never share a
     * PermissionRepository.
     */
    private PermissionRepository getPermissionRepository() {
        return new PermissionRepository(
                CommonFragmentModule_ProvideAppCompatFactory.provideAppCompat(
                        cardsFragmentModule));
    }

    /**
     * Wraps the parent's token API. Every interactor helper calls this, so a presenter built from
     * n interactors triggers n constructions. LoadCardPresenter, with eight interactors, causes
     * eight.
     */
    private TokenRepository getTokenRepository() {
        return new TokenRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getTokenApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Four upload interactors are built in argument order: KYC documents, Kokard documents, pay-in
     * documents, then Kokard V2 documents. One call thus makes four TokenRepository objects, three
     * PhotoUploadRepository objects and one KokardV2UploadRepository, and asks the parent for the
     * KYC API interface four times.
     */
    private CameraConfirmPresenter getCameraConfirmPresenter() {

        return new CameraConfirmPresenter(getKycDocumentsUploadInteractor(),
                getKokardDocumentsUploadInteractor(), getPayinDocumentsUploadInteractor(),
                getKokardV2DocumentsUploadInteractor());
    }

    /**
     * Sets only the presenter; getKYC0Presenter shows how the presenter is assembled.
     */
    private KYC0BottomSheetDialog injectKYC0BottomSheetDialog(KYC0BottomSheetDialog instance) {
        KYC0BottomSheetDialog_MembersInjector.injectPresenter(instance, getKYC0Presenter());
        return instance;
    }

    /**
     * Shared by the identity, residence, packs and apply presenters. Each call gives a distinct
     * interactor over its own KokardRepository.
     */
    private KokardInteractor getKokardInteractor() {
        return injectKokardInteractor(KokardInteractor_Factory.newInstance(getKokardRepository()));
    }

    /**
     * Same auth-then-token sequence as the other interactor helpers, applied to KokardInteractor;
     * it returns the instance it was given.
     */
    private KokardInteractor injectKokardInteractor(KokardInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Country interactor first, Kokard interactor second. The residence presenter takes the same
     * pair in the same order, but with fresh instances.
     */
    private IdentityVerificationPresenter getIdentityVerificationPresenter() {
        return new IdentityVerificationPresenter(getCountryInteractor(), getKokardInteractor());
    }

    /**
     * Wraps the parent's cards API. It is one of several repositories over that getter, each
     * constructed independently.
     */
    private KokardRepository getKokardRepository() {
        return new KokardRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Feeds the increase-limits presenter; the repository's class name differs in spelling from
     * the interactor's, and both are used exactly as declared.
     */
    private KokardKyc1Interactor getKokardKyc1Interactor() {
        return injectKokardKyc1Interactor(KokardKyc1Interactor_Factory.newInstance(getKokardKic1Repository()));
    }

    /**
     * Sets auth and a token repository on KokardKyc1Interactor before it reaches
     * IncreaseLimitsPresenter.
     */
    private KokardKyc1Interactor injectKokardKyc1Interactor(KokardKyc1Interactor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * The second argument is the parent's SharedPreferences after a null check. Arguments are
     * evaluated left to right, so the interactor chain is complete before preferences are
     * requested, and a failure in that chain stops before the parent is asked for preferences.
     */
    private IncreaseLimitsPresenter getIncreaseLimitsPresenter() {
        return new IncreaseLimitsPresenter(getKokardKyc1Interactor(),
                Preconditions.checkNotNull(this.cardsActivityComponent.sharedPreferences(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets only the presenter, built by getChooseCountryPresenter with its own interactor and
     * repository.
     */
    private ChooseCountryBottomSheetDialog injectChooseCountryBottomSheetDialog(
            ChooseCountryBottomSheetDialog instance) {
        ChooseCountryBottomSheetDialog_MembersInjector.injectPresenter(instance,
                getChooseCountryPresenter());
        return instance;
    }

    /**
     * ContactsInteractor gets the same two members as API-backed interactors even though its
     * repository reads a cache rather than an API.
     */
    private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * PhoneView, FromToBlockView and CardsFragment each get their own presenter, interactor and
     * ContactsRepository, though all three repositories read whatever ContactsCache the parent
     * returns.
     */
    private ContactsPresenter getContactsPresenter() {
        return new ContactsPresenter(getContactsInteractor());
    }

    /**
     * Completes CountryInteractor for the four presenters that use it; each call sets a separately
     * built TokenRepository.
     */
    private CountryInteractor injectCountryInteractor(CountryInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes the KYC interactor used only inside KycPresenter.
     */
    private KycInteractor injectKycInteractor(KycInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes the residence interactor used only inside KycPresenter.
     */
    private KycResidenceInteractor injectKycResidenceInteractor(KycResidenceInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes ProfileInteractor for all five callers of getProfileInteractor; auth is set before
     * the token repository.
     */
    private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes PermissionInteractor; apart from its repository, it takes auth and tokens from the
     * parent like every other interactor.
     */
    private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes the wallets interactor for CRPTWalletsManager, KokardPaymentPresenter and
     * LoadCardPresenter.
     */
    private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * FeePresenter has a no-argument constructor, so the view's presenter depends on nothing from
     * the parent and this method has no null check that could fail.
     */
    private FeeView injectFeeView(FeeView instance) {
        FeeView_MembersInjector.injectPresenter(instance, new FeePresenter());
        return instance;
    }

    /**
     * Gives the dialog a new LocaleRepository, which takes no arguments, so nothing from the
     * parent reaches this dialog.
     */
    private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
        DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance,
                new LocaleRepository());
        return instance;
    }

    /**
     * Same as the deposit dialog: a new argument-free LocaleRepository and nothing else.
     */
    private FriendsInviteSuccessDialog injectFriendsInviteSuccessDialog(
            FriendsInviteSuccessDialog instance) {
        FriendsInviteSuccessDialog_MembersInjector.injectLocaleRepository(instance,
                new LocaleRepository());
        return instance;
    }

    /**
     * CardStatusPresenter takes no arguments, so injection cannot fail on a parent value.
     */
    private CardStatusDialog injectCardStatusDialog(CardStatusDialog instance) {
        CardStatusDialog_MembersInjector.injectPresenter(instance, new CardStatusPresenter());
        return instance;
    }

    /**
     * The presenter is set before SyrotraAuth. If the parent returns null auth, the
     * NullPointerException leaves the activity with a presenter but no auth.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
        CameraActivity_MembersInjector.injectPresenter(instance, new CameraPresenter());
        CameraActivity_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets nine members in a fixed sequence: auth, navigation manager, analytics presenter,
     * wallets manager, locale repository, profile interactor, KYC-limit interactor, Zendesk
     * adapter and data cache. A null from a parent getter throws partway, and any members set
     * before it stay set. One call builds three TokenRepository objects, one for each interactor:
     * wallets, profile and KYC limits.
     */
    private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
        SyrotraCommon_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.navigationManager(),
                        "Cannot return null from a non-@Nullable component method"));
        SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.analyticsPresenter(),
                        "Cannot return null from a non-@Nullable component method"));
        // The manager's CommonWalletsInteractor is a different object from the ones
        // KokardPaymentPresenter or LoadCardPresenter receive.
        SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance,
                getCRPTWalletsManager());
        // A new LocaleRepository, independent of those given to the deposit and invite dialogs.
        SyrotraCommon_MembersInjector.injectLocaleRepository(instance,
                new LocaleRepository());
        SyrotraCommon_MembersInjector.injectProfileInteractor(instance,
                getProfileInteractor());
        SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance,
                getKycLimitInteractor());
        // ZendeskAdapterMock is created directly with no arguments; the parent is never asked for
        // an adapter.
        SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance,
                new ZendeskAdapterMock());
        // DataCache is the last member set, so it is present only if every earlier step succeeded.
        SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.dataCache(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the presenter, which carries the parent's SharedPreferences.
     */
    private IncreaseLimitsFragment injectIncreaseLimitsFragment(IncreaseLimitsFragment instance) {
        IncreaseLimitsFragment_MembersInjector.injectPresenter(instance,
                getIncreaseLimitsPresenter());
        return instance;
    }

    /**
     * Sets four members in order: auth, permission interactor, cache presenter, remote-config
     * presenter. The permission interactor is the only path in this class by which the fragment
     * module is used.
     */
    private CommonSDKActivity injectCommonSDKActivity(CommonSDKActivity instance) {
        CommonSDKActivity_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonSDKActivity_MembersInjector.injectPermissionInteractor(instance,
                getPermissionInteractor());
        CommonSDKActivity_MembersInjector.injectCachePresenter(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.cachePresenter(),
                        "Cannot return null from a non-@Nullable component method"));
        // A FirebaseRemoteConfigPresenter with no arguments, created anew on every injection.
        CommonSDKActivity_MembersInjector.injectFirebaseRemoteConfigPresenter(instance,
                new FirebaseRemoteConfigPresenter());
        return instance;
    }

    /**
     * The presenter is assembled first, so its four upload interactors and their repositories
     * already exist before SyrotraAuth is fetched for the activity itself.
     */
    private CameraConfirmActivity injectCameraConfirmActivity(CameraConfirmActivity instance) {
        CameraConfirmActivity_MembersInjector.injectPresenter(instance, getCameraConfirmPresenter());
        CameraConfirmActivity_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * TotalFeePresenter takes no arguments, so this dialog gets nothing from the parent.
     */
    private TotalFeeDialog injectTotalFeeDialog(TotalFeeDialog instance) {
        TotalFeeDialog_MembersInjector.injectPresenter(instance, new TotalFeePresenter());
        return instance;
    }

    /**
     * First of the two repositories LoadCardInteractor receives; both wrap the cards API.
     */
    private LoadKokardCardRepository getLoadKokardCardRepository() {
        return new LoadKokardCardRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets two independent members, a ContactsPresenter and a ProfileRepository. They share no
     * object built by this class.
     */
    private PhoneView injectPhoneView(PhoneView instance) {
        PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
        PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
        return instance;
    }

    /**
     * Sets only a ContactsPresenter; it is a separate instance even when a PhoneView is injected
     * at the same time.
     */
    private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
        FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
        return instance;
    }

    /**
     * The public inject overrides forward to a private helper that returns the instance. The
     * return value is dropped because the caller already holds the object.
     */
    @Override
    public void inject(PhoneView phoneView) {
        injectPhoneView(phoneView);
    }

    @Override
    public void inject(FromToBlockView fromToBlockView) {
        injectFromToBlockView(fromToBlockView);
    }

    @Override
    public void inject(FeeView feeView) {
        injectFeeView(feeView);
    }

    @Override
    public void inject(TotalFeeDialog totalFeeDialog) {
        injectTotalFeeDialog(totalFeeDialog);
    }

    /**
     * Entry point for the security-question step of card activation.
     */
    @Override
    public void inject(KokardSequrityQuestionFragment fragment) {
        injectKokardSequrityQuestionFragment(fragment);
    }

    /**
     * Sets only the presenter; see getKokardSequrityQuestionPresenter.
     */
    private KokardSequrityQuestionFragment injectKokardSequrityQuestionFragment(
            KokardSequrityQuestionFragment instance) {
        KokardSequrityQuestionFragment_MembersInjector.injectPresenter(instance,
                getKokardSequrityQuestionPresenter());
        return instance;
    }

    /**
     * Takes the parent's CardActivationPresenter rather than building one. The same parent getter
     * feeds the confirm-PIN and create-PIN presenters and cardActivationPresenter(), so whether
     * these steps share one activation presenter is decided by the parent.
     */
    private KokardSequrityQuestionPresenter getKokardSequrityQuestionPresenter() {
        return new KokardSequrityQuestionPresenter(getSaveAnswerInteractor(),
                Preconditions.checkNotNull(cardsActivityComponent.cardActivationPresenter(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built per presenter from a new SaveAnswerRepository, then completed by
     * injectSaveAnswerInteractor.
     */
    private SaveAnswerInteractor getSaveAnswerInteractor() {
        return injectSaveAnswerInteractor(
                SaveAnswerInteractor_Factory.newInstance(getSaveAnswerRepository()));
    }

    /**
     * Wraps the cards API for saving the answer; no other consumer.
     */
    private SaveAnswerRepository getSaveAnswerRepository() {
        return new SaveAnswerRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Completes SaveAnswerInteractor with auth and a token repository before it reaches the
     * security-question presenter.
     */
    private SaveAnswerInteractor injectSaveAnswerInteractor(SaveAnswerInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Entry point for the confirm-PIN step.
     */
    @Override
    public void inject(KokardConfirmPinCodeFragment fragment) {
        injectKokardConfirmPinCodeFragment(fragment);
    }

    private KokardConfirmPinCodeFragment injectKokardConfirmPinCodeFragment(
            KokardConfirmPinCodeFragment instance) {
        KokardConfirmPinCodeFragment_MembersInjector.injectPresenter(instance,
                getKokardConfirmPinCodePresenter());
        return instance;
    }

    /**
     * Three arguments built in order: profile interactor, confirm-code interactor, then the
     * parent's CardActivationPresenter. One call therefore makes two TokenRepository objects.
     */
    private KokardConfirmPinCodePresenter getKokardConfirmPinCodePresenter() {
        return new KokardConfirmPinCodePresenter(getProfileInteractor(), getConfirmCodeInteractor(),
                Preconditions.checkNotNull(cardsActivityComponent.cardActivationPresenter(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new ConfirmCodeRepository per call; only the confirm-PIN presenter uses it.
     */
    private ConfirmCodeInteractor getConfirmCodeInteractor() {
        return injectConfirmCodeInteractor(
                ConfirmCodeInteractor_Factory.newInstance(getConfirmCodeRepository()));
    }

    /**
     * Wraps the cards API for the confirm-code step.
     */
    private ConfirmCodeRepository getConfirmCodeRepository() {
        return new ConfirmCodeRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Completes ConfirmCodeInteractor; a null auth from the parent aborts confirm-PIN injection
     * before the presenter is built.
     */
    private ConfirmCodeInteractor injectConfirmCodeInteractor(ConfirmCodeInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    @Override
    public void inject(IncreaseLimitsFragment increaseLimitsFragment) {
        injectIncreaseLimitsFragment(increaseLimitsFragment);
    }

    @Override
    public void inject(CommonSDKActivity commonSDKActivity) {
        injectCommonSDKActivity(commonSDKActivity);
    }

    @Override
    public void inject(CameraActivity cameraActivity) {
        injectCameraActivity(cameraActivity);
    }

    @Override
    public void inject(CameraConfirmActivity cameraConfirmActivity) {
        injectCameraConfirmActivity(cameraConfirmActivity);
    }

    /**
     * OperationResultFragment receives only SyrotraAuth.
     */
    @Override
    public void inject(OperationResultFragment operationResultFragment) {
        injectOperationResultFragment(operationResultFragment);
    }

    /**
     * Passes the parent's CardActivationPresenter through with a null check and stores nothing, so
     * each call asks the parent again.
     */
    @Override
    public CardActivationPresenter cardActivationPresenter() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.cardActivationPresenter(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void inject(ChooseCountryBottomSheetDialog chooseCountryBottomSheetDialog) {
        injectChooseCountryBottomSheetDialog(chooseCountryBottomSheetDialog);
    }

    @Override
    public void inject(KycBottomSheetDialog kycBottomSheetDialog) {
        injectKycBottomSheetDialog(kycBottomSheetDialog);
    }

    /**
     * Sets only the presenter, which is assembled from three interactors in getKycPresenter.
     */
    private KycBottomSheetDialog injectKycBottomSheetDialog(KycBottomSheetDialog instance) {
        KycBottomSheetDialog_MembersInjector.injectPresenter(instance, getKycPresenter());
        return instance;
    }

    @Override
    public void inject(KYC0BottomSheetDialog kyc0BottomSheetDialog) {
        injectKYC0BottomSheetDialog(kyc0BottomSheetDialog);
    }

    @Override
    public void inject(DepositSuccessDialog depositSuccessDialog) {
        injectDepositSuccessDialog(depositSuccessDialog);
    }

    @Override
    public void inject(FriendsInviteSuccessDialog friendsInviteSuccessDialog) {
        injectFriendsInviteSuccessDialog(friendsInviteSuccessDialog);
    }

    @Override
    public void inject(CardStatusDialog cardStatusDialog) {
        injectCardStatusDialog(cardStatusDialog);
    }

    @Override
    public void inject(CardInfoView cardInfoView) {
        injectCardInfoView(cardInfoView);
    }

    /**
     * Returns without touching the instance. The same is true of the other empty inject overrides
     * for CommonDialog, CommonActivity, TakePhotoFragment, MainFragment, CommonFragment, the
     * card-payment fragments, order selection, Walletto identity and address, Kokard order
     * success, operation failed and phone input.
     */
    @Override
    public void inject(CommonBottomSheetDialog commonBottomSheetDialog) {

    }

    @Override
    public void inject(CommonDialog commonDialog) {

    }

    @Override
    public void inject(CommonActivity commonActivity) {

    }

    /**
     * PhotoHelpActivity gets a presenter that takes no arguments.
     */
    @Override
    public void inject(PhotoHelpActivity photoHelpActivity) {
        injectPhotoHelpActivity(photoHelpActivity);
    }

    @Override
    public void inject(TakePhotoFragment takePhotoFragment) {

    }

    @Override
    public void inject(MainFragment mainFragment) {

    }

    /**
     * Entry point for the apply screen; its presenter takes a KokardInteractor.
     */
    @Override
    public void inject(KokardApplyFragment kokardApplyFragment) {
        injectKokardApplyFragment(kokardApplyFragment);
    }

    /**
     * CardsFragment receives a contacts presenter and auth, but no card presenter from this class.
     */
    @Override
    public void inject(CardsFragment cardsFragment) {
        injectCardsFragment(cardsFragment);
    }

    @Override
    public void inject(KokardPacksFragment kokardPacksFragment) {
        injectKokardPacksFragment(kokardPacksFragment);
    }

    @Override
    public void inject(ChangeCardPinFragment changeCardPinFragment) {
        injectChangeCardPinFragment(changeCardPinFragment);
    }

    @Override
    public void inject(CommonFragment commonFragment) {

    }

    @Override
    public void inject(CardPaymentFragment cardPaymentFragment) {

    }

    @Override
    public void inject(CardPaymentConfirmFragment cardPaymentConfirmFragment) {

    }

    @Override
    public void inject(CardPaymentSuccessFragment cardPaymentSuccessFragment) {

    }

    @Override
    public void inject(CardOrderSelectionFragment cardOrderSelectionFragment) {
    }

    /**
     * Entry point for the Kokard payment screen.
     */
    @Override
    public void inject(KokardPaymentFragment kokardPaymentFragment) {
        injectKokardPaymentFragment(kokardPaymentFragment);
    }

    @Override
    public void inject(WallettoIdentityVerificationBottomSheetDialog wallettoIdentityVerificationBottomSheetDialog) {
    }

    /**
     * KokardPaymentInteractor is built before CommonWalletsInteractor. Each brings its own
     * TokenRepository, and the wallets interactor also brings two wallet repositories.
     */
    private KokardPaymentPresenter getKokardPaymentPresenter() {
        return new KokardPaymentPresenter(getKokardPaymentInteractor(), getCommonWalletsInteractor());
    }

    private KokardPaymentInteractor getKokardPaymentInteractor() {
        return injectKokardPaymentInteractor(KokardPaymentInteractor_Factory.newInstance(getKokardPaymentRepository()));
    }

    private KokardPaymentInteractor injectKokardPaymentInteractor(KokardPaymentInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Wraps the cards API for the payment interactor.
     */
    private KokardPaymentRepository getKokardPaymentRepository() {
        return new KokardPaymentRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private KokardPaymentFragment injectKokardPaymentFragment(KokardPaymentFragment instance) {
        KokardPaymentFragment_MembersInjector.injectPresenter(instance, getKokardPaymentPresenter());
        return instance;
    }

    /**
     * Two members in order: contacts presenter, then SyrotraAuth.
     */
    private CardsFragment injectCardsFragment(CardsFragment instance) {
        CardsFragment_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
        CardsFragment_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private KokardPacksFragment injectKokardPacksFragment(KokardPacksFragment instance) {
        KokardPacksFragment_MembersInjector.injectPresenter(instance, getKokardPacksPresenter());
        return instance;
    }

    /**
     * The packs presenter gets a KokardInteractor distinct from the one the apply presenter
     * receives.
     */
    private KokardPacksPresenter getKokardPacksPresenter() {
        return new KokardPacksPresenter(getKokardInteractor());
    }

    private KokardApplyFragment injectKokardApplyFragment(KokardApplyFragment instance) {
        KokardApplyFragment_MembersInjector.injectPresenter(instance, getKokardApplyPresenter());
        return instance;
    }

    /**
     * Same construction as the packs presenter, but with a separate interactor and repository.
     */
    private KokardApplyPresenter getKokardApplyPresenter() {
        return new KokardApplyPresenter(getKokardInteractor());
    }

    private ChangeCardPinFragment injectChangeCardPinFragment(ChangeCardPinFragment instance) {
        ChangeCardPinFragment_MembersInjector.injectPresenter(instance,
                getChangeCardPinPresenter());
        return instance;
    }

    /**
     * Its only dependency is a CardPinInteractor built for it.
     */
    private ChangeCardPinPresenter getChangeCardPinPresenter() {
        return new ChangeCardPinPresenter(getCardPinInteractor());
    }

    /**
     * CardPinInteractor's factory takes no repository, so once members are set, its only inputs
     * from this class are auth and the token repository.
     */
    private CardPinInteractor getCardPinInteractor() {
        return injectCardPinInteractor(CardPinInteractor_Factory.newInstance());
    }

    private CardPinInteractor injectCardPinInteractor(CardPinInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                getTokenRepository());
        return instance;
    }

    @Override
    public void inject(CardDetailsBottomSheetDialog cardDetailsBottomSheetDialog) {
        injectCardDetailsBottomSheetDialog(cardDetailsBottomSheetDialog);
    }

    /**
     * Entry point for the e-sign dialog, whose presenter needs nothing from the parent.
     */
    @Override
    public void inject(KokardESignVerificationDialog kokardESignVerificationDialog) {
        injectKokardESignVerificationDialog(kokardESignVerificationDialog);
    }

    @Override
    public void inject(KokardResidenceVerificationBottomSheetDialog kokardResidenceVerificationBottomSheetDialog) {
        injectKokardResidenceVerificationBottomSheetDialog(kokardResidenceVerificationBottomSheetDialog);
    }

    @Override
    public void inject(KokardIdentityVerificationBottomSheetDialog kokardIdentityVerificationBottomSheetDialog) {
        injectKokardIdentityVerificationBottomSheetDialog(kokardIdentityVerificationBottomSheetDialog);
    }

    @Override
    public void inject(LoadCardFragment loadCardFragment) {
        injectLoadCardFragment(loadCardFragment);
    }

    @Override
    public void inject(LoadCardConfirmationFragment loadCardConfirmationFragment) {
        injectLoadCardConfirmationFragment(loadCardConfirmationFragment);
    }

    @Override
    public void inject(WallettoOrderAddressFragment wallettoOrderAddressFragment) {

    }

    @Override
    public void inject(KokardOrderSuccessFragment kokardOrderSuccessFragment) {

    }

    @Override
    public void inject(OrderWallettoCardHelpBottomSheetDialog orderWallettoCardHelpBottomSheetDialog) {
        injectOrderWallettoCardHelpBottomSheetDialog(orderWallettoCardHelpBottomSheetDialog);
    }

    @Override
    public void inject(WallettoUpdatePinCodeSuccessFragment wallettoUpdatePinCodeSuccessFragment) {
        injectWallettoUpdatePinCodeSuccessFragment(wallettoUpdatePinCodeSuccessFragment);
    }

    @Override
    public void inject(CreateKokardPinSuccessFragment createKokardPinSuccessFragment) {
        injectCreateKokardPinSuccessFragment(createKokardPinSuccessFragment);
    }

    @Override
    public void inject(CreateKokardPinCodeFragment createKokardPinCodeFragment) {
        injectCreateKokardPinCodeFragment(createKokardPinCodeFragment);
    }

    @Override
    public void inject(WallettoCreatePinCodeSuccessFragment wallettoCreatePinCodeSuccessFragment) {
        injectWallettoCreatePinCodeSuccessFragment(wallettoCreatePinCodeSuccessFragment);
    }

    /**
     * Same argument order as the identity presenter, country first, but every object is built
     * anew.
     */
    private ResidenceVerificationPresenter getResidenceVerificationPresenter() {
        return new ResidenceVerificationPresenter(getCountryInteractor(), getKokardInteractor());
    }

    /**
     * ESignVerificationPresenter has a no-argument constructor, so nothing from the parent reaches
     * this dialog.
     */
    private KokardESignVerificationDialog injectKokardESignVerificationDialog(
            KokardESignVerificationDialog instance) {
        KokardESignVerificationDialog_MembersInjector.injectPresenter(instance,
                new ESignVerificationPresenter());
        return instance;
    }


    private KokardResidenceVerificationBottomSheetDialog injectKokardResidenceVerificationBottomSheetDialog(
            KokardResidenceVerificationBottomSheetDialog instance) {
        KokardResidenceVerificationBottomSheetDialog_MembersInjector.injectPresenter(instance,
                getResidenceVerificationPresenter());
        return instance;
    }

    private KokardIdentityVerificationBottomSheetDialog injectKokardIdentityVerificationBottomSheetDialog(
            KokardIdentityVerificationBottomSheetDialog instance) {
        KokardIdentityVerificationBottomSheetDialog_MembersInjector.injectPresenter(instance,
                getIdentityVerificationPresenter());
        return instance;
    }


    /**
     * Eight interactors are built left to right. One call produces eight TokenRepository objects
     * and ten other repositories: two for loading cards, two for wallets, and one each for
     * profile, operation settings, Walletto cards, KYC limits, KYC1 and KYC2. SyrotraAuth is
     * fetched from the parent eight times.
     */
    private LoadCardPresenter getLoadCardPresenter() {
        return new LoadCardPresenter(getLoadCardInteractor(), getCommonWalletsInteractor(),
                getProfileInteractor(), getOperationKycVerificationInteractor(),
                getWallettoCardsInteractor(), getKycLimitInteractor(), getKyc1Interactor(),
                getKyc2Interactor());
    }

    /**
     * The factory takes the Kokard repository first and the Walletto repository second.
     * LoadCardPresenter and LoadCardConfirmationPresenter each receive their own instance.
     */
    private LoadCardInteractor getLoadCardInteractor() {
        return injectLoadCardInteractor(LoadCardInteractor_Factory.newInstance(getLoadKokardCardRepository(), getLoadWallettoCardRepository()));
    }

    /**
     * Second load-card repository, also over the cards API.
     */
    private LoadWallettoCardRepository getLoadWallettoCardRepository() {
        return new LoadWallettoCardRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only SyrotraAuth is set; the dialog gets no presenter here.
     */
    private CardDetailsBottomSheetDialog injectCardDetailsBottomSheetDialog(
            CardDetailsBottomSheetDialog instance) {
        CardDetailsBottomSheetDialog_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the parent's SharedPreferences on the help dialog.
     */
    private OrderWallettoCardHelpBottomSheetDialog injectOrderWallettoCardHelpBottomSheetDialog(
            OrderWallettoCardHelpBottomSheetDialog instance) {
        OrderWallettoCardHelpBottomSheetDialog_MembersInjector.injectSharedPreferences(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.sharedPreferences(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Auth is fetched and set before the presenter is created; the presenter takes no arguments,
     * so only the auth step can fail.
     */
    private WallettoUpdatePinCodeSuccessFragment injectWallettoUpdatePinCodeSuccessFragment(
            WallettoUpdatePinCodeSuccessFragment instance) {
        WallettoUpdatePinCodeSuccessFragment_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        WallettoUpdatePinCodeSuccessFragment_MembersInjector.injectPresenter(instance,
                new WallettoUpdatePinCodeSuccessPresenter());
        return instance;
    }

    /**
     * A presenter with no arguments, so no parent value is involved.
     */
    private CreateKokardPinSuccessFragment injectCreateKokardPinSuccessFragment(
            CreateKokardPinSuccessFragment instance) {
        CreateKokardPinSuccessFragment_MembersInjector.injectPresenter(instance,
                new CreateKokardPinSuccessPresenter());
        return instance;
    }


    /**
     * Same two steps as the update-PIN success screen: auth first, then a presenter with no
     * arguments.
     */
    private WallettoCreatePinCodeSuccessFragment injectWallettoCreatePinCodeSuccessFragment(
            WallettoCreatePinCodeSuccessFragment instance) {
        WallettoCreatePinCodeSuccessFragment_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        WallettoCreatePinCodeSuccessFragment_MembersInjector.injectPresenter(instance,
                new WallettoCreatePinCodeSuccessPresenter());
        return instance;
    }


    /**
     * Completes WallettoCardsInteractor for its single use in LoadCardPresenter.
     */
    private WallettoCardsInteractor injectWallettoCardsInteractor(
            WallettoCardsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                getTokenRepository());
        return instance;
    }

    /**
     * Wraps the cards API for Walletto card data; constructed only for WallettoCardsInteractor.
     */
    private WallettoCardsRepository getWallettoCardsRepository() {
        return new WallettoCardsRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Completes LoadCardInteractor for both the load and confirmation presenters.
     */
    private LoadCardInteractor injectLoadCardInteractor(LoadCardInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                getTokenRepository());
        return instance;
    }

    /**
     * Sets only the presenter; building it is the heaviest single call in this class, as counted
     * at getLoadCardPresenter.
     */
    private LoadCardFragment injectLoadCardFragment(LoadCardFragment instance) {
        LoadCardFragment_MembersInjector.injectPresenter(instance, getLoadCardPresenter());
        return instance;
    }

    /**
     * Builds its own LoadCardInteractor, distinct from the one inside LoadCardPresenter, so the
     * load and confirmation screens do not share one through this class.
     */
    private LoadCardConfirmationPresenter getLoadCardConfirmationPresenter() {
        return new LoadCardConfirmationPresenter(getLoadCardInteractor());
    }

    private LoadCardConfirmationFragment injectLoadCardConfirmationFragment(
            LoadCardConfirmationFragment instance) {
        LoadCardConfirmationFragment_MembersInjector.injectPresenter(instance,
                getLoadCardConfirmationPresenter());
        return instance;
    }

    /**
     * Sets SyrotraAuth and nothing else.
     */
    private OperationResultFragment injectOperationResultFragment(OperationResultFragment instance) {
        OperationResultFragment_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    /**
     * CardInfoPresenter takes no arguments, so a card info view can be injected without any parent
     * value.
     */
    private CardInfoView injectCardInfoView(CardInfoView instance) {
        CardInfoView_MembersInjector.injectPresenter(instance, new CardInfoPresenter());
        return instance;
    }


    /**
     * Completes KycLimitInteractor for SyrotraCommon and LoadCardPresenter.
     */
    private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes Kyc1Interactor for LoadCardPresenter.
     */
    private Kyc1Interactor injectKyc1Interactor(Kyc1Interactor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes Kyc2Interactor for LoadCardPresenter.
     */
    private Kyc2Interactor injectKyc2Interactor(Kyc2Interactor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes the operation-KYC interactor for LoadCardPresenter.
     */
    private OperationKycVerificationInteractor injectOperationKycVerificationInteractor(
            OperationKycVerificationInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes CreateKokardPinCodeInteractor before it reaches the create-PIN presenter.
     */
    private CreateKokardPinCodeInteractor injectCreateKokardPinCodeInteractor(
            CreateKokardPinCodeInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance,
                getTokenRepository());
        return instance;
    }

    /**
     * Wraps the cards API for PIN creation; constructed once per create-PIN presenter.
     */
    private CreateKokardPinCodeRepository getCreateKokardPinCodeRepository() {
        return new CreateKokardPinCodeRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets only the presenter, which also carries the parent's activation presenter.
     */
    private CreateKokardPinCodeFragment injectCreateKokardPinCodeFragment(
            CreateKokardPinCodeFragment instance) {
        CreateKokardPinCodeFragment_MembersInjector.injectPresenter(instance,
                getCreateKokardPinCodePresenter());
        return instance;
    }

    /**
     * The interactor comes first, then the parent's CardActivationPresenter, the same parent
     * object that the security-question and confirm-PIN presenters take.
     */
    private CreateKokardPinCodePresenter getCreateKokardPinCodePresenter() {
        return new CreateKokardPinCodePresenter(getCreateKokardPinCodeInteractor(),
                Preconditions.checkNotNull(cardsActivityComponent.cardActivationPresenter(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new repository and interactor for each create-PIN presenter.
     */
    private CreateKokardPinCodeInteractor getCreateKokardPinCodeInteractor() {
        return injectCreateKokardPinCodeInteractor(
                CreateKokardPinCodeInteractor_Factory.newInstance(getCreateKokardPinCodeRepository()));
    }

    /**
     * Completes the Kokard V2 upload interactor, the fourth argument of CameraConfirmPresenter.
     */
    private KokardV2DocumentsUploadInteractor injectKokardV2DocumentsUploadInteractor(
            KokardV2DocumentsUploadInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes the Kokard upload interactor, the second argument of CameraConfirmPresenter.
     */
    private KokardDocumentsUploadInteractor injectKokardDocumentsUploadInteractor(
            KokardDocumentsUploadInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * PhotoHelpPresenter has a no-argument constructor.
     */
    private PhotoHelpActivity injectPhotoHelpActivity(PhotoHelpActivity instance) {
        PhotoHelpActivity_MembersInjector.injectPresenter(instance, new PhotoHelpPresenter());
        return instance;
    }

    /**
     * Reuses the PhotoUploadRepository type but gets a new instance, so the Kokard and KYC
     * document uploads never share a repository object built here.
     */
    private KokardDocumentsUploadInteractor getKokardDocumentsUploadInteractor() {
        return injectKokardDocumentsUploadInteractor(KokardDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    /**
     * Unlike the other three upload interactors, this one is backed by KokardV2UploadRepository.
     */
    private KokardV2DocumentsUploadInteractor getKokardV2DocumentsUploadInteractor() {
        return injectKokardV2DocumentsUploadInteractor(KokardV2DocumentsUploadInteractor_Factory.newInstance(getKokardV2UploadRepository()));
    }

    /**
     * The V2 upload repository also sits on the parent's KYC API getter.
     */
    private KokardV2UploadRepository getKokardV2UploadRepository() {
        return new KokardV2UploadRepository(
                Preconditions.checkNotNull(this.cardsActivityComponent.getKycApiInterfaces(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Third upload interactor, again with its own PhotoUploadRepository.
     */
    private PayinDocumentsUploadInteractor getPayinDocumentsUploadInteractor() {
        return injectPayinDocumentsUploadInteractor(PayinDocumentsUploadInteractor_Factory.newInstance(getPhotoUploadRepository()));
    }

    /**
     * Completes the pay-in upload interactor, the third argument of CameraConfirmPresenter.
     */
    private PayinDocumentsUploadInteractor injectPayinDocumentsUploadInteractor(PayinDocumentsUploadInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * The public accessors from here on each pass one parent getter through with a null check and
     * store nothing. Holders of this component can reach parent-wide values without a reference to
     * the parent.
     */
    @Override
    public AnalyticsPresenter analyticsPresenter() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.analyticsPresenter(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Passes the parent's application Context through; no builder method in this class uses it.
     */
    @Override
    public Context appContext() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CachePresenter cachePresenter() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.cachePresenter(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContactsCache contactsCache() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.contactsCache(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same kind of object the inject helpers give to interactors and screens; both are
     * obtained from the parent on each call.
     */
    @Override
    public SyrotraAuth syrotraAuth() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DataCache dataCache() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.dataCache(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AmazonApiInterfaces getAmazonApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getAmazonApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The ChooseQuestion and ChooseOccupation injections call this accessor instead of the parent
     * directly; the null check is the same either way.
     */
    @Override
    public CardsApiInterfaces getCardsApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getCardsApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CountryApiInterfaces getCountryApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getCountryApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getSyrotraProfileApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getExchangeApiInInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FaqApiInterfaces getFaqApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getFaqApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public HistoryApiInterfaces getHistoryApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getHistoryApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getInstalledAppApiInterface(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same getter backs five repository kinds here, yet each call to this accessor asks the
     * parent again.
     */
    @Override
    public KycApiInterfaces getKycApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getKycApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public LogoutApiInInterfaces getLogoutApiInInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getLogoutApiInInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OndatoApiInterfaces getOndatoApiInterface() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getOndatoApiInterface(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getOperationSettingsApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayInInterfaces getPayInApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getPayInApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getPayoutToCardApiInterface(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getPhotoUploadApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ProfileApiInterfaces getProfileApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getProfileApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getSendCryptoApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public SignInApiInterfaces getSignInApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getSignInApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TokenApiInterfaces getTokenApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getTokenApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WalletApiInterfaces getWalletApiInterfaces() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.getWalletApiInterfaces(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Forwards to injectSyrotraCommon, which sets nine members in order and may stop partway if a
     * parent value is null.
     */
    @Override
    public void inject(SyrotraCommon syrotraCommon) {
        injectSyrotraCommon(syrotraCommon);
    }

    /**
     * NavController is not used by any builder method in this class; it is only passed through.
     */
    @Override
    public NavController navController() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.navController(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NavigationManager navigationManager() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.navigationManager(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The same parent getter supplies IncreaseLimitsPresenter and the Walletto card-help dialog.
     */
    @Override
    public SharedPreferences sharedPreferences() {
        return Preconditions.checkNotNull(this.cardsActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Empty, like the other no-op inject overrides: the dialog is left as given.
     */
    @Override
    public void inject(OperationFailedDialog operationFailedDialog) {

    }

    @Override
    public void inject(PhoneInputBottomSheetDialog phoneInputBottomSheetDialog) {

    }

    /**
     * Collects the two required inputs. Setters reject null at once with a NullPointerException,
     * and build() rejects a missing value with an IllegalStateException that names the class.
     * Calling a setter twice keeps the last value.
     */
    public static final class Builder {
        /**
         * Stays null until cardsFragmentModule(...) is called; build() checks it first.
         */
        private CardsFragmentModule cardsFragmentModule;

        /**
         * Stays null until cardsActivityComponent(...) is called; build() checks it second.
         */
        private CardsActivityComponent cardsActivityComponent;

        /**
         * Private, so a Builder is obtained only through DaggerCardsFragmentComponent.builder().
         */
        private Builder() {
        }

        /**
         * For example, calling builder().cardsActivityComponent(parent).build() without a module
         * fails at the first check, naming CardsFragmentModule. Supplying both returns a new
         * component. Calling build() again gives a second component over the same two inputs.
         */
        public CardsFragmentComponent build() {
            Preconditions.checkBuilderRequirement(cardsFragmentModule, CardsFragmentModule.class);
            Preconditions.checkBuilderRequirement(cardsActivityComponent, CardsActivityComponent.class);
            // Both values are known to be non-null here, which the component relies on because it
            // never checks its own fields.
            return new DaggerCardsFragmentComponent(cardsFragmentModule, cardsActivityComponent);
        }

        /**
         * Null is rejected here rather than deferred, so the failure points at the caller that
         * passed it.
         */
        public Builder cardsFragmentModule(CardsFragmentModule cardsFragmentModule) {
            this.cardsFragmentModule = Preconditions.checkNotNull(cardsFragmentModule);
            return this;
        }

        /**
         * Same immediate null rejection as the module setter.
         */
        public Builder cardsActivityComponent(CardsActivityComponent cardsActivityComponent) {
            this.cardsActivityComponent = Preconditions.checkNotNull(cardsActivityComponent);
            return this;
        }
    }

    /**
     * Builds the whole chain inline: a QuestionsRepository over the cards API, the interactor made
     * by the factory, member injection, then the presenter. Nothing is kept, so each call gives
     * the fragment a fresh chain.
     */
    @Override
    public void inject(ChooseQuestionFragment fragment) {
        ChooseQuestionFragment_MembersInjector.injectPresenter(fragment,
                new ChooseQuestionPresenter(injectQuestionsInteractor(QuestionsInteractor_Factory.newInstance(
                        new QuestionsRepository(getCardsApiInterfaces())))));
    }

    /**
     * ChooseGenderPresenter takes no arguments, so this injection needs nothing from the parent.
     */
    @Override
    public void inject(ChooseGenderBottomSheetDialog fragment) {
        ChooseGenderBottomSheetDialog_MembersInjector.injectPresenter(fragment, new ChooseGenderPresenter());
    }

    /**
     * Built inline like the question chooser: repository, factory-made interactor, member
     * injection, then the presenter, with no private get... helper in between.
     */
    @Override
    public void inject(ChooseOccupationBottomSheetDialog fragment) {
        // OccupationsRepository is created with the diamond operator, so its type argument is
        // inferred from the parameter type of the factory method.
        ChooseOccupationBottomSheetDialog_MembersInjector.injectPresenter(fragment,
                new ChooseOccupationPresenter(injectOccupationsInteractor(OccupationsInteractor_Factory.newInstance(
                        new OccupationsRepository<>(getCardsApiInterfaces())))));
    }

    /**
     * The identity-photo presenter takes no arguments.
     */
    @Override
    public void inject(IdentityPhotoBottomSheetDialog fragment) {
        IdentityPhotoBottomSheetDialog_MembersInjector.injectPresenter(fragment, new IdentityPhotoPresenter());
    }

    /**
     * The e-signature photo presenter takes no arguments.
     */
    @Override
    public void inject(ESignaturePhotoBottomSheetDialog fragment) {
        ESignaturePhotoBottomSheetDialog_MembersInjector.injectPresenter(fragment, new ESignaturePhotoPresenter());
    }

    /**
     * Completes QuestionsInteractor for the inline chain in the question chooser injection.
     */
    private QuestionsInteractor injectQuestionsInteractor(QuestionsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }

    /**
     * Completes OccupationsInteractor for the inline chain in the occupation chooser injection; it
     * returns the instance it was given.
     */
    private OccupationsInteractor injectOccupationsInteractor(OccupationsInteractor instance) {
        CommonInteractor_MembersInjector.injectSyrotraAuth(instance,
                Preconditions.checkNotNull(this.cardsActivityComponent.syrotraAuth(),
                        "Cannot return null from a non-@Nullable component method"));
        CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
        return instance;
    }
}
