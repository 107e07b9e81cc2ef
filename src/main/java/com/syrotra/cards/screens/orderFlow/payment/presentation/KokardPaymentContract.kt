/*
 * MVP contract for the paid-delivery payment screen. The presenter loads plans and wallets and
 * performs payment, and it drives the view through loader, lock/unlock and display callbacks. Both
 * sides share one KokardPaymentViewModel obtained from getViewModel.
 */
package com.syrotra.cards.screens.orderFlow.payment.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface KokardPaymentContract {

    interface View : CommonRequestCallback {

        fun showPlansInfo(vm: KokardPaymentViewModel?)
        fun showPlansLoader(show: Boolean?)
        fun unlockPayButton(unlock: Boolean)
        fun showSuccess()
        fun setupWallet(viewModel: KokardPaymentViewModel)
        fun unlockChooseDeliveryButtons(unlock: Boolean)
    }

    interface Presenter : CommonPresenterCallback {
        fun getViewModel(): KokardPaymentViewModel
        fun loadPaymentPlansInfo()
        fun pay()
        fun loadWallets()
        fun updatePaymentPlansInfo()
    }
}
