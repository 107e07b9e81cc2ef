/*
 * Groups another set of plain string constants: messages, codec identifiers, reflection member
 * names, SQL fragments and an alphabet string. Each is a public static field through @JvmField
 * var, with no logic around it. Because every field is mutable, the values seen at runtime are the
 * initializers only until some code assigns over them.
 */
package com.ixvevio.drawing.opengl.sY

object MSMLdrLpeEdoch {
    @JvmField var productDetailsDecodeMessage =
        "Got a JSON exception trying to decode ProductDetails. \n Exception: "
    @JvmField var emValue = "em"
    @JvmField var disableMlKey = "disable_ml"
    @JvmField var jmValue = "JM"
    @JvmField var getKindName = "getKind"
    @JvmField var emptyStringOne = ""
    @JvmField var protoValue = "proto"
    /**
     * Follows the Matroska codec ID form, a type letter and underscore followed by the codec path,
     * as does the VobSub ID further down.
     */
    @JvmField var mpeg4AvcCodecId = "V_MPEG4/ISO/AVC"

    /** Message used when some experiment keys are missing. */
    @JvmField var missingExperimentKeysMessage =
        "The following keys are missing from the experiment info map: %s"
    @JvmField var thisReceiverAlt = "<this>"
    @JvmField var zzeName = "zze"
    @JvmField var extensionReceiverName =
        "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver"
    @JvmField var isNonReifiedTypeParamName = "isNonReifiedTypeParameter"
    @JvmField var createdAtKey = "createdAt"
    @JvmField var nativeCrashReadFailMessage = "Failed to read native crash error report: "
    @JvmField var versionString = "23.1.2"
    /**
     * The runtime value is this$0; the backslash only stops a Kotlin string template.
     */
    @JvmField var outerThisName = "this\$0"
    @JvmField var ciphertextTooShortMessage = "ciphertext too short"
    @JvmField var declaredAnnotationsKey = "method.declaredAnnotations"
    @JvmField var toggleButtonTag = "TOGGLE_BUTTON_TAG"
    @JvmField var sValue = "s"
    @JvmField var pmValue = "PM"
    @JvmField var definitionKey = "definition"
    @JvmField var typeKey = "type"
    @JvmField var locationKey = "Location"
    @JvmField var metadataUtilName = "MetadataUtil"
    @JvmField var aidKey = "aid"
    @JvmField var metadataCategoryKey = "metadata_category"
    @JvmField var focusSearchReceiverName = "\$this\$oneDimensionalFocusSearch"
    @JvmField var decodeFromRetrievedTag = "DecodeJob.decodeFromRetrievedData"
    @JvmField var vobsubCodecId = "S_VOBSUB"
    /**
     * Begins mid-phrase with "px)", so it reads correctly only after text that opened the
     * parenthesis with a size, e.g. "(12" + this gives "(12px) is less or equal to (0px)".
     */
    @JvmField var pxLessOrEqualMessage = "px) is less or equal to (0px)"
    @JvmField var atomParsersName = "AtomParsers"
    @JvmField var violationName = "\$violation"
    /**
     * The dollar sign is the JVM binary-name separator between an outer class and its nested
     * class.
     */
    @JvmField var changeWatcherClassName = "android.text.DynamicLayout\$ChangeWatcher"
    @JvmField var spaceValue = " "
    @JvmField var loadAdFailedMessage = "failed to load ad: "
    /**
     * Same value as thisReceiverAlt but a distinct field, so reassigning one leaves the other as
     * it is.
     */
    @JvmField var thisReceiverTwo = "<this>"
    @JvmField var hbsHrvKey = "hbs-hrv"
    @JvmField var measurementEnabledSendFailMessage = "Failed to send measurementEnabled to service"
    /**
     * Spaces on both sides let it sit between keywords, e.g. "INSERT" + this + "INTO" gives
     * "INSERT OR REPLACE INTO".
     */
    @JvmField var orReplaceSql = " OR REPLACE "
    @JvmField var pwValue = "PW"
    @JvmField var loFiValue = "Lo-Fi"
    @JvmField var inputKey = "input"
    @JvmField var emptyStringTwo = ""
    @JvmField var postbackQueueEmptyMessage = "Postbacks queue file has no content."
    @JvmField var pnValue = "pn"
    @JvmField var constraintName = "Constraint"
    @JvmField var onBackStartedName = "onBackStarted"
    @JvmField var maxChannelCountExtra = "android.media.extra.MAX_CHANNEL_COUNT"
    @JvmField var resolveIntentMessage =
        "Device cannot resolve intent for: android.intent.action.VIEW"
    @JvmField var classDataFinderName = "classDataFinder"
    @JvmField var fileKey = "file"
    @JvmField var resumeBeforeInvokeMessage =
        "call to 'resume' before 'invoke' with coroutine"
    @JvmField var platformVersionKey = "platform_version"
    /**
     * Holds 43 characters: ten digits, 26 uppercase letters and seven symbols. An index into it
     * runs from 0 for '0' to 42 for '%', with '-' at 36 and '$' at 39.
     */
    @JvmField var base36AlphabetValue = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. \$/+%"
}
