/*
 * Defines the confirm screen's view and presenter roles. The presenter owns the view model, takes
 * the send inputs in setup and starts the send. The view renders the phone or wallet confirmation,
 * the email-link notice and the success state.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation

import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.OperationType
import java.math.BigDecimal

interface SendConfirmContract {
    interface View : CommonRequestCallback {
        fun showConfirmByPhone(viewModel: SendConfirmViewModel)
        fun showConfirmByWallet(viewModel: SendConfirmViewModel)
        fun showEmailLinkSent()
        fun showSuccess(viewModel: SendConfirmViewModel)
    }

    interface Presenter : CommonPresenterCallback {
        val viewModel: SendConfirmViewModel
        /**
         * Supplies the rate, currency, operation type and request that the entity objects later
         * read from the view model.
         */
        fun setup(
            selectedWallet: Wallet?,
            sendCryptoRequest: SendCryptoRequest?,
            rate: BigDecimal?,
            primaryCurrency: String?,
            operationType: OperationType?,
            receiverWalletCurrency: String?
        )

        fun onResume()
        fun sendCrypto()
    }
}
