/*
 * Sends the launch address to WalletEntity, which fills the view state. It also saves a true flag
 * under the dialog's do-not-show key when the user asks.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation

import android.content.SharedPreferences

import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.domain.entity.WalletEntity

class XRPTransferInfoViewModel : CommonViewModel<XRPTransferInfoViewState>(),
    XRPTransferInfoContract.ViewModel {

    /**
     * This must be set before onDoNotShowClicked runs. Otherwise reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    init {
        viewModelComponent.inject(this)
    }

    override fun init(walletAddress: String?) {
        WalletEntity.onWalletUpdated(viewState, walletAddress)
    }

    override fun onDoNotShowClicked() {
        // apply() writes the flag to disk in the background and does not report failure.
        sharedPreferences.edit()
            .putBoolean(XRPTransferInfoBottomSheetDialog.SHARED_PREF_XRP_TRANSFER_INFO_DIALOG_DO_NOT_SHOW, true)
            .apply()
    }

    override fun commonGetViewState() = viewState
    override fun initViewState() = XRPTransferInfoViewState()
}
