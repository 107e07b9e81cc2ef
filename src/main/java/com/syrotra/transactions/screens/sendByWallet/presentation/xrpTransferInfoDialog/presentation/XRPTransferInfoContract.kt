/*
 * Declares the dialog's two calls: load the launch address, and remember the do-not-show choice.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation

import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface XRPTransferInfoContract {
    interface ViewModel :
        ICommonViewModel<XRPTransferInfoViewState> {
        fun init(walletAddress: String?)
        fun onDoNotShowClicked()
    }
}
