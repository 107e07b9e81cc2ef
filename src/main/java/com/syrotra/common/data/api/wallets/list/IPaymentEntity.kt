package com.syrotra.common.data.api.wallets.list

import java.math.BigDecimal

/** What a wallet and an account share when either is offered as a source or target of a payment. */
interface IPaymentEntity {
    val currency: String?
    val balance: BigDecimal?
    val color: String?
    val allowOperations: List<String>?
}
