package com.syrotra.common.data.api.kyc.documents

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as aa2

/**
 * documents stays null when absent, so callers must handle both null and empty.
 */
data class KycDocumentsResponse(
    @aa2("documents") var documents: ArrayList<KycDocumentBackside>? = null
)
