/*
 * Wraps card API calls for listing the user's cards, resending an identity SMS and cancelling a
 * payment. Listing cards also sends per-type card counts to the analytics user profile for each
 * emitted response, without changing what the caller receives.
 */
package com.syrotra.cards.screens.main.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.data.api.dto.WallettoCancelPaymentResponse
import com.syrotra.cards.data.api.dto.WallettoCardsResponse
import com.syrotra.common.data.repo.CommonCleanRepository
import com.syrotra.common.domain.dto.CardType
import com.syrotra.common.presentation.analytics.amplitude.UserPropertiesParams
import io.reactivex.Observable
import okhttp3.ResponseBody

class WallettoCardsRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {

    fun getUserCards(): Observable<WallettoCardsResponse> = api.getUserCards().doOnNext { response ->
        setupAmplitudeUserParams(response)
    }

    fun resendIdentitySms(): Observable<ResponseBody> = api.resendWallettoIdentitySms()

    fun cancelPayment(requestId: String?): Observable<WallettoCancelPaymentResponse> = api.cancelWallettoPayment(requestId)

    /**
     * Counts plastic and virtual cards and sends 0 for both when the response or its card list is
     * null. For example, two plastic cards and one virtual card become the strings "2" and "1".
     */
    private fun setupAmplitudeUserParams(response: WallettoCardsResponse?) {
        val userParams: MutableMap<String, String> = hashMapOf(
            UserPropertiesParams.PLASTIC_CARD.value to
                    (response?.cards?.count { it.cardType == CardType.PLASTIC } ?: 0).toString(),
            UserPropertiesParams.VIRTUAL_CARD.value to
                    (response?.cards?.count { it.cardType == CardType.VIRTUAL } ?: 0).toString(),
        )

        analyticsPresenter.updateAmplitudeIdentity(HashMap(userParams))
    }
}
