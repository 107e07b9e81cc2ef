/*
 * Mutable screen state, written by KYC0Presenter and handed to the view.
 */
package com.syrotra.common.screens.kyc_0.presentation

import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.data.api.profile.dto.Profile

class KYC0ViewModel {
    var firstName: String? = null
    var lastName: String? = null
    var profile: Profile? = null
    var countryList: MutableList<ServerCountry>? = null
    var serverCountry: ServerCountry? = null
    var isCountryEditable = true
    var isFioEditable = true
    var isConfirmBtnEnabled = false
    /**
     * Lets confirmProfile send an update even when the names are unchanged.
     */
    var isCountryChanged = false
}
