package com.syrotra.common.data.api.operationSettings.dto

import com.google.gson.annotations.SerializedName as aa2

/**
 *  Уровень KYC
 */
enum class KycLevel {
    /**
     * NONE is a level of its own, separate from a null permissible list.
     */
    @aa2("NONE")
    NONE,
    @aa2("KYC_0")
    KYC_0,
    @aa2("KYC_1")
    KYC_1,
    @aa2("KYC_2")
    KYC_2
}
