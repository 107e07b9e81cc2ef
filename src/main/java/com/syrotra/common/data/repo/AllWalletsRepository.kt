/*
 * Fetches the wallet list and prepares it before it is cached: the base class runs
 * getUpdateRequest through sendRequest, which stores each WalletResponse under "allWallets". On
 * the way, accounts are dropped when the IBAN feature is off, the fiat balance goes to analytics,
 * and every wallet's currency and color are written to a local database before the response is
 * emitted again.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.wallets.WalletApiInterfaces
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.amplitude.UserPropertiesParams
import com.syrotra.common.utils.FeatureUtil
import com.syrotra.common.walletsColor.WalletsColorDB
import com.syrotra.common.walletsColor.WalletsColorEntity
import io.reactivex.Completable
import io.reactivex.Observable

class AllWalletsRepository(val api: WalletApiInterfaces) : CommonCacheRepository<WalletResponse>() {
    override val key: String = "allWallets"

    private val database: WalletsColorDB by lazy { WalletsColorDB.getInstance(SyrotraCommon.appContext) }

    private fun setupAmplitudeUserParams(response: WalletResponse) {
        val props = hashMapOf<String, String>()
        // When fiat or its amount is null, the stored property is the text "null".
        props[UserPropertiesParams.PROFILE_BALANCE.value] = response.fiat?.amount.toString()
        analyticsPresenter.updateAmplitudeIdentity(props)
    }

    override fun getUpdateRequest(): Observable<*> {
        return api.getWallets()
                .flatMap {
                    if (!FeatureUtil.isIbanAvailable()) {
                        it.accounts = null
                    }
                    setupAmplitudeUserParams(it)
                    // andThen holds the response back until every color insert has completed, so
                    // subscribers see it only after the colors are saved.
                    saveColors(it.wallets ?: emptyList()).andThen(Observable.just(it))
                }
    }

    /**
     * A null currency or color is stored as an empty string.
     */
    private fun toColor(wallet: Wallet) = WalletsColorEntity(wallet.currency ?: "", wallet.color ?: "")

    private fun saveColors(wallets: List<Wallet>): Completable {
        return Observable.fromIterable(wallets)
                .map { database.walletsColorDao().insertWalletColor(toColor(it)) }
                .ignoreElements()
    }
}
