package com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.domain.entity

import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation.XRPTransferInfoViewState

object WalletEntity {
    // The address and the XRP destination tag are joined by "?dt="
    fun onWalletUpdated(vs: XRPTransferInfoViewState, walletAddress: String?){
        // Null leaves state untouched. "abc?dt=5" gives address "abc" and tag "5". Without a
        // separator the tag is "".
        walletAddress?.split("?dt=")?.apply {
            // The tag is set before the address because the dialog reads it when the address
            // changes.
            vs.xrpTag = getOrNull(1) ?: ""
            vs.walletAddress.value = getOrNull(0) ?: ""
        }
    }
}
