/*
 * Gson-mapped reply to a Kokard document upload. Every field is nullable, and the nested enum
 * holds the three verification states a status can take.
 */
package com.syrotra.common.domain.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class UploadKokardDocumentResponse(
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("documentStatus") val documentStatus: KokardDocumentStatus?,
    @SerializedName("documentType") val documentType: KokardDocumentType?,
    @SerializedName("id") val id: Int?
) : Serializable {

    enum class KokardDocumentStatus {
        NOT_VIRIFIED,
        VERIFICATION_FAILED,
        VERIFIED;
    }
}
