/*
 * Lists KYC document kinds, each carrying a type string equal to its name and to its Gson
 * serialized form, so JSON values and lookup strings match. The enum is Serializable, so its
 * constants can be passed wherever Java serialization is used.
 */
package com.syrotra.common.data.api.kyc.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

enum class DocumentType(val type: String) : Serializable {
    @SerializedName("PASSPORT_FRONT")
    PASSPORT_FRONT("PASSPORT_FRONT"),

    @SerializedName("PASSPORT_BACK")
    PASSPORT_BACK("PASSPORT_BACK"),

    @SerializedName("DRIVING_LICENCE_FRONT")
    DRIVING_LICENCE_FRONT("DRIVING_LICENCE_FRONT"),

    @SerializedName("DRIVING_LICENCE_BACK")
    DRIVING_LICENCE_BACK("DRIVING_LICENCE_BACK"),

    @SerializedName("ID_CARD_FRONT")
    ID_CARD_FRONT("ID_CARD_FRONT"),

    @SerializedName("ID_CARD_BACK")
    ID_CARD_BACK("ID_CARD_BACK"),

    @SerializedName("SELFIE")
    SELFIE("SELFIE"),

    @SerializedName("IDENTITY")
    IDENTITY("IDENTITY"),

    @SerializedName("UTILITY_BILL")
    UTILITY_BILL("UTILITY_BILL"),

    @SerializedName("BANK_STATEMENT")
    BANK_STATEMENT("BANK_STATEMENT"),

    @SerializedName("CREDIT_CARD_STATEMENT")
    CREDIT_CARD_STATEMENT("CREDIT_CARD_STATEMENT"),

    @SerializedName("UNDEFINED")
    UNDEFINED("UNDEFINED");

    companion object {
        /**
         * The lookup is case-sensitive because ignoreCase is false, and it returns null for null
         * or unmatched input: "SELFIE" gives SELFIE, but "selfie" gives null.
         */
        fun getDocType(type: String?) =
            DocumentType.values().find { it.type.equals(type, false) }
    }
}
