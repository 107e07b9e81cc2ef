/*
 * Supplies another pool of constant strings, among them error codes, MIME types, key names and
 * message fragments. Each is a mutable public static field through @JvmField var, with no code
 * acting on it here. Several values repeat ones held in this object or in the other constant
 * objects, yet each stays an independent field that can be reassigned alone.
 */
package org.bson.types.xI

object EhPvlcyez {
    @JvmField var queryCodecFailMessage = "Failed to query codec "
    @JvmField var downloadTimeoutKey = "downloadTimeout"
    @JvmField var zzzName = "zzz"
    @JvmField var textHtmlMimeType = "text/html"
    @JvmField var leftToLeftMessage = "leftToLeft(other)"
    @JvmField var filterPlanItemPrefix = "FilterPlanItem(title="
    /**
     * Same text as resumeBeforeInvokeMessage in MSMLdrLpeEdoch, but changing either field does not
     * affect the other.
     */
    @JvmField var resumeBeforeInvokeTwo =
        "call to 'resume' before 'invoke' with coroutine"
    @JvmField var launchBillingFlowKey = "LAUNCH_BILLING_FLOW"
    @JvmField var unknownValue = "Unknown"
    @JvmField var totalBytesKey = "totalBytes"
    @JvmField var springDampingMessage = "Spring animations can only come to an end when there is damping"
    @JvmField var mapName = "map"
    @JvmField var bgSuffix = "_bg"
    @JvmField var resolutionRequiredCode = "RESOLUTION_REQUIRED"
    @JvmField var signalInitMessage = "SignalGeneratorImpl.initializeWebViewForSignalCollection"
    @JvmField var backStackIdKey = "android:backStackId"
    @JvmField var audioRawMimeType = "audio/raw"
    @JvmField var reconnectionTimedOutCode = "RECONNECTION_TIMED_OUT"
    @JvmField var serviceUnavailableCode = "SERVICE_UNAVAILABLE"
    @JvmField var containTradeChartFeatureName = "ContainTradeViewChartFeature"
    @JvmField var appDataPrefix = "AppData{appIdentifier="
    @JvmField var spaceValueTwo = " "
    @JvmField var icyMimeType = "application/x-icy"
    @JvmField var proxyDetectorName = "proxyDetector"
    @JvmField var ellipsisValue = "..."
    @JvmField var credentialEmptyMessage = "credential cannot be null or empty"
    /**
     * The leading space lets it follow a label directly, e.g. "banner" + this gives "banner ad
     * clicked".
     */
    @JvmField var adClickedSuffix = " ad clicked"
    @JvmField var setName = "set"
    @JvmField var keyCreatorDuplicateMessage =
        "Different key creator for parameters class already inserted"
    @JvmField var mutableIteratorPath = "/collections/MutableIterator"
    @JvmField var threadInterruptedMessage = "Thread interrupted"
    @JvmField var itNameTwo = "it"
    /**
     * Has a single %s slot, e.g. String.format(this, "x") yields "Unknown FieldTransform proto:
     * x".
     */
    @JvmField var unknownFieldTransformMessage = "Unknown FieldTransform proto: %s"
    @JvmField var resumeMainThreadMessage = "resume must be called on the main UI thread."
    @JvmField var termsPrivacyPolicyKey = "terms_flow_privacy_policy"
    /**
     * The trailing space separates the scheme from the credential, e.g. this + "abc" gives "Bearer
     * abc".
     */
    @JvmField var bearerPrefix = "Bearer "
    @JvmField var findViewByIdName = "findViewById(...)"
    @JvmField var zzfName = "zzf"
    @JvmField var setConsentConfigName = "setAppMeasurementConsentConfig"
    @JvmField var scte35MimeType = "application/x-scte35"
    @JvmField var underscoreValue = "_"
    @JvmField var firebaseCampaignKey = "firebase_campaign"
    @JvmField var nameAsStringName = "name.asString()"
    @JvmField var string1Value = "string1"
    /**
     * XML namespace URIs are compared as exact strings, so any change to this value would stop it
     * matching the XLink namespace.
     */
    @JvmField var xlinkNamespace = "http://www.w3.org/1999/xlink"
    @JvmField var emptyCompositeFilterMessage = "Found an empty composite filter"
    @JvmField var typeParameterKey = "typeParameter"
    @JvmField var onAdViewLoadFailedName = "onAdViewAdLoadFailed"
    /**
     * Ends in a dash and a space so an index can follow, e.g. this + 7 gives "SciList: index is
     * out of bounds - 7".
     */
    @JvmField var sciListIndexMessage = "SciList: index is out of bounds - "
    @JvmField var installVersionKey = "install_version"
    @JvmField var unityVersionKey = "com.google.firebase.crashlytics.unity_version"
    @JvmField var sslSocketName = "sslSocket"
    @JvmField var localUploadProcessedMessage = "Local AppMeasurementService processed last upload request. StartId"
    @JvmField var hmacSha512TagName = "HMAC_SHA512_128BITTAG"
    @JvmField var pgn610Value = "PGN610"
    @JvmField var initBeforeCollectingKey = "initialize_before_collecting_signal"
}
