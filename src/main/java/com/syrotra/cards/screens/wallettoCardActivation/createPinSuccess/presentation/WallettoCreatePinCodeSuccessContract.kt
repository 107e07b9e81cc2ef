/*
 * Pairs the PIN-success screen's view, which can swap in another fragment by id, with a presenter
 * that exposes its view model, each over common callback interfaces.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPinSuccess.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface WallettoCreatePinCodeSuccessContract {
    interface View : CommonRequestCallback {

        fun showFragment(fragmentId: Int)
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View>{
        val viewModel: WallettoCreatePinCodeSuccessViewModel
    }
}
