/*
 * Thin data-layer wrapper that passes a card id and PIN request straight to the cards API call and
 * returns its raw response observable, with no mapping or caching.
 */
package com.syrotra.cards.screens.wallettoCardActivation.createPin.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.screens.changePin.setPin.domain.dto.SetWallettoPinCodeRequest
import com.syrotra.common.data.repo.CommonCleanRepository

import okhttp3.ResponseBody
import io.reactivex.Observable

class WallettoCreatePinCodeRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {
    fun createWallettoPinCode(cardId: String?, request: SetWallettoPinCodeRequest): Observable<ResponseBody> {
        return api.createWallettoPinCode(cardId, request)
    }
}
