/*
 * Wires the card screens' view models, custom views and dialogs with their dependencies, and
 * passes on objects held by a parent CardsSyrotraComponent. A Builder takes the parent component
 * and a ViewModelModule, and build() refuses to run until both are set. Each inject(...) call then
 * fills the target's fields, following one path: a parent API interface is wrapped in a new
 * repository, the repository in a new interactor, and the interactor then gets SyrotraAuth and a
 * TokenRepository before it lands in the target field. The provision methods at the end return
 * parent objects after a null check. The ViewModelModule is read in just one place, to build the
 * PermissionRepository used by the phone-input flow.
 */
package com.syrotra.cards.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrotra.cards.data.api.CardsApiInterfaces;
import com.syrotra.cards.screens.changePin.confirmCode.data.ConfirmCodeRepository;
import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor;
import com.syrotra.cards.screens.changePin.confirmCode.domain.interactor.ConfirmCodeInteractor_Factory;
import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeViewModel;
import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeViewModel_MembersInjector;
import com.syrotra.cards.screens.changePin.presentation.WallettoCardChangePinViewModel;
import com.syrotra.cards.screens.changePin.setPin.data.WallettoSetPinCodeRepository;
import com.syrotra.cards.screens.changePin.setPin.domain.interactor.WallettoSetPinCodeInteractor;
import com.syrotra.cards.screens.changePin.setPin.domain.interactor.WallettoSetPinCodeInteractor_Factory;
import com.syrotra.cards.screens.changePin.setPin.presentation.WallettoSetPinCodeViewModel;
import com.syrotra.cards.screens.changePin.setPin.presentation.WallettoSetPinCodeViewModel_MembersInjector;
import com.syrotra.cards.screens.changeSecretPhrase.data.WallettoChangeSecretPhraseRepository;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseGetSmsInteractor_Factory;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseInteractor;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseInteractor_Factory;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseVerifySmsInteractor;
import com.syrotra.cards.screens.changeSecretPhrase.domain.interactor.WallettoChangeSecretPhraseVerifySmsInteractor_Factory;
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewModel;
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewModel_MembersInjector;
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeViewModel;
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector;
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation.WallettoUpdateSecretPhraseViewModel;
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation.WallettoUpdateSecretPhraseViewModel_MembersInjector;
import com.syrotra.cards.screens.details.data.KokardCardDetailsRepository;
import com.syrotra.cards.screens.details.data.VirtualCardDetailsRepository;
import com.syrotra.cards.screens.details.domain.interactor.KokardCardDetailsInteractor;
import com.syrotra.cards.screens.details.domain.interactor.KokardCardDetailsInteractor_Factory;
import com.syrotra.cards.screens.details.domain.interactor.VirtualCardDetailsInteractor;
import com.syrotra.cards.screens.details.domain.interactor.VirtualCardDetailsInteractor_Factory;
import com.syrotra.cards.screens.details.presentation.CardDetailsViewModel;
import com.syrotra.cards.screens.details.presentation.CardDetailsViewModel_MembersInjector;
import com.syrotra.cards.screens.kokardCardActivation.CardActivationPresenter;
import com.syrotra.cards.screens.loadCard.presentation.dialogs.ZeroBalanceTopupViewModel;
import com.syrotra.cards.screens.main.data.CardHistoryRepository;
import com.syrotra.cards.screens.main.data.CardRequestRepository;
import com.syrotra.cards.screens.main.data.WallettoCardsRepository;
import com.syrotra.cards.screens.main.domain.interactors.CardHistoryInteractor;
import com.syrotra.cards.screens.main.domain.interactors.CardHistoryInteractor_Factory;
import com.syrotra.cards.screens.main.domain.interactors.CardOrderInteractor;
import com.syrotra.cards.screens.main.domain.interactors.CardOrderInteractor_Factory;
import com.syrotra.cards.screens.main.domain.interactors.WallettoCardsInteractor;
import com.syrotra.cards.screens.main.domain.interactors.WallettoCardsInteractor_Factory;
import com.syrotra.cards.screens.main.domain.interactors.WallettoIdentityInteractor;
import com.syrotra.cards.screens.main.domain.interactors.WallettoIdentityInteractor_Factory;
import com.syrotra.cards.screens.main.presentation.CardsViewModel;
import com.syrotra.cards.screens.main.presentation.CardsViewModel_MembersInjector;
import com.syrotra.cards.screens.main.presentation.blockCard.data.BlockCardRepository;
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.BlockCardInteractor;
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.BlockCardInteractor_Factory;
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.GetSmsForBlockCardInteractor;
import com.syrotra.cards.screens.main.presentation.blockCard.domain.interactor.GetSmsForBlockCardInteractor_Factory;
import com.syrotra.cards.screens.main.presentation.blockCard.presentation.BlockCardViewModel;
import com.syrotra.cards.screens.main.presentation.blockCard.presentation.BlockCardViewModel_MembersInjector;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoPresenter;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView;
import com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation.CardInfoView_MembersInjector;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusDialog_MembersInjector;
import com.syrotra.cards.screens.main.presentation.statusDialog.presentation.CardStatusPresenter;
import com.syrotra.cards.screens.main.presentation.unblockCard.data.UnblockCardRepository;
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.GetSmsForUnblockCardInteractor;
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.GetSmsForUnblockCardInteractor_Factory;
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.UnblockCardInteractor;
import com.syrotra.cards.screens.main.presentation.unblockCard.domain.interactor.UnblockCardInteractor_Factory;
import com.syrotra.cards.screens.main.presentation.unblockCard.presentation.UnblockCardViewModel;
import com.syrotra.cards.screens.main.presentation.unblockCard.presentation.UnblockCardViewModel_MembersInjector;
import com.syrotra.cards.screens.orderCard.cancel.presentation.CardOrderCancellationViewModel;
import com.syrotra.cards.screens.orderCard.cancel.presentation.CardOrderCancellationViewModel_MembersInjector;
import com.syrotra.cards.screens.orderCard.identity.data.KokardRepository;
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor;
import com.syrotra.cards.screens.orderCard.identity.domain.interactor.KokardInteractor_Factory;
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel;
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel_MembersInjector;
import com.syrotra.cards.screens.orderCard.payment.data.CardPaymentOfferPromoRepository;
import com.syrotra.cards.screens.orderCard.payment.data.WallettoPaymentRepository;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferInteractor_Factory;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferPromoInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CardPaymentOfferPromoInteractor_Factory;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.ConfirmCardPaymentOfferPromoInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.ConfirmCardPaymentOfferPromoInteractor_Factory;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CreatePaymentOfferPromoInteractor;
import com.syrotra.cards.screens.orderCard.payment.domain.interactor.CreatePaymentOfferPromoInteractor_Factory;
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewModel;
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewModel_MembersInjector;
import com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation.CardOrderPromoCodeViewModel;
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.ConfirmCardPaymentOfferInteractor;
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.ConfirmCardPaymentOfferInteractor_Factory;
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.CreateCardPaymentOfferInteractor;
import com.syrotra.cards.screens.orderCard.paymentConfirm.domain.interactor.CreateCardPaymentOfferInteractor_Factory;
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewModel;
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewModel_MembersInjector;
import com.syrotra.cards.screens.orderCard.selectCard.data.CardsRepository;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.AvailableCardsInteractor;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.AvailableCardsInteractor_Factory;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardPricesInteractor;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardPricesInteractor_Factory;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardRequestsInteractor;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CardRequestsInteractor_Factory;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CreateCardRequestInteractor;
import com.syrotra.cards.screens.orderCard.selectCard.domain.interactors.CreateCardRequestInteractor_Factory;
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewModel;
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewModel_MembersInjector;
import com.syrotra.cards.screens.orderCard.walletoIdentity.data.WallettoIdentityRepository;
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewModel;
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewModel_MembersInjector;
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data.WallettoOrderAddressRepository;
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.interactor.WallettoAddressInteractor;
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.interactor.WallettoAddressInteractor_Factory;
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewModel;
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewModel_MembersInjector;
import com.syrotra.cards.screens.virtualCardActivation.data.VirtualActivateRepository;
import com.syrotra.cards.screens.virtualCardActivation.domain.interactor.VirtualActivateInteractor;
import com.syrotra.cards.screens.virtualCardActivation.domain.interactor.VirtualActivateInteractor_Factory;
import com.syrotra.cards.screens.virtualCardActivation.presentation.VirtualCardActivationViewModel;
import com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation.VirtualSetSecretPhraseViewModel;
import com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation.VirtualSetSecretPhraseViewModel_MembersInjector;
import com.syrotra.cards.screens.virtualCardActivation.success.presentation.VirtualCardActivationSuccessViewModel;
import com.syrotra.cards.screens.wallettoCardActivation.cardNumber.presentation.WallettoCardActivationByNumberViewModel;
import com.syrotra.cards.screens.wallettoCardActivation.createPin.data.WallettoCreatePinCodeRepository;
import com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.interactor.WallettoCreatePinCodeInteractor;
import com.syrotra.cards.screens.wallettoCardActivation.createPin.domain.interactor.WallettoCreatePinCodeInteractor_Factory;
import com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation.WallettoCreatePinCodeViewModel;
import com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation.WallettoCreatePinCodeViewModel_MembersInjector;
import com.syrotra.cards.screens.wallettoCardActivation.data.WallettoActivateRepository;
import com.syrotra.cards.screens.wallettoCardActivation.domain.interactor.WallettoActivateInteractor;
import com.syrotra.cards.screens.wallettoCardActivation.domain.interactor.WallettoActivateInteractor_Factory;
import com.syrotra.cards.screens.wallettoCardActivation.presentation.WallettoCardActivationViewModel;
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation.WallettoSetSecretPhraseViewModel;
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation.WallettoSetSecretPhraseViewModel_MembersInjector;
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
import com.syrotra.common.data.repo.InstalledAppsRepository;
import com.syrotra.common.data.repo.Kyc1Repository;
import com.syrotra.common.data.repo.KycLimitsRepository;
import com.syrotra.common.data.repo.LocaleRepository;
import com.syrotra.common.data.repo.LogoutRepository;
import com.syrotra.common.data.repo.PermissionRepository;
import com.syrotra.common.data.repo.ProfileRepository;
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
import com.syrotra.common.domain.interactors.CountryInteractor;
import com.syrotra.common.domain.interactors.CountryInteractor_Factory;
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
 * Implements ViewModelComponent on top of a CardsSyrotraComponent parent. No field caches any
 * object it builds: every getX() call below constructs a new repository or interactor, so two view
 * models, or two fields of the same view model, never share an instance made here. Only objects
 * taken from the parent (auth, API interfaces, shared preferences, context, presenters, caches)
 * can be shared, and whether the parent hands out the same object each time is up to the parent.
 * If some state must be shared between screens, it has to come from the parent, not from a getter
 * in this class.
 */
