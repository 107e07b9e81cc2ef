/*
 * Open, serializable base for history entries, holding formatted amounts, authorization created
 * and approved values, and descriptions as strings.
 */
package com.syrotra.common.data.api.history

import com.syrotra.common.domain.dto.WallettoHistoryItem

import java.io.Serializable

open class CommonWallettoHistoryItem : Serializable {
    var formattedOriginalAmount: String? = null
    var formattedAuthorizationAmount: String? = null
    var finalTransactionAmount: String? = null
    var authorizationCreated: String? = null
    var authorizationApproved: String? = null
    var detailsDescription: String? = null
    var description: String? = null
    /**
     * Uses the category type nested in the domain WallettoHistoryItem, so this data class depends
     * on the domain layer.
     */
    var mcc: WallettoHistoryItem.WallettoItemCategory? = null
}
