/*
 * Loads the wallets and accounts for the dashboard and turns them into list rows and a
 * total-balance line. init injects walletsInteractor from the lite view model component and
 * registers it with setupInteractors. load() asks it for the wallets and passes any non-null
 * response to show(), which fills viewState.items and viewState.totalBalance for DashboardFragment
 * to observe.
 */
package com.syrotra.litesdk.screens.dashboard.presentation

import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.dto.WalletItem
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.litesdk.R
import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.screens.common.presentation.viewModel.CommonViewModel
import com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.accounts.AccountViewHolderItem
import com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.wallets.WalletViewHolderItem
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The dashboard's wallets and accounts (B22), read from the wallets endpoint.
 */
class DashboardViewModel : CommonViewModel<DashboardViewState>() {
    @Inject
    lateinit var walletsInteractor: CommonWalletsInteractor

    init {
        // Must come before setupInteractors, because walletsInteractor is lateinit and reading it
        // first throws UninitializedPropertyAccessException.
        viewModelComponent.inject(this)
        setupInteractors(walletsInteractor)
    }

    override fun initViewState() = DashboardViewState()

    fun load() {
        walletsInteractor.getSingleWallets(false, JICommonNetworkResponse<WalletResponse> { it?.let(::show) })
    }

    fun show(response: WalletResponse) {
        val wallets = response.wallets.orEmpty()
        val items = ArrayList<CommonViewHolderItem>()
        // Only the last wallet is flagged: with three wallets lastIndex is 2, so the rows get
        // false, false, true. All wallet rows come before the account rows.
        wallets.forEachIndexed { i, wallet -> items.add(WalletViewHolderItem(toWalletItem(wallet), i == wallets.lastIndex)) }
        response.accounts.orEmpty().forEach { items.add(AccountViewHolderItem(it)) }
        viewState.items.value = items
        viewState.totalBalance.value = SyrotraLiteSDK.getString(R.string.litesdk_dashboard_total) + ": " +
            money(response.fiat?.amount, response.fiat?.customerCurrency)
    }

    companion object {
        /**
         * A null amount formats as zero, and a null currency leaves a trailing space. A currency
         * of "usd" becomes "USD".
         */
        private fun money(amount: BigDecimal?, currency: String?): String =
            FormatterHelper().format(amount ?: BigDecimal.ZERO, true) + " " + currency.orEmpty().uppercase()

        /** A wallet as a dashboard row: balance in its coin, value and daily change in the customer's currency. */
        fun toWalletItem(wallet: Wallet): WalletItem {
            // Example: 1.234 gives "+1.23%" in the positive color, and -0.005 rounds half up to
            // "-0.01%" in the negative color. A missing or zero change gives "0.00%" with no plus
            // sign, in the positive color.
            val change = wallet.fiat?.changePercent ?: BigDecimal.ZERO
            return WalletItem(
                wallet = wallet,
                name = wallet.currency?.uppercase(),
                formattedBalance = money(wallet.balance, wallet.currency),
                formattedFiatBalance = money(wallet.fiat?.amount, wallet.fiat?.customerCurrency),
                formattedChange = (if (change.signum() > 0) "+" else "") + change.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%",
                changeTextColorRes = if (change.signum() < 0) R.color.litesdk_negative else R.color.litesdk_positive,
                iconRes = null
            )
        }
    }
}
