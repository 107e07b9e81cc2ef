/*
 * Holds one LiveData per displayed digit, a one-shot completion event, and the finished code that
 * is returned to the caller.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation.cvv

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class InputCvvViewState : CommonViewState() {
    val text1 = MutableLiveData<String?>()
    val text2 = MutableLiveData<String?>()
    val text3 = MutableLiveData<String?>()
    val isEntered = SingleLiveEvent<Unit>()
    val backDto = MutableLiveData<BackDto?>()
}
