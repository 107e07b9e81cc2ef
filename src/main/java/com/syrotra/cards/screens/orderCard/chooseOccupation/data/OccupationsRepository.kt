/*
 * Fetches the occupation list through the inherited cachedRequest and hands it to a mapper
 * supplied by the caller, so the caller decides the result type VM.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.Occupation
import com.syrotra.cards.data.api.dto.OccupationsResponse
import com.syrotra.common.data.repo.CommonCacheRepository
import io.reactivex.Observable

class OccupationsRepository<VM>(val api: CardsApiInterfaces) : CommonCacheRepository<OccupationsResponse>() {
    // one day in milliseconds
    override val cachePeriod = 86400000

    override val key = "kokard_occupations"

    fun getOccupations(map: (occupations: List<Occupation>) -> VM?): Observable<VM> {
        return cachedRequest(
            api.getOccupations()
        ).map {
                // A response with null occupations is mapped as an empty list, so the mapper
                // always gets a non-null list.
                map(it.occupations ?: emptyList())
            }
    }

    /**
     * Issues the same API call that getOccupations passes to cachedRequest.
     */
    override fun getUpdateRequest(): Observable<*> {
        return api.getOccupations()
    }
}
