package com.syrotra.common.domain.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName as aa2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
class UploadKokardDocumentResponse(
    @aa2("documentNumber") val documentNumber: String?,
    @aa2("documentStatus") val documentStatus: KokardDocumentStatus?,
    @aa2("documentType") val documentType: KokardDocumentType?,
    @aa2("id") val id: Int?
) : Serializable {

    enum class KokardDocumentStatus {
        NOT_VIRIFIED,
        VERIFICATION_FAILED,
        VERIFIED;
    }
}
