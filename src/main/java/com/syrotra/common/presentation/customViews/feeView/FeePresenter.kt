/*
 * Turns a sum string, a fee list and fee tables into display values in a FeeViewModel, then asks
 * the attached view to redraw. Each update call runs the table, sum and fee, and free-fee steps
 * first, then computes totals in invalidateView. sum, fees and feeTable persist between calls, so
 * a null feeTables argument keeps the previous table. View calls use safe calls, so they do
 * nothing until onViewCreated supplies a view.
 */
package com.syrotra.common.presentation.customViews.feeView

import android.content.Context
import android.text.Spanned
import com.syrotra.common.data.api.payIn.dto.data.Amount
import com.syrotra.common.data.api.payIn.dto.data.FeeTable
import com.syrotra.common.data.api.payIn.dto.offer.Fee
import com.syrotra.common.domain.dto.FeeAmount
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.customViews.feeView.dto.FromPayinCryptoFreeFeeDto
import com.syrotra.common.presentation.presentors.CommonPresenter
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.toHtmlSpannable
import java.math.BigDecimal

class FeePresenter : CommonPresenter<FeeContract.View, CommonInteractor>(), FeeContract.Presenter {
    //Models
    override val viewModel = FeeViewModel()
    //Data
    private var sum: BigDecimal? = null
    private var fees: List<Fee>? = null
    private var feeTable: List<FeeTable>? = null
    //Other
    private var context: Context? = null


    fun update(
        sum: String?,
        feeInfo: List<Fee>?,
        feeTables: List<FeeTable>?,
        freeFeeDto: FromPayinCryptoFreeFeeDto? = null
    ) {
        // invalidateView reads the stored table and fees, so these steps must run before it, and
        // view.update comes last so the view sees a filled viewModel.
        updateFeeTable(feeTables)
        updateFeeInfo(sum, feeInfo)
        updateFreeFeeDto(freeFeeDto)
        invalidateView()
        view?.update()
    }

    override fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            view?.showLoader()
        } else {
            view?.hideLoader()
        }
    }

    override fun onViewCreated(feeView: FeeContract.View) {
        view = feeView
        context = view?.getContext()
    }

    private fun updateFeeInfo(sum: String?, fees: List<Fee>?) {
        // A non-numeric sum such as "abc" becomes null, and the totals then count it as zero.
        this.sum = sum?.toBigDecimalOrNull()
        viewModel.sum = this.sum
        this.fees = fees
    }

    private fun updateFeeTable(feeTable: List<FeeTable>?) {
        // Expects a non-empty list whose first entry has amountFrom set; a null argument leaves
        // the previous percent text and table unchanged.
        feeTable?.let {
            // The first entry in list order, not the lowest range, supplies the percent and amount
            // for the label.
            val round = it.first()
            val fee: Amount = round.amountFrom!!
            val percent = round.percent
            val formattedCurrency = FeeAmount(fee).getFormatted()
            val formatPercentage = FormattedString.total_fee_lower_percent_html(
                Price(percent.toBigDecimal()).formattedPrice(),
                formattedCurrency
            )
            val spanned: Spanned? = formatPercentage?.toHtmlSpannable()
            viewModel.percent = spanned
            this.feeTable = feeTable
        }
    }

    private fun updateFreeFeeDto(freeFeeDto: FromPayinCryptoFreeFeeDto?) {
        viewModel.freeFee = freeFeeDto != null
        // With no dto, freeFee is false and the count is 0.
        viewModel.freeFeePurchasesCount = freeFeeDto?.freePurchases?.toInt() ?: 0
        viewModel.formattedAmount = freeFeeDto?.getFormattedAmount()
    }

    private fun invalidateView() {
        val feeTable = this.feeTable
        val fees = this.fees
        // If either input is missing, criticAmount is cleared and the view reset, while oldFee and
        // newFee keep their earlier values.
        if (feeTable == null || fees == null ){
            viewModel.criticAmount = null
            setDefaultState()
        }else {
            // upper bound of the lowest fee table range
            val criticAmount =
                feeTable.sortedBy { it.amountFrom?.value }.getOrNull(0)?.amountTo?.value ?: BigDecimal.ZERO
            // The currency comes from the first fee, or is empty when there are no fees.
            val currency = (fees.getOrNull(0)?.currency ?: "")
            val fee1 = fees.getOrNull(0) ?: Fee()
            val fee2 = fees.getOrNull(1) ?: Fee()

            // New total = second fee + first fee + sum, e.g. fees 1 and 2 with sum 10 give 13.
            val newFeeAmount = Amount(
                fee2.value + fee1.value + (this.sum ?: BigDecimal.ZERO),
                currency
            )
            val newFee = FeeAmount(newFeeAmount).getFormatted()

            // The old total uses the second fee's valueOld, or zero, instead of its value, e.g. 1
            // + 5 + 10 = 16.
            val formattedOldAmount = Amount(
                (fee2.valueOld ?: BigDecimal.ZERO) + fee1.value + (this.sum ?: BigDecimal.ZERO),
                currency
            )
            val formattedOldFee = FeeAmount(formattedOldAmount).getFormatted()

            viewModel.oldFee = formattedOldFee
            viewModel.newFee = newFee
            viewModel.criticAmount = criticAmount
        }
    }

    fun setDefaultState() {
        view?.setDefaultState()
    }
}
