/*
 * Passes change-PIN confirmation calls straight to the cards API: one requests a code for a card
 * as a raw response body, the other verifies the entered code and yields a Wallet.
 */
package com.syrotra.cards.screens.changePin.confirmCode.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.repo.CommonCleanRepository
import io.reactivex.Observable
import okhttp3.ResponseBody

class ConfirmCodeRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun getConfirmCodeForChangePin(cardId: String): Observable<ResponseBody> {
        return api.getChangePinConformCode(cardId)
    }

    fun verifyConfirmCode(cardId: String, confirmCode: String): Observable<Wallet> =
        api.cardChangePinCodeVerify(cardId, confirmCode)
}
