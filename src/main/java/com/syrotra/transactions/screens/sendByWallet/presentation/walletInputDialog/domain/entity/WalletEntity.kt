/*
 * Writes wallet addresses into a WalletInputViewState and rebuilds its display strings from it.
 * `apply` is called by the view model when an address arrives from the initial data, a list pick,
 * a scan or typing. The two `update` methods are run by the view state's mediator sources whenever
 * the address, currency or wallet list changes.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.domain.entity

import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.utils.FormattedString
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputViewState

object WalletEntity {

    /**
     * A null address changes nothing. Otherwise the address goes either to the edited value or to
     * the one-shot event for the input field, and walletCurrency is reset to the sender's currency
     * in both cases.
     */
    fun apply(address: String?, viewState: WalletInputViewState, isUpdate: Boolean = false) =
        address?.let {
            if (isUpdate) {
                // Writing walletAddress directly also triggers the formatted address and subtitle
                // mediators.
                viewState.walletAddress.value = it
            } else {
                viewState.walletAddressForInput.value = it
            }
            viewState.walletCurrency.value =
                viewState.senderWalletCurrency.value
        }

    fun updateUserWalletAddress(viewState: WalletInputViewState) {
        val rawAddress = viewState.walletAddress.value ?: ""
        // Masks all but four characters at each end, e.g. "abcdefghij" becomes "abcd •••• ghij".
        // Addresses of eight characters or fewer are shown whole.
        val address = if (rawAddress.length > 8)
            "${rawAddress.substring(0, 4)} •••• ${rawAddress.substring(rawAddress.length - 4)}"
        else
            rawAddress
        // Addresses carrying an XRP "?dt=" tag are shown unmasked, whatever their length.
        viewState.formattedWalletAddress.value = if (rawAddress.contains("?dt=")) {
            rawAddress
        } else
            address
    }

    fun updateSubtitle(viewState: WalletInputViewState) {
        // The subtitle names the currency of the wallet matched by pattern, or falls back to the
        // "unknown wallet" text when no wallet matches.
        viewState.formattedWalletSubtitle.value = viewState.walletToByPattern?.let {
            FormattedString.history_wallet(it.currency)
        } ?: SyrotraCommon.getString(R.string.unknown_wallet)
    }

}
