/*
 * Holds the identity flow's state, shared by the view model and the UI. LiveData fields drive step
 * switching, back-button visibility and dialog dismissal. The plain vars hold form values and
 * loaded data that the view model fills and the request and analytics builders read; changing them
 * notifies no observers.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.presentation

import androidx.lifecycle.MutableLiveData
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.screens.orderCard.walletoIdentity.domain.dto.WallettoIdentityScreen
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.kyc.documents.IdentityVerificationDocumentType
import com.syrotra.common.data.api.kyc.dto.DocumentType
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import java.util.Calendar

class WallettoIdentityVerificationViewState : CommonViewState() {
    val isBackBtnVisible = MutableLiveData(false)
    /**
     * This has no initial value and stays null until a card request loads, so a close before then
     * sends no analytics.
     */
    val wallettoIdentityScreen = MutableLiveData<WallettoIdentityScreen>()
    val dismissDialog = MutableLiveData<Boolean>()

    /**
     * Stays PASSPORT until selectDocumentType replaces it.
     */
    var identityVerificationDocumentType: IdentityVerificationDocumentType? = IdentityVerificationDocumentType.PASSPORT
    var formattedDateOfBirth = ""
    var formattedDocExpDate = ""
    var docNumber = ""
    var dateOfBirth: Calendar? = null
    var docExpDate: Calendar? = null

    var isPersonalDataBtnEnabled = false
    var isCountryChanged = false

    var countryList: List<ServerCountry>? = null
    var cardRequest: CardRequest? = null
    var profile: Profile? = null
    var taxCountry: ServerCountry? = null
    var documentType: DocumentType? = DocumentType.PASSPORT_FRONT
    //Ondato
    val showOndato = SingleLiveEvent<Any>()
}
