/*
 * Both LiveData fields start with no value, so observers get nothing until a transfer or setup DTO
 * is set. Each new value replaces the last one.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.shared

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.domain.dto.ScannedTransfer
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.WalletScannerDto

class WalletScannerSharedViewState : CommonViewState() {
    val transfer = MutableLiveData<ScannedTransfer>()
    val initDto = MutableLiveData<WalletScannerDto>()
}
