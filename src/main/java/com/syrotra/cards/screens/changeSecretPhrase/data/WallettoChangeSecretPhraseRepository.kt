/*
 * Passes a card's secret-phrase change calls straight to the cards API: requesting a confirmation
 * SMS code, checking that code, and submitting the new phrase. Each method returns the API's
 * Observable of the common response unchanged, so subscribing and error handling stay with
 * callers.
 */
package com.syrotra.cards.screens.changeSecretPhrase.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseRequest
import com.syrotra.cards.data.api.dto.WallettoCheckChangeSecretPhraseSmsCodeRequest
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.domain.dto.CommonSyrotraResponse

import io.reactivex.Observable

class WallettoChangeSecretPhraseRepository(val api: CardsApiInterfaces) :
    CommonCleanRepository() {

    fun changeSecretPhrase(
        cardId: String,
        request: WallettoChangeSecretPhraseRequest
    ): Observable<CommonSyrotraResponse> {
        // Arguments are passed by name, so reordering the API method's parameters cannot silently
        // swap cardId and request.
        return api.setWallettoSecretPhrase(
            cardId = cardId,
            request = request
        )
    }

    fun checkSmsCode(
        cardId: String,
        request: WallettoCheckChangeSecretPhraseSmsCodeRequest
    ): Observable<CommonSyrotraResponse> {
        return api.checkWallettoChangeSecretPhraseSmsCode(
            cardId = cardId,
            request = request
        )
    }

    fun getSmsCode(
        cardId: String,
    ): Observable<CommonSyrotraResponse> {
        return api.getWallettoChangeSecretPhraseConfirmSmsCode(
            cardId = cardId,
        )
    }

}
