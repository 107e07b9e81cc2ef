/*
 * Keeps string values as public static fields of a Kotlin object through @JvmField, with no
 * methods and no logic. Every field is a var, so a write from any caller replaces the value that
 * all later readers see. timedOutEventParams holds the same text as the field of that name in
 * ISXAlZNcKpakk, but the two are separate fields, and reassigning one leaves the other unchanged.
 */
package androidx.navigation.cv

object MEVnhsMHNiYGUX {
    @JvmField var invalidRequestType = "INVALID_REQ_TYPE"
    @JvmField var sint64ListType = "SINT64_LIST"
    @JvmField var alreadyCreatedSuffix = " should already be created"
    @JvmField var tlsEcdhAnonCipherSuite = "TLS_ECDH_anon_WITH_AES_256_CBC_SHA"
    @JvmField var workTag = "WorkTag"
    @JvmField var matrix = "matrix"
    @JvmField var multipleAggregateRecordsMessage = "Got multiple records for event aggregates, expected one. appId"
    @JvmField var zzdKey = "zzd"
    @JvmField var consentFlowAlreadyShownMessage = "Consent flow is already shown. Initializing SDK in MAX environment..."
    @JvmField var joLabel = "JO"
    @JvmField var sansSerifFont = "sans-serif"
    @JvmField var context = "context"
    @JvmField var nativeCrashReporterDisableError = "Failed to disable native crash reporter"
    @JvmField var loadJsEngineFailureMessage = "loadNewJavascriptEngine (failure): Trying to acquire lock"
    @JvmField var sint64Type = "SINT64"
    @JvmField var timedOutEventParams = "timed_out_event_params"
    /**
     * Ends with an escaped double quote, so the stored text stops inside an opened quoted argument
     * that appended text has to close.
     */
    @JvmField var testDeviceIdsCode = "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\""
    @JvmField var recordingClickPawFlag = "gads:recording_click_for_paw:enabled"
    @JvmField var closeParen = ")"
    @JvmField var titlePrefix = "title_"
    @JvmField var scope = "scope"
    @JvmField var crashlyticsApiClientTypeHeader = "X-CRASHLYTICS-API-CLIENT-TYPE"
    @JvmField var getTypeLabel = "getType(...)"
    @JvmField var allTags = "All Tags"
    /**
     * Starts with a comma and a space, so it fits after an earlier value in a concatenated
     * description. removedSeparator and the other leading-comma fields here follow the same
     * pattern.
     */
    @JvmField var enabledSeparator = ", enabled="
    @JvmField var cameraMotion = "camera motion"
    @JvmField var cryptoCompareMaxExchangeQuotePairsKey = "cryptocompare_max_exchange_quote_pairs"
    @JvmField var removedSeparator = ", removed: "
    @JvmField var version0KeysMessage = "Only version 0 keys are accepted"
    @JvmField var emptyString = ""
    @JvmField var zzeKey = "zze"
    @JvmField var playCore = "PlayCore"
    @JvmField var collection = "collection"
    @JvmField var zzvKey = "zzv"
    @JvmField var expiresInSecs = "ExpiresInSecs"
    @JvmField var publisherInitiated = "PUBLISHER_INITIATED"
    @JvmField var emptyText = ""
    @JvmField var aftsType = "AFTS"
    @JvmField var space = " "
    @JvmField var maticNetwork = "matic-network"
    @JvmField var zzbKey = "zzB"
    @JvmField var setRequestListenerPrefix = "setRequestListener(listener="
    @JvmField var normal = "normal"
    /**
     * Holds one %s slot, so String.format needs exactly one argument; with none it throws
     * MissingFormatArgumentException.
     */
    @JvmField var serviceDisconnectedFormat = "ServiceConnectionImpl.onServiceDisconnected(%s)"
    /**
     * Opens with a closing parenthesis and ends with a colon, so it belongs between a
     * parenthesised argument and a state value.
     */
    @JvmField var stateSuffix = ").state:"
    @JvmField var handlerCastError = "null cannot be cast to non-null type android.os.Handler"
    @JvmField var typeParameterResolver = "typeParameterResolver"
    @JvmField var keys = "keys"
    @JvmField var value = "value"
    @JvmField var enablePendingPurchases = "enablePendingPurchases"
    @JvmField var expireFailed = "expireFailed"
}
