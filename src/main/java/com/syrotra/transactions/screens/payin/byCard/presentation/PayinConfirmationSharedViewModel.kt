/*
 * A shared view model whose state carries one backData LiveData of PayinConfirmationBackDto;
 * initViewState builds a fresh state for each view model instance.
 */
package com.syrotra.transactions.screens.payin.byCard.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.payin.confirmation.domain.dto.PayinConfirmationBackDto

class PayinConfirmationSharedViewModel :
    CommonViewModel<PayinConfirmationSharedViewModel.PayinConfirmationSharedViewState>() {
    override fun initViewState(): PayinConfirmationSharedViewState =
        PayinConfirmationSharedViewState()

    class PayinConfirmationSharedViewState : CommonViewState() {
        // Any code holding this view model instance can set this value or observe it.
        val backData = MutableLiveData<PayinConfirmationBackDto>()
    }
}
