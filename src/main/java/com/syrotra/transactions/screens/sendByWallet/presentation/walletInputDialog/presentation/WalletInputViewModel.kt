/*
 * Drives the wallet input dialog. `setup` seeds the view state once from the init data, loads
 * cached wallets and recent history addresses, and splits any "?dt=" or "?memo=" suffix into the
 * tag or memo. Typing, list selection and scanning all feed addresses through WalletEntity.apply,
 * and scanning also checks currency. Scanning is started by navigating to the scanner with a
 * serialized WalletScannerDto.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation

import android.os.Bundle
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.ScannedTransfer
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.interactors.SendCryptoInteractor
import com.syrotra.transactions.SyrotraTransactions
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.domain.entity.WalletEntity
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.dto.WalletInputInitDto
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.Source
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.WalletScannerDto
import javax.inject.Inject

class WalletInputViewModel : CommonViewModel<WalletInputViewState>() {

    @Inject
    lateinit var sendCryptoInteractor: SendCryptoInteractor

    @Inject
    lateinit var walletsInteractor: CommonWalletsInteractor

    init {
        viewModelComponent.inject(this)
    }

    fun onWalletInputted(address: String) {
        // Compares only the part before "?dt=", so typing "rAbc" while "rAbc?dt=7" is stored
        // causes no update; only a different base address is written.
        if ((viewState.walletAddress.value ?: "").split("?dt=").get(0) != address) {
            WalletEntity.apply(address, viewState, isUpdate = true)
        }
    }

    fun onMemoInputted(memo: String) {
        viewState.memo.value = memo
    }

    fun onTagInputted(tag: String) {
        viewState.XRPTag.value = tag
    }

    /**
     * Goes through the input-field event rather than walletAddress, so the text field receives the
     * chosen address.
     */
    fun onWalletSelected(wallet: Wallet) = WalletEntity.apply(wallet.address, viewState)

    fun setup(initDtoNew: WalletInputInitDto) {
        with(viewState) {
            // The null check makes setup a no-op after the first call, so a repeated call cannot
            // overwrite what the user has already entered.
            if (initDto.value == null) {
                initDto.value = initDtoNew
                senderWalletCurrency.value = initDtoNew.walletCurrency
                wallet.value = initDtoNew.wallet

                walletsInteractor.getCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
                    override fun onResponseSuccess(response: WalletResponse?) {
                        // A null response gives an empty list; walletToByPattern and the scanner
                        // both read this list.
                        allWallets.value = response?.wallets ?: listOf()
                    }
                })

                val address = initDtoNew.walletAddress
                // For example, "rAbc?dt=42" applies "rAbc" and sets the tag to "42", and
                // "bnb1x?memo=hi" applies "bnb1x" and sets the memo to "hi". The "?dt=" check runs
                // first.
                when {
                    (address ?: "").contains("?dt=") -> {
                        WalletEntity.apply((address ?: "").split("?dt=").first(), this)
                        XRPTag.value = (address ?: "").split("?dt=").last()
                    }
                    (address ?: "").contains("?memo=") -> {
                        WalletEntity.apply((address ?: "").split("?memo=").first(), this)
                        memo.value = (address ?: "").split("?memo=").last()
                    }
                    else -> WalletEntity.apply(initDtoNew.walletAddress, this)
                }

                // Runs after senderWalletCurrency is set above, because the history lookup depends
                // on it.
                getCachedWallets()
            }
        }
    }

    private fun getCachedWallets() {
        viewState.run {
            // A missing sender currency is sent as an empty string.
            sendCryptoInteractor.getCachedWallets(senderWalletCurrency.value
                ?: "", object : JICommonNetworkResponse<List<History>> {
                override fun onResponseSuccess(response: List<History>) {
                    // History entries with no usable address are dropped, so the suggestion list
                    // has only non-empty addresses.
                    wallets.value = response.map { it.toWallet() }.filter { !it.address.isNullOrEmpty() }.toList()
                }
            })
        }
    }

    /**
     * The payout wallet takes priority over the transfer wallet. Its currency comes from the
     * credit amount, while the transfer wallet's comes from the debit amount; missing values
     * become "".
     */
    private fun History.toWallet() =
        Wallet(
            address = this.walletHistoryRecordPayoutWallet?.toAddress ?: this.walletHistoryRecordTransferWallet?.toAddress ?: "",
            currency = this.walletHistoryRecordPayoutWallet?.creditAmount?.currency ?: this.walletHistoryRecordTransferWallet?.debitAmount?.currency ?: ""
        )

    fun startXrpScan() = startScan(true)

    fun startScan() = startScan(false)

    /**
     * The flag tells the scanner whether it is reading an XRP tag or an address; the full wallet
     * list and sender currency travel with it.
     */
    private fun startScan(isXrp: Boolean) = viewState.run {
        val bundle = Bundle()
        bundle.putSerializable(
            "ARG_INIT_DTO",
            WalletScannerDto(isXrp, senderWalletCurrency.value ?: "", allWallets.value
                ?: listOf(), Source.InputWallet)
        )
        navigateToDto.value = NavigationDto(R.id.walletScannerFragment, bundle)
    }

    fun onAddressScanned(scannedTransfer: ScannedTransfer) = viewState.run {
        // A scan in another currency is rejected with a message prefixed by the sender currency,
        // and the address is left unchanged.
        if (viewState.senderWalletCurrency.value != scannedTransfer.currency) {
            viewState.errorMessage.value = viewState.senderWalletCurrency.value + " " + SyrotraTransactions.getString(R.string.scan_error)
        } else {
            val address = scannedTransfer.address ?: ""
            // A "?dt=" suffix is split off into the tag, as in setup; a null address is passed on
            // and ignored by apply.
            if (address.contains("?dt=")) {
                WalletEntity.apply(address.split("?dt=").first(), viewState)
                XRPTag.value = address.split("?dt=").last()
            } else
                WalletEntity.apply(scannedTransfer.address, this)
        }
    }

    fun onXRPTagScanned(scannedTransfer: ScannedTransfer) {
        // The whole scanned text becomes the tag, and a null becomes "".
        viewState.XRPTag.value = scannedTransfer.address ?: ""
    }

    override fun initViewState(): WalletInputViewState = WalletInputViewState()

}
