/*
 * xrpTag is not LiveData, so setting it alone notifies no observer. The address starts as "".
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.presentation.viewModel.CommonViewState

class XRPTransferInfoViewState : CommonViewState() {
    var xrpTag : String? = null
    var walletAddress = MutableLiveData("")
}
