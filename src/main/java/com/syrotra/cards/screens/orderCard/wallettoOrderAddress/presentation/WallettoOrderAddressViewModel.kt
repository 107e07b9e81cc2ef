/*
 * Backs the card-order address screen by forwarding each user input or outside update to a domain
 * entity object, together with the shared viewState that holds all screen data. On creation it
 * restores the cached address request and loads the country list. On confirm it sends the address
 * to the server. When that callback fires, it applies the update and logs two analytics events.
 * saveData writes the current form back to the cache, and the analytics helpers build string maps
 * that use "none" for missing values.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.presentation

import android.content.SharedPreferences

import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity.CardAddressEntity
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity.CardPriceEntity
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity.WallettoOrderCountriesEntity
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity.WallettoOrderRequestsEntity
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.entity.WallettoOrderUpdateEntity
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.interactor.WallettoAddressInteractor
import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.CardPrice
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CountryInteractor
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.amplitude.Params
import com.syrotra.common.presentation.analytics.amplitude.ParamsValues
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.domain.entity.AnalyticsEntity

import java.util.HashMap
import javax.inject.Inject

class WallettoOrderAddressViewModel : CommonViewModel<WallettoOrderAddressViewState>(),
    WallettoOrderAddressContract.ViewModel {
    override fun initViewState() = WallettoOrderAddressViewState()
    override fun commonGetViewState() = viewState

    @Inject
    lateinit var wallettoAddressInteractor: WallettoAddressInteractor

    @Inject
    lateinit var countryInteractor: CountryInteractor

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    init {
        // Injection must come first in init, because the lateinit interactors are read on the next
        // line, and reading an unset lateinit throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)
        // Both interactors are registered with the common view model before any of their calls
        // below are made.
        setupInteractors(*arrayOf(countryInteractor, wallettoAddressInteractor))
        // Brings back a form stored earlier by saveData; the callback's request parameter is
        // non-null.
        wallettoAddressInteractor.getCachedWallettoAddressRequest {
            CardAddressEntity.onRequestRestored(viewState, it)
        }
        // Countries are requested with the WALLETTO_ALL_EXCEPT_RESTRICTED filter, and only the
        // success callback is overridden. A null result is passed on to the entity as is.
        countryInteractor.getCountries(
            object : JICommonNetworkResponse<List<ServerCountry>> {
                override fun onResponseSuccess(result: List<ServerCountry>?) {
                    WallettoOrderCountriesEntity.apply(viewState, result)
                }
            },
            CountriesTypeFilter.WALLETTO_ALL_EXCEPT_RESTRICTED
        )
    }

    override fun onStateChanged(state: String) {
        CardAddressEntity.onStateChanged(viewState, state)
    }

    override fun onStreetAddressChanged(streetAddress: String) {
        CardAddressEntity.onStreetAddressChanged(viewState, streetAddress)
    }

    override fun onCityChanged(city: String) {
        CardAddressEntity.onCityChanged(viewState, city)
    }

    override fun onZipCodeChanged(zipCode: String) {
        CardAddressEntity.onZipCodeChanged(viewState, zipCode)
    }

    override fun onCountryOfDocumentSelected(country: ServerCountry?) {
        CardAddressEntity.onCountryOfDocumentSelected(viewState, country)
    }

    override fun onCountryOfResidenceSelected(country: ServerCountry?) {
        CardAddressEntity.updateCountryOfResidence(viewState, country)
    }

    override fun onConfirmClicked() {
        // Both arguments may be null: cardRequestId stays null until something sets it, and
        // request.value stays null until a value is posted. Nothing below runs until the callback
        // fires. Then the state update comes first, followed by the Next tap event and the
        // address-entered event.
        wallettoAddressInteractor.updateCardRequestsAddress(
            viewState.cardRequestId, viewState.request.value
        ) {
            WallettoOrderUpdateEntity.apply(viewState)
            sendAnalyticsResidenceNext()
            sendAnalyticsResidenceAddressEntered()
        }
    }

    override fun onCardToOrderUpdated(cardPrice: CardPrice?) {
        CardPriceEntity.apply(viewState, cardPrice)
    }

    override fun onCardOrderRequestLoaded(cardOrderRequest: CardRequest?) {
        WallettoOrderRequestsEntity.onRequestCreated(viewState, cardOrderRequest)
    }

    /**
     * Stores the form as it stands, which may be null if request never got a value, so the restore
     * in init can pick it up on a later creation.
     */
    override fun saveData() {
        wallettoAddressInteractor.saveWallettoAddressRequest(viewState.request.value)
    }


    //Analytics
    fun sendAnalyticsResidenceStart(): WallettoOrderAddressViewState {
        // Logs a VIEW_SCREEN event for the residence screen. PLATFORM falls back to "none" when
        // cardPrice or its cardType is null, for example before onCardToOrderUpdated has supplied
        // a price. The same viewState is returned unchanged.
        val vs = viewState
        val params = HashMap<String, String>()
        params[Params.SCREEN_NAME.value] = ParamsValues.KYC1_RESIDENCE_VERIFICATION.value
        params[Params.PLATFORM.value] = viewState.cardPrice?.cardType?.getAnalyticsPlatform() ?: "none"
        AnalyticsEntity.analyticsPresenter
            .sendEvent(AnalyticEvents.VIEW_SCREEN, AnalyticsType.AMPLITUDE_AND_VERO, params)
        return vs
    }

    /**
     * Logs the Close tap for the residence screen; unlike the view event, it carries no PLATFORM
     * value.
     */
    fun sendAnalyticsResidenceClose() {
        val params = HashMap<String, String>()
        params[Params.SCREEN_NAME.value] = ParamsValues.KYC1_RESIDENCE_VERIFICATION.value
        params[Params.BUTTON_NAME.value] = ParamsValues.CLOSE.value
        AnalyticsEntity.analyticsPresenter
            .sendEvent(AnalyticEvents.TAP_BUTTON, AnalyticsType.AMPLITUDE_AND_VERO, params)
    }

    /**
     * Called only from the onConfirmClicked callback, so a Next tap is logged only once the update
     * call has answered.
     */
    private fun sendAnalyticsResidenceNext() {
        val params = HashMap<String, String>()
        params[Params.SCREEN_NAME.value] = ParamsValues.KYC1_RESIDENCE_VERIFICATION.value
        params[Params.BUTTON_NAME.value] = ParamsValues.NEXT.value
        AnalyticsEntity.analyticsPresenter
            .sendEvent(AnalyticEvents.TAP_BUTTON, AnalyticsType.AMPLITUDE_AND_VERO, params)
    }

    /**
     * COUNTRY uses countryOfResidence.name, so confirming before any residence country is set logs
     * "none". vs and viewState refer to the same object, and the returned state is not changed
     * here.
     */
    private fun sendAnalyticsResidenceAddressEntered(): WallettoOrderAddressViewState {
        val vs = viewState
        val params = HashMap<String, String>()
        params[Params.PLATFORM.value] = viewState.cardPrice?.cardType?.getAnalyticsPlatform() ?: "none"
        params[Params.COUNTRY.value] = vs.countryOfResidence?.name ?: "none"
        AnalyticsEntity.analyticsPresenter
            .sendEvent(AnalyticEvents.KYC1_RESIDENCE_ADDRESS_ENTERED, AnalyticsType.AMPLITUDE_AND_VERO, params)
        return vs
    }
}
