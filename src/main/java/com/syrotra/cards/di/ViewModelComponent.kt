/*
 * Declares the injection surface for the cards view models under the PerViewModel scope. It
 * extends CommonViewModelComponent and CardsSyrotraComponent but not CardsActivityComponent or
 * CardsFragmentComponent. Of the interfaces in this package, only CardsSyrotraComponent's members
 * therefore reach view models. Each of the 26 inject overloads fills the @Inject members of one
 * view model class, and a view model whose class has no overload cannot be injected through this
 * interface.
 */
package com.syrotra.cards.di

import com.syrotra.cards.screens.changePin.confirmCode.presentation.WallettoChangePinConfirmCodeViewModel
import com.syrotra.cards.screens.changePin.presentation.WallettoCardChangePinViewModel
import com.syrotra.cards.screens.changePin.setPin.presentation.WallettoSetPinCodeViewModel
import com.syrotra.cards.screens.changeSecretPhrase.presentation.WallettoChangeSecretPhraseViewModel
import com.syrotra.cards.screens.changeSecretPhrase.presentation.confirmCode.presentation.WallettoChangeSecretPhraseConfirmCodeViewModel
import com.syrotra.cards.screens.changeSecretPhrase.presentation.updateSecretPhrase.presentation.WallettoUpdateSecretPhraseViewModel
import com.syrotra.cards.screens.details.presentation.CardDetailsViewModel
import com.syrotra.cards.screens.loadCard.presentation.dialogs.ZeroBalanceTopupViewModel
import com.syrotra.cards.screens.main.presentation.CardsViewModel
import com.syrotra.cards.screens.main.presentation.blockCard.presentation.BlockCardViewModel
import com.syrotra.cards.screens.main.presentation.unblockCard.presentation.UnblockCardViewModel
import com.syrotra.cards.screens.orderCard.cancel.presentation.CardOrderCancellationViewModel
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewModel
import com.syrotra.cards.screens.orderCard.payment.presentation.promoCode.presentation.CardOrderPromoCodeViewModel
import com.syrotra.cards.screens.orderCard.paymentConfirm.presentation.CardPaymentConfirmViewModel
import com.syrotra.cards.screens.orderCard.selectCard.presentation.CardOrderSelectionViewModel
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.WallettoIdentityVerificationViewModel
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewModel
import com.syrotra.cards.screens.virtualCardActivation.presentation.VirtualCardActivationViewModel
import com.syrotra.cards.screens.virtualCardActivation.setSecretPhrase.presentation.VirtualSetSecretPhraseViewModel
import com.syrotra.cards.screens.virtualCardActivation.success.presentation.VirtualCardActivationSuccessViewModel
import com.syrotra.cards.screens.wallettoCardActivation.cardNumber.presentation.WallettoCardActivationByNumberViewModel
import com.syrotra.cards.screens.wallettoCardActivation.createPin.presentation.WallettoCreatePinCodeViewModel
import com.syrotra.cards.screens.wallettoCardActivation.presentation.WallettoCardActivationViewModel
import com.syrotra.cards.screens.wallettoCardActivation.setSecretPhrase.presentation.WallettoSetSecretPhraseViewModel
import com.syrotra.common.di.CommonViewModelComponent
import com.syrotra.common.di.scopes.PerViewModel

/**
 * PerViewModel-scoped bindings live as long as the component instance that implements this
 * interface. If one instance serves several view models, they share those objects, while a fresh
 * instance per view model gives each one its own copy.
 */
@PerViewModel
interface ViewModelComponent :
    CommonViewModelComponent,
    CardsSyrotraComponent {

    /**
     * Overloads are chosen by the argument's static type, so a view model subclass passed under
     * its parent's type receives only the parent's injected members.
     */
    fun inject(virtualCardActivationViewModel: VirtualCardActivationViewModel)
    fun inject(virtualCardActivationSuccessViewModel: VirtualCardActivationSuccessViewModel)
    fun inject(wallettoUpdateSecretPhraseViewModel: WallettoUpdateSecretPhraseViewModel)
    fun inject(virtualSetSecretPhraseViewModel: VirtualSetSecretPhraseViewModel)
    fun inject(wallettoCreatePinCodeViewModel: WallettoCreatePinCodeViewModel)
    fun inject(wallettoChangeSecretPhraseViewModel: WallettoChangeSecretPhraseViewModel)
    fun inject(wallettoChangePinConfirmCodeViewModel: WallettoChangePinConfirmCodeViewModel)
    /**
     * Adding a dependency to any listed view model requires a binding in the implementing
     * component, since Dagger validates every members-injection method at build time.
     */
    fun inject(blockCardViewModel: BlockCardViewModel)
    fun inject(unblockCardViewModel: UnblockCardViewModel)
    fun inject(wallettoCardActivationByNumberViewModel: WallettoCardActivationByNumberViewModel)
    fun inject(cardDetailsViewModel: CardDetailsViewModel)
    fun inject(wallettoCardChangePinViewModel: WallettoCardChangePinViewModel)
    fun inject(wallettoChangeSecretPhraseConfirmCodeViewModel: WallettoChangeSecretPhraseConfirmCodeViewModel)
    fun inject(wallettoSetSecretPhraseViewModel: WallettoSetSecretPhraseViewModel)
    fun inject(wallettoCardActivationViewModel: WallettoCardActivationViewModel)
    /**
     * CardsViewModel is injected here, while CardsFragment is injected by CardsFragmentComponent,
     * and a PerFragment-scoped instance is not reachable from this interface.
     */
    fun inject(cardsViewModel: CardsViewModel)
    fun inject(zeroBalanceTopupViewModel: ZeroBalanceTopupViewModel)
    fun inject(cardOrderCancellationViewModel: CardOrderCancellationViewModel)
    /**
     * Because CardsSyrotraComponent is inherited, a component implementing this interface also
     * exposes cardsApiInterfaces and cardActivationPresenter() and can inject CardInfoView and
     * CardStatusDialog.
     */
    fun inject(cardOrderViewModel: CardOrderViewModel)
    fun inject(cardPaymentViewModel: CardPaymentViewModel)
    fun inject(cardOrderPromoCodeViewModel: CardOrderPromoCodeViewModel)
    fun inject(cardPaymentConfirmViewModel: CardPaymentConfirmViewModel)
    fun inject(cardOrderSelectionViewModel: CardOrderSelectionViewModel)
    fun inject(wallettoSetPinCodeViewModel: WallettoSetPinCodeViewModel)
    fun inject(wallettoIdentityVerificationViewModel: WallettoIdentityVerificationViewModel)
    fun inject(wallettoOrderAddressViewModel: WallettoOrderAddressViewModel)
}
