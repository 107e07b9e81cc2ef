/*
 * Its initial state is a fresh WalletScannerSharedViewState whose two LiveData fields hold no
 * value yet.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.shared

import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

class WalletScannerSharedViewModel : CommonViewModel<WalletScannerSharedViewState>() {
    override fun initViewState(): WalletScannerSharedViewState = WalletScannerSharedViewState()
}
