/*
 * Three plain constants with no @SerializedName, so Gson matches them by name.
 */
package com.syrotra.common.data.api.kyc.dto

enum class KycPlatform {
    WALLETTO, COMMON, IBAN
}
