/*
 * Holds the LiveData state of the wallet input dialog and derives display values from it.
 * Mediators in `init` recompute the masked address and subtitle through WalletEntity when their
 * inputs change. Computed properties build the full address with its memo or tag and match it
 * against the known wallets to decide validity.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.SingleLiveEvent
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.domain.entity.WalletEntity
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.dto.WalletInputInitDto

class WalletInputViewState : CommonViewState() {

    val initDto = MutableLiveData<WalletInputInitDto>()
    val memo = MutableLiveData<String>()
    val wallet = MutableLiveData<Wallet>()
    val allWallets = MutableLiveData<List<Wallet>>()
    val wallets = MutableLiveData<List<Wallet>>()
    val walletAddress = MediatorLiveData<String>()
    val formattedWalletAddress = MediatorLiveData<String>()
    val formattedWalletSubtitle = MediatorLiveData<String>()
    val walletCurrency = MutableLiveData<String>()
    val senderWalletCurrency = MutableLiveData<String>()
    val XRPTag = MutableLiveData<String>()
    val walletAddressForInput = SingleLiveEvent<String>()

    init {
        formattedWalletAddress.addSource(walletAddress) { WalletEntity.updateUserWalletAddress(this) }
        formattedWalletAddress.addSource(senderWalletCurrency) { WalletEntity.updateUserWalletAddress(this) }
        formattedWalletSubtitle.addSource(walletAddress) { WalletEntity.updateSubtitle(this) }
        formattedWalletSubtitle.addSource(allWallets) { WalletEntity.updateSubtitle(this) }
        formattedWalletSubtitle.addSource(senderWalletCurrency) { WalletEntity.updateSubtitle(this) }
        // Setting walletAddress to its own value when the wallet list arrives re-emits it, so
        // observers of walletAddress and the formatted address recompute against the new list.
        walletAddress.addSource(allWallets) { walletAddress.value = walletAddress.value }
    }

    fun isValidWallet() = walletToByPattern != null

    /**
     * Keeps the wallets whose pattern matches the full address. It prefers one in the current
     * walletCurrency, otherwise takes the first match, and gives null when there is none, which
     * makes isValidWallet false.
     */
    val walletToByPattern: Wallet?
        get() = allWallets.value.orEmpty().filter {
            it.isPatternMatch(realWalletAddress)
        }.run {
            find {
                it.currency == walletCurrency.value
            } ?: firstOrNull()
        }

    val realWalletAddress: String?
        get() {
            // BNB adds "?memo=" and XRP adds "?dt=" only when a memo or tag is set; for example,
            // XRP with "rAbc" and tag "5" gives "rAbc?dt=5".
            return when (walletCurrency.value) {
                "BNB" -> memo.value?.let { walletAddress.value + "?memo=" + it } ?: walletAddress.value
                "XRP" -> XRPTag.value?.let { walletAddress.value + "?dt=" + it } ?: walletAddress.value
                else -> walletAddress.value
            }
        }

}
