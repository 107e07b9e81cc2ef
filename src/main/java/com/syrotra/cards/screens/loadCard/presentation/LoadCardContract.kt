/*
 * Defines the two sides of the card-loading screen. The presenter takes user input as raw values:
 * amount text, the chosen wallet, and the card with its card type. Most of the view's calls pass
 * the same LoadCardViewModel, so screen state lives in that one object rather than in the view.
 * Both interfaces also extend the shared request-callback and presenter types.
 */
package com.syrotra.cards.screens.loadCard.presentation

import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

class LoadCardContract {

    interface View : CommonRequestCallback {
        fun setupAmountView(viewModel: LoadCardViewModel)
        fun showCoinsCount(viewModel: LoadCardViewModel)
        fun showConfirm()
        fun showRate(viewModel: LoadCardViewModel)
        fun onCommissionUpdated(viewModel: LoadCardViewModel)
        fun showNeedKyc(viewModel: LoadCardViewModel)
        fun showLimitScreen(viewModel: LoadCardViewModel)
        fun showKycLimit(viewModel: LoadCardViewModel)
        fun onWalletSelected(viewModel: LoadCardViewModel)
        fun showWalletSelectDialog(viewModel: LoadCardViewModel)
        /**
         * The view, not the presenter, builds the offer request from the current view model and
         * returns it to the caller.
         */
        fun getLoadCardOfferRequest(viewModel: LoadCardViewModel): LoadCardOfferRequest
        fun tryLoadCard(viewModel: LoadCardViewModel)
        fun onBackPressed()
        fun showContainer()
        fun showContent(viewModel: LoadCardViewModel)
    }

    interface Presenter : ICommonPresenter<View>, CommonPresenterCallback {
        fun createPayoutCardOffer()
        /**
         * This takes the concrete LoadCardFragment rather than the View interface, so the
         * presenter is tied to that class.
         */
        fun onViewCreated(view: LoadCardFragment)
        fun getViewModel(): LoadCardViewModel
        fun onWalletSelected(wallet: Wallet?)
        fun setup(card: Card?, cardType: CardType?)
        fun onWalletClicked()
        fun onAmountUpdated(value: String)
        fun onLoadCardClicked(amountToSum: String)
    }
}
