/*
 * Holds the mutable state that the residence presenter and view share: the server response, the
 * country list and chosen country, photo URLs, and the selected document type.
 */
package com.syrotra.cards.screens.applyFlow.residence.presentation

import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.KokardDocumentType

class ResidenceVerificationViewModel {
    var photoTitleRes: Int = 0
    var photoImageRes: Int = R.drawable.image_take_kokard_residence_photo
    var kokardDocumentResponse: KokardDocumentResponse? = null
    var countryList: List<ServerCountry>? = null
    var serverCountry: ServerCountry? = null
    var isCountryChanged: Boolean = false
    var kokardDocumentBacksideReq: Boolean = false
    var documentIdNubmer: String = ""

    /**
     * URLs start as empty strings. The presenter sets frontsideUrl to null when a new photo is
     * needed and to the loaded URL on success.
     */
    var frontsideUrl: String? = ""
    var backsideUrl: String? = ""
    var selfieUrl: String? = ""
    var documentType: KokardDocumentType? = KokardDocumentType.RECENT_UTILITY_BILL

}
