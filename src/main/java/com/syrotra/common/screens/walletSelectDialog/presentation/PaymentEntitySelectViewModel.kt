/*
 * Creates the dialog's view state and fills it once from the init data: first the selection, then
 * the entities sorted by balance, then the direction flag.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation

import com.syrotra.common.presentation.viewModel.CommonViewModel
import com.syrotra.common.screens.walletSelectDialog.domain.WalletsEntity
import com.syrotra.common.screens.walletSelectDialog.domain.WalletsSelectInitDto

class PaymentEntitySelectViewModel : CommonViewModel<PaymentEntitySelectViewState>() {

    override fun initViewState(): PaymentEntitySelectViewState {
        return PaymentEntitySelectViewState()
    }

    /**
     * A null init leaves every value unset, so no rows appear and isReceive stays false.
     */
    fun setup(initDto: WalletsSelectInitDto?) {
        initDto?.also {
            viewState.selectedPaymentEntity.value = it.selectedWallet
            viewState.paymentEntities.value = WalletsEntity.apply(it.wallets)
            viewState.isReceive.value = it.isReceive
        }
    }
}
