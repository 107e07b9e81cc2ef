/*
 * Drives a two-step identity flow for a card order, switching between a document-type step and a
 * personal-details step through the wallettoIdentityScreen LiveData in the shared view state.
 * Loading a card request first fetches countries and pre-fills the tax country, document number
 * and birth date before the document step is shown. A request without an id pops back to the card
 * menu instead. Confirming details sends a request built from the view state, then opens a success
 * screen or returns to cards depending on the request's additional statuses. Analytics calls read
 * the same view state.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation

import android.os.Bundle
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonViewModel
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.RequestStatus
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.dto.WallettoIdentityScreen
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.entity.WallettoIdentityVerificationEntity
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.interactor.WallettoIdentityInteractor
import com.syrotra.cards.screens.orderCard.walletoIdentity.presentation.domain.entity.AnalyticsEntity
import com.syrotra.common.data.api.country.CountriesTypeFilter
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.kyc.documents.IdentityVerificationDocumentType
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.interactors.CountryInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import javax.inject.Inject

class WallettoIdentityVerificationViewModel :
        CommonViewModel<WallettoIdentityVerificationViewState>(),
        WallettoIdentityVerificationContract.ViewModel {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var countryInteractor: CountryInteractor

    @Inject
    lateinit var wallettoIdentityInteractor: WallettoIdentityInteractor

    init {
        viewModelComponent.inject(this)
        setupInteractors(profileInteractor, countryInteractor, wallettoIdentityInteractor)
        // The profile is fetched once, at construction, and stored on the view state; it stays
        // null until a successful response arrives.
        profileInteractor.getSingleProfile(true, object : JICommonNetworkResponse<Profile> {
            override fun onResponseSuccess(t: Profile) {
                viewState.profile = t
            }
        })
    }

    override fun onBackClicked() {
        val viewState = viewState
        // This reverses selectDocumentType, which shows the back button and moves to
        // PERSONAL_DETAILS.
        viewState.isBackBtnVisible.value = false
        viewState.wallettoIdentityScreen.value = WallettoIdentityScreen.DOCUMENT
    }

    override fun onCardOrderRequestLoaded(cardRequest: CardRequest?) {
        val viewState = viewState
        viewState.cardRequest = cardRequest
        // A null request or a null request id ends the flow here: popBackStack is set to the card
        // menu destination and no countries are loaded.
        if (cardRequest?.cardRequestId == null) {
            viewState.popBackStack.value = R.id.bottom_menu_card
        } else {
            countryInteractor.getCountries(object :
                    JICommonNetworkResponse<List<ServerCountry>> {
                override fun onResponseSuccess(t: List<ServerCountry>) {
                    viewState.countryList = t
                    val document = cardRequest?.document
                    if (document != null) {
                        val taxCountryCode = document.taxCountry
                        var taxCountry: ServerCountry? = null
                        if (taxCountryCode != null) {
                            // The document's ISO code is matched against the returned list; a code
                            // missing from that list leaves taxCountry null.
                            taxCountry = viewState.countryList?.find { it.isoCode == taxCountryCode }
                        }
                        viewState.taxCountry = taxCountry
                        // A null document number becomes an empty string, the same as the view
                        // state default.
                        viewState.docNumber = document.documentNumber ?: ""
                        val dobStr = document.dateOfBirth
                        // Only a non-empty string is reformatted, so a missing birth date leaves
                        // formattedDateOfBirth unchanged; the Calendar field dateOfBirth is not
                        // set here.
                        if (!dobStr.isNullOrEmpty()) {
                            // server timestamp re-formatted as a dotted date for display
                            val dobForm =
                                    FormatterHelper.getServerDateOnlyFormatDots()!!.format(
                                            FormatterHelper.getServerDateTimeZoneFormat()!!.parse(dobStr).time
                                    )
                            viewState.formattedDateOfBirth = dobForm

                        }
                    }
                    // postValue can be called from any thread, unlike setValue. The document step
                    // is shown whether or not the request carried a document.
                    viewState.wallettoIdentityScreen.postValue(WallettoIdentityScreen.DOCUMENT)
                }

            }, CountriesTypeFilter.WALLETTO_ALL_EXCEPT_RESTRICTED)
        }
    }

    override fun onPersonalDetailsConfirmed(cardRequest: CardRequest?) {
        // The id comes from the stored viewState.cardRequest, not from the parameter, and falls
        // back to an empty string. The parameter only decides the next screen.
        val cardRequestId = viewState.cardRequest?.cardRequestId ?: ""
        wallettoIdentityInteractor.confirmPersonalDetails(cardRequestId,
                WallettoIdentityVerificationEntity.getWallettoIdentityVerificatioknRequest(viewState)
        ) {
            AnalyticsEntity.sendAnalyticsPersonalDetailsEntered(viewState)
            val viewState = viewState
            // If KYC is among the additional statuses, the success screen opens with the card
            // type, or "none", under ARG_INIT. Otherwise the KYC1 analytics event fires and the
            // user goes to cards. Both paths run on the current activity's UI thread, so a null
            // instance skips navigation.
            if (cardRequest?.additionalStatuses?.contains(RequestStatus.KYC) == true) {
                CommonSDKActivity.instance?.runOnUiThread {
                    navigationManager.openScreen(
                        Screens.WALLETTO_IDENTITY_SUCCESS,
                        Bundle().apply {
                            putSerializable(
                                "ARG_INIT",
                                viewState.cardRequest?.cardType ?: "none"
                            )
                        })
                }
            } else {
                CommonSDKActivity.instance?.runOnUiThread {
                    AnalyticsEntity.sendAnalyticsKyc1FlowPassed(viewState)
                    navigationManager.navigateToCards()
                }
            }
            // The dismissal is posted in both branches, even when navigation was skipped.
            viewState.dismissDialog.postValue(true)
        }
    }

    override fun selectDocumentType(identityVerificationDocumentType: IdentityVerificationDocumentType) {
        val viewState = viewState
        viewState.identityVerificationDocumentType = identityVerificationDocumentType
        AnalyticsEntity.sendAnalyticsDocumentTypeSelected(viewState)
        viewState.isBackBtnVisible.value = true
        viewState.wallettoIdentityScreen.postValue(WallettoIdentityScreen.PERSONAL_DETAILS)
    }

    override fun sendAnalyticsClose() {
        val viewState = viewState
        // The close event depends on the current step; a null or other value sends nothing.
        when (viewState.wallettoIdentityScreen.value) {
            WallettoIdentityScreen.DOCUMENT -> {
                AnalyticsEntity.sendAnalyticsDocumentTypeClose(viewState)
            }
            WallettoIdentityScreen.PERSONAL_DETAILS -> {
                AnalyticsEntity.sendAnalyticsPersonalDetailsClose(viewState)
            }
            else -> {
            }
        }
    }

    /**
     * Returns the same instance that the methods above mutate.
     */
    override fun commonGetViewState(): WallettoIdentityVerificationViewState {
        return viewState
    }

    override fun initViewState(): WallettoIdentityVerificationViewState {
        return WallettoIdentityVerificationViewState()
    }

}
