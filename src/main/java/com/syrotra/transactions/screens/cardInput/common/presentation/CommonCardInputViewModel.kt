/*
 * Connects the shared card-entry state to save enablement and passes edits and saves to the card
 * domain entities. On construction it adds the three validity flags and the loading flag as
 * sources of isSaveEnable, so a change in any of them makes SaveEntity recompute it. The setters
 * pass raw text to CardUpdateEntity, and save goes to SaveEntity unless a subclass overrides it.
 */
package com.syrotra.transactions.screens.cardInput.common.presentation

import com.syrotra.transactions.screens.cardInput.common.domain.entity.CardUpdateEntity
import com.syrotra.transactions.screens.cardInput.common.domain.entity.SaveEntity
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel

abstract class CommonCardInputViewModel<T : CommonCardInputViewState> : CommonViewModel<T>() {
    init {
        val viewState = viewState as CommonCardInputViewState
        // Every source runs the same callback, so the flag is rebuilt from the whole state
        // whichever input changed; as a MediatorLiveData it only listens to these sources while it
        // is observed.
        viewState.isSaveEnable.addSource(viewState.isCardNumberValid) {
            SaveEntity.updateSaveEnable(viewState)
        }
        viewState.isSaveEnable.addSource(viewState.isLoading) {
            SaveEntity.updateSaveEnable(viewState)
        }
        viewState.isSaveEnable.addSource(viewState.isCardDateValid) {
            SaveEntity.updateSaveEnable(viewState)
        }
        viewState.isSaveEnable.addSource(viewState.isCardHolderNameValid) {
            SaveEntity.updateSaveEnable(viewState)
        }
    }

    open fun save() {
        SaveEntity.invokeSave(viewState as CommonCardInputViewState)
    }

    fun updateCardNumber(newCardText: String) {
        CardUpdateEntity.updateCardNumber(viewState as CommonCardInputViewState, newCardText)
    }

    fun updateCardHolderName(newCardHolderName: String) {
        CardUpdateEntity.updateCardHolderName(viewState as CommonCardInputViewState, newCardHolderName)
    }

    fun updateCardDate(newDateText: String) {
        CardUpdateEntity.updateCardDate(viewState as CommonCardInputViewState, newDateText)
    }

    /**
     * Groups the three raw form fields; the view state's cardData event carries this type.
     */
    data class CardInputData(
        val cardNumber: String,
        val cardDate: String,
        val cardHolderName: String,
    )
}
