/*
 * Holds the scanner's init dto as LiveData, which stays empty until setInitDto stores a value.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.WalletScannerDto

class WalletScannerViewState : CommonViewState() {
    val initDto = MutableLiveData<WalletScannerDto>()
}
