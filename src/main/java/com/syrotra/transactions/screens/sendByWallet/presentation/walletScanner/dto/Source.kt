/*
 * Two fixed values for the source field of WalletScannerDto.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto

enum class Source {
    SendByWallet,
    InputWallet
}
