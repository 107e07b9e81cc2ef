/*
 * Holds the screen state that the presenter hands to the view: progress, an action-needed flag and
 * the card's KYC1 data.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.presentation

import com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto.KokardKyc1
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto.LimitSetStatus

class IncreaseLimitsViewModel {
    var progress = 0
    var showActionNeeded = false
    /**
     * A non-null default lets btnEnabled be evaluated before any data is loaded; with default
     * statuses the button stays off.
     */
    var kokardKyc1 = KokardKyc1()

    // Enabled only when every KYC1 step is complete; the stored value is not read back
    var btnEnabled: Boolean = false
        get() = (kokardKyc1.identityDocumentsStatus == LimitSetStatus.COMPLETE) &&
                (kokardKyc1.esignatureDocumentsStatus == LimitSetStatus.COMPLETE) &&
                (kokardKyc1.identityDataStatus == LimitSetStatus.COMPLETE) &&
                (kokardKyc1.addressDataStatus == LimitSetStatus.COMPLETE)
        set(value) {
            field = value
        }
}
