/*
 * Holds the document type the pickers read: PASSPORT at first, then SELFIE_PHOTO once the document
 * loads.
 */
package com.syrotra.cards.screens.kyc1.identityPhoto.presentation

import com.syrotra.common.domain.dto.KokardDocumentType

class IdentityPhotoViewModel {

    var documentType: KokardDocumentType? = KokardDocumentType.PASSPORT

}
