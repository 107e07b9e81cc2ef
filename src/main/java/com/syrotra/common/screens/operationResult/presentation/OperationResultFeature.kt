/*
 * Enumerates the operation kinds a result screen can be tied to, including None.
 */
package com.syrotra.common.screens.operationResult.presentation

enum class OperationResultFeature {
    Payin,
    PayinCardConfirmation,
    Payout,
    Exchange,
    Prediction,
    DepositClosing,
    DepositOpening,
    Kyc1Ondato,
    Kyc1LinkSending,
    None
}
