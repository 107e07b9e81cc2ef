/*
 * Drives the wallet input dialog: setup, typing, scanning and picking a suggestion each write into
 * the single WalletInputViewModel through WalletEntity.apply and then tell the view to redraw. An
 * address may carry a "?dt=" suffix for an XRP destination tag or, in setup only, "?memo=", which
 * is split off into XRPTag or memo. Typing and setup also request saved wallets matching the text
 * for the sender currency, and setup loads the cached wallet list that the model's pattern checks
 * filter. setup runs first, since it fixes the sender currency the other paths compare against.
 */
package com.syrotra.litesdk.screens.sendByWallet.presentation.walletInputDialog.presentation

import com.syrotra.litesdk.SyrotraLite
import com.syrotra.litesdk.R
import com.syrotra.litesdk.common.wallets.domain.LocalWalletsInteractor
import com.syrotra.litesdk.screens.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.ScannedTransfer
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.litesdk.screens.common.domain.interactors.CommonInteractor
import com.syrotra.litesdk.screens.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.litesdk.screens.common.presentation.presentors.CommonPresenter
import com.syrotra.litesdk.screens.sendByWallet.presentation.walletInputDialog.domain.entity.WalletEntity

class WalletInputPresenter(
  private var walletsInteractor: CommonWalletsInteractor,
  private val walletDataInteractor: LocalWalletsInteractor
) : CommonPresenter<WalletInputContract.View, CommonInteractor>(),
  WalletInputContract.Presenter {

  override val viewModel: WalletInputViewModel = WalletInputViewModel()

  /**
   * Failures go to GetWalletsErrorHandler, which does nothing, so a failed lookup never reaches
   * the view; a null sender currency is sent as an empty string.
   */
  private fun getWallets(query: String) {
    walletDataInteractor.getWallets(
      viewModel.senderWalletCurrency ?: "",
      query,
      object : JICommonNetworkResponse<List<Wallet>> {
        override fun onResponseSuccess(list: List<Wallet>) {
          view?.showWallets(list.filterNotNull())
        }
      },
      GetWalletsErrorHandler
    )
  }

  override fun onAddressScanned(scannedTransfer: ScannedTransfer?) {
    // A null scan has a null currency, so it fails this check unless the sender currency is null
    // too, in which case apply gets a null address and the model stays as it was.
    if (viewModel.senderWalletCurrency != scannedTransfer?.currency) {
      view?.showError("${viewModel.senderWalletCurrency} ${SyrotraLite.getString(R.string.scan_error)}")
    } else {
      // An XRP address may carry its destination tag after "?dt="
      if ((scannedTransfer?.address ?: "").contains("?dt=")) {
        // E.g. "rAbc?dt=123" stores address "rAbc" and tag "123"; with several "?dt=" parts only
        // the first and last pieces are kept.
        WalletEntity.apply((scannedTransfer?.address ?: "").split("?dt=").first(), viewModel)
        viewModel.XRPTag = (scannedTransfer?.address ?: "").split("?dt=").last()
        view?.setTagInputted(viewModel.XRPTag)
      } else {
        WalletEntity.apply(scannedTransfer?.address, viewModel)
      }
      view?.setWalletInputted(viewModel)
      view?.onWalletUpdated(viewModel)
    }
  }

  override fun onMemoInputted(address: String, memo: String) {
    viewModel.memo = memo
  }

  override fun onTagInputted(wallet: String, tag: String) {
    viewModel.XRPTag = tag
  }

  override fun onWalletClicked() {
    view?.onWalletSelected(viewModel)
  }

  override fun onWalletInputted(address: String) {
    // Re-applies only when the typed text differs from the stored address without its "?dt=" part;
    // the view refresh and suggestion lookup still run on every call.
    if ((viewModel.walletAddress ?: "").split("?dt=")[0] != address) {
      WalletEntity.apply(address, viewModel)
    }
    view?.onWalletUpdated(viewModel)
    getWallets(address)
  }

  override fun onWalletSelected(wallet: Wallet) {
    // The picked wallet's own currency is not used: apply sets walletCurrency from the sender
    // currency.
    WalletEntity.apply(wallet.address, viewModel)
    view?.onWalletSelected(viewModel)
  }

  override fun onXRPTagScanned(scannedTransfer: ScannedTransfer?) {
    if (scannedTransfer == null) {
      view?.showError("${viewModel.senderWalletCurrency} ${SyrotraLite.getString(R.string.scan_tag_error)}")
    } else {
      // A scan without an address clears the tag to an empty string.
      viewModel.XRPTag = scannedTransfer.address ?: ""
      view?.setTagInputted(scannedTransfer.address ?: "")
    }
  }

  override fun setup(address: String?, currency: String?, wallet: Wallet?) {
    viewModel.senderWalletCurrency = currency
    viewModel.wallet = wallet
    // The callback fills allWallets and refreshes the view again, because validity and wallet
    // matching in the model filter that list.
    walletsInteractor.getCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
      override fun onResponseSuccess(response: WalletResponse?) {
        viewModel.allWallets = response?.wallets ?: emptyList()
        view?.onWalletUpdated(viewModel)
      }
    })
    // "?dt=" is checked before "?memo="; e.g. "bnb1x?memo=42" stores address "bnb1x" and memo
    // "42".
    if ((address ?: "").contains("?dt=")) {
      WalletEntity.apply((address ?: "").split("?dt=").first(), viewModel)
      viewModel.XRPTag = (address ?: "").split("?dt=").last()
      view?.setTagInputted(viewModel.XRPTag)
    } else if ((address ?: "").contains("?memo=")) {
      WalletEntity.apply((address ?: "").split("?memo=").first(), viewModel)
      viewModel.memo = (address ?: "").split("?memo=").last()
      view?.setMemoInputted(viewModel.memo)
    } else {
      WalletEntity.apply(address, viewModel)
    }
    view?.onWalletInputUpdated(viewModel)
    // A null address searches with an empty query.
    getWallets(address ?: "")
  }

}
