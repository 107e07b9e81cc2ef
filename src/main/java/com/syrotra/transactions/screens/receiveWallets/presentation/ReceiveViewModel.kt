/*
 * Drives the receive screen by loading cached wallets and accounts into ReceiveViewState through
 * WalletsEntity.apply as soon as it is constructed. User selections go through
 * WalletsEntity.selectEntity, followed by the XRP info check. createWallets asks the interactor to
 * create a wallet for the selected currency, then triggers a refresh. showAccountDetails hands the
 * current selection to the wallets list screen.
 */
package com.syrotra.transactions.screens.receiveWallets.presentation

import android.content.SharedPreferences
import android.os.Bundle
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ClipboardDto
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.transactions.screens.common.viewModel.CommonViewModel
import com.syrotra.transactions.screens.receiveWallets.domain.entity.ReceiveInitDto
import com.syrotra.transactions.screens.receiveWallets.domain.entity.WalletsEntity
import javax.inject.Inject

class ReceiveViewModel : CommonViewModel<ReceiveViewState>() {

    companion object {
        /**
         * Bundle keys under which showAccountDetails passes the selected wallet and account.
         */
        const val ARGS_WALLET = "ReceiveViewModel_args_wallet"
        const val ARGS_ACCOUNT = "ReceiveViewModel_args_account"
    }

    @Inject
    lateinit var commonWalletsInteractor: CommonWalletsInteractor

    @Inject
    lateinit var sharedPreferences: SharedPreferences


    init {
        // Must run first, because both lateinit fields are used later in this block.
        viewModelComponent.inject(this)

        val interactors = arrayOf<CommonInteractor>(commonWalletsInteractor)
        setupInteractors(*interactors)

        // Loading starts in the constructor, so apply can run before setupWallet has stored an
        // init DTO.
        loadWallets()
    }


    // region Logic: Checks

    private fun checkXRPWallet() {
        viewState.selectedWallet.value?.let { wallet ->
            if (CryptoCurrencyType.getCryptoCurrency(wallet.currency) == CryptoCurrencyType.XRP) {
                // The dialog is shown unless the do-not-show preference is set, and a wallet with
                // no address posts an empty string.
                if (!sharedPreferences.getBoolean("shared_pref_xrp_transfer_info_dialog_do_not_show", false)) {
                    viewState.showXrpDialog.value = wallet.address ?: ""
                }
            }
        }
    }

    // endregion Logic: Checks


    // region Logic

    private fun loadWallets() {
        commonWalletsInteractor.getCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(response: WalletResponse) {
                val wallets = response?.wallets ?: listOf()
                val accounts = response?.accounts ?: listOf()

                // apply writes into the view state, which then updates paymentEntities through its
                // mediator.
                WalletsEntity.apply(viewState, wallets, accounts)
            }
        })
    }

    private fun updateWallets() {
        // Only triggers a refresh of wallets; the result is not used here.
        commonWalletsInteractor.singleUpdate(object : JICommonNetworkResponse<Unit> {
            override fun onResponseSuccess(response: Unit) {
            }
        })
    }

    // endregion Logic


    // region Presentation

    fun onEntitySelected(entity: IPaymentEntity?) {
        // Whichever cast succeeds becomes the selection, and an entity of neither type clears both
        // selections.
        WalletsEntity.selectEntity(viewState, entity as? Wallet, entity as? Account)
        checkXRPWallet()
    }

    fun copyValue(label: String, text: String) {
        viewState.copyToClipboard.value = ClipboardDto(label, text)
    }

    fun createWallets() {
        // Does nothing unless a wallet is selected and it has a currency.
        viewState.selectedWallet.value?.run {
            currency?.let {
                commonWalletsInteractor.createWallet(it, object : JICommonNetworkResponse<WalletResponse> {
                    override fun onResponseSuccess(response: WalletResponse?) {
                        updateWallets()
                    }
                })
            }
        }
    }

    fun setupWallet(accountsInitDto: ReceiveInitDto?) {
        // WalletsEntity.apply reads this only while nothing is selected yet.
        viewState.initDto.value = accountsInitDto
    }

    fun showAccountDetails() {
        val bundle = Bundle()
        // Both selections are put in the bundle, and after selectEntity at most one of them is
        // non-null.
        bundle.putSerializable(ARGS_WALLET, viewState.selectedWallet.value)
        bundle.putSerializable(ARGS_ACCOUNT, viewState.selectedAccount.value)

        navigationManager.openScreen(Screens.WALLETS_LIST, bundle)
    }

    // endregion Presentation


    override fun initViewState() = ReceiveViewState()

}
