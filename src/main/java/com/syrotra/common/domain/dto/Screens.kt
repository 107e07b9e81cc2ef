/*
 * Lists navigable screen identifiers. resolveScreenName turns a free-form name into a constant,
 * falling back to NONE.
 */
package com.syrotra.common.domain.dto

enum class Screens {
    NONE,
    DASHBOARD,
    STORY,
    WALLETS_LIST,
    HISTORY_DETAILS,
    TOPUP,
    HISTORY,
    SUPPORT_CHAT,
    EXCHANGE,
    BUY_CRYPTO_BY_CARD,
    PAYOUT_TO_CARD,
    SEND_BY_WALLET,
    SEND_BY_PHONE,
    CARDS,
    CARDS_SELECT_TO_ORDER,
    WALLETTO_ORDER_ADDRESS,
    IDENTITY_VERIFICATION,
    PROOF_OF_RESIDENCE,
    VISA_ORDER,
    VISA_DELIVERY,
    VISA_PAYMENT,
    VISA_KYC,
    VISA_CARD,
    VISA_ACTIVATE,
    VISA_LOAD,
    VISA_VIRTUAL_LOAD,
    VISA_VIRTUAL_ORDER,
    PROFILE,
    PROFILE_SETTINGS,
    REFERRAL,
    TWO_FA,
    CHAT,
    PREDICTIONS,
    QUOTES,
    RECEIVE,
    PAYOUT,
    PAYIN,
    PAYIN_CARD_VERIFICATION,
    SELECT_TOPUP,
    REGISTRATION,
    AUTHORIZATION,
    WELCOME,
    DEPOSIT,
    KYC,
    VERIFICATION_LEVELS,
    TOTAL_FEE_DIALOG,
    OPERATION_RESULT,
    WALLETTO_IDENTITY_SUCCESS,
    WALLETTO_IDENTITY_DIALOG;

    companion object {
        /**
         * Scans all constants and compares their names ignoring case, so "topup" resolves to
         * TOPUP. A null or unknown name returns NONE.
         */
        fun resolveScreenName(screenName: String?): Screens {
            for (screens in values()) {
                if (screens.toString().equals(screenName, true))
                    return screens
            }
            return NONE
        }
    }
}
