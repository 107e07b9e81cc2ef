/*
 * Holds shared text values as static string fields: message templates for String.format, map and
 * bundle keys, SQL, MIME and intent names, and separators for building strings. It has no methods
 * or state beyond the fields, and the fields are not final, so any assignment to one is seen by
 * every later reader.
 */
package common.views.video_player.constants;

public class StringConstants {
    /**
     * Takes three format arguments in order: an integer character code, a position and a value
     * label. %#04x prints hex with a 0x prefix padded to four characters, so code 10, position 3
     * and label "header" give "Unexpected char 0x0a at 3 in header value".
     */
    public static String unexpectedCharMessage = "Unexpected char %#04x at %d in %s value";
    public static String channelCountSupportPrefix = "channelCount.support, ";
    public static String layer1Name = "Layer-1";
    public static String timescaleParam = ";timescale=";
    public static String localeKey = "locale";
    public static String intTypeName = "INT";
    public static String unsupportedFieldMessage = "Unsupported field: ";
    /**
     * Begins with ", " so it can be appended after an earlier field when building a field list.
     */
    public static String adListenerSeparator = ", adListener=";
    public static String englishLanguageCode = "en";
    public static String thisReceiverName = "<this>";
    public static String backoffMultiplierKey = "backoffMultiplier";
    public static String snoSuffix = "_sno";
    public static String scrambledToken = "rworpg";
    public static String encodedPayload = "2LHYpyDYp9mG2KrYrtin2Kgg2qnZhtuM2K8g24zaqSDZgdin24zZhA==";
    public static String userMetadataKey = "userMetadata";
    public static String adLoaderBuilderCreatorClassName = "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator";
    public static String isTabletKey = "is_tablet";
    /**
     * Used like the other comma-led separators, for example "id=7" + this + "5" gives "id=7,
     * value=5".
     */
    public static String valueSeparator = ", value=";
    public static String offsetApplierUpWithoutDownMessage = "OffsetApplier up called with no corresponding down";
    public static String xmlParserErrorMessage = "XML parser problem";
    public static String bodyKey = "body";
    public static String exponentMarker = "e";
    /**
     * The three ? placeholders bind in column order: work_spec_id, generation, system_id. Under
     * SQLite, INSERT OR REPLACE deletes any row that conflicts on a unique key and then inserts
     * the new one.
     */
    public static String insertOrReplaceSystemIdInfoSql = "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    public static String imageDataKey = "imageData";
    public static String viewIntentAction = "android.intent.action.VIEW";
    public static String h63Code = "H63";
    public static String superActivityCreatedMessage = " did not call through to super.onActivityCreated()";
    public static String eSuffix = "e";
    public static String packageInfoErrorMessage = "Error fetching PackageInfo.";
    public static String superStateNullMessage = "superState must be null";
    /**
     * Opens a backtick-quoted identifier, so the closing backtick must follow the appended table
     * name.
     */
    public static String roomTableModificationTriggerPrefix = "`room_table_modification_trigger_";
    public static String utmMediumKey = "utm_medium";
    public static String resolveEspAction = "RESOLVE_ESP";
    public static String pendingRowInvalidMessage = "The query has been executed. This 'PendingRow' is not valid anymore.";
    public static String deniedStatus = "denied";
    public static String elementPrefix = "Element ";
    public static String itemsKey = "items";
    public static String msIndPrefix = "ms-ind";
    public static String annotationKey = "annotation";
    public static String oggAudioMimeType = "audio/ogg";
    public static String slashSeparator = "/";
    public static String countAggregateName = "COUNT";
    public static String wifiLockManagerName = "WifiLockManager";
    /**
     * Its single %s takes the mode that was not handled.
     */
    public static String resamplingModeMessage = "Resampling Mode %s has not been handled";
    public static String layoutIdKey = "layoutId";
}
