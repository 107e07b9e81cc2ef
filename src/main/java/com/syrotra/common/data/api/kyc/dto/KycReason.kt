/*
 * Lists the reason codes the KYC API can attach to a verification result. Each constant's
 * @SerializedName equals its status, so Gson reads the JSON text straight into a constant and
 * status gives the same text back. Matching is exact and case-sensitive, and unlike InactiveReason
 * this enum has no lenient lookup helper. Blank lines only group the constants visually. Their
 * order still counts, because ordinal() and values() follow declaration order and reordering
 * changes both.
 */
package com.syrotra.common.data.api.kyc.dto

import com.google.gson.annotations.SerializedName

enum class KycReason(val status: String) {
    @SerializedName("UNDEFINED") UNDEFINED("UNDEFINED"),
    @SerializedName("VERIFIED") VERIFIED("VERIFIED"),
    @SerializedName("FRAUD") FRAUD("FRAUD"),

    @SerializedName("UNSUPPORTED_TYPE") UNSUPPORTED_TYPE("UNSUPPORTED_TYPE"),
    @SerializedName("UNSUPPORTED_COUNTRY") UNSUPPORTED_COUNTRY("UNSUPPORTED_COUNTRY"),
    @SerializedName("NOT_READABLE") NOT_READABLE("NOT_READABLE"),
    @SerializedName("NOT_UPLOADED") NOT_UPLOADED("NOT_UPLOADED"),
    @SerializedName("ISSUED_COUNTRY_MISMATCH") ISSUED_COUNTRY_MISMATCH("ISSUED_COUNTRY_MISMATCH"),
    @SerializedName("PROVIDER_JUMIO") PROVIDER_JUMIO("PROVIDER_JUMIO"),
    @SerializedName("PROVIDER_SUMSUB") PROVIDER_SUMSUB("PROVIDER_SUMSUB"),

    @SerializedName("POLITICALLY_EXPOSED_PERSON") POLITICALLY_EXPOSED_PERSON("POLITICALLY_EXPOSED_PERSON"),

    @SerializedName("SELFIE_NOT_MATCH") SELFIE_NOT_MATCH("SELFIE_NOT_MATCH"),
    @SerializedName("SELFIE_CROPPED") SELFIE_CROPPED("SELFIE_CROPPED"),
    @SerializedName("ENTIRE_ID_USED_AS_SELFIE") ENTIRE_ID_USED_AS_SELFIE("ENTIRE_ID_USED_AS_SELFIE"),
    @SerializedName("MULTIPLE_PEOPLE") MULTIPLE_PEOPLE("MULTIPLE_PEOPLE"),
    @SerializedName("SELFIE_IS_SCREEN_PAPER_VIDEO") SELFIE_IS_SCREEN_PAPER_VIDEO("SELFIE_IS_SCREEN_PAPER_VIDEO"),
    @SerializedName("SELFIE_MANIPULATED") SELFIE_MANIPULATED("SELFIE_MANIPULATED"),

    @SerializedName("AGE_DIFFERENCE_TOO_BIG") AGE_DIFFERENCE_TOO_BIG("AGE_DIFFERENCE_TOO_BIG"),
    @SerializedName("NO_FACE_PRESENT") NO_FACE_PRESENT("NO_FACE_PRESENT"),
    @SerializedName("FACE_NOT_FULLY_VISIBLE") FACE_NOT_FULLY_VISIBLE("FACE_NOT_FULLY_VISIBLE"),
    @SerializedName("BAD_QUALITY") BAD_QUALITY("BAD_QUALITY"),
    @SerializedName("BLACK_AND_WHITE") BLACK_AND_WHITE("BLACK_AND_WHITE"),

    @SerializedName("SIMILARITY_UNDEFINED") SIMILARITY_UNDEFINED("SIMILARITY_UNDEFINED"),
    @SerializedName("FIRSTNAME_MISMATCH") FIRSTNAME_MISMATCH("FIRSTNAME_MISMATCH"),
    @SerializedName("LASTNAME_MISMATCH") LASTNAME_MISMATCH("LASTNAME_MISMATCH");
}
