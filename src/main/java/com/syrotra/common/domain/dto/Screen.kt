/*
 * Fixed set of top-level screen identifiers, with no attached behavior.
 */
package com.syrotra.common.domain.dto

enum class Screen {
    REGISTRATION,
    AUTHORIZATION,
    DASHBOARD,
    RECEIVE,
    SEND_BY_WALLET,
    PAYOUT,
    PAYIN,
    EXCHANGE,
    KYC,
    HISTORY,
    PROFILE
}
