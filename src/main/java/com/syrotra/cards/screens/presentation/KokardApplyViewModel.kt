/*
 * Mutable holder for the Kokard apply screen's latest apply response, document response and
 * document update request; the presenter fills the first two, and all start null.
 */
package com.syrotra.cards.screens.presentation

import com.syrotra.cards.data.api.dto.KokardApplyResponse
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardDocumentUpdateRequest

class KokardApplyViewModel {
    var kokardApplyResponse: KokardApplyResponse? = null
    var kokardDocumentsResponse: KokardDocumentResponse? = null
    var kokardDocumentUpdateRequest: KokardDocumentUpdateRequest? = null
}
