/*
 * Pairs a view that can be asked to show a fragment by id with a presenter built on the common
 * presenter interfaces that hands out its view model.
 */
package com.syrotra.cards.screens.wallettoCardActivation.updatePinSuccess.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter

interface WallettoUpdatePinCodeSuccessContract {
    interface View : CommonRequestCallback {
        fun showFragment(fragmentId: Int)
    }

    interface Presenter : CommonPresenterCallback, ICommonPresenter<View> {
        fun getViewModel(): WallettoUpdatePinCodeSuccessViewModel
    }
}
