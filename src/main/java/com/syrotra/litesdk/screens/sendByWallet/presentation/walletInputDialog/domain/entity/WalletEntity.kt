/*
 * Copies an address into a WalletInputViewModel, sets its wallet currency to the sender currency
 * and builds a display form; a null address leaves the model unchanged.
 */
package com.syrotra.litesdk.screens.sendByWallet.presentation.walletInputDialog.domain.entity

import com.syrotra.litesdk.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputViewModel

object WalletEntity {
    fun apply(address: String?, viewModel: WalletInputViewModel?) {
        if (address != null) {
            viewModel?.walletAddress = address
            viewModel?.walletCurrency = viewModel?.senderWalletCurrency
            // Nine characters or more are masked, e.g. "abcdefghij" gives "abcd •••• ghij"; eight
            // or fewer are shown as typed.
            if (address.length > 8) {
                // Show only the first and last four characters of the address
                viewModel?.formattedWalletAddress =
                    address.substring(0, 4) + " •••• " + address.substring(address.length - 4)
            } else {
                viewModel?.formattedWalletAddress = address
            }
        }
    }
}
