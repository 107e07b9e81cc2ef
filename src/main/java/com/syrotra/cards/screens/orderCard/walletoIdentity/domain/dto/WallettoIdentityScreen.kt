/*
 * Names the two identity screens: DOCUMENT and PERSONAL_DETAILS.
 */
package com.syrotra.cards.screens.orderCard.walletoIdentity.domain.dto

enum class WallettoIdentityScreen {
    DOCUMENT,
    PERSONAL_DETAILS
}
