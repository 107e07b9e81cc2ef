/*
 * Delivers wallet lists from the wallets repository to callbacks in several forms (a continuing
 * stream, only the first value, or cached values) and creates wallets through a second repository.
 * Reads go through sendRequestWithoutLoader, while creation uses sendRequest. The three cached
 * getters default to an error handler that ignores errors.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.wallets.list.WalletResponse
import com.syrotra.common.data.repo.AllWalletsRepository
import com.syrotra.common.data.repo.WalletsRepository
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.JICommonNetworkErrorResponse
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class CommonWalletsInteractor(
    private var repository: AllWalletsRepository,
    private val walletsRepository: WalletsRepository
) : CommonCacheInteractor(repository) {

    fun getWallets(
        callback: JICommonNetworkResponse<WalletResponse>, error: JICommonNetworkErrorResponse? = null
    ) {
        // Passes true as the flag, the same value getSingleWallets passes when a cached value is
        // not acceptable, and forwards every emission.
        sendRequestWithoutLoader(repository.getObservableByFlag(true), callback, error)
    }

    fun getSingleWallets(
        cachedValueAcceptable: Boolean, callback: JICommonNetworkResponse<WalletResponse>,
        error: JICommonNetworkErrorResponse? = null
    ) {
        // When cachedValueAcceptable is true, false is passed to getObservableByFlag; firstElement
        // lets only the first emitted wallet response reach the callback, and an empty source
        // completes without any success call.
        val observable = repository.getObservableByFlag(!cachedValueAcceptable).firstElement().toObservable()
        sendRequestWithoutLoader(observable, callback, error)
    }

    fun getSingleCachedWallets(
        callback: JICommonNetworkResponse<WalletResponse>,
        errorResponse: JICommonNetworkErrorResponse =
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError?) {}
            }
    ) {
        // Unlike getCachedWallets, this stops after the first cached value instead of forwarding
        // every emission.
        val observable = repository.getCachedObservable().firstElement().toObservable()
        sendRequestWithoutLoader(observable, callback, errorResponse)
    }

    fun getCachedWallets(
        callback: JICommonNetworkResponse<WalletResponse>,
        errorResponse: JICommonNetworkErrorResponse =
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError?) {}
            }
    ) =
        sendRequestWithoutLoader(repository.getCachedObservable(), callback, errorResponse)

    fun getAndUpdateCachedWallets(
        callback: JICommonNetworkResponse<WalletResponse>,
        errorResponse: JICommonNetworkErrorResponse =
            object : JICommonNetworkErrorResponse {
                override fun onResponseError(e: ApiError?) {}
            }
    ) =
        sendRequestWithoutLoader(repository.getAndUpdateCachedObservable(), callback, errorResponse)

    fun createWallet(
        currency: String,
        callback: JICommonNetworkResponse<WalletResponse>,
        callbackError: JICommonNetworkErrorResponse? = null
    ) =
        sendRequest(walletsRepository.createWallet(currency), callback, callbackError)
}
