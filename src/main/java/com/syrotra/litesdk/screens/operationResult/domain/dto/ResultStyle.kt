/*
 * Names the styles a result can take; OperationResultData falls back to Income when no style is
 * given.
 */
package com.syrotra.litesdk.screens.operationResult.domain.dto

enum class ResultStyle {
    Income, Outcome, Pending
}
