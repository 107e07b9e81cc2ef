/*
 * Declares the view and presenter roles for the screen shown after a transaction confirmation
 * email has been sent.
 */
package com.syrotra.transactions.screens.presentation

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback

interface TransactionConfirmEmailSentContract {
    interface View : CommonRequestCallback

    interface Presenter : CommonPresenterCallback {
        val viewModel: TransactionConfirmEmailSentViewModel
    }
}
