/*
 * Wraps four card KYC1 API calls. Each one turns every response into a caller-chosen type vm
 * through the given map function. Errors from the API pass through unmapped.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.CardKyc0
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto.KokardKyc1
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.data.repo.CommonCleanRepository

import io.reactivex.Observable

class KokardKic1Repository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun <vm> getKokardDetails(map: (_item: Card) -> vm): Observable<vm> {
        return api.getKokardCardDetails()
            .map { map(it) }
    }

    fun <vm> getKokardKic1(map: (_item: KokardKyc1) -> vm): Observable<vm> {
        return api.getKokardKyc1()
            .map { map(it) }
    }

    fun <vm> sendDocuments(map: (_item: UploadDocumentResponse) -> vm): Observable<vm> {
        return api.sendKyc1Documents()
            .map { map(it) }
    }

    /**
     * The response body is ignored. map takes no input, so each emission of the update call
     * becomes whatever map() returns.
     */
    fun <vm> updateKokardKyc1(kyc0: CardKyc0, map: () -> vm): Observable<vm> {
        return api.updateKokardKyc1(kyc0)
            .map { map() }
    }
}
