/*
 * Applies user edits on the order address screen to a shared view state. Text edits are filtered
 * by InputTextFilterEntity and written into the request held in vs.request. Country picks set both
 * the selected ServerCountry and its ISO code in that request. Every edit except a restore ends in
 * updateBtnState, which recomputes isBtnEnabled from the request and both selections.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity

import com.syrotra.cards.data.api.dto.WallettoOrderAddressRequest
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation.WallettoOrderAddressViewState
import com.syrotra.common.data.api.country.countries.ServerCountry

object CardAddressEntity {

    fun onRequestRestored(vs: WallettoOrderAddressViewState, request: WallettoOrderAddressRequest): WallettoOrderAddressViewState {
        // Matches the code against the loaded list by ServerCountry equality. An unknown code or a
        // null list leaves countryOfResidence as it was.
        request.country?.also { countryCode ->
            vs.countries?.indexOf(ServerCountry(countryCode))?.takeIf { it >= 0 }?.also { countryIndex ->
                vs.countryOfResidence = vs.countries?.get(countryIndex)
            }
        }
        request.documentCountry?.also { countryCode ->
            vs.countries?.indexOf(ServerCountry(countryCode))?.takeIf { it >= 0 }?.also { countryIndex ->
                vs.countryOfDocument = vs.countries?.get(countryIndex)
            }
        }
        // The request is stored as given, without filtering its text or recomputing isBtnEnabled.
        vs.request.value = request
        return vs
    }

    fun onStreetAddressChanged(vs: WallettoOrderAddressViewState, streetAddress: String): WallettoOrderAddressViewState {
        // When vs.request.value is null the text is not stored, but the button state is still
        // recomputed. For example, "Main St!" is saved as "Main St".
        vs.request.value?.address = InputTextFilterEntity.onTextUpdated(streetAddress)
        return updateBtnState(vs)
    }

    fun onZipCodeChanged(vs: WallettoOrderAddressViewState, zipCode: String): WallettoOrderAddressViewState {
        vs.request.value?.postalCode = InputTextFilterEntity.onTextUpdated(zipCode)
        return updateBtnState(vs)
    }

    fun onCityChanged(vs: WallettoOrderAddressViewState, city: String): WallettoOrderAddressViewState {
        vs.request.value?.city = InputTextFilterEntity.onTextUpdated(city)
        return updateBtnState(vs)
    }

    fun onStateChanged(vs: WallettoOrderAddressViewState, state: String): WallettoOrderAddressViewState {
        vs.request.value?.state = InputTextFilterEntity.onTextUpdated(state)
        return updateBtnState(vs)
    }

    /**
     * A null country clears both the selection and documentCountry, which disables the button.
     */
    fun onCountryOfDocumentSelected(vs: WallettoOrderAddressViewState, country: ServerCountry?): WallettoOrderAddressViewState {
        vs.countryOfDocument = country
        // Re-assign the request so observers are notified of the change
        vs.request.value = vs.request.value?.apply { documentCountry = country?.isoCode }
        return updateBtnState(vs)
    }

    fun updateCountryOfResidence(vs: WallettoOrderAddressViewState, country: ServerCountry?): WallettoOrderAddressViewState {
        vs.countryOfResidence = country
        // Re-assign the request so observers are notified of the change
        vs.request.value = vs.request.value?.apply { this.country = country?.isoCode }
        return updateBtnState(vs)
    }

    // The button is enabled only when all address fields are filled and both countries are chosen
    private fun updateBtnState(vs: WallettoOrderAddressViewState) = vs.apply {
        val request = vs.request.value
        // Text fields only need to be non-empty, so a value made of spaces counts as filled,
        // because the filter keeps spaces.
        vs.isBtnEnabled.value = request?.postalCode?.isNotEmpty() == true &&
                request.address?.isNotEmpty() == true &&
                request.city?.isNotEmpty() == true &&
                request.state?.isNotEmpty() == true &&
                (vs.countryOfResidence != null) &&
                (vs.countryOfDocument != null)
    }
}
