/*
 * Names the three states an operation can end in: succeeded, still pending, or failed.
 */
package com.syrotra.litesdk.screens.operationResult.domain.dto

enum class OperationResultType {
    SUCCESS, PENDING, FAIL
}
