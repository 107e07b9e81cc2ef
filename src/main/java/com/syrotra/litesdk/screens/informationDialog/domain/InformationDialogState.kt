/*
 * Selects the title and description InformationDialog shows; NONE leaves them to decorate().
 */
package com.syrotra.litesdk.screens.informationDialog.domain

enum class InformationDialogState {
    COMING_SOON,
    IBAN_BANK_ACCOUNT_INSTEAD,
    NONE,
    IBAN_LOCKED
}
