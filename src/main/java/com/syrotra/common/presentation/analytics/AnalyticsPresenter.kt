/*
 * Fans analytics events out to Amplitude, Vero, AppsFlyer, Facebook and Firebase adapters, adding
 * session and KYC data to some events and mirroring selected events as AppsFlyer or Facebook
 * events. The three-argument sendEvent is the entry point. For ALL and AMPLITUDE_AND_VERO it first
 * adds session count, launch source, KYC level and all-time count to the params. It then routes
 * the event through sendEventInternal by AnalyticsType and may send follow-up events of its own
 * that reuse the same params map. kycLevelList and sessionSource are state set by callers and read
 * on each enriched send.
 */
package com.syrotra.common.presentation.analytics

import android.app.Application

import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.domain.dto.AnalyticsEventHandlerDto
import com.syrotra.common.domain.dto.CommonPresenterCallback
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.interactors.CommonInteractor
import com.syrotra.common.presentation.analytics.AnalyticEvents.*
import com.syrotra.common.presentation.analytics.amplitude.AmplitudeAdapterMock
import com.syrotra.common.presentation.analytics.amplitude.JIAmplitudeAdapter
import com.syrotra.common.presentation.analytics.amplitude.UserPropertiesParams
import com.syrotra.common.presentation.analytics.appsFlyer.AppsFlyerAdapterMock
import com.syrotra.common.presentation.analytics.appsFlyer.JIAppsFlyerAdapter
import com.syrotra.common.presentation.analytics.facebook.FacebookAdapterMock
import com.syrotra.common.presentation.analytics.facebook.JIFacebookAdapter
import com.syrotra.common.presentation.analytics.firebase.FirebaseAdapterMock
import com.syrotra.common.presentation.analytics.firebase.JIFirebaseAdapter
import com.syrotra.common.presentation.analytics.vero.JIVeroAdapter
import com.syrotra.common.presentation.analytics.vero.VeroAdapterMock
import com.syrotra.common.presentation.presentors.CommonPresenter

import java.util.Locale

