/*
 * Builds a serializable fee summary from pay-in, pay-out or load inputs through three companion
 * factories. Each factory starts from empty-string, empty-list and false defaults and fills only
 * the fields its source provides.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.FeeTable
import com.syrotra.common.data.api.payIn.dto.offer.Fee
import java.io.Serializable

class TotalFeeInitDto : Serializable {
    var amount: String = ""
    var primaryCurrency: String = ""
    var total: String = ""
    var fee: List<Fee> = listOf()
    var feeTable: List<FeeTable> = listOf()
    var inputGasFee: String = ""
    var inputTransactionFee: String = ""
    var isFreeFee: Boolean = false

    companion object {
        fun fromPayin(fromPayinTotalFeeDto: FromPayinCryptoTotalFeeDto) = TotalFeeInitDto().apply {
            // Null fee lists become empty lists, so the isNotEmpty check below guards first() and
            // last(), which throw on an empty list.
            fee = fromPayinTotalFeeDto.feeInfo ?: listOf()
            feeTable = fromPayinTotalFeeDto.feeTable ?: listOf()
            amount = fromPayinTotalFeeDto.calculateAmount()
            total = fromPayinTotalFeeDto.calculateTotal()
            primaryCurrency = fromPayinTotalFeeDto.primaryCurrency
            isFreeFee = fromPayinTotalFeeDto.freeFeeDto != null
            // The gas fee comes from the first entry and the transaction fee from the last. With a
            // single entry, both values come from that entry.
            if (fee.isNotEmpty()) {
                inputTransactionFee = FeeAmount(fee.last()).getFormatted()
                inputGasFee = FeeAmount(fee.first()).getFormatted()
            }
        }

        fun fromLoad(
            gasFee: String,
            transactionFee: String,
            loadAmount: String,
            totalAmount: String
        ) = TotalFeeInitDto().apply {
            amount = loadAmount
            total = totalAmount
            // Only surrounding whitespace is removed; calling toString on a String returns the
            // same text.
            inputTransactionFee = transactionFee.trim().toString()
            inputGasFee = gasFee.trim().toString()
        }

        /**
         * Unlike fromPayin, this factory leaves feeTable empty and isFreeFee false.
         */
        fun fromPayout(fromPayoutCryptoTotalFeeDto: FromPayoutCryptoTotalFeeDto) =
            TotalFeeInitDto().apply {
                fee = fromPayoutCryptoTotalFeeDto.feeInfo ?: listOf()
                amount = fromPayoutCryptoTotalFeeDto.calculateAmount()
                total = fromPayoutCryptoTotalFeeDto.calculateTotal()
                primaryCurrency = fromPayoutCryptoTotalFeeDto.primaryCurrency
                if (fee.isNotEmpty()) {
                    inputTransactionFee = FeeAmount(fee.last()).getFormatted()
                    inputGasFee = FeeAmount(fee.first()).getFormatted()
                }
            }
    }
}
