package com.syrotra.litesdk.screens.sendByWallet.presentation.walletInputDialog.presentation

import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse

// Errors while loading the wallet suggestions are ignored
internal object GetWalletsErrorHandler: JICommonNetworkErrorResponse {
  /**
   * Leaves the last list passed to showWallets on screen.
   */
  override fun onResponseError(e: ApiError) {
  }
}
