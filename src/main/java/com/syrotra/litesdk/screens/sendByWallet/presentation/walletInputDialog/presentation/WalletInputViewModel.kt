/*
 * Holds the dialog's state shared by presenter and view, and derives from it the full address to
 * send and which known wallet patterns accept it.
 */
package com.syrotra.litesdk.screens.sendByWallet.presentation.walletInputDialog.presentation

import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.data.api.wallets.list.Wallet

class WalletInputViewModel {
  var formattedWalletAddress: String? = null
  var walletAddress: String? = null
  var walletCurrency: String? = ""
  var senderWalletCurrency: String? = ""
  var allWallets: List<Wallet> = emptyList()
  var XRPTag: String = ""
  var memo: String = ""
  var wallet: Wallet? = null

  fun getCryptoCurrencyType(): CryptoCurrencyType {
    return CryptoCurrencyType.getCryptoCurrency(walletCurrency ?: "")
  }

  /**
   * XRP appends the tag and BNB the memo even when empty, e.g. "rAbc" with an empty tag gives
   * "rAbc?dt="; other currencies return the bare address.
   */
  fun getRealWalletAddress(): String? {
    when (walletCurrency) {
      "XRP" -> return "${walletAddress}?dt=${XRPTag}"
      "BNB" -> return "${walletAddress}?memo=${memo}"
    }
    return walletAddress
  }

  /**
   * Among wallets whose pattern accepts the full address, prefers one whose currency equals
   * walletCurrency, else the first match; null when none match.
   */
  fun getWalletToByPattern(): Wallet? {
    val patternValidWallets = allWallets.filter { it.isPatternMatch(getRealWalletAddress()) }
    return patternValidWallets.find { it.currency == walletCurrency } ?: patternValidWallets.firstOrNull()
  }

  /**
   * True when at least one cached wallet's pattern accepts the full address; currency plays no
   * part here.
   */
  fun isValidWallet(): Boolean {
    val willBeSendWallets = allWallets.filter { it.isPatternMatch(getRealWalletAddress()) }
    if (willBeSendWallets.firstOrNull() != null) {
      return true
    }
    return false
  }
}
