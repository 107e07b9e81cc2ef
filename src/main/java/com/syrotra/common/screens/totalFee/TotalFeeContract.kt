/*
 * Defines the two sides of the total-fee screen. The presenter receives the dialog and its fee
 * inputs once the view exists and fills a view model. It then asks the view to redraw through
 * update, which reads that model back.
 */
package com.syrotra.common.screens.totalFee

import com.syrotra.common.data.api.payIn.dto.data.FeeTable
import com.syrotra.common.data.api.payIn.dto.offer.Fee
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface TotalFeeContract {

    interface View : CommonRequestCallback {
        fun update()
    }

    interface Presenter : CommonPresenterCallback {

        fun getViewModel(): TotalFeeViewModel

        fun onViewCreated(
            totalFeeDialog: TotalFeeDialog,
            fees: List<Fee>,
            feeTables: List<FeeTable>,
            inputTransactionFee: String,
            inputGasFee: String,
            amount: String,
            total: String,
            primaryCurrency: String
        )
    }

}
