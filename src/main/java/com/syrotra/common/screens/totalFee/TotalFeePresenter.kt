/*
 * Turns the raw fee data from the dialog into display strings held in one TotalFeeViewModel.
 * onViewCreated stores the inputs and the view and loads string templates from the view's context.
 * It then fills the fee rows, then the rate rows, and finally asks the view to redraw. That
 * request must come last because the dialog reads the model only at that point.
 */
package com.syrotra.common.screens.totalFee

import com.syrotra.common.R
import com.syrotra.common.data.api.payIn.dto.data.FeeTable
import com.syrotra.common.data.api.payIn.dto.offer.Fee
import com.syrotra.common.data.api.payIn.dto.offer.FeeType
import com.syrotra.common.domain.dto.FeeAmount
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.screens.totalFee.feeRates.FeeRateItemViewModel
import java.math.BigDecimal

class TotalFeePresenter : CommonPresenter<TotalFeeContract.View, CommonInteractor>(),
    TotalFeeContract.Presenter {

    /**
     * Format templates loaded in setupTexts; while one is null, the titles or values built from it
     * come out as empty strings.
     */
    private var amountFromTemplate: String? = null
    private var amountToTemplate: String? = null
    private var percentTemplate: String? = null

    private var fees: List<Fee> = listOf()
    private var feeTables: List<FeeTable> = listOf()
    private var inputTransactionFee: String = ""
    private var inputGasFee: String = ""
    private var amount: String = ""
    private var total: String = ""
    private var viewModel = TotalFeeViewModel()

    override fun getViewModel(): TotalFeeViewModel = viewModel

    override fun onViewCreated(
        totalFeeDialog: TotalFeeDialog,
        fees: List<Fee>,
        feeTables: List<FeeTable>,
        inputTransactionFee: String,
        inputGasFee: String,
        amount: String,
        total: String,
        primaryCurrency: String
    ) {
        view = totalFeeDialog

        this.fees = fees
        this.feeTables = feeTables
        this.inputTransactionFee = inputTransactionFee
        this.inputGasFee = inputGasFee
        this.amount = amount
        this.total = total
        this.viewModel.primaryCurrency = primaryCurrency

        setupTexts()
        setupFeeInfo()
        setupFeeRates()

        view?.update()
    }

    private fun setupTexts() {
        percentTemplate = view?.getContext()?.getString(R.string.total_fee_percent)
        amountFromTemplate = view?.getContext()?.getString(R.string.amount_from)
        amountToTemplate = view?.getContext()?.getString(R.string.amount_to)
    }

    /**
     * The highest band reads as from its lower bound, and every other band reads as up to its
     * upper bound; a missing bound leaves the title empty.
     */
    private fun getFeeRatesTitle(feeTable: FeeTable, isLast: Boolean): String {
        var title = ""
        if (isLast) {
            feeTable.amountFrom?.let {
                title = String.format(amountFromTemplate ?: "", FeeAmount(it).getFormatted())
            }
        } else {
            feeTable.amountTo?.let {
                title = String.format(amountToTemplate ?: "", FeeAmount(it).getFormatted())
            }
        }
        return title
    }

    private fun getFeeRateValue(feeTable: FeeTable): String {
        var value = ""
        // The percent is turned into a BigDecimal through its string form before Price formats it.
        percentTemplate?.let {
            value = String.format(
                it,
                Price(BigDecimal(feeTable.percent.toString())).formattedPrice()
            )
        }
        return value
    }

    private fun setupFeeInfo() {
        if (fees.isNotEmpty()) {
            // Service fee entries take priority over the typed inputs. With no TRANSACTION_FEE
            // entry the last fee is used, and with no SYROTRA_GAS entry the first. So a single fee
            // of another type fills both rows with the same value.
            val fee = fees.find { it.type == FeeType.TRANSACTION_FEE.name } ?: fees.last()
            viewModel.transactionFee = FeeAmount(fee).getFormatted()
            fees.find { it.type == FeeType.SYROTRA_GAS.name }?.let {
                viewModel.gasFee = FeeAmount(it).getFormatted()
            } ?: kotlin.run {
                viewModel.gasFee = FeeAmount(fees.first()).getFormatted()
            }
            viewModel.amount = amount
            viewModel.total = total
            viewModel.isHasFeeInfo = true
        } else {
            // Without fee entries the typed strings are used as given. Only when both are empty is
            // the fee info marked absent, and then amount and total stay unset.
            if (inputTransactionFee.isEmpty() && inputGasFee.isEmpty()) {
                viewModel.isHasFeeInfo = false
            } else {
                viewModel.isHasFeeInfo = true
                viewModel.gasFee = inputGasFee
                viewModel.transactionFee = inputTransactionFee
                viewModel.amount = amount
                viewModel.total = total
            }
        }
    }

    private fun setupFeeRates() {
        if (feeTables.isNotEmpty()) {
            // Bands are ordered by lower bound, with a null lower bound first, so the last item is
            // the top band. For example, bands 0–100, 100–500 and 500 upward get titles built from
            // 100, 500 and 500.
            val sortedFeeTables = feeTables.sortedBy { it.amountFrom?.value }
            val last = sortedFeeTables.last()
            viewModel.feeRates = sortedFeeTables.map { feeTable ->
                FeeRateItemViewModel(
                    getFeeRatesTitle(feeTable, feeTable == last),
                    getFeeRateValue(feeTable)
                )
            }
        }
        // This flag is set even when no tables came in, and in that case feeRates keeps its
        // earlier value.
        viewModel.isHasFeeRatesInfo = feeTables.isNotEmpty()
    }

}
