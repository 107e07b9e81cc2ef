/*
 * Carries the receive screen's starting wallet or account and which kind to prefer. It is
 * Serializable so it can pass through bundles.
 */
package com.syrotra.transactions.screens.receiveWallets.domain.entity

import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.Wallet
import java.io.Serializable

class ReceiveInitDto(val selectedWallet: Wallet? = null,
                     val selectedAccount: Account? = null,
                     val isWalletsFirst: Boolean = true
) : Serializable
