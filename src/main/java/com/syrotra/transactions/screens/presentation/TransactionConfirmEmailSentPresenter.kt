/*
 * Presenter for the email-sent screen. It adds nothing to CommonPresenter except its own view
 * model instance.
 */
package com.syrotra.transactions.screens.presentation

import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.presentors.CommonPresenter

class TransactionConfirmEmailSentPresenter :
        CommonPresenter<TransactionConfirmEmailSentContract.View, CommonInteractor>(),
        TransactionConfirmEmailSentContract.Presenter {

    /**
     * Created directly with the presenter, not injected, so each presenter has its own instance.
     */
    override val viewModel: TransactionConfirmEmailSentViewModel = TransactionConfirmEmailSentViewModel()

}
