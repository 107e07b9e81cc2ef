package com.syrotra.common.data.api.kyc.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Each type string repeats its constant's name, so getDocType matches on the exact name.
 */
enum class DocumentType(val type: String) : Serializable {
    @aa2("PASSPORT_FRONT")
    PASSPORT_FRONT("PASSPORT_FRONT"),

    @aa2("PASSPORT_BACK")
    PASSPORT_BACK("PASSPORT_BACK"),

    @aa2("DRIVING_LICENCE_FRONT")
    DRIVING_LICENCE_FRONT("DRIVING_LICENCE_FRONT"),

    @aa2("DRIVING_LICENCE_BACK")
    DRIVING_LICENCE_BACK("DRIVING_LICENCE_BACK"),

    @aa2("ID_CARD_FRONT")
    ID_CARD_FRONT("ID_CARD_FRONT"),

    @aa2("ID_CARD_BACK")
    ID_CARD_BACK("ID_CARD_BACK"),

    @aa2("SELFIE")
    SELFIE("SELFIE"),

    @aa2("IDENTITY")
    IDENTITY("IDENTITY"),

    @aa2("UTILITY_BILL")
    UTILITY_BILL("UTILITY_BILL"),

    @aa2("BANK_STATEMENT")
    BANK_STATEMENT("BANK_STATEMENT"),

    @aa2("CREDIT_CARD_STATEMENT")
    CREDIT_CARD_STATEMENT("CREDIT_CARD_STATEMENT"),

    @aa2("UNDEFINED")
    UNDEFINED("UNDEFINED");

    companion object {
        /**
         * Matching is case-sensitive. "SELFIE" gives SELFIE, while "selfie" or null gives null
         * rather than UNDEFINED.
         */
        fun getDocType(type: String?) =
            DocumentType.values().find { it.type.equals(type, false) }
    }
}
