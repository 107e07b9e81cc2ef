/*
 * Holds a flat set of public static String fields in one class with no methods, so there is no
 * control flow, shared computation or required call order; each value is read directly by field
 * name. None of the fields is final, so an assignment from any code replaces the value for every
 * later reader. The texts mix error messages, lookup keys, tags and fragments that are meant to be
 * concatenated with other values.
 */
package com.google.android.gms.ads.identifier.messages;

public class IdentifierMessages {
    public static String clientErrorCode = "CLIENT_ERROR";
    public static String invalidMediaPresentationMessage = "inputStream does not contain a valid media presentation description";
    public static String vmNameProperty = "java.vm.name";
    public static String setPaidEventListenerError = "setOnPaidEventListener must be called on the main UI thread.";
    public static String alignmentLinesKey = "alignmentLines";
    public static String calfcTag = "calfc";
    public static String monthYearPattern = "MMM yyyy";
    /**
     * The leading comma and trailing "=" let this sit between two other pieces of a composed
     * key-value description.
     */
    public static String completingSeparator = ", completing=";
    public static String newAttributesKey = "newAttributes";
    /**
     * thisKeyword, thisLabel and thisMarker below hold this same text but are separate fields, so
     * reassigning one leaves the others unchanged.
     */
    public static String thisParameterName = "<this>";
    public static String subscriptionExpiredStatus = "SubscriptionExpired";
    public static String appLovinSdkTag = "AppLovinSdk";
    /**
     * The trailing colon and space mean the offending detail is expected to be appended after this
     * prefix.
     */
    public static String malformedMpeg4ConfigPrefix = "Malformat MPEG4 config: ";
    public static String equalsSpacer = " =";
    public static String toIndexBeforeFromError = "toIndex < fromIndex";
    public static String mutatedDrawableMessage = "Mutated drawable is not the same instance as the input.";
    public static String thisKeyword = "<this>";
    public static String unsetColorSpaceMessage = "Unset color space";
    public static String emptyText = "";
    public static String mNameAssignment = "mName=";
    public static String dataApiKeyName = "data_v2_api_key";
    public static String newDestinationKey = "newDestination";
    /**
     * Kept as an opaque value; nothing in this class reads, splits or transforms it.
     */
    public static String encodedPayload = "Q+fOnDUQnIPH75lusFutOgWOI4DeJ6z7X13oo1pZ5m19Kfyi56UOJglWSBqO3AzA";
    public static String thisLabel = "<this>";
    /**
     * Ends with ": " so the unparsable value can be concatenated directly after the message.
     */
    public static String currentTimeParseError = "Could not parse currentTime parameter from timeupdate video GMSG: ";
    public static String measurableKey = "measurable";
    public static String publishMediaEventName = "publishMediaEvent";
    public static String httpMethodKey = "http_method";
    public static String animationNullMessage = "Animation cannot be null";
    public static String subTitleSeparator = ", subTitle=";
    public static String thisMarker = "<this>";
    public static String nativeAdAppLovinTag = "nativead_applovin";
    public static String requestKey = "request";
    public static String keyIdRequirementError = "Cannot create key with ID requirement with parameters without ID requirement";
    public static String timeoutStatus = "TIMEOUT";
    public static String itLanguageCode = "it";
    public static String encodedBodyOmittedSuffix = " (encoded body omitted)";
    public static String evenLengthError = "Expected a string of even length";
    public static String preRotaryScrollSeparator = ", onPreRotaryScrollEvent=";
    public static String sourceNameKey = "sourceName";
    public static String minTouchSizeMessage = "Reserves at least 48.dp in size to disambiguate touch interactions if the element would measure smaller";
    /**
     * A colon-separated flag name stored as plain text; this class only holds it.
     */
    public static String adapterInitStatusRtbFlag = "gads:include_adapter_initialization_status_in_rtb_signals:enabled";
    /**
     * Ends with ": " so the conflicting index values can follow when the message is built.
     */
    public static String endIndexBeforeBeginError = "endIndex < beginIndex: ";
    public static String getNullableAnyTypeName = "getNullableAnyType(...)";
    public static String biConsumerName = "BiConsumer";
    public static String urlKey = "url";
}
