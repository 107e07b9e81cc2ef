/*
 * Folds a fetched KokardKyc1 record into the screen's view model. It recomputes the progress
 * percentage and the action-needed flag from the four section statuses. The record is also stored
 * on the view model, so the fragment can later draw each section's button from it.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.domain.entity

import com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto.KokardKyc1
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto.LimitSetStatus
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsViewModel

object KokardKyc1Entity {

    fun apply(viewModel: IncreaseLimitsViewModel?, kokardKyc1: KokardKyc1): IncreaseLimitsViewModel? {
        viewModel?.apply {
            this.kokardKyc1 = kokardKyc1
            // Each of the four completed sections adds a quarter of the progress
            progress = 0
            // Because progress is reset to zero first, repeated calls do not pile up. For example,
            // identity documents and address COMPLETE give 50, and all four COMPLETE give 100.
            if (kokardKyc1.identityDocumentsStatus == LimitSetStatus.COMPLETE) progress += 25
            if (kokardKyc1.esignatureDocumentsStatus == LimitSetStatus.COMPLETE) progress += 25
            if (kokardKyc1.identityDataStatus == LimitSetStatus.COMPLETE) progress += 25
            if (kokardKyc1.addressDataStatus == LimitSetStatus.COMPLETE) progress += 25
            // Any single RESUBMIT section turns the banner on, whatever the progress is. A record
            // that mixes COMPLETE and RESUBMIT sections shows both a partial bar and the banner.
            showActionNeeded = (
                    kokardKyc1.identityDocumentsStatus == LimitSetStatus.RESUBMIT ||
                            kokardKyc1.esignatureDocumentsStatus == LimitSetStatus.RESUBMIT ||
                            kokardKyc1.identityDataStatus == LimitSetStatus.RESUBMIT ||
                            kokardKyc1.addressDataStatus == LimitSetStatus.RESUBMIT
                    )
        }
        return viewModel
    }
}
