/*
 * Holds the identity flow's state as plain mutable properties that the presenter fills step by
 * step. Every reader gets the same changing instance through getViewModel.
 */
package com.syrotra.cards.screens.applyFlow.identity.presentation

import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.KokardDocumentType

class IdentityVerificationViewModel {
    var kokardDocumentResponse: KokardDocumentResponse? = null
    var serverCountry: ServerCountry? = null
    var countryList: List<ServerCountry>? = null
    /**
     * When true, confirmData sends an update even if name and birth date match.
     */
    var isCountryChanged: Boolean = false
    var photoTitleRes = 0
    var photoImageRes = 0
    var kokardDocumentBacksideReq = false
    /**
     * To onPhotoLoaded, empty and null both mean no front photo yet.
     */
    var frontsideUrl: String? = ""
    var backsideUrl: String? = ""
    var selfieUrl: String? = ""
    var documentType: KokardDocumentType? = KokardDocumentType.PASSPORT
    var documentTypeMain: KokardDocumentType? = KokardDocumentType.PASSPORT
    var documentIdNubmer: String = ""
}
