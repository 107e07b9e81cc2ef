/*
 * Mutable state shared by transfer screens: raw BigDecimal amounts and their display strings, the
 * chosen wallet, fee details, and busy and insufficient-funds flags. The transaction type defaults
 * to an internal transfer.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.sendCrypto.fee.TransactionType
import com.syrotra.common.data.api.wallets.list.Wallet
import java.math.BigDecimal

open class CommonTransferViewModel {
    var fiatAmount: BigDecimal? = BigDecimal.ZERO
    var amount: BigDecimal = BigDecimal.ZERO
    var commissionAmount: BigDecimal? = BigDecimal.ZERO

    /**
     * Nothing here derives this value, so whoever changes amount or commissionAmount must also set
     * it.
     */
    var amountWithFee: BigDecimal = BigDecimal.ZERO
    var selectedWallet: Wallet? = null
    var amountSelectionSub: Int = 0
    var error: String? = null

    var formattedAmount: String = ""
    var formattedFiatAmount: String? = null
    var formattedCommission: String = ""
    var formattedBtnTransferTitle: String? = ""
    var inputedAmount: String? = null

    var isBusy: Boolean = false
    var commissionCurrency: String? = ""
    var commissionPercent: BigDecimal? = BigDecimal.ZERO
    var isWalletNotEnoughFunds: Boolean = false

    var transactionType: TransactionType = TransactionType.INTERNAL
}
