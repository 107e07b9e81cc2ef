/*
 * Declares what the address screen's view model offers the view: one handler per form input and
 * the confirm button, updaters for the card price and the loaded card order request, and saveData
 * for keeping the form. ICommonViewModel fixes the state type to WallettoOrderAddressViewState.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation

import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.presentation.viewModel.ICommonViewModel

interface WallettoOrderAddressContract {

    interface ViewModel : ICommonViewModel<WallettoOrderAddressViewState> {
        // Actions
        fun onStateChanged(state: String)
        fun onStreetAddressChanged(streetAddress: String)
        fun onCityChanged(city: String)
        fun onZipCodeChanged(zipCode: String)
        fun onConfirmClicked()
        fun onCountryOfDocumentSelected(country: ServerCountry?)
        fun onCountryOfResidenceSelected(country: ServerCountry?)

        // Updaters
        fun onCardToOrderUpdated(cardPrice: CardPrice?)
        /**
         * The argument is nullable, so implementations must cope with no order request being
         * loaded.
         */
        fun onCardOrderRequestLoaded(cardOrderRequest: CardRequest?)

        // Other
        fun saveData()
    }

}
