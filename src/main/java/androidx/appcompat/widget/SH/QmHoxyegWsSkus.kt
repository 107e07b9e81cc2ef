/*
 * Holds a flat table of string values as public static fields, which Java code reaches through
 * @JvmField on a Kotlin object. There is no logic, no call order and no shared state beyond the
 * fields themselves. Each field is a var, so any caller can reassign it, and every later reader in
 * the process then sees the new value.
 */
package androidx.appcompat.widget.SH

object QmHoxyegWsSkus {
    @JvmField var exchangeName = "exchangeName"
    @JvmField var mKey = "m"
    @JvmField var x3HkSku = "X3_HK"
    @JvmField var unsupportedAsyncFontLoadPath = "Unsupported Async font load path"
    @JvmField var body2Style = "body2"
    @JvmField var emptyString = ""
    @JvmField var ramSeparator = ", ram="
    @JvmField var methodNotImplemented = "The method is not implemented"
    @JvmField var comma = ","
    @JvmField var purchaseListPrefix = "Found purchase list of "
    @JvmField var measureBlock = "measureBlock"
    @JvmField var z12ProSku = "Z12_PRO"
    @JvmField var userEngagementEvent = "user_engagement"
    @JvmField var closingBrace = " }"
    @JvmField var xMidYMin = "xMidYMin"
    @JvmField var show = "show"
    @JvmField var versionNameError = "Error finding versionName : "
    /**
     * The six ? placeholders bind by position to the six listed columns, so arguments must be
     * supplied in that order. In SQLite, INSERT OR REPLACE deletes any existing row that conflicts
     * on a unique key before it inserts the new one.
     */
    @JvmField var insertOverlaySql =
        "INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)"
    @JvmField var scopeSeparator = ", scope="
    /**
     * Holds one %s slot, so String.format needs one argument; a missing argument throws
     * MissingFormatArgumentException. The resampling and expected-string messages follow the same
     * one-argument rule.
     */
    @JvmField var unsupportedFifoBufferTypeFormat = "Type %s is not supported by FifoBufferFactory"
    @JvmField var enabled = "enabled"
    @JvmField var uptimeMs = "uptime_ms"
    @JvmField var deepLinkIdsKey = "android-support-nav:controller:deepLinkIds"
    @JvmField var consoleLogPrefix = "console.log["
    /**
     * The value stops right after return inside an unclosed getter and script tag, so appended
     * text becomes the MRAID_ENV expression, and the braces and tag stay open until that text
     * closes them.
     */
    @JvmField var mraidEnvScript = "<script>Object.defineProperty(window,'MRAID_ENV',{get:function(){return "
    @JvmField var storageManager = "storageManager"
    @JvmField var pieEntriesXError = "Pie entries do not have x values"
    @JvmField var modulusPolysFieldMismatch = "ModulusPolys do not have same ModulusGF field"
    @JvmField var unknownWidthModeMessage = "Unknown width mode is set: "
    @JvmField var heifMetaPrefix = "Heif meta: "
    @JvmField var numberType = "number"
    @JvmField var tlsEcdhRsaCipherSuite = "TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384"
    @JvmField var avcMimeType = "video/avc"
    @JvmField var storedInfoKey = "stored_info"
    @JvmField var timestamp = "timestamp"
    @JvmField var width = "width"
    @JvmField var favoriteExchangePairPrefix = "FavoriteExchangePair = proxy["
    @JvmField var resamplingModeMessage = "Resampling Mode %s has not been handled"
    @JvmField var baseline = "baseline"
    @JvmField var cisSuffix = "_cis"
    @JvmField var operationInProgressMessage = "Could not start operation - already in progress"
    @JvmField var walletAlertItemsSeparator = ", walletAlertItems="
    @JvmField var expectedStringMessage = "Expected string for get var. got %s"
    @JvmField var toDescriptorVisibilityLabel = "toDescriptorVisibility(...)"
    @JvmField var inputMethod = "input_method"
    @JvmField var exists = "exists"
    @JvmField var ttdasiMs = "ttdasi_ms"
    @JvmField var context = "context"
    @JvmField var parentDirectory = ".."
    @JvmField var wrapLabel = "Wrap()"
    @JvmField var lazyLayoutContentLambdaTrace =
        "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:90)"
    @JvmField var forSeparator = " for "
    /**
     * Matches a semantic version: three dot-separated numbers without leading zeros, an optional
     * prerelease part after a hyphen and optional build metadata after a plus. For example,
     * 1.2.3-rc.1+build.5 matches with groups 1, 2, 3, rc.1 and build.5, while 01.2.3 fails.
     */
    @JvmField var semverPattern =
        "^(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?\$"
    @JvmField var notADrawerSuffix = " is not a drawer"
    /**
     * The backslashes escape Kotlin string templates, so the stored value holds two literal dollar
     * signs and nothing is interpolated.
     */
    @JvmField var calculatePositionParam = "\$this\$calculatePositionInParent"
    @JvmField var semanticsNodePrefix = "semanticsNode "
    @JvmField var annotationCastError =
        "null cannot be cast to non-null type T of kotlin.reflect.jvm.internal.calls.AnnotationConstructorCallerKt.createAnnotationInstance"
    @JvmField var tencent = "Tencent"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var classId = "classId"
    @JvmField var onSuccess = "onSuccess"
    @JvmField var loopParameterNoTypeMessage = "Loop parameter has no type"
}
