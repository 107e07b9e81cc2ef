/*
 * Decides whether saving is allowed and, when it is, emits the entered card. updateSaveEnable
 * needs the three validity flags to be set first, and invokeSave reads the isSaveEnable value it
 * produced.
 */
package com.syrotra.transactions.screens.cardInput.common.domain.entity

import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewModel
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

object SaveEntity {

    fun updateSaveEnable(state: CommonCardInputViewState) =
        state.run {
            // Only an explicit true counts, so a null flag disables saving. postValue delivers the
            // result asynchronously on the main thread.
            isSaveEnable.postValue(
                isCardNumberValid.value == true &&
                        isCardHolderNameValid.value == true &&
                        isCardDateValid.value == true &&
                        isLoading.value != true
            )
        }

    /**
     * Does nothing unless isSaveEnable is true. Otherwise it posts back navigation and then the
     * card data.
     */
    fun invokeSave(state: CommonCardInputViewState) =
        state.run {
            if (isSaveEnable.value == true) {
                state.backNavigation.postValue(true)

                // The !! assertions require the formatted number, date and holder name to be
                // non-null whenever save is enabled.
                cardData.postValue(
                    CommonCardInputViewModel.CardInputData(
                        formattedCardNumber.value!!,
                        cardDate.value!!, cardHolderName.value!!
                    )
                )
            }
        }
}
