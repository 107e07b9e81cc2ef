/*
 * Lists the view models of the transaction screens that this view-model-scoped graph can fill in,
 * with one overload per class, grouped by flow: card input, exchange, pay-in, payout, receive,
 * send and mobile top-up.
 */
package com.syrotra.transactions.di

import com.syrotra.common.di.CommonViewModelComponent
import com.syrotra.common.di.scopes.PerViewModel
import com.syrotra.transactions.screens.cardInput.payInByCard.presentation.PayinCardInputViewModel
import com.syrotra.transactions.screens.cardInput.payoutToCard.presentation.PayoutCardInputViewModel
import com.syrotra.transactions.screens.exchange.confirmation.presentation.ExchangeConfirmationViewModel
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewModel
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinByCardViewModel
import com.syrotra.transactions.screens.payin.cards.inputDescriptor.presentation.PayinEnterDescriptorViewModel
import com.syrotra.transactions.screens.payin.cards.verification.presentation.PayinCardVerificationViewModel
import com.syrotra.transactions.screens.payin.confirmation.presentation.PayinConfirmationViewModel
import com.syrotra.transactions.screens.payout.payoutToCard.presentation.PayoutToCardViewModel
import com.syrotra.transactions.screens.payout.payoutToCardConfirmation.presentation.PayoutToCardConfirmationViewModel
import com.syrotra.transactions.screens.receiveWallets.presentation.ReceiveViewModel
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation.XRPTransferInfoViewModel
import com.syrotra.transactions.screens.topupMobile.confirm.presentation.TopupMobileConfirmViewModel
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewModel

/**
 * ViewModel-scoped. Each view model needs its own inject overload, and one missing from this list
 * cannot be injected through this component. Because it extends SyrotraTransactionsComponent,
 * it also exposes TopUpMobileApiInterfaces alongside the common view model bindings.
 */
@PerViewModel
interface TransactionsViewModelComponent : SyrotraTransactionsComponent, CommonViewModelComponent {
    /**
     * All overloads share one name and differ only by parameter type, so Kotlin picks the target
     * at compile time from the argument's declared type; a reference typed only as a shared base
     * class matches none of them.
     */
    fun inject(viewModel: PayinCardInputViewModel)
    fun inject(viewModel: PayoutCardInputViewModel)
    /**
     * The exchange flow registers its confirmation view model before the main one; the order here
     * has no effect on which overload is chosen.
     */
    fun inject(viewModel: ExchangeConfirmationViewModel)
    fun inject(viewModel: ExchangeViewModel)
    /**
     * This and the next three lines serve the pay-in screens, covering card payment, descriptor
     * entry, card verification and confirmation.
     */
    fun inject(viewModel: PayinByCardViewModel)
    fun inject(viewModel: PayinEnterDescriptorViewModel)
    fun inject(viewModel: PayinCardVerificationViewModel)
    fun inject(viewModel: PayinConfirmationViewModel)
    fun inject(viewModel: PayoutToCardViewModel)
    fun inject(viewModel: PayoutToCardConfirmationViewModel)
    fun inject(viewModel: ReceiveViewModel)
    fun inject(viewModel: SendByPhoneViewModel)
    fun inject(viewModel: SendByWalletViewModel)
    /**
     * The wallet input and XRP transfer info view models come from dialog packages nested under
     * the send-by-wallet screen, yet they inject here just like full screens.
     */
    fun inject(viewModel: WalletInputViewModel)
    fun inject(viewModel: XRPTransferInfoViewModel)
    fun inject(viewModel: TopupMobileConfirmViewModel)
    fun inject(viewModel: TopupMobileViewModel)
}
