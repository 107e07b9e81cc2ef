/*
 * Turns wallet responses from the interactor into WalletsView snapshots and keeps the latest one
 * in memory. getResponse, observeState and updateState each request data through getCachedWallets.
 * observeState and updateState replace the stored snapshot via toWalletsView when the response is
 * non-null. getResponse passes the raw response and errors straight through without touching that
 * snapshot. currentState returns whatever was stored last, and null responses are dropped, so
 * callbacks may never fire.
 */
package com.syrotra.common.extLib

import com.syrotra.common.data.api.wallets.list.WalletFiat
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.utils.FormatterHelper
import java.math.BigDecimal.ZERO

class CRPTWalletsManager(private val walletsInteractor: CommonWalletsInteractor) {
    /**
     * Zeroed placeholder with empty currency, zero counts and no wallets; currentState returns it
     * until a refresh succeeds.
     */
    private var cachedWalletsView = WalletsView(
        WalletFiatView(ZERO, ZERO, ZERO, "", ZERO),
        0, 0, 0, listOf()
    )

    /**
     * Every nullable field gets a non-null default (ZERO, "" or an empty list), so the view never
     * carries nulls. The local names differ from the fields they hold; the named arguments below
     * show the real mapping.
     */
    private fun toWalletsView(response: WalletResponse): WalletsView {
        val fiat = response.fiat
        val fiatAmount = fiat?.amount ?: ZERO
        val fiatWalletUSD = fiat?.change ?: ZERO

        val fiatWalletUSDChange = fiat?.changePercent ?: ZERO

        val fiatWalletUSDChangeStr = fiat?.customerCurrency ?: ""

        val fiatWalletUSDChangePercent = fiat?.rate ?: ZERO
        val fiat2 = WalletFiatView(
            amount = fiatAmount,
            change = fiatWalletUSD,
            changePercent = fiatWalletUSDChange,
            customerCurrency = fiatWalletUSDChangeStr,
            rate = fiatWalletUSDChangePercent
        )
        // A null wallet list counts as 0.
        val walletsCount = response.wallets?.size ?: 0
        // With 3 wallets and a non-null fiat, totalCount is 4; with a null fiat it stays 3.
        val totalCount = countTotal(fiat, walletsCount)
        val wallets = response.wallets ?: listOf()
        val wallets2 = wallets.map { wallet ->
            WalletModel(
                address = wallet.address ?: "",
                allowOperations = wallet.allowOperations ?: listOf(),
                avaliableBalance = wallet.availableBalance ?: ZERO,
                balance = wallet.balance ?: ZERO,
                balanceString = FormatterHelper.instance
                    .format(wallet.balance, true),
                color = wallet.color ?: "",
                currency = wallet.currency ?: "",
                customerId = wallet.customerId ?: "",
                debit = wallet.isDebit,
                externalId = wallet.externalId ?: "",
                fiat = wallet.fiat.let {
                    // let runs even when the wallet's fiat is null, so a missing per-wallet fiat
                    // becomes a zeroed view rather than null.
                    WalletFiatView(
                        amount = it?.amount ?: ZERO,
                        change = it?.change ?: ZERO,
                        changePercent = it?.changePercent ?: ZERO,
                        customerCurrency = it?.customerCurrency ?: "",
                        rate = it?.rate ?: ZERO
                    )
                },
                _id = wallet.id ?: "",
                pattern = wallet.pattern ?: "",
                baseCurrency = wallet.baseCurrency ?: ""
            )
        }
        // The second argument is always 0 here.
        return WalletsView(
            fiat2,
            0,
            walletsCount,
            totalCount,
            wallets2
        )
    }

    fun currentState(): WalletsView = cachedWalletsView

    /**
     * Hands the unconverted response to the caller and errors to onError; the cached snapshot
     * stays as it was.
     */
    fun getResponse(
        onWalletsUpdated: (WalletResponse) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        walletsInteractor.getCachedWallets(object :
            JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(response: WalletResponse?) {
                if (response != null) {
                    onWalletsUpdated(response)
                }
            }

        }, object :
            JICommonNetworkErrorResponse {
            override fun onResponseError(e: ApiError) {
                onError(e)
            }

        })
    }

    /**
     * The snapshot is stored before the callback runs, so currentState called inside
     * onWalletsUpdated already sees the new value. No error handler is passed here.
     */
    fun observeState(onWalletsUpdated: (WalletsView) -> Unit) {
        walletsInteractor.getCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(response: WalletResponse?) {
                if (response != null) {
                    cachedWalletsView = toWalletsView(response)
                    onWalletsUpdated(cachedWalletsView)
                }
            }
        })
    }

    /**
     * Refreshes without notifying anyone; the new snapshot is only visible later through
     * currentState.
     */
    fun updateState() {
        walletsInteractor.getCachedWallets(object : JICommonNetworkResponse<WalletResponse> {
            override fun onResponseSuccess(response: WalletResponse?) {
                if (response != null) {
                    cachedWalletsView = toWalletsView(response)
                }
            }
        })
    }

    // A present fiat summary counts as one more entry.
    private fun countTotal(fiat: WalletFiat?, walletsCount: Int) =
        if (fiat != null) walletsCount + 1 else walletsCount
}
