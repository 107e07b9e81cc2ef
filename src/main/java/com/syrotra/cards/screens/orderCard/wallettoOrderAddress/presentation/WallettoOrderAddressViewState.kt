/*
 * Holds all data for the address screen. Pricing and server data are plain fields, values the view
 * observes are LiveData, and one-off address-update signals go through a SingleLiveEvent. The view
 * model and its entity helpers all change this one shared instance.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation

import androidx.lifecycle.MutableLiveData

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressRequest
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState

class WallettoOrderAddressViewState : CommonViewState() {
    //main
    var cardPrice: CardPrice? = null
    var wallettoCardOrderRequest: CardRequest? = null

    //updatable
    val onAddressUpdated = SingleLiveEvent<Any>()

    //Interface
    var formattedDeliveryPrice: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as false, so the confirm button reads as disabled until some code sets it to true.
     */
    val isBtnEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    //Screen
    var request: MutableLiveData<WallettoOrderAddressRequest> = MutableLiveData()

    //Server
    var cardRequestId: String? = null
    var countries: List<ServerCountry?>? = null
    var countryOfResidence: ServerCountry? = null
    var countryOfDocument: ServerCountry? = null
}
