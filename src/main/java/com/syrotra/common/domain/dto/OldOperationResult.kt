/*
 * Holds one operation's result as preformatted strings plus a success flag, type and confirmation
 * flag, in a Serializable data class.
 */
package com.syrotra.common.domain.dto

import java.io.Serializable

/**
 * String fields default to empty text rather than null, and isSuccess defaults to true.
 */
data class OldOperationResult(
    var cryptoCurrency: String? = "",
    var title: String? = "",
    var formattedDate: String? = "",
    var walletName: String? = "",
    var formattedFiatAmount: String? = "",
    var formattedAmount: String? = "",
    var receiverName: String? = "",
    var formattedReceiveAmount: String? = "",
    var isSuccess: Boolean = true,
    var operationType: OperationType? = null,
    val sendConfirmation: Boolean? = false
) :
    Serializable
