package com.syrotra.litesdk.screens.auth.userSegmentationOnboarding.applicationGoal.domain.dto

/**
 * The goals chosen on the onboarding goal screen; Submit is enabled once any is chosen.
 */
class AppGoalState(
    var isLearnToInvestChecked: Boolean = false,
    var isInvestChecked: Boolean = false,
    var isKeepSavingsChecked: Boolean = false,
    var isBlockchainTransferChecked: Boolean = false,
    var isGetCryptoCardChecked: Boolean = false
) {
    fun isAnyChecked(): Boolean = isLearnToInvestChecked || isInvestChecked || isKeepSavingsChecked ||
        isBlockchainTransferChecked || isGetCryptoCardChecked
}
