/*
 * Stores string values as mutable public static fields of a Kotlin object, exposed to Java through
 * @JvmField. There is no behaviour and no required call order; readers take whatever value a field
 * holds at the time. Because each field is a var, any reassignment is global for the process. Some
 * fields repeat text held by other fields, such as nodeName and nodeKey, while staying independent
 * of each other.
 */
package com.google.firebase.datatransport.RF

object ISXAlZNcKpakk {
    @JvmField var unableToCacheAdHtml = "Unable to cache resource; ad HTML is invalid."
    @JvmField var recyclerView = "RecyclerView"
    @JvmField var connecting = "CONNECTING"
    @JvmField var errorNotOkMessage = "error must not be OK"
    @JvmField var miter = "Miter"
    @JvmField var rawResponseMessage = "rawResponse must be successful response"
    /**
     * Takes four %s arguments in order: the last attempt, the last successful launch, then the two
     * millisecond values around the less-than sign. The embedded newlines split the result into
     * three lines, and with String.format fewer than four arguments throws
     * MissingFormatArgumentException.
     */
    @JvmField var launchBlockedFormat = "Last Launch attempt: %s;\nLast successful Launch event: %s;\nThis launch is blocked: %s ms < %s ms"
    @JvmField var nodeName = "node"
    @JvmField var emptyValue = ""
    @JvmField var propertySignature = "propertySignature"
    @JvmField var hasUserConsent = "Has User Consent"
    @JvmField var sSuffix = "s"
    @JvmField var limegreen = "limegreen"
    /**
     * As a regex this matches each run of non-digit characters, so removing every match turns
     * v1.23-b4 into 1234.
     */
    @JvmField var nonDigitPattern = "[^0-9]+"
    @JvmField var trailing = "Trailing"
    @JvmField var typeSeparator = ", type="
    @JvmField var duplicatePropertyNamesMessage = "Some properties have the same names"
    /**
     * Begins with an apostrophe and ends with two open brackets, so it fits between a quoted name
     * and list text that closes the brackets.
     */
    @JvmField var uniqueNameMessage = "' must be unique. Actual [ ["
    @JvmField var ySeparator = ", y="
    @JvmField var newline = "\n"
    @JvmField var elementAtIndexMessage = "The element at index "
    @JvmField var int64ListType = "INT64_LIST"
    @JvmField var height = "height"
    /**
     * Matches any run of characters, including an empty one, but not line terminators unless
     * DOTALL is set.
     */
    @JvmField var anyCharsPattern = ".*"
    @JvmField var skipFirstUseHints = "skip_first_use_hints"
    @JvmField var tlsDhAnonCipherSuite = "TLS_DH_anon_WITH_AES_256_CBC_SHA256"
    @JvmField var transactions = "transactions"
    @JvmField var scaleX = "scaleX"
    @JvmField var resumeBeforeInvoke = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var smoothScrollLayoutManagerError =
        "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument."
    @JvmField var headlineHeaderTag = "headline_header_tag"
    @JvmField var motionPhotoTimestampKey = "Camera:MotionPhotoPresentationTimestampUs"
    @JvmField var doubleTypePath = "/Double"
    @JvmField var destructuringParamName = "<name for destructuring parameter 0>"
    @JvmField var rosyBrown = "rosybrown"
    @JvmField var closeButtonRightMarginVideo = "close_button_right_margin_video"
    @JvmField var charType = "Char"
    @JvmField var tooManyRedirectsMessage = "Too many redirects: "
    @JvmField var sourceType = "sourceType"
    /**
     * Holds the same text as nodeName but is a separate var, so reassigning one leaves the other
     * unchanged.
     */
    @JvmField var nodeKey = "node"
    @JvmField var forOf = "FOR_OF"
    @JvmField var capacity = "capacity"
    @JvmField var nullProvidesMessage = "Cannot return null from a non-@Nullable @Provides method"
    @JvmField var italicTag = "<i>"
    @JvmField var noAdapterNameMessage = "No adapter name specified"
    @JvmField var indexPrefix = "Index:"
    @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    @JvmField var bufferReachedMessage = "Target buffer size reached with less than 500ms of buffered media data."
    @JvmField var equals = "="
    @JvmField var firstLaunch = "first_launch"
    /**
     * Starts with a newline and a tab, so appended output begins on a new, indented line.
     */
    @JvmField var noEntriesRetrievedMessage = "\n\tNo entries retrieved: "
    @JvmField var openBracket = "["
    @JvmField var timedOutEventParams = "timed_out_event_params"
    @JvmField var closeBracket = "]"
    @JvmField var qSeparator = "' q:'"
    @JvmField var display = "display"
    @JvmField var customClosePosition = "customClosePosition"
    @JvmField var adsPackageName = "com.google.android.gms.ads"
    @JvmField var outputPrefixTypeError = "Unable to parse OutputPrefixType: "
    @JvmField var customViewTarget = "CustomViewTarget"
}
