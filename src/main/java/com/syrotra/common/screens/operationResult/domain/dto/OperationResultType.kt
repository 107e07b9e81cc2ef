package com.syrotra.common.screens.operationResult.domain.dto

enum class OperationResultType {
    SUCCESS, PENDING, FAIL
}