public final class DaggerViewModelComponent implements ViewModelComponent {
  /**
   * Parent component that every repository, presenter, cache and API interface here comes from. It
   * is read on each call and never replaced after construction, so a parent that returns null from
   * any method makes the caller throw NullPointerException at the first checkNotNull that reads
   * it.
   */
  private final CardsSyrotraComponent cardsSyrotraComponent;

  /**
   * Read only by getPermissionRepository, which hands it to
   * CommonViewModelModule_ProvideAppCompatFactory. Even so, build() requires it, so it must be set
   * for any use of this component, including screens that never touch permissions.
   */
  private final ViewModelModule viewModelModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both arguments
   * for null; the fields can therefore be assumed non-null in every method below.
   */
  private DaggerViewModelComponent(ViewModelModule viewModelModuleParam,
      CardsSyrotraComponent cardsSyrotraComponentParam) {
    this.cardsSyrotraComponent = cardsSyrotraComponentParam;
    this.viewModelModule = viewModelModuleParam;
  }

  /**
   * Entry point: a fresh Builder with both fields unset. A typical call chain is
   * builder().cardsSyrotraComponent(parent).viewModelModule(module).build(), and the two setters
   * can be called in either order.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds two repositories, AllWalletsRepository and WalletsRepository, each over the parent's
   * wallet API interface, then sets auth and a token repository on the new interactor.
   * CardPaymentViewModel, CardsViewModel, OldOperationSuccessViewModel and
   * IdentityVerificationHelpViewModel each call this separately, and CRPTWalletsManager also wraps
   * one.
   */
  private CommonWalletsInteractor getCommonWalletsInteractor() {
    return injectCommonWalletsInteractor(CommonWalletsInteractor_Factory.newInstance(getAllWalletsRepository(), getWalletsRepository()));
  }

