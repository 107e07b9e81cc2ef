/*
 * Holds the mutable state of one card-order flow, shared by the view model and every entity helper
 * it passes the state to. LiveData fields carry values the screen can observe, while the plain
 * vars are read and written directly by the flow.
 */
package com.syrotra.cards.screens.orderCard.main.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.main.domain.dto.CardOrderStep
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.viewModel.CommonViewState

class CardOrderViewState : CommonViewState() {
    var profileId: String? = null
    var currentUserId: String? = ""
    var cardOrderRequests: MutableLiveData<MutableList<CardRequest>> = MutableLiveData()
    /**
     * Unlike the list above, this holds the single request the order runs against. prepareRequest
     * creates a request whenever this value is null.
     */
    val cardOrderRequest: MutableLiveData<CardRequest?> = MutableLiveData(null)
    var selectedWallet: MutableLiveData<Wallet?> = MutableLiveData(null)
    var address: String? = ""
    var country: String? = ""
    var requestId: String? = ""
    var selectedCardPrice: MutableLiveData<CardPrice?> = MutableLiveData(null)
    val cardPrices: MutableLiveData<List<CardPrice>> = MutableLiveData()
    var currentOrderStep: CardOrderStep? = null
    var paymentPromoCode: String? = ""
    var currentCardType: CardType? = null
}
