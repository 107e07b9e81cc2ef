package com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto

/**
 * VerificationLevelsViewState starts every level at CanApproved, not CantApproved.
 */
enum class KycState {
    CantApproved,
    /** Available for participation in the verification process */
    CanApproved,
    /** Waiting for result */
    Pending,
    /** Verification rejected */
    Rejected,
    /** Verification approved */
    Approved
}
