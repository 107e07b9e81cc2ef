/*
 * Keeps the shared wallet, profile and KYC data refreshed by a background java.util.Timer while
 * the user is logged in, and lets callers wipe that data and restart the refresh. The three
 * interactors are handed to CommonPresenter, which registers this presenter as their callback.
 * clearCache depends on stopCacheUpdate nulling the timer, so that startCacheUpdate can build a
 * new one.
 */
package com.syrotra.common.presentation.presentors

import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.JICommonNetworkResponse
import com.syrotra.common.domain.interactors.CheckKycInteractor
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.domain.interactors.CommonWalletsInteractor
import com.syrotra.common.domain.interactors.ProfileInteractor
import java.util.Timer
import java.util.TimerTask

class CachePresenter(
        private var profileInteractor: ProfileInteractor,
        private var walletsInteractor: CommonWalletsInteractor,
        private var checkKycInteractor: CheckKycInteractor,
        private var syrotraAuth: SyrotraAuth
) : CommonPresenter<CommonRequestCallback, CommonInteractor>(profileInteractor, walletsInteractor, checkKycInteractor),
        CommonPresenterCallback {
    /**
     * Non-null only while a refresh schedule exists; startCacheUpdate creates a timer only when
     * this is null.
     */
    private var timer: Timer? = null

    /**
     * The timer is stopped first so that no new tick starts while the interactors and dataCache
     * are cleared. The restart schedules again only if the user is still logged in.
     */
    fun clearCache() {
        stopCacheUpdate()
        clear()
        dataCache.clear()
        startCacheUpdate()
    }

    fun clearDataCache() {
        dataCache.clear()
    }

    fun startCacheUpdate() {
        // When the user is not logged in, nothing is scheduled and no retry is set up, so a later
        // call is needed.
        if (syrotraAuth.authState == SyrotraAuth.AuthState.LOGGED_IN) {
            if (timer == null) {
                timer = Timer()
                // Refresh wallets, profile and KYC state every minute while logged in with a valid token
                timer?.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        // Auth state can change after scheduling, so it is checked again on each
                        // tick on the timer thread. A tick with an empty token or a token that
                        // needs updating is skipped, not cancelled.
                        if (!syrotraAuth.tokenValue.isNullOrEmpty() && syrotraAuth.authState == SyrotraAuth.AuthState.LOGGED_IN &&
                                !syrotraAuth.needUpdateToken()
                        ) {
                            // The three updates start one after another, and each success handler
                            // does nothing.
                            walletsInteractor.singleUpdate(object : JICommonNetworkResponse<Unit> {
                                override fun onResponseSuccess(result: Unit) = Unit
                            })
                            profileInteractor.singleUpdate(object : JICommonNetworkResponse<Unit> {
                                override fun onResponseSuccess(result: Unit) = Unit
                            })
                            checkKycInteractor.singleUpdate(object : JICommonNetworkResponse<Unit> {
                                override fun onResponseSuccess(result: Unit) = Unit
                            })
                        }
                    }
                }, 2000, 60000)
            }
        }
    }

    /**
     * A cancelled java.util.Timer cannot be scheduled again, so the field is cleared to null to
     * let startCacheUpdate create a fresh one.
     */
    fun stopCacheUpdate() {
        timer?.cancel()
        // Removes cancelled tasks from the timer's queue.
        timer?.purge()
        timer = null
    }

}
