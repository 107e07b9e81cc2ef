/*
 * Holds the document type passed to the photo picker, which is SPECIMEN_SIGNATURE by default.
 */
package com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation

import com.syrotra.common.domain.dto.KokardDocumentType

class ESignaturePhotoViewModel {

    var documentType: KokardDocumentType? = KokardDocumentType.SPECIMEN_SIGNATURE

}
