package com.syrotra.common.screens.operationResult.domain.dto

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Why an operation failed: a message from the server ([error]) or a string resource shown as HTML
 * ([errorSpanned]). Callers name the message errorMessage or errorMessageText, and the resource errorTextRes.
 */
class OperationErrorData(
    errorMessage: String? = null,
    @StringRes errorTextRes: Int? = null,
    errorMessageText: String? = null
) : Serializable {
    val error: String? = errorMessage ?: errorMessageText
    val errorSpanned: Int? = errorTextRes
}
