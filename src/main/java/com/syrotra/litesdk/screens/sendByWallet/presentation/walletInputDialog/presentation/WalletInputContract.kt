/*
 * Declares the two sides of the wallet input dialog: the presenter takes typed, scanned and picked
 * addresses, tags and memos and writes them into one shared WalletInputViewModel, and the view is
 * called back to redraw fields, list suggestions or report the chosen wallet.
 */
package com.syrotra.litesdk.screens.sendByWallet.presentation.walletInputDialog.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ScannedTransfer
import com.syrotra.common.data.api.wallets.list.Wallet

interface WalletInputContract {
  interface View : CommonRequestCallback {
    fun onWalletUpdated(walletInputViewModel: WalletInputViewModel)
    fun setWalletInputted(walletInputViewModel: WalletInputViewModel)
    fun setTagInputted(tag: String)
    fun setMemoInputted(memo: String)
    fun showWallets(wallets: List<Wallet>)
    fun onWalletInputUpdated(walletInputViewModel: WalletInputViewModel)
    fun onWalletSelected(walletInputViewModel: WalletInputViewModel)
  }

  interface Presenter : CommonPresenterCallback {
    /**
     * One instance lives for the presenter's lifetime; every view callback receives this same
     * object, so changes made by the presenter are seen through it.
     */
    val viewModel: WalletInputViewModel

    /**
     * The presenter's setup stores the sender currency that suggestion lookups and scan checks
     * compare against, so it comes before the other calls.
     */
    fun setup(address: String?, currency: String?, wallet: Wallet?)
    fun onWalletInputted(address: String)
    fun onWalletSelected(wallet: Wallet)
    fun onWalletClicked()
    fun onTagInputted(wallet: String, tag: String)
    fun onMemoInputted(address: String, memo: String)
    fun onAddressScanned(scannedTransfer: ScannedTransfer?)
    /**
     * The scanned transfer's address field is read as the tag value.
     */
    fun onXRPTagScanned(scannedTransfer: ScannedTransfer?)
  }
}
