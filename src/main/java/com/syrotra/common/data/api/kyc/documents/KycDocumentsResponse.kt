/*
 * Gson wrapper for the document list; documents stays null when the field is absent.
 */
package com.syrotra.common.data.api.kyc.documents

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class KycDocumentsResponse(
    @SerializedName("documents") var documents: ArrayList<KycDocumentBackside>? = null
)
