/*
 * Wraps the cards API call that sets a card's PIN, passing the card id and request body through
 * unchanged and returning the API's result as it is.
 */
package com.syrotra.cards.screens.changePin.setPin.data

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.cards.screens.changePin.setPin.domain.dto.SetWallettoPinCodeRequest
import com.syrotra.common.data.repo.CommonCleanRepository

class WallettoSetPinCodeRepository(val api: CardsApiInterfaces) : CommonCleanRepository() {
    fun wallettoSetPinCode(
        cardId: String,
        request: SetWallettoPinCodeRequest
    ) =
        api.setWallettoPinCode(cardId, request)

}
