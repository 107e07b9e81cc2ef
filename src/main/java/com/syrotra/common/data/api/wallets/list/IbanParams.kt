package com.syrotra.common.data.api.wallets.list

/** Values of an IBAN account's KYC additional status. */
object IbanParams {
    const val KYC = "KYC"
}