class AnalyticsPresenter constructor(
    private val analyticsPrefStorage: AnalyticsPrefStorage
) : CommonPresenter<CommonRequestCallback, CommonInteractor>(), CommonPresenterCallback,
    IAnalyticsPresenter {

    /**
     * Public and defaulting to mock adapters, so every call below goes to the mocks until a caller
     * assigns other instances; the next four fields follow the same pattern.
     */
    var veroAdapter: JIVeroAdapter = VeroAdapterMock()
    var amplitudeAdapter: JIAmplitudeAdapter = AmplitudeAdapterMock()
    var appsFlyerAdapter: JIAppsFlyerAdapter = AppsFlyerAdapterMock()
    var facebookAdapter: JIFacebookAdapter = FacebookAdapterMock()
    var firebaseAdapterLocal: JIFirebaseAdapter = FirebaseAdapterMock()
    /**
     * Starts as only NONE, so getCurrentKycLevel reports "none" until setKycLevelList is called.
     */
    private var kycLevelList: List<KycLevel> = listOf(KycLevel.NONE)
    /**
     * Written into SESSION_SOURCE on each enriched event and changed only through
     * setSessionSource.
     */
    private var sessionSource: LaunchType = LaunchType.DEFAULT

    /**
     * Held in memory on this instance, so these per-session counts start over with a new
     * presenter, unlike the all-time counts kept in analyticsPrefStorage.
     */
    private var analyticsCountDuringSession = HashMap<String, Int>()
    /**
     * Events whose send also emits AF_PROFITABLE_EVENT to AppsFlyer and Facebook. Nested AppsFlyer
     * sends go back through sendEvent, so when FEATURE_SEND_BY_WALLET_DONE fires, the nested
     * AF_FEATURE_SEND_BY_WALLET_DONE send also matches this list and reports its own value as
     * base_event.
     */
    private val profitableEvents: List<AnalyticEvents> = listOf(
        AF_FEATURE_SEND_BY_WALLET_DONE,
        AF_ORDER_CARD_DONE,
        AF_SUBSCRIBE_PREDICTIONS_DONE,
        FEATURE_EXCHANGE_DONE,
        FEATURE_BUY_CRYPTO_DONE,
        FEATURE_WITHDRAW_TO_CARD_DONE
    )

    init {
        analyticsCountDuringSession = HashMap()
    }

    // Session counter keyed by the event and its params, ignoring the analytics-added params
    private fun getAndIncreaseAnalyticCountDuringSession(
        analyticEvents: AnalyticEvents,
        additionalParams: HashMap<String, String>,
    ): Int {
        val removeEventVariableKeys = additionalParams.filterKeys {
            !it.contains()
        }
        // A map's hashCode depends only on its entries, so repeated sends of one event with equal
        // remaining params share one key. For example, two sends with {a=1} count 1 and then 2.
        val grouping = "${analyticEvents.value}_${removeEventVariableKeys.hashCode()}"
        val beforeCount = analyticsCountDuringSession[grouping] ?: 0
        analyticsCountDuringSession.put(grouping, beforeCount + 1)
        // Returns the count including this call, so the first send in a session reports 1.
        return beforeCount + 1
    }

    /**
     * Picks the highest level present regardless of list order: [KYC_0, KYC_2] gives "kyc_2" and
     * an empty list gives "none". Locale.ENGLISH keeps the lowercasing independent of the device
     * locale.
     */
    private fun getCurrentKycLevel(): String = when {
        kycLevelList.contains(KycLevel.KYC_2) -> KycLevel.KYC_2.name
        kycLevelList.contains(KycLevel.KYC_1) -> KycLevel.KYC_1.name
        kycLevelList.contains(KycLevel.KYC_0) -> KycLevel.KYC_0.name
        else -> KycLevel.NONE.name
    }.lowercase(Locale.ENGLISH)


    override fun clear() {
        // The base presenter state is cleared before the adapters' own clear calls.
        super.clear()

        veroAdapter.clear()
        amplitudeAdapter.clear()
        appsFlyerAdapter.clear()
        facebookAdapter.clear()
    }

    /**
     * A null application is ignored, leaving the adapters uninitialized; otherwise all five
     * adapters get the same Application.
     */
    fun initAgents(application: Application?) {
        application?.also {
            veroAdapter.initAgent(application)
            amplitudeAdapter.initAgent(application)
            appsFlyerAdapter.initAgent(application)
            facebookAdapter.initAgent(application)
            firebaseAdapterLocal.initAgent(application)
        }
    }

    override fun onFirstLaunch() {
        // The stored flag is set only after LAUNCH_FIRST_TIME is sent. Through sendEvent, that
        // send also triggers AF_LAUNCH_FIRST_TIME to AppsFlyer.
        if (!analyticsPrefStorage.getFirstLaunched()) {
            sendEvent(LAUNCH_FIRST_TIME)
            analyticsPrefStorage.saveFirstLaunched(true)
        }
        // Runs on every call, so each launch reports the number returned by storage, e.g. a
        // returned 4 becomes "session" = "4" on LAUNCH_SESSION_START.
        analyticsPrefStorage.getAndIncreaseSessionNumber().also {
            val attributes = hashMapOf("session" to it.toString())
            sendEvent(LAUNCH_SESSION_START, additionalParams = attributes)
        }
    }

    /**
     * Unpacks the DTO into the three-argument sendEvent, so DTO events get the same enrichment and
     * follow-ups.
     */
    override fun sendEvent(event: AnalyticsEventHandlerDto) =
        sendEvent(event.analyticsEvent, event.analyticsType, event.params)

    override fun sendEventWithCountCount(
        analyticEvents: AnalyticEvents,
        type: AnalyticsType,
        additionalParams: HashMap<String, String>?
    ) {
        // With null input a fresh map is used; otherwise the caller's map itself receives the
        // count entry.
        val copyAdditionalParams = (additionalParams ?: HashMap())
        // The count is read before "count" is put, so storage sees the params without it. The map
        // then goes through the full sendEvent, not sendEventInternal.
        copyAdditionalParams.put(
            "count",
            analyticsPrefStorage.getAndIncreaseAnalyticCount(
                analyticEvents,
                copyAdditionalParams
            ).toString()
        )
        sendEvent(analyticEvents, type, copyAdditionalParams)
    }

    /**
     * Pushes the recomputed level to Amplitude right away, so the user property follows the latest
     * list without waiting for an event.
     */
    fun setKycLevelList(list: List<KycLevel>) {
        kycLevelList = list
        val param = HashMap<String, String>()
        param[UserPropertiesParams.UP_KYC_LEVEL.value] = getCurrentKycLevel()
        amplitudeAdapter.updateIdentity(param)
    }

    fun setSessionSource(type: LaunchType) {
        this.sessionSource = type
    }

    fun updateAmplitudeIdentity(params: HashMap<String, String>) =
        amplitudeAdapter.updateIdentity(params)

    /**
     * Every send refreshes Amplitude, AppsFlyer and Facebook identity whatever the type. ALL
     * reaches Amplitude, Vero and AppsFlyer; AMPLITUDE_AND_VERO reaches the first two; VERO,
     * APPSFLYER, FACEBOOK and FIREBASE reach one adapter each.
     */
    private fun sendEventInternal(
        event: AnalyticEvents,
        type: AnalyticsType = AnalyticsType.AMPLITUDE_AND_VERO,
        additionalParams: java.util.HashMap<String, String>? = null,
    ) {
        amplitudeAdapter.updateIdentity()
        appsFlyerAdapter.updateIdentity()
        facebookAdapter.updateIdentity()

        if (type == AnalyticsType.AMPLITUDE_AND_VERO || type == AnalyticsType.ALL) {
            amplitudeAdapter.handleEvent(event, additionalParams)
            veroAdapter.handleEvent(event, additionalParams)
        }
        if (type == AnalyticsType.APPSFLYER || type == AnalyticsType.ALL) {
            appsFlyerAdapter.handleEvent(event, additionalParams)
        }
        if (type == AnalyticsType.VERO) {
            veroAdapter.handleEvent(event, additionalParams)
        }
        if (type == AnalyticsType.FACEBOOK) {
            facebookAdapter.handleEvent(event, additionalParams)
        }
        if (type == AnalyticsType.FIREBASE) {
            firebaseAdapterLocal.handleEvent(event, additionalParams)
        }
    }

    /**
     * Mutates params in place. The session count is taken before the three keys below are added,
     * while the all-time count receives params that already hold SESSION_EVENTS_COUNT,
     * SESSION_SOURCE and EP_KYC_LEVEL.
     */
    private fun withAdditionalParams(
        analyticEvents: AnalyticEvents,
        params: HashMap<String, String>
    ) {
        params.put(
            AnalyticParams.SESSION_EVENTS_COUNT.value,
            getAndIncreaseAnalyticCountDuringSession(
                analyticEvents,
                params
            ).toString()
        )
        params.put(AnalyticParams.SESSION_SOURCE.value, sessionSource.value)
        params.put(AnalyticParams.EP_KYC_LEVEL.value, getCurrentKycLevel())
        params.put(
            AnalyticParams.EVENTS_COUNT_ALL_TIME.value,
            analyticsPrefStorage.getAndIncreaseAnalyticCount(
                analyticEvents,
                params
            ).toString()
        )
    }

    override fun sendEvent(
        analyticEvents: AnalyticEvents,
        type: AnalyticsType,
        additionalParams: HashMap<String, String>?
    ) {
        // Non-null input is used as is, not copied, so fields added below also land in the
        // caller's map.
        val eventParams: HashMap<String, String> =
            if (additionalParams != null) (additionalParams) else HashMap()

        // Only these two types are enriched. Nested AppsFlyer and Facebook sends below skip this
        // step but still see the fields already in the shared map.
        if (type == AnalyticsType.ALL || type == AnalyticsType.AMPLITUDE_AND_VERO) {
            withAdditionalParams(analyticEvents, eventParams)
        }

        sendEventInternal(analyticEvents, type, eventParams)
        // Follow-ups go back through sendEvent with AF_ events, which match no branch here, so the
        // recursion stops after one level. Branches using sendEventWithCountCount also add a
        // persistent "count" to the shared map.
        when (analyticEvents) {
            LAUNCH_FIRST_TIME -> {
                sendEvent(AF_LAUNCH_FIRST_TIME, AnalyticsType.APPSFLYER, eventParams)
            }
            FEATURE_ORDER_CARD_DONE -> {
                sendEvent(AF_FEATURE_ORDER_CARD_DONE, AnalyticsType.APPSFLYER, eventParams)
            }
            CARD_ORDER_SEND -> {
                sendEvent(AF_FEATURE_ORDER_CARD_START, AnalyticsType.APPSFLYER, eventParams)
            }
            FEATURE_APPLY_CARD_DONE -> {
                sendEventWithCountCount(
                    AF_FEATURE_APPLY_CARD_DONE,
                    AnalyticsType.APPSFLYER,
                    eventParams
                )
            }
            CARD_APPLY_ACTION_SHOW -> {
                sendEvent(AF_FEATURE_APPLY_CARD_START, AnalyticsType.APPSFLYER, eventParams)
            }
            FEATURE_TOP_UP_DONE -> {
                sendEventWithCountCount(AF_FEATURE_TOP_UP_DONE, AnalyticsType.APPSFLYER, eventParams)
            }
            FEATURE_BUY_CRYPTO_DONE -> {
                sendEventWithCountCount(
                    AF_FEATURE_BUY_CRYPTO_DONE,
                    AnalyticsType.APPSFLYER,
                    eventParams
                )
            }
            FEATURE_SEND_BY_WALLET_DONE -> {
                sendEventWithCountCount(
                    AF_FEATURE_SEND_BY_WALLET_DONE,
                    AnalyticsType.APPSFLYER,
                    eventParams
                )
            }
            FEATURE_SEND_BY_PHONE_DONE -> {
                sendEventWithCountCount(
                    AF_FEATURE_SEND_BY_PHONE_DONE,
                    AnalyticsType.APPSFLYER,
                    eventParams
                )
            }
            FEATURE_WITHDRAW_TO_CARD_DONE -> {
                sendEventWithCountCount(
                    AF_FEATURE_WITHDRAW_TO_CARD_DONE,
                    AnalyticsType.APPSFLYER,
                    eventParams
                )
            }
            FEATURE_EXCHANGE_DONE -> {
                sendEventWithCountCount(
                    AF_FEATURE_EXCHANGE_DONE,
                    AnalyticsType.APPSFLYER,
                    eventParams
                )
            }
            PREDICTION_TAP_FEATURE_EXCHANGE, WALLET_INFO_TAP_FEATURE_EXCHANGE -> {
                // The same start event goes to Facebook and AppsFlyer as two separate nested
                // sends.
                sendEvent(AF_FEATURE_EXCHANGE_START, AnalyticsType.FACEBOOK, eventParams)
                sendEvent(AF_FEATURE_EXCHANGE_START, AnalyticsType.APPSFLYER, eventParams)
            }
            WALLET_INFO_TAP_FEATURE_SEND_BY_PHONE -> {
                sendEvent(AF_SEND_BY_PHONE_START, AnalyticsType.APPSFLYER, eventParams)
            }
            WALLET_INFO_TAP_FEATURE_BUY_CRYPTO -> {
                sendEvent(AF_FEATURE_BUY_CRYPTO_START, AnalyticsType.APPSFLYER, eventParams)
            }
            WALLET_INFO_TAP_FEATURE_SEND_BY_WALLET -> {
                sendEvent(AF_FEATURE_SEND_BY_WALLET_START, AnalyticsType.APPSFLYER, eventParams)
            }
            WALLET_INFO_TAP_FEATURE_WITHDRAW_TO_CARD -> {
                sendEvent(AF_FEATURE_WITHDRAW_TO_CARD_START, AnalyticsType.APPSFLYER, eventParams)
            }
            KYC1_SUCCESS -> {
                sendEvent(AF_KYC1_SUCCESS, AnalyticsType.APPSFLYER, eventParams)
                sendEvent(AF_KYC1_SUCCESS, AnalyticsType.FACEBOOK, eventParams)
            }
            ERROR_SHOW -> {
                // ERROR_SHOW has already been routed by the caller's type above; this adds a
                // Firebase send. additionalParams is the same object as eventParams when non-null,
                // and it is null when none was passed, so Firebase then gets no params.
                sendEventInternal(analyticEvents, AnalyticsType.FIREBASE, additionalParams)
            }
            else -> {/*Ignore*/
            }
        }

        // The AppsFlyer send gets a copy of profitableParams, so the Facebook call counts a map
        // without the AppsFlyer "count".
        if (profitableEvents.contains(analyticEvents)) {
            // Built fresh, so it holds only base_event and none of the enriched eventParams; e.g.
            // FEATURE_EXCHANGE_DONE yields base_event set to that event's value.
            val profitableParams = HashMap<String, String>()
            profitableParams["base_event"] = analyticEvents.value
            sendEventWithCountCount(AF_PROFITABLE_EVENT, AnalyticsType.APPSFLYER, HashMap(profitableParams))
            sendEventWithCountCount(AF_PROFITABLE_EVENT, AnalyticsType.FACEBOOK, profitableParams)
        }
    }
}
