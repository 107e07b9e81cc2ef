/*
 * Holds the VerificationInitDto passed into the start dialog until the verify button forwards it
 * to the verification screen.
 */
package com.syrotra.transactions.screens.payin.cards.verificationDialog.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto

class VerifyCardStartViewState : CommonViewState() {
    val verificationInitDto: MutableLiveData<VerificationInitDto> = MutableLiveData()
}
