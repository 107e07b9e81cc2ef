/*
 * Turns a scanned barcode into a ScannedTransfer and keeps the scanner's init dto, which can be
 * set only once. getScannedTransfer first maps the barcode to a Code with a type and text. In
 * wallet mode it picks a wallet whose pattern matches the text and prefers the selected currency.
 * In tag mode it accepts only all-digit text.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CodeType
import com.syrotra.common.domain.dto.ScannedTransfer
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.WalletScannerDto
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeResult

class WalletScannerViewModel : CommonViewModel<WalletScannerViewState>() {

    override fun initViewState() = WalletScannerViewState()

    /**
     * Only the first call stores a dto, so a repeated setup keeps the original one.
     */
    fun setInitDto(initDto: WalletScannerDto) {
        if (viewState.initDto.value == null) {
            viewState.initDto.value = initDto
        }
    }

    /**
     * Maps the four formats the fragment enables; any other format becomes UNKNOWN.
     */
    private fun getCodeByBarcodeResult(result: BarcodeResult): Code {
        val codeType = when (result.barcodeFormat) {
            BarcodeFormat.QR_CODE -> CodeType.QR
            BarcodeFormat.AZTEC -> CodeType.AZTEC
            BarcodeFormat.DATA_MATRIX -> CodeType.DATAMATRIX
            BarcodeFormat.EAN_13 -> CodeType.BARCODE
            else -> CodeType.UNKNOWN
        }
        val content = result.text
        return Code().apply {
            this.codeType = codeType
            this.content = content
        }
    }

    fun getScannedTransfer(
        result: BarcodeResult,
        selectedCurrency: String,
        wallets: List<Wallet>,
        isTag: Boolean
    ): ScannedTransfer? {
        val code = getCodeByBarcodeResult(result)
        val content = code.content
        return if (!isTag) {
            val walletsMatchPattern: ArrayList<Wallet> = arrayListOf()
            wallets.forEach { if (it.isPatternMatch(content)) walletsMatchPattern.add(it) }
            // If BTC and ETH wallets both match and ETH is selected, ETH is used; if USD is
            // selected, the first match, BTC, is used; with no match the result is null.
            val wallet: Wallet? =
                walletsMatchPattern.firstOrNull { it.currency == selectedCurrency } ?: walletsMatchPattern.firstOrNull()

            wallet?.let { ScannedTransfer(content, null, currency = it.currency) }
        } else {
            // matches needs the whole text to be digits: "12345" passes, while "12a" and "" give
            // null.
            val regex = "\\d+".toRegex()
            if (regex.matches(content)) {
                ScannedTransfer(content, null, currency = selectedCurrency)
            } else {
                null
            }
        }
    }
}
