package com.syrotra.common.data.repo

import com.syrotra.common.data.api.wallets.WalletApiInterfaces
import com.syrotra.common.data.api.wallets.create.CreateWalletRequest
import com.syrotra.common.data.api.wallets.list.WalletResponse
import io.reactivex.Observable

class WalletsRepository(
        private val api: WalletApiInterfaces
) : CommonCleanRepository() {

    fun createWallet(currency: String): Observable<WalletResponse> {
        // The currency code itself is the request's one account type id.
        return api.createWallet(CreateWalletRequest(accountTypeId = listOf(currency)))
    }

}
