/*
 * Filters loaded wallets down to those allowed for the view state's operation, then picks one
 * through SelectWalletEntity.apply.
 */
package com.syrotra.cards.screens.orderCard.payment.domain.entity

import com.syrotra.cards.screens.orderCard.payment.presentation.CardPaymentViewState
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.presentation.entity.CommonAsyncEntity

object WalletsEntity : CommonAsyncEntity() {
    fun onWalletsLoaded(
        vs: CardPaymentViewState,
        walletsResponse: WalletResponse?
    ): CardPaymentViewState {
        // A null response gives null. A wallet with null allowOperations is dropped.
        vs.filteredWallets = walletsResponse?.wallets?.filter { wallet ->
            wallet.allowOperations?.contains(vs.operationName.name) ?: false
        }?.toMutableList()
        // Prefers a wallet in the currently selected wallet's currency, or BTC when nothing is
        // selected. The first match wins.
        vs.filteredWallets?.let { wallets ->
            wallets.firstOrNull { wallet ->
                wallet.currency == (vs.selectedWallet.value?.currency
                    ?: CryptoCurrencyType.BTC.currency)
            }?.let { selectedWallet ->
                SelectWalletEntity.apply(vs, selectedWallet)
                return vs
            }
        }
        // With an empty or null list this passes null. Any existing selection is then kept, even
        // if it is not in the filtered list.
        SelectWalletEntity.apply(vs, vs.filteredWallets?.getOrNull(0))
        return vs
    }
}