  /**
   * Shared by getAvailableCardsInteractor and getCardPricesInteractor, but each of them calls it
   * separately, so each interactor gets its own CardsRepository over the same parent cards API
   * object.
   */
  private CardsRepository getCardsRepository() {
    return new CardsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by CardOrderSelectionViewModel. The repository is built first inside the argument,
   * then the factory runs the constructor, and only then are auth and token set.
   */
  private AvailableCardsInteractor getAvailableCardsInteractor() {
    return injectAvailableCardsInteractor(AvailableCardsInteractor_Factory.newInstance(getCardsRepository()));
  }

  /**
   * Built over the cards API interface, like most card repositories here. Only getKokardInteractor
   * reads it.
   */
  private KokardRepository getKokardRepository() {
    return new KokardRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds both CardOrderSelectionViewModel and CardsViewModel; each gets a separate
   * KokardInteractor with a separate KokardRepository and TokenRepository.
   */
  private KokardInteractor getKokardInteractor() {
    return injectKokardInteractor(KokardInteractor_Factory.newInstance(getKokardRepository()));
  }

  /**
   * Used more than any other interactor here: CardDetailsViewModel, CardOrderSelectionViewModel,
   * CardOrderViewModel, WallettoIdentityVerificationViewModel, the two confirm-code view models,
   * BlockCardViewModel, UnblockCardViewModel, PhoneInputViewModel and SyrotraCommon all call it.
   * Each call builds a new ProfileRepository over the profile API interface.
   */
  private ProfileInteractor getProfileInteractor() {
    return injectProfileInteractor(ProfileInteractor_Factory.newInstance(getProfileRepository()));
  }

  /**
   * Not passed through an inject helper: the manager itself gets no auth or token fields here,
   * although the CommonWalletsInteractor it wraps does. Only SyrotraCommon receives one.
   */
  private CRPTWalletsManager getCRPTWalletsManager() {
    return new CRPTWalletsManager(getCommonWalletsInteractor());
  }

  /**
   * Backed by KycLimitsRepository over the KYC API interface, the same parent interface
   * Kyc1Repository uses. Only SyrotraCommon receives this interactor.
   */
  private KycLimitInteractor getKycLimitInteractor() {
    return injectKycLimitInteractor(KycLimitInteractor_Factory.newInstance(getKycLimitsRepository()));
  }

  /**
   * Wraps the cards API interface for the history interactor, which goes only to CardsViewModel as
   * its history field.
   */
  private CardHistoryRepository getCardHistoryRepository() {
    return new CardHistoryRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Named for card history but injected into CardsViewModel through injectHistoryInteractor. It is
   * a new instance per CardsViewModel.
   */
  private CardHistoryInteractor getCardHistoryInteractor() {
    return injectCardHistoryInteractor(CardHistoryInteractor_Factory.newInstance(getCardHistoryRepository()));
  }

  /**
   * Called twice per CardsViewModel injection, once for WallettoCardsInteractor and once for the
   * first WallettoIdentityInteractor, so those two interactors never share a repository.
   * CardOrderCancellationViewModel also gets its own through getWallettoCardsInteractor.
   */
  private WallettoCardsRepository getWallettoCardsRepository() {
    return new WallettoCardsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Goes to CardOrderCancellationViewModel and CardsViewModel; each call builds a new
   * WallettoCardsRepository and TokenRepository.
   */
  private WallettoCardsInteractor getWallettoCardsInteractor() {
    return injectWallettoCardsInteractor(WallettoCardsInteractor_Factory.newInstance(getWallettoCardsRepository()));
  }

  /**
   * Builds the WallettoIdentityInteractor from the screens.main.domain.interactors package, which
   * is the imported one. It sits on WallettoCardsRepository and only CardsViewModel receives it.
   * The class with the same simple name in the walletoIdentity package comes from
   * getWallettoIdentityInteractor2 instead.
   */
  private WallettoIdentityInteractor getWallettoIdentityInteractor() {
    return injectWallettoIdentityInteractor(WallettoIdentityInteractor_Factory.newInstance(getWallettoCardsRepository()));
  }

  /**
   * Read only by getCardOrderInteractor. The two card-request interactors of the order screen take
   * a WallettoOrderAddressRepository instead of this one.
   */
  private CardRequestRepository getCardRequestRepository() {
    return new CardRequestRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delivered to CardsViewModel through injectCardRequestInteractor, so the field name on the view
   * model differs from the interactor's class name.
   */
  private CardOrderInteractor getCardOrderInteractor() {
    return injectCardOrderInteractor(CardOrderInteractor_Factory.newInstance(getCardRequestRepository()));
  }

  /**
   * Four interactors build on this repository: the get-SMS, verify-SMS and change interactors for
   * the secret phrase, each through a separate call. WallettoChangeSecretPhraseViewModel therefore
   * ends up with three separate repositories.
   */
  private WallettoChangeSecretPhraseRepository getWallettoChangeSecretPhraseRepository() {
    return new WallettoChangeSecretPhraseRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Requested by CardsViewModel, WallettoChangeSecretPhraseConfirmCodeViewModel and
   * WallettoChangeSecretPhraseViewModel. Any SMS request state inside the interactor is never seen
   * across those view models, since each gets a new one.
   */
  private WallettoChangeSecretPhraseGetSmsInteractor getWallettoChangeSecretPhraseGetSmsInteractor(
      ) {
    return injectWallettoChangeSecretPhraseGetSmsInteractor(WallettoChangeSecretPhraseGetSmsInteractor_Factory.newInstance(getWallettoChangeSecretPhraseRepository()));
  }

  /**
   * Each of the two block interactors calls this separately, so a BlockCardViewModel holds two
   * BlockCardRepository objects over the same cards API.
   */
  private BlockCardRepository getBlockCardRepository() {
    return new BlockCardRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only BlockCardViewModel uses it, next to the get-SMS interactor built on a separate repository
   * of the same type.
   */
  private BlockCardInteractor getBlockCardInteractor() {
    return injectBlockCardInteractor(BlockCardInteractor_Factory.newInstance(getBlockCardRepository()));
  }

  /**
   * The doubled "GetGet" prefix comes from a getter prefix added to a class name that already
   * begins with Get; the method returns a GetSmsForBlockCardInteractor.
   */
  private GetSmsForBlockCardInteractor getGetSmsForBlockCardInteractor() {
    return injectGetSmsForBlockCardInteractor(GetSmsForBlockCardInteractor_Factory.newInstance(getBlockCardRepository()));
  }

  /**
   * Every confirm-code consumer calls this for its own copy: BlockCardViewModel,
   * UnblockCardViewModel, WallettoChangePinConfirmCodeViewModel and
   * WallettoChangeSecretPhraseConfirmCodeViewModel.
   */
  private ConfirmCodeRepository getConfirmCodeRepository() {
    return new ConfirmCodeRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs with getProfileInteractor in each view model that receives it; the two are built
   * independently, each with its own token repository.
   */
  private ConfirmCodeInteractor getConfirmCodeInteractor() {
    return injectConfirmCodeInteractor(ConfirmCodeInteractor_Factory.newInstance(getConfirmCodeRepository()));
  }

  /**
   * Only for the card details screen, alongside the virtual-card variant; both repositories wrap
   * the same parent cards API object.
   */
  private KokardCardDetailsRepository getKokardCardDetailsRepository() {
    return new KokardCardDetailsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into CardDetailsViewModel together with VirtualCardDetailsInteractor, so a single
   * details view model can serve either kind of card data.
   */
  private KokardCardDetailsInteractor getKokardCardDetailsInteractor() {
    return injectKokardCardDetailsInteractor(KokardCardDetailsInteractor_Factory.newInstance(getKokardCardDetailsRepository()));
  }

  /**
   * Counterpart of the Kokard details repository, again over the cards API interface.
   */
  private VirtualCardDetailsRepository getVirtualCardDetailsRepository() {
    return new VirtualCardDetailsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second of the two details interactors given to CardDetailsViewModel; one injection builds
   * three repositories in all: profile, Kokard details and virtual details.
   */
  private VirtualCardDetailsInteractor getVirtualCardDetailsInteractor() {
    return injectVirtualCardDetailsInteractor(VirtualCardDetailsInteractor_Factory.newInstance(getVirtualCardDetailsRepository()));
  }

  /**
   * Repository for the identity-verification order step; read only through
   * getWallettoIdentityInteractor2.
   */
  private WallettoIdentityRepository getWallettoIdentityRepository() {
    return new WallettoIdentityRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Written with the fully qualified name because a different class called
   * WallettoIdentityInteractor is imported from screens.main.domain.interactors. Swapping
   * getWallettoIdentityInteractor and this method would pass the wrong type and fail to compile,
   * so the suffix 2 is how the two are told apart here.
   */
  private com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor.WallettoIdentityInteractor getWallettoIdentityInteractor2() {
    return injectWallettoIdentityInteractor2(com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor.WallettoIdentityInteractor_Factory.newInstance(getWallettoIdentityRepository()));
  }

  /**
   * Uses the KYC API interface; getKycLimitsRepository reads the same parent method but builds a
   * separate repository.
   */
  private Kyc1Repository getKyc1Repository() {
    return new Kyc1Repository(Preconditions.checkNotNull(cardsSyrotraComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only IdentityVerificationHelpViewModel takes this interactor.
   */
  private Kyc1Interactor getKyc1Interactor() {
    return injectKyc1Interactor(Kyc1Interactor_Factory.newInstance(getKyc1Repository()));
  }

  /**
   * Unlike most repositories here, it wraps the parent's ContactsCache rather than an API
   * interface, so every ContactsRepository built here reads the same cache object whenever the
   * parent returns one instance.
   */
  private ContactsRepository getContactsRepository() {
    return new ContactsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.contactsCache(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reached through getContactsPresenter by PhoneView and FromToBlockView; it is not injected into
   * any view model directly.
   */
  private ContactsInteractor getContactsInteractor() {
    return injectContactsInteractor(ContactsInteractor_Factory.newInstance(getContactsRepository()));
  }

  /**
   * Wraps the history API interface, not a phones-specific one; the only reader is
   * getLocalPhonesInteractor.
   */
  private PhonesRepository getPhonesRepository() {
    return new PhonesRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only interactor here whose factory takes two repositories from different parent sources:
   * history API for phones and the contacts cache for contacts. The second argument builds its own
   * ContactsRepository.
   */
  private LocalPhonesInteractor getLocalPhonesInteractor() {
    return injectLocalPhonesInteractor(LocalPhonesInteractor_Factory.newInstance(getPhonesRepository(), getContactsRepository()));
  }

  /**
   * Used both inside ProfileInteractor and directly by PhoneView, where the repository reaches the
   * view without an interactor and so without SyrotraAuth or TokenRepository.
   */
  private ProfileRepository getProfileRepository() {
    return new ProfileRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter takes the interactor in its constructor and is not passed through any inject
   * helper. Each PhoneView or FromToBlockView injection gets a separate presenter.
   */
  private ContactsPresenter getContactsPresenter() {
    return new ContactsPresenter(getContactsInteractor());
  }

  /**
   * Country data comes from the parent's country API interface; used by the identity verification
   * and order address screens through getCountryInteractor.
   */
  private CountryRepository getCountryRepository() {
    return new CountryRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCountryApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Requested by WallettoIdentityVerificationViewModel and WallettoOrderAddressViewModel, a fresh
   * instance each time.
   */
  private CountryInteractor getCountryInteractor() {
    return injectCountryInteractor(CountryInteractor_Factory.newInstance(getCountryRepository()));
  }

  /**
   * The parent method is getInstalledAppApiInterface, singular, returning
   * InstalledAppsApiInterfaces.
   */
  private InstalledAppsRepository getInstalledAppsRepository() {
    return new InstalledAppsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getInstalledAppApiInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Goes only to InstalledAppViewModel, which also gets a storage object built over shared
   * preferences.
   */
  private InstalledAppInteractor getInstalledAppInteractor() {
    return injectInstalledAppInteractor(InstalledAppInteractor_Factory.newInstance(getInstalledAppsRepository()));
  }

  /**
   * Wraps whatever SharedPreferences the parent returns; WallettoOrderAddressViewModel receives
   * the same parent preferences directly, so both read one store when the parent returns a single
   * object.
   */
  private InstalledAppStorage getInstalledAppStorage() {
    return new InstalledAppStorage(Preconditions.checkNotNull(cardsSyrotraComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called by every interactor inject helper, so each interactor built in this class leads to one
   * call to getTokenApiInterfaces on the parent. Example: injecting PhoneInputViewModel builds
   * four interactors and therefore four TokenRepository objects.
   */
  private TokenRepository getTokenRepository() {
    return new TokenRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Its repository is the one place the ViewModelModule is used; if the module was set, this
   * cannot fail for a missing module, because build() has already checked it.
   */
  private PermissionInteractor getPermissionInteractor() {
    return injectPermissionInteractor(PermissionInteractor_Factory.newInstance(getPermissionRepository()));
  }

  /**
   * Wraps the parent's Ondato API interface, and is read only through the register-identification
   * interactor.
   */
  private OndatoRepository getOndatoRepository() {
    return new OndatoRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getOndatoApiInterface(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only IdentityVerificationHelpViewModel receives this, together with the OndatoAdapter taken
   * from the parent.
   */
  private RegisterOnDatoIdentificationIdInteractor getRegisterOnDatoIdentificationIdInteractor() {
    return injectRegisterOnDatoIdentificationIdInteractor(RegisterOnDatoIdentificationIdInteractor_Factory.newInstance(getOndatoRepository()));
  }

  /**
   * Built over WallettoOrderAddressRepository, not CardRequestRepository or CardsRepository. Keep
   * that in mind before changing the address repository's constructor or API use, because the
   * order screen's requests depend on it too.
   */
  private CardRequestsInteractor getCardRequestsInteractor() {
    return injectCardRequestsInteractor(CardRequestsInteractor_Factory.newInstance(getWallettoOrderAddressRepository()));
  }

  /**
   * Reuses getCardsRepository, so CardOrderViewModel's price data and
   * CardOrderSelectionViewModel's card list rest on repositories of the same class, but never the
   * same instance.
   */
  private CardPricesInteractor getCardPricesInteractor() {
    return injectCardPricesInteractor(CardPricesInteractor_Factory.newInstance(getCardsRepository()));
  }

  /**
   * Like getCardRequestsInteractor, this depends on a WallettoOrderAddressRepository; one
   * CardOrderViewModel injection creates two such repositories, one per interactor.
   */
  private CreateCardRequestInteractor getCreateCardRequestInteractor() {
    return injectCreateCardRequestInteractor(CreateCardRequestInteractor_Factory.newInstance(getWallettoOrderAddressRepository()));
  }

  /**
   * Backing repository for the three non-promo payment interactors: payment offer, create offer
   * and confirm offer. Each of those calls this method separately.
   */
  private WallettoPaymentRepository getWallettoPaymentRepository() {
    return new WallettoPaymentRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only CardPaymentViewModel takes the plain offer interactor; the confirm screen takes the
   * create and confirm variants instead.
   */
  private CardPaymentOfferInteractor getCardPaymentOfferInteractor() {
    return injectCardPaymentOfferInteractor(CardPaymentOfferInteractor_Factory.newInstance(getWallettoPaymentRepository()));
  }

  /**
   * Shared source for the three promo interactors. In CardPaymentViewModel all three appear, so
   * one injection builds three CardPaymentOfferPromoRepository objects.
   */
  private CardPaymentOfferPromoRepository getCardPaymentOfferPromoRepository() {
    return new CardPaymentOfferPromoRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Set on CardPaymentViewModel through injectCardOrderPromoInteractor, so the field's name there
   * differs from this type's name.
   */
  private CardPaymentOfferPromoInteractor getCardPaymentOfferPromoInteractor() {
    return injectCardPaymentOfferPromoInteractor(CardPaymentOfferPromoInteractor_Factory.newInstance(getCardPaymentOfferPromoRepository()));
  }

  /**
   * Both payment view models take this interactor; a user moving from one screen to the other
   * works with two separate instances.
   */
  private CreatePaymentOfferPromoInteractor getCreatePaymentOfferPromoInteractor() {
    return injectCreatePaymentOfferPromoInteractor(CreatePaymentOfferPromoInteractor_Factory.newInstance(getCardPaymentOfferPromoRepository()));
  }

  /**
   * Also requested by both payment view models, again one new instance per injection.
   */
  private ConfirmCardPaymentOfferPromoInteractor getConfirmCardPaymentOfferPromoInteractor() {
    return injectConfirmCardPaymentOfferPromoInteractor(ConfirmCardPaymentOfferPromoInteractor_Factory.newInstance(getCardPaymentOfferPromoRepository()));
  }

  /**
   * One of the four interactors of CardPaymentConfirmViewModel, paired with
   * getConfirmCardPaymentOfferInteractor; both rest on separate WallettoPaymentRepository objects.
   */
  private CreateCardPaymentOfferInteractor getCreateCardPaymentOfferInteractor() {
    return injectCreateCardPaymentOfferInteractor(CreateCardPaymentOfferInteractor_Factory.newInstance(getWallettoPaymentRepository()));
  }

  /**
   * Confirm step of the non-promo offer path, built on its own payment repository.
   */
  private ConfirmCardPaymentOfferInteractor getConfirmCardPaymentOfferInteractor() {
    return injectConfirmCardPaymentOfferInteractor(ConfirmCardPaymentOfferInteractor_Factory.newInstance(getWallettoPaymentRepository()));
  }

  /**
   * Read by three interactors: card requests, create card request and address. An order flow that
   * uses both CardOrderViewModel and WallettoOrderAddressViewModel therefore builds three separate
   * repositories of this type.
   */
  private WallettoOrderAddressRepository getWallettoOrderAddressRepository() {
    return new WallettoOrderAddressRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delivered only to WallettoOrderAddressViewModel, which also gets a country interactor and the
   * parent's shared preferences.
   */
  private WallettoAddressInteractor getWallettoAddressInteractor() {
    return injectWallettoAddressInteractor(WallettoAddressInteractor_Factory.newInstance(getWallettoOrderAddressRepository()));
  }

  /**
   * Repository for the PIN change step; reached only through getWallettoSetPinCodeInteractor.
   */
  private WallettoSetPinCodeRepository getWallettoSetPinCodeRepository() {
    return new WallettoSetPinCodeRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only WallettoSetPinCodeViewModel takes this interactor, and it has no other injected field.
   */
  private WallettoSetPinCodeInteractor getWallettoSetPinCodeInteractor() {
    return injectWallettoSetPinCodeInteractor(WallettoSetPinCodeInteractor_Factory.newInstance(getWallettoSetPinCodeRepository()));
  }

  /**
   * As on the block path, the unblock get-SMS and unblock interactors each build their own
   * repository of this type.
   */
  private UnblockCardRepository getUnblockCardRepository() {
    return new UnblockCardRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired on UnblockCardViewModel with the get-SMS interactor, a confirm-code interactor and a
   * profile interactor.
   */
  private UnblockCardInteractor getUnblockCardInteractor() {
    return injectUnblockCardInteractor(UnblockCardInteractor_Factory.newInstance(getUnblockCardRepository()));
  }

  /**
   * The doubled "GetGet" prefix again comes from a class name starting with Get; it returns a
   * GetSmsForUnblockCardInteractor.
   */
  private GetSmsForUnblockCardInteractor getGetSmsForUnblockCardInteractor() {
    return injectGetSmsForUnblockCardInteractor(GetSmsForUnblockCardInteractor_Factory.newInstance(getUnblockCardRepository()));
  }

  /**
   * Requested by WallettoChangeSecretPhraseViewModel and WallettoUpdateSecretPhraseViewModel; each
   * gets its own.
   */
  private WallettoChangeSecretPhraseInteractor getWallettoChangeSecretPhraseInteractor() {
    return injectWallettoChangeSecretPhraseInteractor(WallettoChangeSecretPhraseInteractor_Factory.newInstance(getWallettoChangeSecretPhraseRepository()));
  }

  /**
   * Goes to both secret-phrase view models that handle SMS; each call builds a new repository and
   * token repository.
   */
  private WallettoChangeSecretPhraseVerifySmsInteractor getWallettoChangeSecretPhraseVerifySmsInteractor(
      ) {
    return injectWallettoChangeSecretPhraseVerifySmsInteractor(WallettoChangeSecretPhraseVerifySmsInteractor_Factory.newInstance(getWallettoChangeSecretPhraseRepository()));
  }

  /**
   * Activation repository for the Walletto set-secret-phrase step; only
   * getWallettoActivateInteractor reads it.
   */
  private WallettoActivateRepository getWallettoActivateRepository() {
    return new WallettoActivateRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The sole dependency of WallettoSetSecretPhraseViewModel.
   */
  private WallettoActivateInteractor getWallettoActivateInteractor() {
    return injectWallettoActivateInteractor(WallettoActivateInteractor_Factory.newInstance(getWallettoActivateRepository()));
  }

  /**
   * Activation repository for virtual cards, built over the same cards API interface as the
   * Walletto one.
   */
  private VirtualActivateRepository getVirtualActivateRepository() {
    return new VirtualActivateRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The sole dependency of VirtualSetSecretPhraseViewModel.
   */
  private VirtualActivateInteractor getVirtualActivateInteractor() {
    return injectVirtualActivateInteractor(VirtualActivateInteractor_Factory.newInstance(getVirtualActivateRepository()));
  }

  /**
   * Both wallet repositories read getWalletApiInterfaces, so they share the parent's API object
   * but not any repository state.
   */
  private AllWalletsRepository getAllWalletsRepository() {
    return new AllWalletsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second argument of CommonWalletsInteractor_Factory.newInstance; argument order there is
   * all-wallets first, then wallets.
   */
  private WalletsRepository getWalletsRepository() {
    return new WalletsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * PIN creation repository for the Walletto activation flow.
   */
  private WallettoCreatePinCodeRepository getWallettoCreatePinCodeRepository() {
    return new WallettoCreatePinCodeRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Set on WallettoCreatePinCodeViewModel through injectCreatePinCodeInteractor.
   */
  private WallettoCreatePinCodeInteractor getWallettoCreatePinCodeInteractor() {
    return injectWallettoCreatePinCodeInteractor(WallettoCreatePinCodeInteractor_Factory.newInstance(getWallettoCreatePinCodeRepository()));
  }

  /**
   * Built over the parent's logout API interface; only CommonSDKActivityViewModel ends up with it.
   */
  private LogoutRepository getLogoutRepository() {
    return new LogoutRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getLogoutApiInInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only interactor CommonSDKActivityViewModel receives; it gets SyrotraAuth both there and on
   * this interactor.
   */
  private LogoutInteractor getLogoutInteractor() {
    return injectLogoutInteractor(LogoutInteractor_Factory.newInstance(getLogoutRepository()));
  }

  /**
   * Feeds getKycLimitInteractor; it shares the KYC API interface with Kyc1Repository.
   */
  private KycLimitsRepository getKycLimitsRepository() {
    return new KycLimitsRepository(Preconditions.checkNotNull(cardsSyrotraComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ViewModelModule goes into a factory of CommonViewModelModule, so ViewModelModule must be a
   * type that factory accepts. This is the only read of the viewModelModule field in the class.
   */
  private PermissionRepository getPermissionRepository() {
    return new PermissionRepository(CommonViewModelModule_ProvideAppCompatFactory.provideAppCompat(viewModelModule));
  }

  /**
   * UserContactListRepository is built with no arguments and takes nothing from the parent, unlike
   * the repositories above.
   */
  private PhoneInputInteractor getPhoneInputInteractor() {
    return injectPhoneInputInteractor(PhoneInputInteractor_Factory.newInstance(new UserContactListRepository()));
  }

  /**
   * The shared pattern for every interactor: the factory runs the constructor with the
   * repositories first, and only afterwards are the SyrotraAuth and TokenRepository fields set.
   * Code in an interactor's constructor therefore cannot use those two fields; they are still
   * unset at that point. Each call also builds a new TokenRepository, so no two interactors share
   * one.
   */
  private CommonWalletsInteractor injectCommonWalletsInteractor(CommonWalletsInteractor instance) {
    // Auth is fetched and null-checked before the token repository is built. If the parent returns
    // null here, the NullPointerException leaves a half-built interactor that is never returned,
    // so no target field receives it.
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Same two-field fill as above; only the instance's type differs. The rest of the interactor
   * injectors below repeat this pattern unchanged.
   */
  private AvailableCardsInteractor injectAvailableCardsInteractor(
      AvailableCardsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private KokardInteractor injectKokardInteractor(KokardInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ProfileInteractor injectProfileInteractor(ProfileInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private KycLimitInteractor injectKycLimitInteractor(KycLimitInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CardHistoryInteractor injectCardHistoryInteractor(CardHistoryInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoCardsInteractor injectWallettoCardsInteractor(
      WallettoCardsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoIdentityInteractor injectWallettoIdentityInteractor(
      WallettoIdentityInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CardOrderInteractor injectCardOrderInteractor(CardOrderInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoChangeSecretPhraseGetSmsInteractor injectWallettoChangeSecretPhraseGetSmsInteractor(
      WallettoChangeSecretPhraseGetSmsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private BlockCardInteractor injectBlockCardInteractor(BlockCardInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private GetSmsForBlockCardInteractor injectGetSmsForBlockCardInteractor(
      GetSmsForBlockCardInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ConfirmCodeInteractor injectConfirmCodeInteractor(ConfirmCodeInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private KokardCardDetailsInteractor injectKokardCardDetailsInteractor(
      KokardCardDetailsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private VirtualCardDetailsInteractor injectVirtualCardDetailsInteractor(
      VirtualCardDetailsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private Kyc1Interactor injectKyc1Interactor(Kyc1Interactor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private LocalPhonesInteractor injectLocalPhonesInteractor(LocalPhonesInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CountryInteractor injectCountryInteractor(CountryInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private InstalledAppInteractor injectInstalledAppInteractor(InstalledAppInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private PermissionInteractor injectPermissionInteractor(PermissionInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private PhoneInputInteractor injectPhoneInputInteractor(PhoneInputInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Follows the shared pattern; the interactor's repository is an OndatoRepository, built before
   * this method runs.
   */
  private RegisterOnDatoIdentificationIdInteractor injectRegisterOnDatoIdentificationIdInteractor(
      RegisterOnDatoIdentificationIdInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CardPricesInteractor injectCardPricesInteractor(CardPricesInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CardRequestsInteractor injectCardRequestsInteractor(CardRequestsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CreateCardRequestInteractor injectCreateCardRequestInteractor(
      CreateCardRequestInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CardPaymentOfferInteractor injectCardPaymentOfferInteractor(
      CardPaymentOfferInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CardPaymentOfferPromoInteractor injectCardPaymentOfferPromoInteractor(
      CardPaymentOfferPromoInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CreatePaymentOfferPromoInteractor injectCreatePaymentOfferPromoInteractor(
      CreatePaymentOfferPromoInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ConfirmCardPaymentOfferPromoInteractor injectConfirmCardPaymentOfferPromoInteractor(
      ConfirmCardPaymentOfferPromoInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private CreateCardPaymentOfferInteractor injectCreateCardPaymentOfferInteractor(
      CreateCardPaymentOfferInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private ConfirmCardPaymentOfferInteractor injectConfirmCardPaymentOfferInteractor(
      ConfirmCardPaymentOfferInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoAddressInteractor injectWallettoAddressInteractor(
      WallettoAddressInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoSetPinCodeInteractor injectWallettoSetPinCodeInteractor(
      WallettoSetPinCodeInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private UnblockCardInteractor injectUnblockCardInteractor(UnblockCardInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private GetSmsForUnblockCardInteractor injectGetSmsForUnblockCardInteractor(
      GetSmsForUnblockCardInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoChangeSecretPhraseInteractor injectWallettoChangeSecretPhraseInteractor(
      WallettoChangeSecretPhraseInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoChangeSecretPhraseVerifySmsInteractor injectWallettoChangeSecretPhraseVerifySmsInteractor(
      WallettoChangeSecretPhraseVerifySmsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoActivateInteractor injectWallettoActivateInteractor(
      WallettoActivateInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Takes the walletoIdentity-package class, fully qualified for the reason given at
   * getWallettoIdentityInteractor2; the imported WallettoIdentityInteractor has its own helper,
   * injectWallettoIdentityInteractor.
   */
  private com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor.WallettoIdentityInteractor injectWallettoIdentityInteractor2(
      com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor.WallettoIdentityInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private WallettoCreatePinCodeInteractor injectWallettoCreatePinCodeInteractor(
      WallettoCreatePinCodeInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private LogoutInteractor injectLogoutInteractor(LogoutInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  private VirtualActivateInteractor injectVirtualActivateInteractor(
      VirtualActivateInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * One field only. A null from getCardsApiInterfaces throws before the field is set, leaving the
   * view model untouched.
   */
  private VirtualSetSecretPhraseViewModel injectVirtualSetSecretPhraseViewModel(
      VirtualSetSecretPhraseViewModel instance) {
    VirtualSetSecretPhraseViewModel_MembersInjector.injectVirtualActivateInteractor(instance, getVirtualActivateInteractor());
    return instance;
  }

  /**
   * Fields are set in order: profile, country, identity. If the parent returns null for the
   * country API, the profile field is already set when the exception leaves this method.
   */
  private WallettoIdentityVerificationViewModel injectWallettoIdentityVerificationViewModel(
      WallettoIdentityVerificationViewModel instance) {
    WallettoIdentityVerificationViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    WallettoIdentityVerificationViewModel_MembersInjector.injectCountryInteractor(instance, getCountryInteractor());
    WallettoIdentityVerificationViewModel_MembersInjector.injectWallettoIdentityInteractor(instance, getWallettoIdentityInteractor2());
    return instance;
  }

  /**
   * The interactor here sits behind ContactsPresenter, so PhoneView and FromToBlockView reach
   * SyrotraAuth and a TokenRepository only through the presenter.
   */
  private ContactsInteractor injectContactsInteractor(ContactsInteractor instance) {
    CommonInteractor_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonInteractor_MembersInjector.injectTokenApiRepository(instance, getTokenRepository());
    return instance;
  }

  /**
   * Builds three interactors, each with its own repository and TokenRepository, and calls
   * syrotraAuth() on the parent three times.
   */
  private CardDetailsViewModel injectCardDetailsViewModel(CardDetailsViewModel instance) {
    CardDetailsViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    CardDetailsViewModel_MembersInjector.injectKokardCardDetailsInteractor(instance, getKokardCardDetailsInteractor());
    CardDetailsViewModel_MembersInjector.injectVirtualCardDetailsInteractor(instance, getVirtualCardDetailsInteractor());
    return instance;
  }

  /**
   * Only the WallettoCardsInteractor is set; it is a different instance from the one any
   * CardsViewModel holds.
   */
  private CardOrderCancellationViewModel injectCardOrderCancellationViewModel(
      CardOrderCancellationViewModel instance) {
    CardOrderCancellationViewModel_MembersInjector.injectWallettoCardsInteractor(instance, getWallettoCardsInteractor());
    return instance;
  }

  /**
   * Three interactors are set first, then the application context. If appContext() returns null,
   * the NullPointerException comes after the first three fields are already filled.
   */
  private CardOrderSelectionViewModel injectCardOrderSelectionViewModel(
      CardOrderSelectionViewModel instance) {
    CardOrderSelectionViewModel_MembersInjector.injectAvailableCardsInteractor(instance, getAvailableCardsInteractor());
    CardOrderSelectionViewModel_MembersInjector.injectKokardInteractor(instance, getKokardInteractor());
    CardOrderSelectionViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    // Context comes straight from the parent, so this field holds whatever the parent's
    // appContext() returns, not an object built here.
    CardOrderSelectionViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(cardsSyrotraComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four interactors in total: two from WallettoPaymentRepository objects and two from
   * CardPaymentOfferPromoRepository objects, each repository built separately.
   */
  private CardPaymentConfirmViewModel injectCardPaymentConfirmViewModel(
      CardPaymentConfirmViewModel instance) {
    CardPaymentConfirmViewModel_MembersInjector.injectCreateCardPaymentOfferInteractor(instance, getCreateCardPaymentOfferInteractor());
    CardPaymentConfirmViewModel_MembersInjector.injectConfirmCardPaymentOfferInteractor(instance, getConfirmCardPaymentOfferInteractor());
    CardPaymentConfirmViewModel_MembersInjector.injectCreatePaymentOfferPromoInteractor(instance, getCreatePaymentOfferPromoInteractor());
    CardPaymentConfirmViewModel_MembersInjector.injectConfirmCardPaymentOfferPromoInteractor(instance, getConfirmCardPaymentOfferPromoInteractor());
    return instance;
  }

  /**
   * Five interactors. Example count for one injection: two wallet repositories, one payment
   * repository and three promo repositories, six repositories in all, plus five TokenRepository
   * objects.
   */
  private CardPaymentViewModel injectCardPaymentViewModel(CardPaymentViewModel instance) {
    CardPaymentViewModel_MembersInjector.injectWalletsInteractor(instance, getCommonWalletsInteractor());
    CardPaymentViewModel_MembersInjector.injectCardPaymentOfferInteractor(instance, getCardPaymentOfferInteractor());
    CardPaymentViewModel_MembersInjector.injectCardOrderPromoInteractor(instance, getCardPaymentOfferPromoInteractor());
    CardPaymentViewModel_MembersInjector.injectCreatePaymentOfferPromoInteractor(instance, getCreatePaymentOfferPromoInteractor());
    CardPaymentViewModel_MembersInjector.injectConfirmCardPaymentOfferPromoInteractor(instance, getConfirmCardPaymentOfferPromoInteractor());
    return instance;
  }

  /**
   * Injection order: card requests, prices, create request, profile, then context. The first and
   * third share a repository class but get separate instances.
   */
  private CardOrderViewModel injectCardOrderViewModel(CardOrderViewModel instance) {
    CardOrderViewModel_MembersInjector.injectCardRequestsInteractor(instance, getCardRequestsInteractor());
    CardOrderViewModel_MembersInjector.injectCardPricesInteractor(instance, getCardPricesInteractor());
    CardOrderViewModel_MembersInjector.injectCreateCardRequestInteractor(instance, getCreateCardRequestInteractor());
    CardOrderViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    // Same parent context as CardOrderSelectionViewModel receives; both read appContext()
    // separately.
    CardOrderViewModel_MembersInjector.injectContext(instance, Preconditions.checkNotNull(cardsSyrotraComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Heaviest view model here: seven interactors built locally plus one presenter from the parent.
   * Counting repositories: wallet API 2, WallettoCardsRepository 2, KokardRepository 1, history 1,
   * card request 1, secret phrase 1, and seven TokenRepository objects.
   */
  private CardsViewModel injectCardsViewModel(CardsViewModel instance) {
    CardsViewModel_MembersInjector.injectWalletsInteractor(instance, getCommonWalletsInteractor());
    CardsViewModel_MembersInjector.injectWallettoCardsInteractor(instance, getWallettoCardsInteractor());
    CardsViewModel_MembersInjector.injectKokardInteractor(instance, getKokardInteractor());
    CardsViewModel_MembersInjector.injectHistoryInteractor(instance, getCardHistoryInteractor());
    // The activation presenter is the only field here from the parent; it sits between locally
    // built interactors, so a null from the parent stops the remaining three fields from being
    // set.
    CardsViewModel_MembersInjector.injectCardActivationPresenter(instance, Preconditions.checkNotNull(cardsSyrotraComponent.cardActivationPresenter(), "Cannot return null from a non-@Nullable component method"));
    CardsViewModel_MembersInjector.injectWallettoIdentityInteractor(instance, getWallettoIdentityInteractor());
    CardsViewModel_MembersInjector.injectCardRequestInteractor(instance, getCardOrderInteractor());
    CardsViewModel_MembersInjector.injectWallettoChangeSecretPhraseGetSmsInteractor(instance, getWallettoChangeSecretPhraseGetSmsInteractor());
    return instance;
  }

  /**
   * Only the wallets interactor; nothing else reaches this view model from here.
   */
  private OldOperationSuccessViewModel injectOldOperationSuccessViewModel(
      OldOperationSuccessViewModel instance) {
    OldOperationSuccessViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
    return instance;
  }

  /**
   * Mixes built objects and parent objects: the Kyc1 and registration interactors, then
   * SyrotraAuth and OndatoAdapter from the parent, then the wallets interactor last.
   */
  private IdentityVerificationHelpViewModel injectIdentityVerificationHelpViewModel(
      IdentityVerificationHelpViewModel instance) {
    IdentityVerificationHelpViewModel_MembersInjector.injectKyc1Interactor(instance, getKyc1Interactor());
    IdentityVerificationHelpViewModel_MembersInjector.injectRegisterOnDatoIdentificationIdInteractor(instance, getRegisterOnDatoIdentificationIdInteractor());
    // The view model gets SyrotraAuth directly as well as through its interactors; one injection
    // calls syrotraAuth() four times: once for each of the three interactors and once here.
    IdentityVerificationHelpViewModel_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    // OndatoAdapter is read from the parent's getOndatoAdapter(), the same method exposed publicly
    // below.
    IdentityVerificationHelpViewModel_MembersInjector.injectOndatoAdapter(instance, Preconditions.checkNotNull(cardsSyrotraComponent.getOndatoAdapter(), "Cannot return null from a non-@Nullable component method"));
    IdentityVerificationHelpViewModel_MembersInjector.injectCommonWalletsInteractor(instance, getCommonWalletsInteractor());
    return instance;
  }

  /**
   * Four interactors over three repository kinds: two on separate secret-phrase repositories, one
   * confirm-code and one profile.
   */
  private WallettoChangeSecretPhraseConfirmCodeViewModel injectWallettoChangeSecretPhraseConfirmCodeViewModel(
      WallettoChangeSecretPhraseConfirmCodeViewModel instance) {
    WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector.injectWallettoChangeSecretPhraseGetSmsInteractor(instance, getWallettoChangeSecretPhraseGetSmsInteractor());
    WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector.injectWallettoChangeSecretPhraseVerifySmsInteractor(instance, getWallettoChangeSecretPhraseVerifySmsInteractor());
    WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector.injectConfirmCodeInteractor(instance, getConfirmCodeInteractor());
    WallettoChangeSecretPhraseConfirmCodeViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    return instance;
  }

  /**
   * Interactor first, storage second; the storage reads the parent's shared preferences.
   */
  private InstalledAppViewModel injectInstalledAppViewModel(InstalledAppViewModel instance) {
    InstalledAppViewModel_MembersInjector.injectInstalledAppInteractor(instance, getInstalledAppInteractor());
    // A new InstalledAppStorage per injection; any state it keeps lives in the SharedPreferences
    // it wraps, not in the storage object.
    InstalledAppViewModel_MembersInjector.injectInstalledAppStorage(instance, getInstalledAppStorage());
    return instance;
  }

  /**
   * Same confirm-code and profile pair that the block and unblock view models get, each a new
   * instance here.
   */
  private WallettoChangePinConfirmCodeViewModel injectWallettoChangePinConfirmCodeViewModel(
      WallettoChangePinConfirmCodeViewModel instance) {
    WallettoChangePinConfirmCodeViewModel_MembersInjector.injectConfirmCodeInteractor(instance, getConfirmCodeInteractor());
    WallettoChangePinConfirmCodeViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    return instance;
  }

  /**
   * A single field. Change-PIN state in the interactor lives only as long as this view model keeps
   * it.
   */
  private WallettoSetPinCodeViewModel injectWallettoSetPinCodeViewModel(
      WallettoSetPinCodeViewModel instance) {
    WallettoSetPinCodeViewModel_MembersInjector.injectWallettoSetPinCodeInteractor(instance, getWallettoSetPinCodeInteractor());
    return instance;
  }

  /**
   * Country and address interactors first, then the parent's SharedPreferences.
   */
  private WallettoOrderAddressViewModel injectWallettoOrderAddressViewModel(
      WallettoOrderAddressViewModel instance) {
    WallettoOrderAddressViewModel_MembersInjector.injectCountryInteractor(instance, getCountryInteractor());
    WallettoOrderAddressViewModel_MembersInjector.injectWallettoAddressInteractor(instance, getWallettoAddressInteractor());
    // The parent's shared preferences object is handed over as is; writes made by this view model
    // are visible to InstalledAppStorage if the parent returns one preferences object.
    WallettoOrderAddressViewModel_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(cardsSyrotraComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three interactors, each over its own WallettoChangeSecretPhraseRepository, set in the order
   * change, get-SMS, verify-SMS.
   */
  private WallettoChangeSecretPhraseViewModel injectWallettoChangeSecretPhraseViewModel(
      WallettoChangeSecretPhraseViewModel instance) {
    WallettoChangeSecretPhraseViewModel_MembersInjector.injectWallettoChangeSecretPhraseInteractor(instance, getWallettoChangeSecretPhraseInteractor());
    WallettoChangeSecretPhraseViewModel_MembersInjector.injectWallettoChangeSecretPhraseGetSmsInteractor(instance, getWallettoChangeSecretPhraseGetSmsInteractor());
    WallettoChangeSecretPhraseViewModel_MembersInjector.injectWallettoChangeSecretPhraseVerifySmsInteractor(instance, getWallettoChangeSecretPhraseVerifySmsInteractor());
    return instance;
  }

  /**
   * Only the Walletto activate interactor.
   */
  private WallettoSetSecretPhraseViewModel injectWallettoSetSecretPhraseViewModel(
      WallettoSetSecretPhraseViewModel instance) {
    WallettoSetSecretPhraseViewModel_MembersInjector.injectWallettoActivateInteractor(instance, getWallettoActivateInteractor());
    return instance;
  }

  /**
   * Injected through injectCreatePinCodeInteractor; the view model's field name omits the Walletto
   * prefix.
   */
  private WallettoCreatePinCodeViewModel injectWallettoCreatePinCodeViewModel(
      WallettoCreatePinCodeViewModel instance) {
    WallettoCreatePinCodeViewModel_MembersInjector.injectCreatePinCodeInteractor(instance, getWallettoCreatePinCodeInteractor());
    return instance;
  }

  /**
   * Receives only the change interactor, not the SMS interactors that
   * WallettoChangeSecretPhraseViewModel gets.
   */
  private WallettoUpdateSecretPhraseViewModel injectWallettoUpdateSecretPhraseViewModel(
      WallettoUpdateSecretPhraseViewModel instance) {
    WallettoUpdateSecretPhraseViewModel_MembersInjector.injectWallettoChangeSecretPhraseInteractor(instance, getWallettoChangeSecretPhraseInteractor());
    return instance;
  }

  /**
   * Order of injection: get-SMS, block, confirm-code, profile. The two block interactors use
   * separate BlockCardRepository objects.
   */
  private BlockCardViewModel injectBlockCardViewModel(BlockCardViewModel instance) {
    BlockCardViewModel_MembersInjector.injectGetSmsForBlockCardInteractor(instance, getGetSmsForBlockCardInteractor());
    BlockCardViewModel_MembersInjector.injectBlockCardInteractor(instance, getBlockCardInteractor());
    BlockCardViewModel_MembersInjector.injectConfirmCodeInteractor(instance, getConfirmCodeInteractor());
    BlockCardViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    return instance;
  }

  /**
   * Same shape as the block path: get-SMS, unblock, confirm-code, profile, with two separate
   * UnblockCardRepository objects.
   */
  private UnblockCardViewModel injectUnblockCardViewModel(UnblockCardViewModel instance) {
    UnblockCardViewModel_MembersInjector.injectGetSmsForUnblockCardInteractor(instance, getGetSmsForUnblockCardInteractor());
    UnblockCardViewModel_MembersInjector.injectUnblockCardInteractor(instance, getUnblockCardInteractor());
    UnblockCardViewModel_MembersInjector.injectConfirmCodeInteractor(instance, getConfirmCodeInteractor());
    UnblockCardViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    return instance;
  }

  /**
   * Permission interactor first, so the ViewModelModule path runs before the profile, phone input
   * and local phones interactors are built.
   */
  private PhoneInputViewModel injectPhoneInputViewModel(PhoneInputViewModel instance) {
    // The PermissionRepository behind this interactor is built from the ViewModelModule, not from
    // any parent API.
    PhoneInputViewModel_MembersInjector.injectPermissionInteractor(instance, getPermissionInteractor());
    PhoneInputViewModel_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    PhoneInputViewModel_MembersInjector.injectPhoneInputInteractor(instance, getPhoneInputInteractor());
    PhoneInputViewModel_MembersInjector.injectLocalPhonesInteractor(instance, getLocalPhonesInteractor());
    return instance;
  }

  /**
   * A view rather than a view model; it gets a contacts presenter and a bare ProfileRepository.
   */
  private PhoneView injectPhoneView(PhoneView instance) {
    PhoneView_MembersInjector.injectPresenter(instance, getContactsPresenter());
    // The repository is passed without an interactor, so PhoneView calls it with no SyrotraAuth or
    // TokenRepository attached by this class.
    PhoneView_MembersInjector.injectProfileRepository(instance, getProfileRepository());
    return instance;
  }

  /**
   * The LocaleRepository is built with no arguments; each dialog injection gets a new one.
   */
  private DepositSuccessDialog injectDepositSuccessDialog(DepositSuccessDialog instance) {
    DepositSuccessDialog_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    return instance;
  }

  /**
   * Five fields come from the parent or from interactor getters, and three are new objects built
   * inline: CRPTWalletsManager's chain, LocaleRepository and ZendeskAdapterMock.
   */
  private SyrotraCommon injectSyrotraCommon(SyrotraCommon instance) {
    SyrotraCommon_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    SyrotraCommon_MembersInjector.injectCommonNavigationManager(instance, Preconditions.checkNotNull(cardsSyrotraComponent.navigationManager(), "Cannot return null from a non-@Nullable component method"));
    SyrotraCommon_MembersInjector.injectAnalyticsPresenter(instance, Preconditions.checkNotNull(cardsSyrotraComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method"));
    // Builds a CommonWalletsInteractor with two wallet repositories and wraps it; SyrotraCommon
    // sees only the manager.
    SyrotraCommon_MembersInjector.injectCRPTWalletsManager(instance, getCRPTWalletsManager());
    // A fresh LocaleRepository, separate from the one any DepositSuccessDialog receives.
    SyrotraCommon_MembersInjector.injectLocaleRepository(instance, new LocaleRepository());
    SyrotraCommon_MembersInjector.injectProfileInteractor(instance, getProfileInteractor());
    SyrotraCommon_MembersInjector.injectKycLimitInteractor(instance, getKycLimitInteractor());
    // Set through injectLiteSDKZendeskAdapter with a no-argument ZendeskAdapterMock; nothing from
    // the parent goes into it.
    SyrotraCommon_MembersInjector.injectLiteSDKZendeskAdapter(instance, new ZendeskAdapterMock());
    // The data cache is the only DataCache reaching SyrotraCommon; it comes from the parent, so
    // whatever else reads dataCache() from the parent can see the same object if the parent
    // returns one instance.
    SyrotraCommon_MembersInjector.injectDataCacheLiteSDK(instance, Preconditions.checkNotNull(cardsSyrotraComponent.dataCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Presenter built with no arguments; each dialog injection replaces the presenter with a new
   * one.
   */
  private CardStatusDialog injectCardStatusDialog(CardStatusDialog instance) {
    CardStatusDialog_MembersInjector.injectPresenter(instance, new CardStatusPresenter());
    return instance;
  }

  /**
   * Like CardStatusDialog, the view gets a no-argument presenter and nothing from the parent.
   */
  private CardInfoView injectCardInfoView(CardInfoView instance) {
    CardInfoView_MembersInjector.injectPresenter(instance, new CardInfoPresenter());
    return instance;
  }

  /**
   * A new ContactsPresenter per injection; its contacts data comes from the parent's ContactsCache
   * through the repository.
   */
  private FromToBlockView injectFromToBlockView(FromToBlockView instance) {
    FromToBlockView_MembersInjector.injectContactsPresenter(instance, getContactsPresenter());
    return instance;
  }

  /**
   * Auth from the parent first, then the logout interactor, which also gets auth. One injection
   * calls syrotraAuth() twice.
   */
  private CommonSDKActivityViewModel injectCommonSDKActivityViewModel(
      CommonSDKActivityViewModel instance) {
    CommonSDKActivityViewModel_MembersInjector.injectSyrotraAuth(instance, Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method"));
    CommonSDKActivityViewModel_MembersInjector.injectLogoutInteractor(instance, getLogoutInteractor());
    return instance;
  }

  /**
   * Sets nothing on the object; the call returns without touching it, and nothing from the parent
   * is read.
   */
  @Override
  public void inject(WallettoCardChangePinViewModel creator) {
  }

  /**
   * Like the method above, it reads nothing from the parent and changes nothing on the object.
   */
  @Override
  public void inject(ZeroBalanceTopupViewModel creator) {
  }

  /**
   * Nothing is injected into this view model by this method.
   */
  @Override
  public void inject(CardOrderPromoCodeViewModel creator) {
  }

  /**
   * The call has no effect on the virtual card activation view model; its set-secret-phrase
   * sibling is filled by a separate overload.
   */
  @Override
  public void inject(VirtualCardActivationViewModel creator) {
  }

  /**
   * No effect on the object passed in.
   */
  @Override
  public void inject(VirtualCardActivationSuccessViewModel creator) {
  }

  /**
   * No effect; card activation by number gets no fields from this component.
   */
  @Override
  public void inject(WallettoCardActivationByNumberViewModel creator) {
  }

  /**
   * No effect; the Walletto activation view model's set-secret-phrase and create-PIN siblings are
   * filled by their own overloads.
   */
  @Override
  public void inject(WallettoCardActivationViewModel creator) {
  }

  /**
   * Overloads are picked by the argument's static type, so a caller must hold the object as
   * CommonSDKActivityViewModel for this body to run.
   */
  @Override
  public void inject(CommonSDKActivityViewModel fragment) {
    injectCommonSDKActivityViewModel(fragment);
  }

  /**
   * Reaches the permission path, so it is the overload whose work depends on the ViewModelModule.
   */
  @Override
  public void inject(PhoneInputViewModel fragment) {
    injectPhoneInputViewModel(fragment);
  }

  @Override
  public void inject(InstalledAppViewModel fragment) {
    // Also reads the parent's shared preferences through InstalledAppStorage.
    injectInstalledAppViewModel(fragment);
  }

  @Override
  public void inject(WallettoChangePinConfirmCodeViewModel fragment) {
    injectWallettoChangePinConfirmCodeViewModel(fragment);
  }

  @Override
  public void inject(WallettoSetPinCodeViewModel fragment) {
    injectWallettoSetPinCodeViewModel(fragment);
  }

  @Override
  public void inject(WallettoChangeSecretPhraseViewModel fragment) {
    injectWallettoChangeSecretPhraseViewModel(fragment);
  }

  @Override
  public void inject(WallettoChangeSecretPhraseConfirmCodeViewModel fragment) {
    injectWallettoChangeSecretPhraseConfirmCodeViewModel(fragment);
  }

  @Override
  public void inject(WallettoSetSecretPhraseViewModel fragment) {
    injectWallettoSetSecretPhraseViewModel(fragment);
  }

  @Override
  public void inject(WallettoCreatePinCodeViewModel fragment) {
    injectWallettoCreatePinCodeViewModel(fragment);
  }

  @Override
  public void inject(WallettoUpdateSecretPhraseViewModel fragment) {
    injectWallettoUpdateSecretPhraseViewModel(fragment);
  }

  @Override
  public void inject(OldOperationSuccessViewModel fragment) {
    injectOldOperationSuccessViewModel(fragment);
  }

  @Override
  public void inject(IdentityVerificationHelpViewModel fragment) {
    // Reads both getOndatoApiInterface and getOndatoAdapter from the parent, so either returning
    // null throws here.
    injectIdentityVerificationHelpViewModel(fragment);
  }

  @Override
  public void inject(WallettoIdentityVerificationViewModel fragment) {
    injectWallettoIdentityVerificationViewModel(fragment);
  }

  @Override
  public void inject(CardDetailsViewModel fragment) {
    // One call builds three interactors, including both the Kokard and the virtual details
    // variants.
    injectCardDetailsViewModel(fragment);
  }

  @Override
  public void inject(PhoneView view) {
    // Works on a view, not a view model; it is safe to call from a view's setup, because it reads
    // only the contacts cache and profile API from the parent.
    injectPhoneView(view);
  }

  @Override
  public void inject(BlockCardViewModel viewModel) {
    injectBlockCardViewModel(viewModel);
  }

  @Override
  public void inject(UnblockCardViewModel viewModel) {
    injectUnblockCardViewModel(viewModel);
  }

  @Override
  public void inject(CardsViewModel viewModel) {
    // Reads the parent's cardActivationPresenter as well as the cards, wallet and token APIs and
    // SyrotraAuth.
    injectCardsViewModel(viewModel);
  }

  @Override
  public void inject(CardOrderCancellationViewModel viewModel) {
    injectCardOrderCancellationViewModel(viewModel);
  }

  @Override
  public void inject(CardOrderSelectionViewModel viewModel) {
    injectCardOrderSelectionViewModel(viewModel);
  }

  @Override
  public void inject(VirtualSetSecretPhraseViewModel viewModel) {
    injectVirtualSetSecretPhraseViewModel(viewModel);
  }

  @Override
  public void inject(DepositSuccessDialog creator) {
    injectDepositSuccessDialog(creator);
  }

  /**
   * All nine SyrotraCommon fields are set on each call; injecting twice replaces every field
   * with new objects except those the parent returns again.
   */
  @Override
  public void inject(SyrotraCommon common) {
    // Reads six parent methods: syrotraAuth, navigationManager, analyticsPresenter, dataCache,
    // and, through the interactors, the wallet, profile, KYC and token API interfaces.
    injectSyrotraCommon(common);
  }

  @Override
  public void inject(CardStatusDialog dialog) {
    injectCardStatusDialog(dialog);
  }

  @Override
  public void inject(CardInfoView cardInfoView) {
    injectCardInfoView(cardInfoView);
  }

  @Override
  public void inject(FromToBlockView fromToBlock) {
    injectFromToBlockView(fromToBlock);
  }

  @Override
  public void inject(CardPaymentConfirmViewModel viewModel) {
    // Builds four payment interactors; see injectCardPaymentConfirmViewModel for the repository
    // count.
    injectCardPaymentConfirmViewModel(viewModel);
  }

  @Override
  public void inject(CardPaymentViewModel viewModel) {
    // Injecting this and then CardPaymentConfirmViewModel gives the two screens separate create
    // and confirm promo interactors.
    injectCardPaymentViewModel(viewModel);
  }

  @Override
  public void inject(CardOrderViewModel viewModel) {
    // Reads the parent's appContext after four interactors are built.
    injectCardOrderViewModel(viewModel);
  }

  @Override
  public void inject(WallettoOrderAddressViewModel viewModel) {
    // Also reads sharedPreferences from the parent.
    injectWallettoOrderAddressViewModel(viewModel);
  }

  @Override
  public SyrotraAuth syrotraAuth() {
    // Returns the parent's object after a null check; it is the same value the interactor
    // injectors pass to injectSyrotraAuth. A null from the parent throws NullPointerException with
    // the message below instead of returning null.
    return Preconditions.checkNotNull(cardsSyrotraComponent.syrotraAuth(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WalletApiInterfaces getWalletApiInterfaces() {
    // Same parent object that AllWalletsRepository and WalletsRepository wrap.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getWalletApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Same parent object InstalledAppStorage and WallettoOrderAddressViewModel receive.
    return Preconditions.checkNotNull(cardsSyrotraComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NavigationManager navigationManager() {
    // Also injected into SyrotraCommon as its navigation manager.
    return Preconditions.checkNotNull(cardsSyrotraComponent.navigationManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OperationSettingsApiInterfaces getOperationSettingsApiInterfaces() {
    // No getter or injector in this class reads it; the value goes straight from the parent to the
    // caller.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getOperationSettingsApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiExchangeInInterfaces getExchangeApiInInterfaces() {
    // Forwarded only; nothing built here uses the exchange interface.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getExchangeApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TokenApiInterfaces getTokenApiInterfaces() {
    // Source of every TokenRepository this class builds.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getTokenApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SignInApiInterfaces getSignInApiInterfaces() {
    // Forwarded only; no repository here wraps the sign-in interface.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getSignInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CardsApiInterfaces getCardsApiInterfaces() {
    // The interface behind most repositories in this class, from CardsRepository to the PIN and
    // activation repositories.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getCardsApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiPayoutToCardInterfaces getPayoutToCardApiInterface() {
    // Forwarded only; nothing here builds on the payout interface.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getPayoutToCardApiInterface(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LogoutApiInInterfaces getLogoutApiInInterfaces() {
    // Wrapped by LogoutRepository for CommonSDKActivityViewModel.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getLogoutApiInInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiPayInInterfaces getPayInApiInterfaces() {
    // Forwarded only.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getPayInApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FaqApiInterfaces getFaqApiInterfaces() {
    // Forwarded only.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getFaqApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context appContext() {
    // Same context that CardOrderSelectionViewModel and CardOrderViewModel receive.
    return Preconditions.checkNotNull(cardsSyrotraComponent.appContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileApiInterfaces getProfileApiInterfaces() {
    // Wrapped by every ProfileRepository built here, including the one PhoneView receives
    // directly.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public KycApiInterfaces getKycApiInterfaces() {
    // Wrapped by both Kyc1Repository and KycLimitsRepository.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getKycApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SendCryptoApiInterfaces getSendCryptoApiInterfaces() {
    // Forwarded only.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getSendCryptoApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AmazonApiInterfaces getAmazonApiInterfaces() {
    // Forwarded only.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getAmazonApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OndatoApiInterfaces getOndatoApiInterface() {
    // Wrapped by OndatoRepository for the identity-registration interactor.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getOndatoApiInterface(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InstalledAppsApiInterfaces getInstalledAppApiInterface() {
    // Wrapped by InstalledAppsRepository.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getInstalledAppApiInterface(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public HistoryApiInterfaces getHistoryApiInterfaces() {
    // Wrapped by PhonesRepository, the phones half of LocalPhonesInteractor.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getHistoryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CountryApiInterfaces getCountryApiInterfaces() {
    // Wrapped by CountryRepository for both country-interactor consumers.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getCountryApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContactsCache contactsCache() {
    // The cache every ContactsRepository here is built on.
    return Preconditions.checkNotNull(cardsSyrotraComponent.contactsCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsPresenter analyticsPresenter() {
    // Also injected into SyrotraCommon.
    return Preconditions.checkNotNull(cardsSyrotraComponent.analyticsPresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DataCache dataCache() {
    // The same parent method SyrotraCommon's data cache field is filled from.
    return Preconditions.checkNotNull(cardsSyrotraComponent.dataCache(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CachePresenter cachePresenter() {
    // Forwarded only; no inject helper here sets a CachePresenter.
    return Preconditions.checkNotNull(cardsSyrotraComponent.cachePresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CardActivationPresenter cardActivationPresenter() {
    // Also injected into CardsViewModel.
    return Preconditions.checkNotNull(cardsSyrotraComponent.cardActivationPresenter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public OndatoAdapter getOndatoAdapter() {
    // Also injected into IdentityVerificationHelpViewModel.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getOndatoAdapter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SyrotraProfileApiInterfaces getSyrotraProfileApiInterfaces() {
    // Forwarded only.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getSyrotraProfileApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PhotoUploadApiInterfaces getPhotoUploadApiInterfaces() {
    // Forwarded only.
    return Preconditions.checkNotNull(cardsSyrotraComponent.getPhotoUploadApiInterfaces(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two required inputs; a setter can be called again to replace a value before
   * build(), and the last value wins.
   */
  public static final class Builder {
    /**
     * Null until cardsSyrotraComponent(...) is called; the setter refuses null, so after a call it
     * is always non-null.
     */
    private CardsSyrotraComponent cardsSyrotraComponent;

    /**
     * Null until viewModelModule(...) is called, with the same null rule as the parent field.
     */
    private ViewModelModule viewModelModule;

    /**
     * Private, so the only way to get a Builder is DaggerViewModelComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each call builds a new component over the same two inputs; nothing is cached on the Builder,
     * so two components from one Builder share only what the parent returns.
     */
    public ViewModelComponent build() {
      // The module is checked first: if both inputs are missing, the IllegalStateException names
      // ViewModelModule, not the parent component.
      Preconditions.checkBuilderRequirement(viewModelModule, ViewModelModule.class);
      Preconditions.checkBuilderRequirement(cardsSyrotraComponent, CardsSyrotraComponent.class);
      // Argument order is module first, then parent, matching the private constructor.
      return new DaggerViewModelComponent(viewModelModule, cardsSyrotraComponent);
    }

    /**
     * Throws NullPointerException on null rather than storing it, so a missing parent shows up
     * here rather than at build().
     */
    public Builder cardsSyrotraComponent(CardsSyrotraComponent cardsSyrotraComponent) {
      this.cardsSyrotraComponent = Preconditions.checkNotNull(cardsSyrotraComponent);
      return this;
    }

    /**
     * Same null rule as the parent setter; the module is later read only by
     * getPermissionRepository.
     */
    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }
  }
}
