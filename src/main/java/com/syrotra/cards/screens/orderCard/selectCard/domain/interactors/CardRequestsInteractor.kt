/*
 * Builds the walletto card requests call through its repository, passing the caller's map callback
 * along. The call is then submitted through the inherited sendRequest with no separate response
 * handler.
 */
package com.syrotra.cards.screens.orderCard.selectCard.domain.interactors

import com.syrotra.cards.data.api.dto.CardRequestResponse
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data.WallettoOrderAddressRepository
import com.syrotra.common.domain.interactors.CommonInteractor

class CardRequestsInteractor(private val repository: WallettoOrderAddressRepository) : CommonInteractor() {

    fun getCardRequests(map: (CardRequestResponse) -> Unit) {
        sendRequest(repository.getWallettoCardRequests(map))
    }
}
