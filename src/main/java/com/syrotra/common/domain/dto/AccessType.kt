/*
 * Lists the access modes the library can run in, each with a type name, a merchant id for the
 * production server and one for every other server, and a default locale. Callers turn a stored
 * type name back into an entry with getAccessType, then read merchantId, which picks the id for
 * whatever server ApiSyrotra reports at that moment.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.data.api.ApiSyrotra
import com.syrotra.common.data.repo.SupportedLanguages
import java.util.Locale

/**
 * defLocale is Locale.US unless an entry passes its own; one entry takes the French locale from
 * SupportedLanguages.
 */
enum class AccessType(val typeName: String, val merchId: String, val merchIdProd: String, val defLocale: Locale = Locale.US) {
    FULL_ACCESS("FULL_ACCESS", "", ""),
    LITE_SDK_ACCESS("LITE_SDK_ACCESS", "", ""),
    EXTERNAL_LIB_ACCESS("EXTERNAL_LIB_ACCESS", "", ""),
    MINERTA_LIB_ACCESS("MINERTA_LIB_ACCESS", "Minerta", "<MINERTA_MERCHANT_ID_PROD>"),
    DREAMBIT_LIB_ACCESS("DREAMBIT_LIB_ACCESS", "<DREAMBIT_MERCHANT_ID>", "<DREAMBIT_MERCHANT_ID_PROD>"),
    PONS_LIB_ACCESS("PONS_LIB_ACCESS", "<PONS_MERCHANT_ID>", "<PONS_MERCHANT_ID_PROD>"),
    ANCHOR_LIB_ACCESS("ANCHOR_LIB_ACCESS", "<ANCHOR_MERCHANT_ID>", "<ANCHOR_MERCHANT_ID_PROD>"),
    GLEEC_LIB_ACCESS("GLEEC_LIB_ACCESS", "<GLEEC_MERCHANT_ID>", "<GLEEC_MERCHANT_ID_PROD>"),
    WAVETOMARKETS_LIB_ACCESS("WAVETOMARKETS_LIB_ACCESS", "", "<WAVETOMARKETS_MERCHANT_ID_PROD>", SupportedLanguages.French.locale),
    YAWA_LIB_ACCESS("YAWA_LIB_ACCESS", "<YAWA_MERCHANT_ID>", "<YAWA_MERCHANT_ID_PROD>"),
    CRYPTOSHARK_LIB_ACCESS("CRYPTOSHARK_LIB_ACCESS", "", "<CRYPTOSHARK_MERCHANT_ID_PROD>"),
    PEAKDEFI_LIB_ACCESS("PEAKDEFI_LIB_ACCESS", "", ""),
    PAYZUS_LIB_ACCESS("PAYZUS_LIB_ACCESS", "<PAYZUS_MERCHANT_ID>", "<PAYZUS_MERCHANT_ID_PROD>"),
    MONBANC_LIB_ACCESS("MONBANC_LIB_ACCESS", "<MONBANC_MERCHANT_ID>", "<MONBANC_MERCHANT_ID_PROD>"),
    MANGOBANK_LIB_ACCESS("MANGOBANK_LIB_ACCESS", "", "<MANGOBANK_MERCHANT_ID_PROD>");

    /**
     * This is recomputed on every read. A PROD server yields merchIdProd, and any other server
     * type yields merchId, so switching servers changes the result without rebuilding anything.
     */
    val merchantId: String
        get() = when (ApiSyrotra.getServerType()) {
            ApiSyrotra.ServerType.PROD -> merchIdProd
            else -> merchId
        }

    companion object {
        /**
         * The match is exact and case-sensitive. For example, "FULL_ACCESS" gives FULL_ACCESS,
         * while "full_access" or an unknown name falls back to EXTERNAL_LIB_ACCESS.
         */
        fun getAccessType(type: String) = values().find { it.typeName == type } ?: EXTERNAL_LIB_ACCESS
    }
}
