/*
 * Declares the actions a cards screen ViewModel exposes to its view, on top of the common
 * ViewModel contract with CardsViewState as its state type.
 */
package com.syrotra.cards.screens.main.presentation

import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface CardsContract {
    interface ViewModel : ICommonViewModel<CardsViewState> {
        fun onKokardActionClicked()
        fun onCardSelected(position: Int)
        fun onActivateCardClick()
        /**
         * Takes the nullable entry as CardSettingsAdapter's callback delivers it.
         */
        fun onSettingsSelected(setting: CardSettings?)
        fun reloadCardRequestStatus()
        fun reloadCardOperations()
        fun loadMoreHistory()
        fun onBlockCardClick()
        fun onUnlockCardClick()
        fun onDetailsClicked()
        fun onTariffsClick()
        fun onChangePinClicked()
        fun unblockCard()
        fun resendWallettoIdentitySms()
        fun onLoadCardClicked()
        fun onShowActionsClicked()
    }
}
