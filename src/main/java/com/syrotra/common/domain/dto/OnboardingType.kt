/*
 * Names the onboarding flows, each paired with a string value that toString returns in place of
 * the constant name.
 */
package com.syrotra.common.domain.dto

enum class OnboardingType(val value: String) {
    Exchange("Exchange"),
    TopUpMobile("TopUpMobile"),
    SendCrypto("SendCrypto"),
    WithdrawToCard("WithdrawToCard"),
    InvitedByReferral("InvitedByReferral"),
    /**
     * This value differs from the constant name, so toString gives WelcomeNew.
     */
    Welcome("WelcomeNew"),
    TwoFAPromo("2faPromo"),
    PredictionsPromo("PredictionsPromo"),
    ZeroFeePromo("ZeroFeePromo"),

    UsersSegmentation("UsersSegmentation"),
    ;

    override fun toString(): String {
        return value
    }
}
