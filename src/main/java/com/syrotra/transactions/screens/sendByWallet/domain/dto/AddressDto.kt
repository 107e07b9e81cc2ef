/*
 * Prepares a wallet address and its currency for display on the send-by-wallet screen. The address
 * is shortened to its ends, and the currency becomes a subtitle with a fallback resource when it
 * is empty.
 */
package com.syrotra.transactions.screens.sendByWallet.domain.dto

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewState

class AddressDto(
    val viewState: SendByWalletViewState,
    val walletAddress: String,
    val currency: String
) {

    /**
     * Addresses longer than eight characters keep only their ends, e.g. "abcdef123" becomes "abcd
     * •••• f123". Shorter addresses are returned unchanged.
     */
    fun formattedAddress(): String {
        return if (walletAddress.length > 8) {
            val firstFour = walletAddress.substring(0, 4)
            // The length check above guarantees at least nine characters, so the first four and
            // last four never overlap.
            val lastFour = walletAddress.substring(walletAddress.length - 4)
            firstFour + " \u2022\u2022\u2022\u2022 " + lastFour
        } else {
            walletAddress
        }
    }

    fun formattedSubtitle(): String {
        return if (currency.isNotEmpty()) FormattedString.history_wallet(currency)
        else SyrotraCommon.getString(R.string.unknown_wallet)
    }
}
