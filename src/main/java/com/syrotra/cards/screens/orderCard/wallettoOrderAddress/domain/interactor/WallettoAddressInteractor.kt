/*
 * Thin domain layer between the address view model and its repository. Reads and writes of the
 * cached address request go straight to the repository. The server update is built by the
 * repository and then handed to the inherited sendRequest. Callers get results only through the
 * callbacks they pass in.
 */
package com.syrotra.cards.screens.orderCard.wallettoOrderAddress.domain.interactor

import com.syrotra.cards.data.api.dto.WallettoOrderAddressRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressUpdateResponse
import com.syrotra.cards.screens.orderCard.wallettoOrderAddress.data.WallettoOrderAddressRepository
import com.syrotra.common.domain.interactors.CommonInteractor

class WallettoAddressInteractor(
    private val repository: WallettoOrderAddressRepository
) : CommonInteractor() {

    fun getCachedWallettoAddressRequest(
        map: (request: WallettoOrderAddressRequest) -> Unit
    ) {
        repository.getCachedWallettoAddressRequest(map)
    }

    fun saveWallettoAddressRequest(request: WallettoOrderAddressRequest?) {
        repository.updateCachedWallettoAddressRequest(request)
    }

    fun updateCardRequestsAddress(
        requestId: String?,
        request: WallettoOrderAddressRequest?,
        map: (updatedAddress: WallettoOrderAddressUpdateResponse) -> Unit
    ) {
        // The repository builds the request first and receives the callback unchanged; only then
        // does sendRequest from CommonInteractor take it, unlike the two direct cache calls above.
        sendRequest(repository.updateWallettoCardOrderRequests(requestId, request, map))
    }

}
