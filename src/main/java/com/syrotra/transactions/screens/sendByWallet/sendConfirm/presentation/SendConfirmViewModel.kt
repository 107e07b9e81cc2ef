/*
 * Plain mutable state for the send confirmation: the inputs given to setup, formatted display
 * strings, the send response and result, and the flags for success and back navigation.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation

import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoResponse
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.OldOperationResult
import com.syrotra.common.domain.dto.OperationType
import java.math.BigDecimal

class SendConfirmViewModel {
    var selectedWallet: Wallet? = null
    var sendCryptoRequest: SendCryptoRequest? = null
    /**
     * The default of one makes the analytics amount equal the crypto amount, but setup can
     * overwrite it with null.
     */
    var rate: BigDecimal? = BigDecimal.ONE
    var primaryCurrency: String? = null
    var formattedPhone: String = ""
    var formattedCommission: String? = ""
    var formattedBtnText: String? = ""
    var formattedAmount: String = ""
    var formattedFiatAmount: String = ""
    /**
     * setup always overwrites this default, possibly with null.
     */
    var operationType: OperationType? = OperationType.TransferMobile
    var receiverWallet: Wallet? = null
    var receiverWalletCurrency: String? = ""
    /**
     * Set true only in the success callback, so onResume can repeat the success view.
     */
    var showSuccess: Boolean = false
    var cryptoResponse: SendCryptoResponse? = null
    var operationResult: OldOperationResult? = null
    /**
     * Cleared when a send starts and set again only when it fails.
     */
    var isAllowBack: Boolean = true
}
