/*
 * Holds the card list, the selected card and the add-card destination for the card picker, and
 * decides what a tap on a card does. An approved card is stored as the result and the sheet
 * closes. Other statuses open verification or the unavailable dialog through navigateToDto. Adding
 * a card goes straight through navigationManager.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.presentation

import android.os.Bundle
import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.CardValidationStatus
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewModel
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto
import com.syrotra.transactions.screens.payin.cards.selectCard.domain.dto.SelectCardInitDto

class SelectCardViewModel : CommonCardInputViewModel<SelectCardViewState>() {

    override fun initViewState() = SelectCardViewState()

    fun selectCard(card: Card) {
        val vs = viewState
        // Statuses other than these three are ignored, so such a tap does nothing.
        when(card.validationStatus) {
            CardValidationStatus.UNAVAILABLE -> navigateToUnavailable()
            CardValidationStatus.APPROVED -> {
                // Both values are set before navigateBack, so the result is stored before the
                // sheet closes.
                vs.backData.value = card
                vs.initCard.value = card
                navigateBack()
            }
            CardValidationStatus.NEW -> navigateToCardVerification(card)
            else -> {}
        }
    }

    fun setupWithArgs(initDto: SelectCardInitDto?) {
        // postValue delivers the value later on the main thread; with no init DTO it posts null.
        viewState.cardsList.postValue(initDto?.cards)
        // Picks the card whose cardId matches the preselected one, e.g. ids 5 and 7 with 7
        // selected gives the second card; no match gives null.
        viewState.initCard.postValue(initDto?.cards?.firstOrNull{
            it.cardId == initDto.selectedCard.cardId
        })
        // Defaults to 0 when absent; navigateToAddCard passes it on unchanged.
        viewState.addCardFragmentResId = initDto?.addCardScreenResId?:0
    }

    fun navigateToCardVerification(card: Card) {
        val bundle = Bundle()
        // The destination gets the card wrapped in a VerificationInitDto under this key.
        bundle.putSerializable("VerificationInitDto", VerificationInitDto(card))
        viewState.navigateToDto.value = NavigationDto(
                R.id.payinCardValidationStartDialog,
                bundle
        )
    }

    fun navigateToUnavailable() {
        // This destination is opened without a bundle.
        viewState.navigateToDto.value = NavigationDto(
            R.id.payoutCardUnavailableDialog,
        )
    }

    fun navigateToAddCard() {
        val vs = viewState
        navigationManager.navigateTo(vs.addCardFragmentResId)
    }

}
