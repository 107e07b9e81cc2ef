/*
 * Mutable state for the e-signature step. A single instance is held by the presenter and reached
 * by the dialog through getViewModel, so writes on either side are seen by both.
 */
package com.syrotra.cards.screens.applyFlow.esign.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.common.data.api.country.countries.ServerCountry
import com.syrotra.common.domain.dto.KokardDocumentType

class ESignVerificationViewModel {
    var kokardDocumentResponse: KokardDocumentResponse? = null
    var documentIdNubmer: String = ""
    var kokardDocumentBacksideReq: Boolean = false
    var countryList: List<ServerCountry>? = null
    var serverCountry: ServerCountry? = null
    var isCountryChanged = false
    /**
     * The three URLs start as empty strings, not null. The photo callbacks may later set them to
     * null.
     */
    var frontsideUrl: String? = ""
    var backsideUrl: String? = ""
    var selfieUrl: String? = ""
    /**
     * The dialog passes this type to selectSelfie, so by default the capture runs as
     * SPECIMEN_SIGNATURE.
     */
    var documentType: KokardDocumentType? = KokardDocumentType.SPECIMEN_SIGNATURE
    @DrawableRes
    var photoImageRes = R.drawable.image_take_kokard_residence_photo
    @StringRes
    var photoTitleRes: Int = 0
}
