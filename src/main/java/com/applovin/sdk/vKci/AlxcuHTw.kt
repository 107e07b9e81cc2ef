/*
 * Holds a pool of string constants: log and error messages, key names, an SQL statement, and JVM
 * names and descriptors, with no logic of its own. Each entry is a public static field through
 * @JvmField and is declared var. Any Kotlin or Java code can therefore reassign it, and later
 * readers then see the new value, not the initializer. No field refers to another, so the order of
 * declaration carries no meaning.
 */
package com.applovin.sdk.vKci

object AlxcuHTw {
    /**
     * Opens with a closing parenthesis and a dash, so it reads as a finished sentence only when
     * appended after text that already opened the parenthesis.
     */
    @JvmField var keyFormatMessage = ") - please make sure it is in the format of XXXXXXXXXXXXXXXX"
    @JvmField var scrambledValue = "ps_sroftr"
    @JvmField var chromeCustomTabsEnabledKey = "gads:chrome_custom_tabs_browser_v2:enabled"
    @JvmField var lastBundleStartTimestampKey = "last_bundle_start_timestamp"
    @JvmField var contextKey = "context"
    @JvmField var autoValue = "auto"
    @JvmField var managerValue = "manager"
    @JvmField var setParamMarker = "<set-?>"
    @JvmField var collectionGroupPrefix = " collectionGroup="
    @JvmField var snowValue = "snow"
    @JvmField var requestCacheName = "AFRequestCache"
    @JvmField var nullValue = "null"
    @JvmField var mapKey = "map"
    @JvmField var remainingQuantityKey = "remainingQuantity"
    /**
     * Written in JVM method descriptor form: the method name, an empty parameter list, then the
     * return type java.util.Collection as an L...; reference.
     */
    @JvmField var getConstructorsDescriptor = "getConstructors()Ljava/util/Collection;"
    @JvmField var nameFieldPrefix = "name_"
    @JvmField var asyncImageTrace = "coil.compose.AsyncImage (AsyncImage.kt:118)"
    @JvmField var aes256CmacRawName = "AES256_CMAC_RAW"
    @JvmField var dynamiteCreateModuleMessage =
        "Dynamite loader version < 2, falling back to createModuleContext"
    @JvmField var emptyString = ""
    /**
     * The backslashes stop Kotlin string templates, so the runtime value holds literal dollar
     * signs; dropping them would make Kotlin treat $this as a template and change the value or
     * fail to compile.
     */
    @JvmField var viewModelReceiverName = "\$this\$viewModel"
    @JvmField var polkaValue = "Polka"
    @JvmField var getAnyTypeName = "getAnyType"
    @JvmField var cachingMuteImagesMessage = "Caching mute images..."
    @JvmField var coinslugParam = "&coinslug="
    @JvmField var salsaValue = "Salsa"
    @JvmField var thisReceiverName = "<this>"
    @JvmField var maxAdLabel = "MAX Ad"
    @JvmField var defaultDateTypeAdapterPrefix = "DefaultDateTypeAdapter("
    @JvmField var lastFetchStatusKey = "last_fetch_status"
    @JvmField var processedJsTrackerMessage = "Processed jstracker: "
    @JvmField var preferenceExpectedMessage = "Preference(androidx.work.impl.model.Preference).\n Expected:\n"
    /**
     * Joins two bracketed items, e.g. "[a" + this + "b]" gives "[a] [b]".
     */
    @JvmField var bracketSeparator = "] ["
    @JvmField var closeBracket = "]"
    @JvmField var omidPartnerMissingMessage =
        "Not starting OMID session. OM partner name has not been configured."
    @JvmField var keyIdRequirementMessage = "Cannot create key without ID requirement with parameters with ID requirement"
    @JvmField var nullThrowableCastMessage = "null cannot be cast to non-null type kotlin.Throwable"
    @JvmField var motionVelocityKey = "motion.velocity"
    @JvmField var removeUnsupportedMessage = "Remove not supported"
    @JvmField var bundleReceiverDescriptor =
        "com.google.android.gms.measurement.api.internal.IBundleReceiver"
    @JvmField var srgbValue = "sRGB"
    @JvmField var millisecondsUnit = "ms"
    /**
     * The leading comma and trailing equals sign let a count follow a label, e.g. "list" + this +
     * 3 gives "list, size=3".
     */
    @JvmField var sizeSeparator = ", size="
    @JvmField var dynamiteLoadModule2Message = "Dynamite loader version < 2, falling back to loadModule2"
    /**
     * SQLite rejects ADD COLUMN for a column that already exists, so executing this twice on the
     * same table fails the second time.
     */
    @JvmField var addExtrasColumnSql = "ALTER TABLE transport_contexts ADD COLUMN extras BLOB"
    @JvmField var limeValue = "lime"
    @JvmField var simpleFunctionDescriptorClass =
        "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl"
    @JvmField var digestMismatchMessage = " digest of contents did not verify"
    @JvmField var getDefaultDescriptor = "getDefault()"
    @JvmField var measurableValue = "measurable"
}
