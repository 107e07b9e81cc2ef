/*
 * Turns the start dialog's two actions into navigation events on its view state: popping back to
 * the pay-in by card screen, or opening verification with the stored init dto.
 */
package com.syrotra.transactions.screens.payin.cards.verificationDialog.presentation

import android.os.Bundle
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import java.io.Serializable

class VerifyCardStartViewModel : CommonViewModel<VerifyCardStartViewState>() {

    fun navigateToPayin() {
        viewState.popBackStack.value =
            R.id.payinByCardFragment
    }

    fun navigateToVerifyCard() {
        viewState.navigateToDto.value =
            NavigationDto(R.id.payinCardVerificationFragment, Bundle().apply {
                // Same key the dialog reads its arguments with; a null value is put as is.
                putSerializable("VerificationInitDto", viewState.verificationInitDto.value as Serializable?)
            })
    }

    override fun initViewState(): VerifyCardStartViewState {
        return VerifyCardStartViewState()
    }
}
