package com.syrotra.common.screens.operationResult.domain.dto

import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import java.io.Serializable

/**
 * The result handed to OperationResultFragment (as a Serializable argument): the feature it came
 * from and one of success, pending or error data. Callers use several names for the same parts
 * (feature / operationResultFeature, successData / resultData / operationResultData, errorData /
 * operationErrorData / error); a failed offer (failData) shows as an error.
 */
class CommonOperationResult(
    feature: OperationResultFeature? = null,
    successData: OperationResultData? = null,
    errorData: OperationErrorData? = null,
    val pendingData: OperationResultData? = null,
    val failData: OperationResultData? = null,
    resultData: OperationResultData? = null,
    operationResultFeature: OperationResultFeature? = null,
    operationResultData: OperationResultData? = null,
    operationErrorData: OperationErrorData? = null,
    error: OperationErrorData? = null
) : Serializable {
    val operationResultFeature: OperationResultFeature? = feature ?: operationResultFeature
    val successData: OperationResultData? = successData ?: resultData ?: operationResultData
    val errorData: OperationErrorData? = errorData ?: operationErrorData ?: error

    val feature: OperationResultFeature? get() = operationResultFeature
}
