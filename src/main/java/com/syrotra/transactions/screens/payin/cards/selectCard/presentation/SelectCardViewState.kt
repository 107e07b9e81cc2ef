/*
 * Holds observable state for picking a saved card on top of the shared card-input state, with the
 * card list starting empty.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.transactions.screens.cardInput.common.presentation.CommonCardInputViewState

class SelectCardViewState : CommonCardInputViewState() {
    val cardsList: MutableLiveData<List<Card>> = MutableLiveData(emptyList())
    val initCard: MutableLiveData<Card> = MutableLiveData()
    /**
     * Recomputed on every list change: 3 cards gives false, while 4 or more gives true.
     */
    val isMaximumCards: LiveData<Boolean> = Transformations.map(cardsList) { it.size >= 4 }

    var addCardFragmentResId: Int = 0

    val backData: MutableLiveData<Card> = MutableLiveData()
}
