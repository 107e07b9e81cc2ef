/*
 * Keeps a pool of unrelated string constants: key names, MIME types, messages, and annotation and
 * interface names. They are exposed as mutable public static fields through @JvmField var, with no
 * methods or state beyond the fields themselves. Reassigning a field from anywhere changes what
 * every later reader gets.
 */
package com.ixvevio.core.licensing.UVLt

object XBUCeufqhKntKe {
    @JvmField var exchangePriceCacheName = "ExchangePairPriceCache"
    @JvmField var asyncSinkWriteTag = "AsyncSink.write"
    @JvmField var rectangleShapeName = "RectangleShape"
    /**
     * The escaped dollar signs become positional format specifiers at runtime, e.g.
     * String.format(this, "String", "Int") gives "Unacceptable value type. Acceptable: String,
     * actual: Int .", with the space before the period kept.
     */
    @JvmField var unacceptableValueTypeMessage =
        "Unacceptable value type. Acceptable: %1\$s, actual: %2\$s ."
    @JvmField var cea708MimeType = "application/cea-708"
    @JvmField var comparePlansProKey = "compare_plans_pro"
    @JvmField var classKey = "class"
    @JvmField var viewKey = "view"
    @JvmField var checkFailedMessage = "Check failed."
    @JvmField var authorizationHeader = "Authorization"
    @JvmField var metricSpanRemovalMessage =
        "MetricAffectingSpan can not be removed from PrecomputedText."
    @JvmField var originParam = "origin="
    @JvmField var arrayKey = "array"
    @JvmField var subripMimeType = "application/x-subrip"
    @JvmField var metadataVersionKey = "metadataVersion"
    @JvmField var emptyString = ""
    @JvmField var itName = "it"
    @JvmField var nameKey = "name"
    @JvmField var createNestedClassIdName = "createNestedClassId"
    @JvmField var connectionSpecsKey = "connectionSpecs"
    @JvmField var tbalsiMsValue = "tbalsi_ms"
    @JvmField var appHubServiceDescriptor = "com.applovin.array.apphub.aidl.IAppHubService"
    @JvmField var nonnullAnnotationName = "javax.annotation.Nonnull"
    /**
     * The runtime value is two characters, a backslash followed by t, not a tab character.
     */
    @JvmField var tabEscape = "\\t"
    @JvmField var timeProviderKey = "timeProvider"
    @JvmField var expiredEventKey = "expired_event"
    @JvmField var viewPrefix = "View "
    @JvmField var activityKey = "activity"
    @JvmField var characterIteratorCastMessage =
        "null cannot be cast to non-null type androidx.compose.ui.platform.AccessibilityIterators.CharacterTextSegmentIterator"
    @JvmField var zzdName = "zzd"
    @JvmField var publicSuffixListBytesKey = "publicSuffixListBytes"
    @JvmField var fuguValue = "fugu"
    @JvmField var bitcoinValue = "bitcoin"
    @JvmField var skipDismissMessage = "Dismissing ad on video skip..."
    @JvmField var typeConstantName = "TYPE"
    @JvmField var proBaseValue = "ProBase"
    @JvmField var notificationPriorityMessage = "notificationPriority is invalid "
    @JvmField var rangeMaxMessage = "Smallest maximum value must be less than largest maximum value"
    /**
     * A separate field from emptyString with the same initializer, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var emptyStringAlt = ""
    @JvmField var viewModelFactoryMessage =
        ", you will not be able to use AndroidViewModel with the default ViewModelProvider.Factory"
    @JvmField var adLoadCallbackMessage = "Exception while running ad load callback: "
}
