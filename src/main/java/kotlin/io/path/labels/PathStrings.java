/*
 * Holds a flat set of public static String fields in a single class with no methods, so nothing is
 * computed and no call order applies. Each value is read directly by field name. The fields are
 * not final, so any assignment changes what every later reader sees. The values are keys, type
 * names, error texts and punctuated fragments intended for string building.
 */
package kotlin.io.path.labels;

public class PathStrings {
    public static String uint32TypeName = "UINT32";
    /**
     * thisLabelB and thisLabelC hold the same text as this field, yet each can be reassigned
     * independently.
     */
    public static String thisLabelA = "<this>";
    public static String overflowCountKey = "overflowCount";
    public static String extrasKey = "extras";
    public static String contactPhotoNotFoundPrefix = "Unable to find a contact photo associated with '";
    public static String emaTag = "EMA";
    /**
     * The surrounding punctuation means this joins two other values in a composed message.
     */
    public static String runningSeparator = ": running ";
    public static String hashTypeSeparator = ", hashType: ";
    public static String videoMetaPath = "/videoMeta";
    public static String dutTag = "dut";
    public static String uShortTypeName = "UShort";
    public static String outputKey = "output";
    public static String allValueArgumentsKey = "allValueArguments";
    public static String newGpReferrerSentKey = "newGPReferrerSent";
    /**
     * The "%s" placeholder needs exactly one argument, for example through String.format, before
     * the message reads correctly.
     */
    public static String binderDiedMessage = "%s : Binder has died.";
    public static String cachePermissionErrorPrefix = "Could not set cache file permissions at ";
    public static String interactionSourceKey = "interactionSource";
    public static String zzeKey = "zze";
    public static String closingBrace = "}";
    public static String archKey = "arch";
    public static String subsTag = "Subs";
    public static String expirationInHoursSeparator = ", expirationInHours=";
    public static String getCorrespondingPropertyName = "getCorrespondingProperty(...)";
    /**
     * Opens a parenthesis without closing it; closingParen supplies the matching ")" when the full
     * message is assembled.
     */
    public static String copyTempFileMessage = "Copying temp file to real file (";
    public static String thisLabelB = "<this>";
    public static String trimKey = "trim";
    public static String stopWebviewError = "Could not stop loading webview.";
    public static String taidoRowKey = "taido_row";
    /**
     * The digits are stored as a String, so comparisons must use equals rather than numeric
     * equality.
     */
    public static String code3010 = "3010";
    /**
     * Opens with ")" and ends with "(", so it fits between two parenthesized values in a composed
     * range message.
     */
    public static String cueTextLengthSeparator = ") to cueText.length() (";
    public static String intTypePathSuffix = "/Int";
    public static String informationKey = "information";
    public static String manageDropDownName = "ManageDropDown";
    public static String thisLabelC = "<this>";
    public static String closingParen = ")";
    public static String bundleLoadError = "Error loading bundle from SharedPreferences. Values will be lost";
    public static String collectImeiForceByUserKey = "collectIMEIForceByUser";
    public static String contextNullMessage = "context cannot be null. Please provide a valid context.";
    public static String repeatableAnnotationName = "java.lang.annotation.Repeatable";
    public static String dayOfMonthKey = "dayOfMonth";
    public static String getInstanceName = "getInstance";
    public static String itLabel = "it";
    public static String invalidationCallbackError = "Cannot register multi-instance invalidation callback";
    public static String zzfKey = "zzf";
    public static String emptyLabel = "";
    public static String dateKey = "date";
    /**
     * A colon-separated flag name held as text only.
     */
    public static String trappedExceptionSampleRateFlag = "gads:trapped_exception_sample_rate";
    public static String valueKey = "value";
    public static String uidKey = "uid";
    public static String linkedAdmobAppIdKey = "linked_admob_app_id";
}
