/*
 * Lists operation kinds, each carrying a literal text of its own name in dollar-brace form.
 */
package com.syrotra.common.domain.dto

/**
 * The backslash escapes the dollar sign, so these are plain text rather than Kotlin string
 * templates.
 */
enum class OperationType(internal var value: String) {
    TransferMobile("\${TransferMobile}"),
    TransferAddress("\${TransferAddress}"),
    TransferNumber("\${TransferNumber}"),
    TransferBsb("\${TransferBsb}"),
    TransferBPay("\${TransferBPay}"),
    PaymentMobile("\${PaymentMobile}"),
    TransferQR("\${TransferQR}"),
    TransferBank("\${TransferBank}"),
    TopUpMobile("\${TopUpMobile}")
    ;
}
