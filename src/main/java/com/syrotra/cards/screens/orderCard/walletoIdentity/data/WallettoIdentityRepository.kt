/*
 * Thin data layer over CardsApiInterfaces. confirmPersonalDetails hands the request ID and body
 * straight to the API. bindOndato turns the raw response into a caller-chosen type.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.BindOndatoRequest
import com.syrotra.cards.data.api.dto.WallettoPersonalDetailsRequest
import com.syrotra.cards.data.api.dto.WallettoPersonalDetailsResponse
import com.syrotra.common.data.repo.CommonCleanRepository

import io.reactivex.Observable
import okhttp3.ResponseBody

class WallettoIdentityRepository
    (val api: CardsApiInterfaces) : CommonCleanRepository() {
    fun confirmPersonalDetails(requestId: String?, request: WallettoPersonalDetailsRequest)
            : Observable<WallettoPersonalDetailsResponse> =
        api.wallettoConfirmPersonalDetails(requestId, request)

    // The mapper runs once per emitted body. If it throws, Rx map delivers that exception
    // downstream as onError.
    fun <vm: Any> bindOndato(request: BindOndatoRequest, map: (ResponseBody) -> vm): Observable<vm> =
        api.bindOndato(request).map { map(it) }
}
