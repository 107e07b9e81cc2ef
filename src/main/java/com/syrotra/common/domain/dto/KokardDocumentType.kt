/*
 * Lists the document types a user can supply, with front and back sides kept as separate
 * constants. Gson maps each constant through its SerializedName, and getDocType turns a plain
 * string back into a constant.
 */
package com.syrotra.common.domain.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each constant's type string is identical to its name and its SerializedName, so JSON values and
 * getType results match.
 */
enum class KokardDocumentType(private val type: String) : Serializable {
    @SerializedName("DRIVER_LICENCE")
    DRIVER_LICENCE("DRIVER_LICENCE"),
    @SerializedName("DRIVER_LICENCE_BACKSIDE")
    DRIVER_LICENCE_BACKSIDE("DRIVER_LICENCE_BACKSIDE"),
    @SerializedName("PASSPORT")
    PASSPORT("PASSPORT"),
    @SerializedName("PASSPORT_BACKSIDE")
    PASSPORT_BACKSIDE("PASSPORT_BACKSIDE"),
    @SerializedName("ID_CARD")
    ID_CARD("ID_CARD"),
    @SerializedName("ID_CARD_BACKSIDE")
    ID_CARD_BACKSIDE("ID_CARD_BACKSIDE"),
    @SerializedName("SELFIE_PHOTO")
    SELFIE_PHOTO("SELFIE_PHOTO"),
    @SerializedName("SPECIMEN_SIGNATURE")
    SPECIMEN_SIGNATURE("SPECIMEN_SIGNATURE"),
    @SerializedName("RECENT_UTILITY_BILL")
    RECENT_UTILITY_BILL("RECENT_UTILITY_BILL"),
    @SerializedName("MORTGAGE_STATEMENT")
    MORTGAGE_STATEMENT("MORTGAGE_STATEMENT"),
    @SerializedName("TENNANCY_AGREEMENT")
    TENNANCY_AGREEMENT("TENNANCY_AGREEMENT"),
    @SerializedName("BANK_OR_CREDIT_CARD_STATEMENT")
    BANK_OR_CREDIT_CARD_STATEMENT("BANK_OR_CREDIT_CARD_STATEMENT");

    fun getType(): String = type

    companion object {
        /**
         * Scans values() in declaration order and returns the first constant whose type string
         * equals the argument.
         */
        fun getDocType(type: String?): KokardDocumentType? {
            KokardDocumentType.values().forEach {
                // The match is case-sensitive because ignoreCase is false: "PASSPORT" gives
                // PASSPORT but "passport" gives null, and a null argument never matches, so it
                // also gives null.
                if (it.getType().equals(type, false)) return it
            }
            return null
        }
    }
}
