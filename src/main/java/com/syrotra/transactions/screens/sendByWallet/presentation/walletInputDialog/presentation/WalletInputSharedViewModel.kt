/*
 * Carries the result of wallet input as a single-shot event. Callers pass the full address and
 * currency to `onWalletInputted`, which wraps them in an InputDto and posts it once to observers
 * of `inputtedDto`.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation

import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import java.io.Serializable

class WalletInputSharedViewModel : CommonViewModel<WalletInputSharedViewModel.WalletInputSharedViewState>() {

    fun onWalletInputted(realWalletAddress: String?, currency: String?) {
        viewState.inputtedDto.value = InputDto(realWalletAddress, currency)
    }

    override fun initViewState(): WalletInputSharedViewState = WalletInputSharedViewState()

    class WalletInputSharedViewState : CommonViewState() {
        val inputtedDto = SingleLiveEvent<InputDto>()
    }

    /**
     * Serializable, so it can be placed in a Bundle; both fields may be null.
     */
    class InputDto(val walletAddress: String?, val currency: String?) : Serializable

}
