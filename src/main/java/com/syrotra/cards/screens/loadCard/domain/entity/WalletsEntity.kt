/*
 * Stores in the view model only the wallets whose allowed operations include the view model's
 * operation name. A null wallet list leaves the filtered list null.
 */
package com.syrotra.cards.screens.loadCard.domain.entity

import com.syrotra.cards.screens.loadCard.presentation.LoadCardViewModel
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.entity.CommonAsyncEntity

object WalletsEntity : CommonAsyncEntity() {

    fun apply(viewModel: LoadCardViewModel?, wallets: List<Wallet>?) {
        viewModel?.apply {
            filteredWallets = wallets?.filter { wallet ->
                wallet.allowOperations?.contains(operationName.name) == true
            } as ArrayList<Wallet>?
        }
    }
}
